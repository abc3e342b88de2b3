/*
 * Writes a ScaRemoveJalroMex input as GraphQL variables JSON, with its dropTrailerId string as the
 * only field. Only the bare pair is written, so an enclosing adapter opens and closes the object.
 * fromJson always throws since the type is write-only.
 */
package app.graphql.adapters2;

import java.io.IOException;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRemoveJalroMex;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class DropTrailerIdAdapter implements Adapter {

    public static final DropTrailerIdAdapter INSTANCE = new DropTrailerIdAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaRemoveJalroMex input = (ScaRemoveJalroMex) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("dropTrailerId");
        // dropTrailerId is a plain field rather than an Optional here, so the key is written on
        // every call. ScanItemAdapter, by contrast, writes its dropTrailerId only when Present.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.dropTrailerId);
    }
}
