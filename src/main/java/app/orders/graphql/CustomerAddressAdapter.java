package app.orders.graphql;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.ShippingAddress;

/**
 * Reads and writes a ShippingAddress. It has the same field list as AddressAdapter2, which builds
 * a BasicAddress instead.
 */
public final class CustomerAddressAdapter implements B2.a_2 {
    public static final CustomerAddressAdapter INSTANCE = new CustomerAddressAdapter();
    /**
     * Case numbers in a() are positions in this list, so the list and the switch must change
     * together.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "address1", "address2", "city", "state", "postalCode", "countryCode"});

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        String address1 = null;
        String address2 = null;
        String city = null;
        String state = null;
        String postalCode = null;
        String countryCode = null;
        // Returns from inside the switch on the first index outside 0 to 6. A repeated field keeps
        // its last value.
        while (true) {
            switch (reader.T(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
                    break;
                case 1:
                    address1 = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 2:
                    address2 = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 3:
                    city = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 4:
                    state = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 5:
                    postalCode = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                case 6:
                    countryCode = (String) B2.c_2.i.a(reader, customScalarAdapters);
                    break;
                default:
                    // Only typename is checked. Every address line, city, state, postal code and
                    // country code may be null in the result.
                    ComposeUtils.checkNotNull(typename);
                    return new ShippingAddress(typename, address1, address2, city, state, postalCode, countryCode);
            }
        }
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        ShippingAddress shippingAddress = (ShippingAddress) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", shippingAddress);
        // Fields are written in RESPONSE_NAMES order.
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, shippingAddress.typename);
        writer.e0("address1");
        B2.c_2.i.b(writer, customScalarAdapters, shippingAddress.address1);
        writer.e0("address2");
        B2.c_2.i.b(writer, customScalarAdapters, shippingAddress.address2);
        writer.e0("city");
        B2.c_2.i.b(writer, customScalarAdapters, shippingAddress.city);
        writer.e0("state");
        B2.c_2.i.b(writer, customScalarAdapters, shippingAddress.state);
        writer.e0("postalCode");
        B2.c_2.i.b(writer, customScalarAdapters, shippingAddress.postalCode);
        writer.e0("countryCode");
        B2.c_2.i.b(writer, customScalarAdapters, shippingAddress.countryCode);
    }
}
