/*
 * Converts a paging-info object of two booleans and two optional cursors into PageInfo and back.
 * fromJson gathers the fields in any order, then unboxes the two flags and passes them to the
 * constructor after the cursors, so the constructor's argument order differs from the JSON order.
 * toJson writes the five fields in RESPONSE_NAMES order.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.PageInfo;

import java.util.List;

public final class PageInfoAdapter implements Adapter {
    public static final PageInfoAdapter INSTANCE = new PageInfoAdapter();

    /**
     * Case numbers follow this order, with the flags at 1 and 2 and the cursors at 3 and 4.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "hasPreviousPage",
            "hasNextPage",
            "startCursor",
            "endCursor"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        // Boxed Boolean locals let null mean "not seen yet", which a primitive boolean could not
        // express.
        Boolean hasPreviousPage = null;
        Boolean hasNextPage = null;
        String startCursor = null;
        String endCursor = null;

        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    hasPreviousPage = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    hasNextPage = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // Cursors may be JSON null or absent, and both cases leave null in the result.
                    startCursor = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    endCursor = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // The flags are unboxed into primitives after their checks. A missing
                // hasPreviousPage or hasNextPage leaves its local null, and unboxing that null
                // would raise NullPointerException.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(hasPreviousPage);
                    boolean previousPage = hasPreviousPage;
                    ComposeUtils.checkNotNull(hasNextPage);
                    boolean nextPage = hasNextPage;
                    // The constructor takes the cursors before the flags. For
                    // hasPreviousPage=false, hasNextPage=true, startCursor="a" and endCursor="b",
                    // the call is PageInfo(typename, "a", "b", false, true).
                    return new PageInfo(typename, startCursor, endCursor, previousPage, nextPage);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PageInfo pageInfo = (PageInfo) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", pageInfo);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, pageInfo.typename);

        writer.name("hasPreviousPage");
        // Fields are written in JSON order, unlike the constructor order used when reading.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, pageInfo.hasPreviousPage);

        writer.name("hasNextPage");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, pageInfo.hasNextPage);

        writer.name("startCursor");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, pageInfo.startCursor);

        writer.name("endCursor");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, pageInfo.endCursor);
    }
}
