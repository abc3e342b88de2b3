package app.graphql.adapters;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.BatchConnection;
import app.sca.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a BatchConnection: a typename, pageInfo through PageInfoAdapter, and an edges list.
 * ScaLocationAdapter decodes each edge.
 */
public final class TrailerConnectionAdapter implements B2.a_2 {
    public static final TrailerConnectionAdapter INSTANCE = new TrailerConnectionAdapter();
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "pageInfo", "edges"});

    @Override
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        PageInfo pageInfo = null;
        ArrayList edges = null;
        while (true) {
            // Indexes 0 to 2 follow the order of RESPONSE_NAMES, and any other index builds the
            // result.
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 1) {
                pageInfo = (PageInfo) B2.c_2.c(PageInfoAdapter.INSTANCE).a(reader, customScalarAdapters);
            } else if (index != 2) {
                // All three fields are required. An empty edges list passes; only an absent one is
                // rejected.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(pageInfo);
                ComposeUtils.checkNotNull(edges);
                return new BatchConnection(typename, pageInfo, edges);
            } else {
                edges = B2.c_2.a(B2.c_2.c(ScaLocationAdapter.INSTANCE)).c(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void b(F2.e_2 jsonWriter, B2.i_2 customScalarAdapters, Object value) {
        BatchConnection batchConnection = (BatchConnection) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", batchConnection);
        jsonWriter.e0("__typename");
        B2.c_2.a.b(jsonWriter, customScalarAdapters, batchConnection.typename);
        jsonWriter.e0("pageInfo");
        B2.c_2.c(PageInfoAdapter.INSTANCE).b(jsonWriter, customScalarAdapters, batchConnection.pageInfo);
        jsonWriter.e0("edges");
        // Fields are written in RESPONSE_NAMES order, with the same adapters used for reading.
        B2.c_2.a(B2.c_2.c(ScaLocationAdapter.INSTANCE)).e(jsonWriter, customScalarAdapters, batchConnection.edges);
    }
}
