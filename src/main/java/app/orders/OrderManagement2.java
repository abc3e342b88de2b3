/*
 * Wraps an optional OrderList under a GraphQL typename, with value equality and hashing over both
 * fields.
 */
package app.orders;

import app.compose.text.ComposeUtils;

public final class OrderManagement2 {
    public final String typename;
    public final OrderList orderList;

    public OrderManagement2(String typename, OrderList orderList) {
        this.typename = typename;
        this.orderList = orderList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderManagement2)) {
            return false;
        }
        OrderManagement2 orderManagement = (OrderManagement2) obj;
        // Both fields are compared through the null-tolerant helper.
        return ComposeUtils.areNullableEqual(this.typename, orderManagement.typename) && ComposeUtils.areNullableEqual(this.orderList, orderManagement.orderList);
    }

    public final int hashCode() {
        // typename must be non-null here. A null orderList adds 0, so a wrapper without a list
        // still hashes.
        int hashCode = this.typename.hashCode() * 31;
        OrderList orderList = this.orderList;
        return hashCode + (orderList == null ? 0 : orderList.hashCode());
    }

    public final String toString() {
        // The printed label is OrderManagement, without the 2.
        return "OrderManagement(__typename=" + this.typename + ", orderList=" + this.orderList + ")";
    }
}
