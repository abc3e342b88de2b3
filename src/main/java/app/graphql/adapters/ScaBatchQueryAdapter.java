package app.graphql.adapters;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.BatchData2;
import app.sca.ScaBatch2;

import java.util.List;

/**
 * Converts between the single scaBatch field and a BatchData2. No __typename is read at this
 * level.
 */
public final class ScaBatchQueryAdapter implements B2.a_2 {
    public static final ScaBatchQueryAdapter INSTANCE = new ScaBatchQueryAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("scaBatch");

    @Override
    public Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        ScaBatch2 scaBatch = null;

        // Only index 0 keeps the loop going. If scaBatch appears twice, the last value read wins.
        while (reader.T(RESPONSE_NAMES) == 0) {
            scaBatch = (ScaBatch2) B2.c_2.c(FindBatchesByIdAdapter.INSTANCE)
                    .a(reader, customScalarAdapters);
        }

        // The check runs after the loop, so it covers a response where scaBatch never appeared.
        ComposeUtils.checkNotNull(scaBatch);
        return new BatchData2(scaBatch);
    }

    @Override
    public void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        BatchData2 batchData2 = (BatchData2) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", batchData2);

        writer.e0("scaBatch");
        B2.c_2.c(FindBatchesByIdAdapter.INSTANCE)
                .b(writer, customScalarAdapters, batchData2.scaBatch);
    }
}
