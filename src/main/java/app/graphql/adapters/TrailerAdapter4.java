/*
 * Converts a trailer object with __typename, id and an optional trailerNumber to a DropTrailer2
 * value and back. DropTrailerAdapter3 calls it, behind a NullableAdapter, for the dropTrailer
 * field. fromJson reads the fields in any order and returns from inside the loop when selectName
 * gives an index outside the list. toJson writes them in list order and shares one StringAdapter
 * reference for the two required strings.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.util.ActionTypeUtils;
import app.compose.text.ComposeUtils;
import app.sca.DropTrailer2;

import java.util.List;

public final class TrailerAdapter4 implements Adapter {
    public static final TrailerAdapter4 INSTANCE = new TrailerAdapter4();
    /**
     * The final else in fromJson handles index 2, trailerNumber, and the branch above it catches
     * every index that is not 0, 1 or 2.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "trailerNumber"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String trailerNumber = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                // typename and id are required, but trailerNumber is not checked, so a trailer
                // without a number is returned with null.
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(id);
                return new DropTrailer2(typename, id, trailerNumber);
            } else {
                // NullableStringAdapter turns a JSON null trailerNumber into null instead of
                // failing.
                trailerNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DropTrailer2 dropTrailer2 = (DropTrailer2) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dropTrailer2);
        jsonWriter.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, dropTrailer2.typename);
        jsonWriter.name("id");
        adapter.toJson(jsonWriter, customScalarAdapters, dropTrailer2.id);
        jsonWriter.name("trailerNumber");
        // A null trailerNumber is written as JSON null by the nullable string adapter.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, dropTrailer2.trailerNumber);
    }
}
