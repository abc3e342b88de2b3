package app.boxes;

import com.apollographql.apollo3.ApolloClient;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderQueryDataSource implements ShipmentSource {
    public final ApolloClient apolloClient;

    public final CoroutineDispatcher ioDispatcher;

    /**
     * Both arguments are checked before assignment. A null one fails construction, naming
     * apolloClient or ioDispatcher.
     */
    public OrderQueryDataSource(ApolloClient requestExecutor, CoroutineDispatcher coroutineRunner) {
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.apolloClient = requestExecutor;
        this.ioDispatcher = coroutineRunner;
    }
}
