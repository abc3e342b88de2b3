/*
 * Top of a getOrderDetails response: the orderManagement object the query selects, kept as given.
 */
package app.orders;

import com.apollographql.apollo3.api.Query;

/**
 * Data of the getOrderDetails query.
 */
public final class GetOrderDetailsData implements Query.Data {
    public final OrderManagement orderManagement;

    public GetOrderDetailsData(OrderManagement orderManagement) {
        this.orderManagement = orderManagement;
    }
}
