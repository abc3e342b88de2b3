package app.boxes;

import app.apollo.RequestExecutor;

import app.compose.text.ComposeUtils;

import coroutines.CoroutineRunner;

public final class OrderSearchSource implements ContainerApiRepository {
    public final RequestExecutor apolloClient;

    public final CoroutineRunner ioDispatcher;

    /**
     * Both arguments are checked before assignment. A null one fails construction, naming
     * apolloClient or ioDispatcher.
     */
    public OrderSearchSource(RequestExecutor requestExecutor, CoroutineRunner coroutineRunner) {
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.apolloClient = requestExecutor;
        this.ioDispatcher = coroutineRunner;
    }
}
