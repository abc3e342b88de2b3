/*
 * Converts between an object holding a type name and a nested "dropTrailer" object and a
 * CreateDropTrailer; the nested trailer goes to TrailerAdapter3. CreateDropTrailerAdapter wraps
 * INSTANCE for its createDropTrailer field. The full read path is therefore
 * ScaDropTrailerAdapter2, CreateDropTrailerAdapter, this adapter, TrailerAdapter3, and finally
 * TypenameIdAdapter for each content entry. Each level reads only its own field names and relies
 * on ObjectAdapter for braces.
 */
package app.graphql.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.sca.CreateDropTrailer;
import app.sca.DropTrailer3;
import app.util.ActionTypeUtils;

import java.util.List;

public final class DropTrailerAdapter2 implements Adapter {
    public static final DropTrailerAdapter2 INSTANCE = new DropTrailerAdapter2();
    public static final List RESPONSE_NAMES = ActionTypeUtils.listOfAll(new String[]{"__typename", "dropTrailer"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typeName = null;
        DropTrailer3 dropTrailer3 = null;
        while (true) {
            // For {"dropTrailer":{...},"__typename":"T"} the calls return 1 and then 0, so the
            // nested trailer is read first. The order in the input does not matter.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                dropTrailer3 = (DropTrailer3) new ObjectAdapter(TrailerAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both the type name and the trailer are required before the CreateDropTrailer is built.
        ComposeUtils.checkNotNull(typeName);
        ComposeUtils.checkNotNull(dropTrailer3);
        return new CreateDropTrailer(typeName, dropTrailer3);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CreateDropTrailer createDropTrailer = (CreateDropTrailer) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", createDropTrailer);
        writer.name("__typename");
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, createDropTrailer.typeName);
        writer.name("dropTrailer");
        // The DropTrailer3 is written through the same TrailerAdapter3 used for reading, so it is
        // emitted with the four fields that adapter reads.
        new ObjectAdapter(TrailerAdapter3.INSTANCE, false).toJson(writer, customScalarAdapters, createDropTrailer.dropTrailer);
    }
}
