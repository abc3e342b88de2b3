package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.ScaBatchData;
import app.sca.ScaBatchRemoveBatch;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Top-level ScaBatchData holder with the single field scaBatch, which is handled by
 * RemoveBatchAdapter.
 */
public final class ScaBatchAdapter implements B2.a_2 {
    public static final ScaBatchAdapter INSTANCE = new ScaBatchAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf("scaBatch");

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        ScaBatchRemoveBatch scaBatch = null;
        while (true) {
            // With one name, case 0 is the only field. Anything else ends the read, and scaBatch
            // must have been read by then.
            if (reader.T(RESPONSE_NAMES) != 0) {
                ComposeUtils.checkNotNull(scaBatch);
                return new ScaBatchData(scaBatch);
            } else {
                scaBatch = (ScaBatchRemoveBatch) B2.c_2.c(RemoveBatchAdapter.INSTANCE).a(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        ScaBatchData scaBatchData = (ScaBatchData) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatchData);

        // No __typename is written at this level, which matches RESPONSE_NAMES.
        writer.e0("scaBatch"); B2.c_2.c(RemoveBatchAdapter.INSTANCE).b(writer, customScalarAdapters, scaBatchData.scaBatch);
    }
}
