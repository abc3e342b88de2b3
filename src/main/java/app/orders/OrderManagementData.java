/*
 * Top of a getOrders response, holding that query's orderManagement object as given.
 */
package app.orders;

import com.apollographql.apollo3.api.Query;

/**
 * Data of the getOrders query.
 */
public final class OrderManagementData implements Query.Data {
    public final OrderManagement2 orderManagement;

    public OrderManagementData(OrderManagement2 orderManagement) {
        this.orderManagement = orderManagement;
    }
}
