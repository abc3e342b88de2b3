package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.FindBatchesById;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between typename plus a batches list and a FindBatchesById. Each list element is
 * handled by BatchAdapter.
 */
public final class BatchConnectionAdapter implements B2.a_2 {
    public static final BatchConnectionAdapter INSTANCE = new BatchConnectionAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "batches"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        ArrayList batches = null;

        // The loop ends only through default, which is reached by any index other than 0 or 1.
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    // The list is built through the B2.c_2.a and B2.c_2.c chain around
                    // BatchAdapter. b() uses the same chain.
                    batches = B2.c_2.a(B2.c_2.c(BatchAdapter.INSTANCE))
                            .c(reader, customScalarAdapters);
                    break;
                default:
                    // An absent batches field leaves the list null, and it is checked before
                    // FindBatchesById is built.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(batches);
                    return new FindBatchesById(typename, batches);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        FindBatchesById findBatchesById = (FindBatchesById) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", findBatchesById);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, findBatchesById.typename);

        writer.e0("batches");
        B2.c_2.a(B2.c_2.c(BatchAdapter.INSTANCE))
                .e(writer, customScalarAdapters, findBatchesById.batches);
    }
}
