/*
 * Groups a list of orders with an order type and a total count, with value equality, hashing and
 * text over all four fields.
 */
package app.orders;

import app.compose.text.ComposeUtils;
import app.orders.input.OrderType;
import java.util.ArrayList;
import java.util.List;

public final class OrderList {
    public final String typename;
    public final OrderType orderType;
    public final int totalCount;
    public final List orders;

    /**
     * Takes an ArrayList but exposes it as a List; the list itself is stored, not copied.
     */
    public OrderList(String typename, OrderType orderType, int totalCount, ArrayList orders) {
        this.typename = typename;
        this.orderType = orderType;
        this.totalCount = totalCount;
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderList)) {
            return false;
        }
        OrderList orderList = (OrderList) other;
        // orderType is compared by identity and totalCount by value; typename and orders go
        // through the null-tolerant helper.
        return ComposeUtils.areNullableEqual(typename, orderList.typename) && orderType == orderList.orderType && totalCount == orderList.totalCount && ComposeUtils.areNullableEqual(orders, orderList.orders);
    }

    public final int hashCode() {
        // Gives the same result as the 31-chain over typename, orderType, totalCount and orders,
        // with orders added last. typename, orderType and orders are dereferenced, so none of them
        // may be null.
        return orders.hashCode() + (((((typename.hashCode() * 31) + orderType.hashCode()) * 31) + totalCount) * 31);
    }

    public final String toString() {
        OrderType orderType = this.orderType;
        int i = this.totalCount;
        StringBuilder sb = new StringBuilder("OrderList(__typename=");
        sb.append(typename);
        sb.append(", orderType=");
        sb.append(orderType);
        sb.append(", totalCount=");
        sb.append(i);
        sb.append(", orders=");
        sb.append(orders);
        sb.append(")");
        return sb.toString();
    }
}
