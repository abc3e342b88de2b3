/*
 * Converts between a trailer object and a DropTrailer3; the object holds a type name, an id, an
 * optional trailer number and a list of content entries. ListAdapter handles the array brackets of
 * the content list, and each entry is read and written by TypenameIdAdapter inside an
 * ObjectAdapter. DropTrailerAdapter2 wraps INSTANCE for its dropTrailer field, making this the
 * level just above the per-entry adapter.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.DropTrailer3;
import app.util.ActionTypeUtils;

import java.util.ArrayList;
import java.util.List;

public final class TrailerAdapter3 implements Adapter {
    public static final TrailerAdapter3 INSTANCE = new TrailerAdapter3();
    /**
     * The index order drives fromJson: 0 is __typename, 1 is id, 2 is trailerNumber and 3 is
     * content.
     */
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "id", "trailerNumber", "content"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        String id = null;
        String trailerNumber = null;
        ArrayList content = null;
        while (true) {
            // For
            // {"__typename":"T","id":"7","trailerNumber":null,"content":[{"__typename":"C","id":"1"}]}
            // the calls return 0, 1, 2 and 3 and then leave the loop. The result is
            // DropTrailer3("T", "7", null, list of one ContentRef).
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            break;
                        }
                        content = (ArrayList) new ListAdapter(new ObjectAdapter(TypenameIdAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    } else {
                        // trailerNumber is the only field here read with a nullable adapter, so a
                        // JSON null is accepted for it.
                        trailerNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // trailerNumber is left out of these checks because it may be null or missing. An empty
        // content array passes, since an empty list is not null.
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(id);
        ComposeUtils.checkNotNull(content);
        return new DropTrailer3(typeName, id, trailerNumber, content);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DropTrailer3 dropTrailer3 = (DropTrailer3) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dropTrailer3);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, dropTrailer3.typeName);
        writer.name("id");
        scalarAdapter.toJson(writer, customScalarAdapters, dropTrailer3.id);
        writer.name("trailerNumber");
        // NullableStringAdapter is used here instead of the shared scalarAdapter, so a null
        // trailer number is written as JSON null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, dropTrailer3.trailerNumber);
        writer.name("content");
        new ListAdapter(new ObjectAdapter(TypenameIdAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dropTrailer3.content);
    }
}
