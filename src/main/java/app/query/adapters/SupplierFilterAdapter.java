package app.query.adapters;

import app.compose.text.ComposeUtils;
import app.query.types.NumberType;
import app.query.types.SupplierPoInput;

import com.google.protobuf.k_2;

import graphql.Adapter;
import graphql.Adapters;
import graphql.CustomScalarAdapters;

import json.JsonReader;
import json.JsonWriter;

/**
 * Writes SupplierPoInput. Both fields are always written because neither is an OptionalValue.
 */
public final class SupplierFilterAdapter implements Adapter {
    public static final SupplierFilterAdapter instance = new SupplierFilterAdapter();

    // Input-only type: reading it is not supported.
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        throw k_2.m("reader", jsonReader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SupplierPoInput supplierPoInput = (SupplierPoInput) obj;
        ComposeUtils.checkParameterNotNull("writer", jsonWriter);
        ComposeUtils.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkParameterNotNull("value", supplierPoInput);
        jsonWriter.name("supplierId");
        // supplierId is written by whatever scalar adapter is registered for NumberType.
        customScalarAdapters.adapterFor(NumberType.type).toJson(jsonWriter, customScalarAdapters, supplierPoInput.supplierId);
        jsonWriter.name("fullPoNumbers");
        // The list is not wrapped in nullable, and each entry goes through
        // Adapters.poNumberAdapter.
        Adapters.list(Adapters.poNumberAdapter).toJson(jsonWriter, customScalarAdapters, supplierPoInput.fullPoNumbers);
    }
}
