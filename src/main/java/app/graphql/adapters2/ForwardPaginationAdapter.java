package app.graphql.adapters2;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ForwardPagination;
import com.google.protobuf.k_2;
import graphql.api.Adapter;
import graphql.api.Adapters;
import graphql.api.CustomScalarAdapters;
import graphql.api.OptionalValue;
import graphql.api.PresentValue;
import graphql.json.JsonReader;
import graphql.json.JsonWriter;

/**
 * Writes the forward pagination input: first always, after only when present. Reading always
 * throws.
 */
public final class ForwardPaginationAdapter implements Adapter {

    public static final ForwardPaginationAdapter INSTANCE = new ForwardPaginationAdapter();

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // A null value passes this cast and is rejected by the check below; a wrong type fails
        // here first.
        ForwardPagination input = (ForwardPagination) value;
        ComposeUtils.checkParameterNotNull("writer", writer);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", input);
        writer.name("first");
        Adapters.intAdapter.write(writer, customScalarAdapters, input.first);
        OptionalValue after = input.after;
        // An absent after is left out of the JSON entirely rather than written as null.
        if (after instanceof PresentValue) {
            writer.name("after");
            Adapters.optional(Adapters.idAdapter).writePresent(writer, customScalarAdapters, (PresentValue) after);
        }
    }
}
