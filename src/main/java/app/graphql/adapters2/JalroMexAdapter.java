package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ScaCreateJalroMex;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.api.OptionalValue;
import graphql.api.PresentValue;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the drop trailer input; trailerNumber is optional, while the box list is always written.
 */
public final class JalroMexAdapter implements Adapter {

    public static final JalroMexAdapter INSTANCE = new JalroMexAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ScaCreateJalroMex input = (ScaCreateJalroMex) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        OptionalValue trailerNumber = input.trailerNumber;
        // Without a present trailerNumber the key is left out of the JSON entirely.
        if (trailerNumber instanceof PresentValue) {
            writer.name("trailerNumber");
            Adapters.optional(Adapters.idAdapter).writePresent(writer, customScalarAdapters, (PresentValue) trailerNumber);
        }
        // Written on every call, even when trailerNumber is absent.
        writer.name("boxesToMoveToThisDropTrailer");
        Adapters.list(Adapters.stringAdapter).writeList(writer, customScalarAdapters, input.boxesToMoveToThisDropTrailer);
    }
}
