/*
 * Serializes a ScaShipBoxesInput into a GraphQL request body by writing its boxIds as a list of
 * strings. A single shared instance is exposed, and it can only write. toJson writes only the
 * field name and its value, so the caller must already have opened the enclosing JSON object.
 */
package app.graphql.adapters2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaShipBoxesInput;

public final class BoxIdsInputAdapter implements Adapter {
    public static final BoxIdsInputAdapter instance = new BoxIdsInputAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Reading is refused outright, because this type appears only as request input; any
        // attempt to parse it from a response fails at once.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The untyped argument is cast before the null checks, so an argument of the wrong type
        // fails with ClassCastException rather than in a null check.
        ScaShipBoxesInput value = (ScaShipBoxesInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        writer.name("boxIds");
        // Each element goes through the non-nullable string adapter, and the elements are written
        // in list order.
        new ListAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.boxIds);
    }
}
