/*
 * Maps a customer JSON object to a Customer and back, with a numeric id, a name and a nested
 * shipping address. The id goes through the adapter registered for the Long scalar in
 * customScalarAdapters. The address is delegated to CustomerAddressAdapter, wrapped so it can be
 * nested and can be null. Parsing stops at the end of the object and requires only __typename.
 */
package app.orders.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.Customer;
import app.orders.ShippingAddress;
import type.LongScalar;

public final class CustomerAdapter implements Adapter {
    public static final CustomerAdapter INSTANCE = new CustomerAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "name", "address"});

    @Override // B2.a_2
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        Long id = null;
        String name = null;
        ShippingAddress shippingAddress = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // responseAdapterFor looks up the adapter registered for the Long scalar.
                // NullableAdapter turns a JSON null into a null id before that adapter is reached.
                id = (Long) new NullableAdapter(customScalarAdapters.responseAdapterFor(LongScalar.type)).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 3) {
                ComposeUtils.checkNotNull(typename);
                return new Customer(typename, id, name, shippingAddress);
            } else {
                // ObjectAdapter lets CustomerAddressAdapter read the nested object's fields.
                // NullableAdapter lets "address": null yield a null ShippingAddress instead of
                // failing.
                shippingAddress = (ShippingAddress) new NullableAdapter(new ObjectAdapter(CustomerAddressAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Customer customer = (Customer) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", customer);
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, customer.typename);
        writer.name("id");
        // Uses the same scalar lookup as fromJson, so a custom Long mapping applies in both
        // directions alike.
        new NullableAdapter(customScalarAdapters.responseAdapterFor(LongScalar.type)).toJson(writer, customScalarAdapters, customer.id);
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, customer.name);
        writer.name("address");
        // A null address is written as JSON null.
        new NullableAdapter(new ObjectAdapter(CustomerAddressAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, customer.address);
    }
}
