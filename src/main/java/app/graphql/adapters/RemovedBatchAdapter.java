package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.RemoveBatchData;
import app.sca.RemovedBatch;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Builds RemoveBatchData from __typename and removedBatch, with removedBatch handled by
 * BatchAdapter2.
 */
public final class RemovedBatchAdapter implements B2.a_2 {
    public static final RemovedBatchAdapter INSTANCE = new RemovedBatchAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "removedBatch"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; RemovedBatch removedBatch = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                // The same BatchAdapter2 chain is used on write, so keep both sides in step.
                case 1: removedBatch = (RemovedBatch) B2.c_2.b(B2.c_2.c(BatchAdapter2.INSTANCE)).a(reader, customScalarAdapters); break;
                default:
                    // removedBatch is not checked, so the result may hold null. RemoveBatchAdapter
                    // nests this result.
                    ComposeUtils.checkNotNull(typename);
                    return new RemoveBatchData(typename, removedBatch);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        RemoveBatchData removeBatchData = (RemoveBatchData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", removeBatchData);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, removeBatchData.typename);
        writer.e0("removedBatch"); B2.c_2.b(B2.c_2.c(BatchAdapter2.INSTANCE)).b(writer, customScalarAdapters, removeBatchData.removedBatch);
    }
}
