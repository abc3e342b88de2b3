/*
 * Converts between a small object holding only a type name and an id and a ContentRef.
 * TrailerAdapter3 applies it, wrapped in ObjectAdapter and ListAdapter, to each entry of a
 * trailer's content list. Both fields are required strings, read in any order and written in list
 * order.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.ContentRef;
import app.util.ActionTypeUtils;

import java.util.List;

public final class TypenameIdAdapter implements Adapter {
    public static final TypenameIdAdapter INSTANCE = new TypenameIdAdapter();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        String id = null;
        while (true) {
            // A result of 0 reads __typename and 1 reads id; any other result ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required. For {"__typename":"C","id":"1"} the result is ContentRef("C",
        // "1").
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(id);
        return new ContentRef(typeName, id);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value is cast before the checks, so a value of another type fails at the cast rather
        // than at checkParameterNotNull.
        ContentRef contentRef = (ContentRef) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", contentRef);
        writer.name("__typename");
        // The same StringAdapter writes both fields.
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, contentRef.typeName);
        writer.name("id");
        scalarAdapter.toJson(writer, customScalarAdapters, contentRef.id);
    }
}
