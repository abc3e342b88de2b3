package app.boxes;

import app.apollo.RequestExecutor;

import app.compose.text.ComposeUtils;

import coroutines.CoroutineRunner;

import app.scan2.BoxMapper;

public final class BoxOrderSource {
    public final RequestExecutor apolloClient;

    public final CoroutineRunner ioDispatcher;

    public final BoxMapper boxMapper;

    /**
     * Arguments are checked in parameter order before assignment. A failure names apolloClient,
     * boxMapper or ioDispatcher, whichever is null first.
     */
    public BoxOrderSource(RequestExecutor requestExecutor, BoxMapper boxMapper, CoroutineRunner ioDispatcher) {
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("boxMapper", boxMapper);
        ComposeUtils.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.apolloClient = requestExecutor;
        this.boxMapper = boxMapper;
        this.ioDispatcher = ioDispatcher;
    }
}
