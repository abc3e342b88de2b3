package app.orders.graphql;

import D3.m3_2;

import java.util.List;

import app.orders.OrderManagement2;
import app.orders.OrderManagementData;

/**
 * Top-level adapter for the single field orderManagement.
 */
public final class OrderManagementQueryAdapter implements B2.a_2 {
    public static final OrderManagementQueryAdapter INSTANCE = new OrderManagementQueryAdapter();
    public static final List<String> RESPONSE_NAMES = m3_2.n("orderManagement");

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        V2.a_2.i("reader", reader);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);
        OrderManagement2 orderManagement = null;
        // Reads while the next key is orderManagement (index 0). Anything else stops reading.
        while (reader.T(RESPONSE_NAMES) == 0) {
            orderManagement = (OrderManagement2) B2.c_2.b(B2.c_2.c(OrderManagementAdapter2.INSTANCE)).a(reader, customScalarAdapters);
        }
        // orderManagement is not checked, so a response without the field gives data holding null.
        return new OrderManagementData(orderManagement);
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        OrderManagementData orderManagementData = (OrderManagementData) value;
        V2.a_2.i("writer", writer);
        V2.a_2.i("customScalarAdapters", customScalarAdapters);
        V2.a_2.i("value", orderManagementData);
        writer.e0("orderManagement");
        B2.c_2.b(B2.c_2.c(OrderManagementAdapter2.INSTANCE)).b(writer, customScalarAdapters, orderManagementData.orderManagement);
    }
}
