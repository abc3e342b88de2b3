package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBatchData;
import app.sca.ScaBatchRemoveBatch;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Builds ScaBatchRemoveBatch from __typename and removeBatch. ScaBatchAdapter reads this result,
 * and removeBatch itself comes from RemovedBatchAdapter.
 */
public final class RemoveBatchAdapter implements B2.a_2 {
    public static final RemoveBatchAdapter INSTANCE = new RemoveBatchAdapter();

    /**
     * Note the names: removeBatch here, but removedBatch one level down in RemovedBatchAdapter.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removeBatch"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; RemoveBatchData removeBatch = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                case 1: removeBatch = (RemoveBatchData) B2.c_2.c(RemovedBatchAdapter.INSTANCE).a(reader, customScalarAdapters); break;
                default:
                    // Both fields are required here, though the removedBatch inside removeBatch
                    // may still be null.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(removeBatch);
                    return new ScaBatchRemoveBatch(typename, removeBatch);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        ScaBatchRemoveBatch scaBatchRemoveBatch = (ScaBatchRemoveBatch) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatchRemoveBatch);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, scaBatchRemoveBatch.typename);
        writer.e0("removeBatch"); B2.c_2.c(RemovedBatchAdapter.INSTANCE).b(writer, customScalarAdapters, scaBatchRemoveBatch.removeBatch);
    }
}
