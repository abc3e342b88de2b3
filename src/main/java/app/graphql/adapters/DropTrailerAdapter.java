/*
 * Converts a four-field JSON object into DropTrailerSummary and back; BatchAdapter uses it for
 * each element of "dropTrailers". fromJson keeps one local per field, fills it when selectName
 * reports the matching index, and builds the summary when no more names match. toJson writes the
 * fields in the same order, while the object brackets come from the ObjectAdapter that wraps this
 * adapter.
 */
package app.graphql.adapters;

import kotlinx.datetime.Instant;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;
import app.sca.DropTrailerSummary;
import app.warehouse.input.InstantScalars;

import java.util.List;

public final class DropTrailerAdapter implements Adapter {
    public static final DropTrailerAdapter INSTANCE = new DropTrailerAdapter();

    /**
     * The order of names fixes the switch indices: trailerNumber is 2 and lastModifiedDate is 3.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "id",
            "trailerNumber",
            "lastModifiedDate"
    });

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        String typename = null;
        String id = null;
        String trailerNumber = null;
        Instant lastModifiedDate = null;

        // A key seen twice keeps its last value, and keys outside the list never produce a case
        // index from 0 to 3.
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
                    // trailerNumber accepts JSON null and is not checked later, so a summary may
                    // carry a null trailer number.
                    trailerNumber = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    lastModifiedDate = (Instant) customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType()).fromJson(reader, customScalarAdapters);
                    break;
                // Reached once selectName returns no matching index; typename, id and
                // lastModifiedDate must have been read by then.
                default:
                    ComposeUtils.checkNotNull(typename);
                    ComposeUtils.checkNotNull(id);
                    ComposeUtils.checkNotNull(lastModifiedDate);
                    return new DropTrailerSummary(typename, id, trailerNumber, lastModifiedDate);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DropTrailerSummary dropTrailerSummary = (DropTrailerSummary) value;

        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", dropTrailerSummary);

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, dropTrailerSummary.typename);

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, dropTrailerSummary.id);

        writer.name("trailerNumber");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, dropTrailerSummary.trailerNumber);

        writer.name("lastModifiedDate");
        // The scalar adapter is looked up from customScalarAdapters on each call, the same lookup
        // used when reading.
        customScalarAdapters.responseAdapterFor(InstantScalars.instantAdapter.asType()).toJson(writer, customScalarAdapters, dropTrailerSummary.lastModifiedDate);
    }
}
