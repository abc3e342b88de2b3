package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.BatchData;
import app.sca.ScaBatch;

import java.util.List;

/**
 * Wraps the single "scaBatch" field into BatchData. FindAllBatchesAdapter decodes the nested
 * object.
 */
public final class ScaBatchAdapter4 implements B2.a_2 {
    public static final ScaBatchAdapter4 INSTANCE = new ScaBatchAdapter4();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.singletonList("scaBatch");

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ScaBatch scaBatch = null;
        // Reading goes on while the index is 0, and a repeated field keeps its last value.
        while (reader.T(RESPONSE_NAMES) == 0) {
            scaBatch = (ScaBatch) B2.c_2.c(FindAllBatchesAdapter.INSTANCE).a(reader, customScalarAdapters);
        }
        // An absent "scaBatch" leaves this null, and it is rejected here.
        ComposeUtils.checkNotNull(scaBatch);
        return new BatchData(scaBatch);
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        BatchData batchData = (BatchData) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", batchData);
        jsonWriter.e0("scaBatch");
        B2.c_2.c(FindAllBatchesAdapter.INSTANCE).b(jsonWriter, customScalarAdapters, batchData.scaBatch);
    }
}
