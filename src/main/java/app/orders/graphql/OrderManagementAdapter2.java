package app.orders.graphql;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.orders.OrderList;
import app.orders.OrderManagement2;

/**
 * Reads and writes an OrderManagement2: typename and an orderList parsed through OrderListAdapter.
 */
public final class OrderManagementAdapter2 implements B2.a_2 {
    public static final OrderManagementAdapter2 INSTANCE = new OrderManagementAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "orderList"});

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        OrderList orderList = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index != 1) {
                // Only typename is checked. orderList is null if the field never appeared.
                ComposeUtils.checkNotNull(typename);
                return new OrderManagement2(typename, orderList);
            } else {
                orderList = (OrderList) B2.c_2.b(B2.c_2.c(OrderListAdapter.INSTANCE)).a(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        OrderManagement2 orderManagement = (OrderManagement2) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", orderManagement);
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, orderManagement.typename);
        writer.e0("orderList");
        B2.c_2.b(B2.c_2.c(OrderListAdapter.INSTANCE)).b(writer, customScalarAdapters, orderManagement.orderList);
    }
}
