/*
 * Describes one GraphQL query operation for orders. It carries a single GetOrdersInput and writes
 * it out as the request variable named "input". It also supplies the operation name, a fixed id,
 * the document text and the root field. Responses are read through an ObjectAdapter that wraps
 * OrderManagementQueryAdapter, which yields OrderManagementData. Equality and hashing depend only
 * on the input, so two queries with equal filters compare equal.
 */
package app.orders;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import java.io.IOException;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import app.invoke.Tuple;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.orders.graphql.OrderManagementQueryAdapter;
import app.query.adapters.OrderFilterAdapter;
import app.orders.input.GetOrdersInput;

public final class GetOrdersQuery implements Query<OrderManagementData> {

    /**
     * Shared static value whose document() supplies the query text that this class's document()
     * returns.
     */
    public static final Tuple SCHEMA_SIZE = new Tuple(8, 0);

    public final GetOrdersInput input;

    public GetOrdersQuery(GetOrdersInput getOrdersInput) {
        this.input = getOrdersInput;
    }

    @Override
    public final void serializeVariables(JsonWriter JsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        // The property name must be written before its value. The input object is then serialized
        // through OrderFilterAdapter wrapped in an ObjectAdapter, and the same scalar adapters are
        // passed along.
        JsonWriter.name("input");
        new ObjectAdapter(OrderFilterAdapter.instance, false).toJson(JsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String name() {
        return "getOrders";
    }

    @Override
    public final Adapter adapter() {
        return new ObjectAdapter(OrderManagementQueryAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        return "e938197309476744b80b33b8280ce5628821a6703ef1e2d0b49e28542aeaf48e";
    }

    @Override
    public final CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public final String document() {
        return SCHEMA_SIZE.document();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetOrdersQuery)) {
            return false;
        }
        if (ComposeUtils.areNullableEqual(this.input, ((GetOrdersQuery) obj).input)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash comes from input alone, which matches equals, since equals compares nothing
        // else.
        return this.input.hashCode();
    }

    public final String toString() {
        return "GetOrdersQuery(input=" + this.input + ")";
    }
}
