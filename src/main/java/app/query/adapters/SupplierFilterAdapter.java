/*
 * Writes an OrderFilters value as a GraphQL input object with two required fields: supplierId
 * through the NumberType scalar adapter, and fullPoNumbers as a list of strings. Reading always
 * throws, so the adapter is usable only for input.
 */
package app.query.adapters;

import java.io.IOException;

import com.apollographql.apollo3.api.ListAdapter;

import app.compose.text.ComposeUtils;
import app.query.types.NumberType;
import app.orders.input.OrderFilters;


import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SupplierFilterAdapter implements Adapter {
    public static final SupplierFilterAdapter instance = new SupplierFilterAdapter();

    // Input-only type: reading it is not supported.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast runs before the null checks, so a non-OrderFilters argument fails with
        // ClassCastException first.
        OrderFilters supplierPoInput = (OrderFilters) obj;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", supplierPoInput);
        // Both keys are always written, in this order, with no Optional handling.
        jsonWriter.name("supplierId");
        // supplierId has no NullableAdapter around it, so a null is handled by whatever the
        // registered NumberType adapter does.
        customScalarAdapters.responseAdapterFor(NumberType.type).toJson(jsonWriter, customScalarAdapters, supplierPoInput.supplierId);
        jsonWriter.name("fullPoNumbers");
        // The list is not wrapped in nullable, and each entry goes through
        // Adapters.StringAdapter.
        new ListAdapter(Adapters.StringAdapter).toJson(jsonWriter, customScalarAdapters, supplierPoInput.fullPoNumbers);
    }
}
