package app.orders.graphql;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.Customer;
import app.orders.ShippingAddress;
import type.LongScalar;

public final class CustomerAdapter implements B2.a_2 {
    public static final CustomerAdapter INSTANCE = new CustomerAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "name", "address"});

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        Long id = null;
        String name = null;
        ShippingAddress shippingAddress = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 1) {
                // id is a Long read through the LongScalar adapter, not a String as in the other
                // adapters.
                id = (Long) B2.c_2.b(customScalarAdapters.e(LongScalar.type)).a(reader, customScalarAdapters);
            } else if (index == 2) {
                name = (String) B2.c_2.i.a(reader, customScalarAdapters);
            } else if (index != 3) {
                // Only typename is checked; id, name and address may be null.
                ComposeUtils.checkNotNull(typename);
                return new Customer(typename, id, name, shippingAddress);
            } else {
                // The address is parsed by CustomerAddressAdapter into a ShippingAddress. b()
                // writes it with the same adapter chain.
                shippingAddress = (ShippingAddress) B2.c_2.b(B2.c_2.c(CustomerAddressAdapter.INSTANCE)).a(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        Customer customer = (Customer) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", customer);
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, customer.typename);
        writer.e0("id");
        B2.c_2.b(customScalarAdapters.e(LongScalar.type)).b(writer, customScalarAdapters, customer.id);
        writer.e0("name");
        B2.c_2.i.b(writer, customScalarAdapters, customer.name);
        writer.e0("address");
        B2.c_2.b(B2.c_2.c(CustomerAddressAdapter.INSTANCE)).b(writer, customScalarAdapters, customer.address);
    }
}
