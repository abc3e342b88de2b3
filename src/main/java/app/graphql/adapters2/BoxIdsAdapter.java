/*
 * Writes a box-removal input as GraphQL variables JSON with one boxIds field, a list of strings.
 * No object braces are written here, so the caller wraps the pair. Deserialization is refused with
 * IllegalStateException.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.ListAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaRemoveBoxesInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class BoxIdsAdapter implements Adapter {

    public static final BoxIdsAdapter INSTANCE = new BoxIdsAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casting before the checks means a foreign type throws ClassCastException first. A null
        // value survives the cast and is caught by the value check.
        ScaRemoveBoxesInput input = (ScaRemoveBoxesInput) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("boxIds");
        // Each box id goes through StringAdapter inside a JSON array, and an empty list is written
        // as [] rather than skipped.
        new ListAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, input.boxIds);
    }
}
