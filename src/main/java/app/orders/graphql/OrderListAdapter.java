package app.orders.graphql;

import app.compose.text.ComposeUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.orders.OrderList;
import type.IntScalar;
import type.OrderType;

/**
 * Reads and writes an OrderList: typename, orderType, totalCount and the orders list.
 */
public final class OrderListAdapter implements B2.a_2 {
    public static final OrderListAdapter INSTANCE = new OrderListAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "orderType", "totalCount", "orders"});

    @Override // B2.a_2
    public final Object a(F2.d_2 reader, B2.i_2 customScalarAdapters) {
        ComposeUtils.checkNotNullParameter("reader", reader);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        OrderType orderType = null;
        Integer totalCount = null;
        ArrayList list = null;
        while (true) {
            int index = reader.T(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) B2.c_2.a.a(reader, customScalarAdapters);
            } else if (index == 1) {
                // Same lookup as deliveryMethod in OrderAdapter: the first constant whose rawValue
                // equals the string, else UNKNOWN__.
                String rawValue = reader.r();
                ComposeUtils.checkNotNull(rawValue);
                // Values the client does not know map to UNKNOWN__
                OrderType[] values = OrderType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        // This reset is needed. Without it, an unmatched string would leave
                        // orderType as the last constant compared rather than UNKNOWN__.
                        orderType = null;
                        break;
                    }
                    orderType = values[i];
                    if (ComposeUtils.areEqual(orderType.rawValue, rawValue)) {
                        break;
                    }
                    i++;
                }
                if (orderType == null) {
                    orderType = OrderType.UNKNOWN__;
                }
            } else if (index == 2) {
                totalCount = (Integer) customScalarAdapters.e(IntScalar.type).a(reader, customScalarAdapters);
            } else if (index != 3) {
                ComposeUtils.checkNotNull(typename);
                ComposeUtils.checkNotNull(orderType);
                ComposeUtils.checkNotNull(totalCount);
                // totalCount is unboxed to int, so it must be present.
                int totalCountValue = totalCount.intValue();
                ComposeUtils.checkNotNull(list);
                return new OrderList(typename, orderType, totalCountValue, list);
            } else {
                // The list is read through c() and written through e() on the same adapter chain.
                // Single objects elsewhere use a() and b().
                list = B2.c_2.a(B2.c_2.b(B2.c_2.c(OrderAdapter.INSTANCE))).c(reader, customScalarAdapters);
            }
        }
    }

    @Override // B2.a_2
    public final void b(F2.e_2 writer, B2.i_2 customScalarAdapters, Object value) {
        OrderList orderList = (OrderList) value;
        ComposeUtils.checkNotNullParameter("writer", writer);
        ComposeUtils.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        ComposeUtils.checkNotNullParameter("value", orderList);
        writer.e0("__typename");
        B2.c_2.a.b(writer, customScalarAdapters, orderList.typename);
        writer.e0("orderType");
        OrderType orderType = orderList.orderType;
        ComposeUtils.checkNotNullParameter("value", orderType);
        writer.K(orderType.rawValue);
        writer.e0("totalCount");
        customScalarAdapters.e(IntScalar.type).b(writer, customScalarAdapters, orderList.totalCount);
        writer.e0("orders");
        B2.c_2.a(B2.c_2.b(B2.c_2.c(OrderAdapter.INSTANCE))).e(writer, customScalarAdapters, orderList.orders);
    }
}
