/*
 * Decodes a paginated connection object into BatchConnection: __typename, a pageInfo object read
 * by PageInfoAdapter, and an edges array whose elements ScaLocationAdapter turns into Edge values.
 * fromJson takes the fields in any order and returns from inside the loop once selectName gives an
 * index outside the three names, after checking that all three were read. toJson writes them in
 * list order. Each edge carries its own pallet, trailer and item lists, so one call here reads
 * several levels of nested JSON.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.BatchConnection;
import app.sca.PageInfo;

import java.util.ArrayList;
import java.util.List;

public final class TrailerConnectionAdapter implements Adapter {
    public static final TrailerConnectionAdapter INSTANCE = new TrailerConnectionAdapter();
    /**
     * Indexes 0, 1 and 2 select __typename, pageInfo and edges, and the final else in fromJson
     * handles index 2.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "pageInfo", "edges"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        PageInfo pageInfo = null;
        ArrayList edges = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                pageInfo = (PageInfo) new ObjectAdapter(PageInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(pageInfo);
                ComposeUtils.checkNotNull(edges);
                return new BatchConnection(typename, pageInfo, edges);
            } else {
                // ListAdapter reads the JSON array and calls the ObjectAdapter once per element,
                // so each element becomes one Edge built by ScaLocationAdapter.
                edges = (ArrayList) new ListAdapter(new ObjectAdapter(ScaLocationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        BatchConnection batchConnection = (BatchConnection) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", batchConnection);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, batchConnection.typename);
        jsonWriter.name("pageInfo");
        // pageInfo is written as a nested object through PageInfoAdapter, the adapter that reads
        // it.
        new ObjectAdapter(PageInfoAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, batchConnection.pageInfo);
        jsonWriter.name("edges");
        // edges is written through the same ListAdapter and ObjectAdapter stack, one nested object
        // per Edge.
        new ListAdapter(new ObjectAdapter(ScaLocationAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, batchConnection.edges);
    }
}
