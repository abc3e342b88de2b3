/*
 * Writes the set-trailer-number mutation input as GraphQL JSON through the Apollo Adapter
 * interface. A single shared instance is used, and it only writes.
 */
package app.graphql.adapters2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaSetTrailerNumberInput;

/**
 * Writes a ScaSetTrailerNumberInput as an input object. Reading one always throws.
 */
public final class JalroMexAdapter2 implements Adapter {
    public static final JalroMexAdapter2 instance = new JalroMexAdapter2();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Input objects are only sent and are never read back from a response, so decoding fails
        // straight away.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast runs before the null checks. A wrong type therefore throws ClassCastException,
        // while a null value reaches checkNotNullParameter.
        ScaSetTrailerNumberInput value = (ScaSetTrailerNumberInput) obj;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", value);
        // Only field names and values are written, and no object start or end is emitted here.
        // Both values go through the non-null string adapter.
        writer.name("dropTrailerId");
        // One scalar adapter serves both fields, written in the order dropTrailerId, then
        // newTrailerNumber.
        Adapter scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.dropTrailerId);
        writer.name("newTrailerNumber");
        scalarAdapter.toJson(writer, customScalarAdapters, value.newTrailerNumber);
    }
}
