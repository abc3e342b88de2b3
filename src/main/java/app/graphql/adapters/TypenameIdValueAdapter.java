/*
 * Converts between an object holding just a type name and an id and a ContentSummary. It reads the
 * same two names with the same required checks as TypenameIdAdapter and differs only in the type
 * it builds and casts to. The two are therefore not interchangeable where a ContentRef or a
 * ContentSummary is expected.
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
import app.sca.ContentSummary;
import app.util.ActionTypeUtils;

import java.util.List;

public final class TypenameIdValueAdapter implements Adapter {
    public static final TypenameIdValueAdapter INSTANCE = new TypenameIdValueAdapter();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        String id = null;
        while (true) {
            // A result of 0 reads __typename and 1 reads id. A repeated name overwrites the
            // earlier value, and any other result ends the loop.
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
        // Both values must be present. For {"id":"2","__typename":"C"} the loop reads index 1 and
        // then 0, giving ContentSummary("C", "2").
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(id);
        return new ContentSummary(typeName, id);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Only a ContentSummary passes this cast; a ContentRef built by TypenameIdAdapter would
        // fail here with ClassCastException.
        ContentSummary contentSummary = (ContentSummary) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", contentSummary);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, contentSummary.typeName);
        writer.name("id");
        scalarAdapter.toJson(writer, customScalarAdapters, contentSummary.id);
    }
}
