/*
 * Order data source that gathers an Apollo client, user preferences, an order mapper, a time
 * provider and an I/O dispatcher, all checked for null in the constructor. Its only operation
 * fetches orders by a status list and a limit. That operation is handed to OrderCalls.getOrders
 * along with this instance, which reaches the dependencies through the public final fields, and
 * the result arrives through the Continuation.
 */
package app.boxes;

import com.apollographql.apollo3.ApolloClient;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import mappers.OrderMapper;

import app.flow.continuations.UserPreferences;

import app.time.TimeProvider;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class OrderRepository implements OrderApiRepository {
    public final ApolloClient apolloClient;

    public final UserPreferences prefs;

    public final CoroutineDispatcher ioDispatcher;

    public final OrderMapper orderMapper;

    public final TimeProvider timeProvider;

    public OrderRepository(ApolloClient requestExecutor, UserPreferences userPreferences, OrderMapper orderMapper, TimeProvider timeProvider, CoroutineDispatcher coroutineRunner) {
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("prefs", userPreferences);
        ComposeUtils.checkParameterNotNull("orderMapper", orderMapper);
        ComposeUtils.checkParameterNotNull("timeProvider", timeProvider);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.apolloClient = requestExecutor;
        this.prefs = userPreferences;
        this.orderMapper = orderMapper;
        this.timeProvider = timeProvider;
        this.ioDispatcher = coroutineRunner;
    }

    @Override
    public final Object getOrders(List statuses, int limit, Continuation continuation) {
        // Statuses and limit are forwarded untouched, so no bound on limit is applied at this
        // level.
        return OrderCalls.getOrders(this, statuses, limit, continuation);
    }
}
