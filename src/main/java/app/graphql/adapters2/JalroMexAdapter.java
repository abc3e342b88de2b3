/*
 * Writes a ScaCreateJalroMex input as GraphQL variables JSON: an optional trailerNumber string
 * followed by the required boxesToMoveToThisDropTrailer list of strings. The optional field is
 * written only when Present, so absence leaves the key out entirely. Only name/value pairs are
 * emitted, so a wrapping adapter provides the object braces.
 */
package app.graphql.adapters2;

import java.io.IOException;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.PresentAdapter;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaCreateJalroMex;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class JalroMexAdapter implements Adapter {

    public static final JalroMexAdapter INSTANCE = new JalroMexAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ScaCreateJalroMex input = (ScaCreateJalroMex) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        Optional trailerNumber = input.trailerNumber;
        // An Absent trailerNumber writes nothing. A Present one is unwrapped by PresentAdapter and
        // its string written, so the output starts with either trailerNumber or the box list.
        if (trailerNumber instanceof Optional.Present) {
            writer.name("trailerNumber");
            new PresentAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) trailerNumber);
        }
        writer.name("boxesToMoveToThisDropTrailer");
        // The list is written on every call, and an empty list becomes [] rather than being
        // dropped.
        new ListAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, input.boxesToMoveToThisDropTrailer);
    }
}
