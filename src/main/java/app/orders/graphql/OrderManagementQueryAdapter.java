package app.orders.graphql;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.OrderManagement2;
import app.orders.OrderManagementData;

/**
 * Top-level adapter for the single field orderManagement.
 */
public final class OrderManagementQueryAdapter implements B2.a_2 {
    public static final OrderManagementQueryAdapter INSTANCE = new OrderManagementQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("orderManagement");

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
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
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", orderManagementData);
        writer.e0("orderManagement");
        B2.c_2.b(B2.c_2.c(OrderManagementAdapter2.INSTANCE)).b(writer, customScalarAdapters, orderManagementData.orderManagement);
    }
}
