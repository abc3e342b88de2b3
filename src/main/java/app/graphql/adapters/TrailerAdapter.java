/*
 * Reads an object made of a type name, an id and an optional trailer number into OnDropTrailer,
 * and writes it back. fromJson loops over selectName, keeping one local per field, and builds the
 * result when no further name matches. toJson emits the same three keys in the same order.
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
import app.sca.OnDropTrailer;

import java.util.List;

public final class TrailerAdapter implements Adapter {
    public static final TrailerAdapter INSTANCE = new TrailerAdapter();

    /**
     * These positions, 0 to 2, are the case labels in fromJson.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "trailerNumber"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String trailerNumber = null;

        // A key repeated in the input overwrites its earlier value, and keys outside the list
        // produce no case index.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // trailerNumber may be JSON null or absent, and either way it reaches the
                    // result as null.
                    trailerNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // typename and id are required, while trailerNumber is not checked.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    return new OnDropTrailer(typename, id, trailerNumber);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OnDropTrailer onDropTrailer = (OnDropTrailer) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", onDropTrailer);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, onDropTrailer.typename);

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, onDropTrailer.id);

        writer.name("trailerNumber");
        // The nullable adapter writes JSON null when trailerNumber is null, so the key still
        // appears in the output.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, onDropTrailer.trailerNumber);
    }
}
