package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.FindAllBatches;
import app.sca.ScaBatch;

import java.util.List;

/**
 * Converts between typename plus findAllBatches and a ScaBatch. The nested object is handled by
 * BatchDataAdapter.
 */
public final class FindAllBatchesAdapter implements B2.a_2 {
    public static final FindAllBatchesAdapter INSTANCE = new FindAllBatchesAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "findAllBatches"
    });

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        FindAllBatches findAllBatches = null;

        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    // b() wraps BatchDataAdapter in the same B2.c_2.c call, which keeps reading
                    // and writing symmetric.
                    findAllBatches = (FindAllBatches) B2.c_2.c(BatchDataAdapter.INSTANCE)
                            .a(reader, customScalarAdapters);
                    break;
                default:
                    // Both fields pass the same check before ScaBatch is built. There is no
                    // optional field in this type.
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(findAllBatches);
                    return new ScaBatch(typename, findAllBatches);
            }
        }
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        ScaBatch scaBatch = (ScaBatch) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", scaBatch);

        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, scaBatch.typename);

        writer.e0("findAllBatches");
        B2.c_2.c(BatchDataAdapter.INSTANCE).b(writer, customScalarAdapters, scaBatch.findAllBatches);
    }
}
