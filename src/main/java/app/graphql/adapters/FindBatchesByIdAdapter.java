package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import app.sca.FindBatchesById;
import app.sca.ScaBatch2;
import app.util.ActionTypeUtils;

import java.util.List;

/**
 * Builds ScaBatch2 from __typename and findBatchesById, with the latter handled by
 * BatchConnectionAdapter.
 */
public final class FindBatchesByIdAdapter implements B2.a_2 {
    public static final FindBatchesByIdAdapter INSTANCE = new FindBatchesByIdAdapter();

    public static final List RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "findBatchesById"});

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);

        String typename = null; FindBatchesById findBatchesById = null;
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0: typename = (String) B2.c_2.a.a(reader, customScalarAdapters); break;
                // Read and write use the same adapter chain around BatchConnectionAdapter, so a
                // change to one must be mirrored in the other.
                case 1: findBatchesById = (FindBatchesById) B2.c_2.b(B2.c_2.c(BatchConnectionAdapter.INSTANCE)).a(reader, customScalarAdapters); break;
                default:
                    // Only typename is required, so findBatchesById may be null in the result.
                    ComposeUtils.checkNotNull(typename);
                    return new ScaBatch2(typename, findBatchesById);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        ScaBatch2 scaBatch2 = (ScaBatch2) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", scaBatch2);

        writer.e0("__typename"); B2.c_2.a.b(writer, customScalarAdapters, scaBatch2.typename);
        writer.e0("findBatchesById"); B2.c_2.b(B2.c_2.c(BatchConnectionAdapter.INSTANCE)).b(writer, customScalarAdapters, scaBatch2.findBatchesById);
    }
}
