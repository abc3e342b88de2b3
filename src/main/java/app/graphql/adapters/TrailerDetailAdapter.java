/*
 * Converts a trailer detail object with __typename, id, an optional trailerNumber and a
 * lastModifiedDate to a DropTrailer value and back. ScaLocationAdapter uses it for each element of
 * an Edge's dropTrailers list. lastModifiedDate is not a built-in type, so both directions use the
 * adapter registered in customScalarAdapters for the InstantScalars type and expect it to produce
 * or accept an Instant. fromJson returns from inside the field loop once selectName yields an
 * index outside the four names.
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
import app.sca.DropTrailer;
import app.warehouse.input.InstantScalars;
import kotlinx.datetime.Instant;

import java.util.List;

public final class TrailerDetailAdapter implements Adapter {
    public static final TrailerDetailAdapter INSTANCE = new TrailerDetailAdapter();
    /**
     * Index 3, lastModifiedDate, is handled by the final else branch in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ActionTypeUtils.listOf(new String[]{"__typename", "id", "trailerNumber", "lastModifiedDate"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("reader", reader);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String id = null;
        String trailerNumber = null;
        Instant lastModifiedDate = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                trailerNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 3) {
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(id);
                ComposeUtils.checkNotNull(lastModifiedDate);
                return new DropTrailer(typename, id, trailerNumber, lastModifiedDate);
            } else {
                // The adapter is looked up from customScalarAdapters on each read, so the mapping
                // registered for the InstantScalars type decides how the JSON value becomes an
                // Instant.
                lastModifiedDate = (Instant) customScalarAdapters.responseAdapterFor(InstantScalars.INSTANCE.getType()).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DropTrailer dropTrailer = (DropTrailer) value;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", dropTrailer);
        jsonWriter.name("__typename");
        // One StringAdapter reference serves both typename and id.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, dropTrailer.typename);
        jsonWriter.name("id");
        adapter.toJson(jsonWriter, customScalarAdapters, dropTrailer.id);
        jsonWriter.name("trailerNumber");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, dropTrailer.trailerNumber);
        jsonWriter.name("lastModifiedDate");
        // Writing uses the same InstantScalars lookup, so a date is read and written by one
        // registered adapter.
        customScalarAdapters.responseAdapterFor(InstantScalars.INSTANCE.getType()).toJson(jsonWriter, customScalarAdapters, dropTrailer.lastModifiedDate);
    }
}
