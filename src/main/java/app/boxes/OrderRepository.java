package app.boxes;

import app.apollo.RequestExecutor;

import app.compose.text.ComposeUtils;

import coroutines.CoroutineRunner;

import mappers.OrderMapper;

import app.flow.continuations.UserPreferences;

import time.TimeProvider;

/**
 * Holds what order calls need: the request executor, user preferences, the mapper, a clock and the
 * IO dispatcher.
 */
public final class OrderRepository implements OrderApiRepository {
    public final RequestExecutor apolloClient;

    public final UserPreferences prefs;

    public final CoroutineRunner ioDispatcher;

    public final OrderMapper orderMapper;

    public final TimeProvider timeProvider;

    /**
     * Every argument is checked in turn before any field is set. The first null one fails
     * construction with its parameter name.
     */
    public OrderRepository(RequestExecutor requestExecutor, UserPreferences userPreferences, OrderMapper orderMapper, TimeProvider timeProvider, CoroutineRunner coroutineRunner) {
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
}
