package app.boxes;

import app.apollo.RequestExecutor;

import app.compose.text.ComposeUtils;

import coroutines.CoroutineRunner;

import mappers.BatchMapper;

public final class BatchOrderSource implements BatchApiRepository {
    public final RequestExecutor apolloClient;

    public final CoroutineRunner ioDispatcher;

    public final BatchMapper batchMapper;

    /**
     * Arguments are checked in parameter order before any field is set. A failure names the first
     * null one: apolloClient, batchMapper, then ioDispatcher.
     */
    public BatchOrderSource(RequestExecutor requestExecutor, BatchMapper batchMapper, CoroutineRunner coroutineRunner) {
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("batchMapper", batchMapper);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.apolloClient = requestExecutor;
        this.batchMapper = batchMapper;
        this.ioDispatcher = coroutineRunner;
    }
}
