/*
 * Batch data source that keeps the Apollo client, I/O dispatcher and batch mapper and hands each
 * batch operation to a matching static function in BatchOrderCalls, passing itself as the first
 * argument. The four operations take a Kotlin Continuation and return Object, so results reach the
 * caller through that continuation. The helpers can read the client and dispatcher back through
 * the getters or the public fields.
 */
package app.boxes;

import com.apollographql.apollo3.ApolloClient;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mapping.BatchMapper;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class BatchOrderSource implements BatchApiRepository {
    public final ApolloClient apolloClient;

    public final CoroutineDispatcher ioDispatcher;

    public final BatchMapper batchMapper;

    public BatchOrderSource(ApolloClient requestExecutor, BatchMapper batchMapper, CoroutineDispatcher coroutineRunner) {
        // Null arguments are rejected here, with one named check per parameter, so later calls can
        // use the fields without null checks.
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("batchMapper", batchMapper);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.apolloClient = requestExecutor;
        this.batchMapper = batchMapper;
        this.ioDispatcher = coroutineRunner;
    }

    @Override
    public final ApolloClient getApolloClient() {
        return this.apolloClient;
    }

    @Override
    public final CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }

    @Override
    public final Object forceFetchBatches(int batchSize, Continuation continuation) {
        return BatchOrderCalls.forceFetchBatches(this, batchSize, continuation);
    }

    @Override
    public final Object loadBatchListById(List batchIds, Continuation continuation) {
        return BatchOrderCalls.loadBatchListById(this, batchIds, continuation);
    }

    @Override
    public final Object createBatch(String name, Continuation continuation) {
        return BatchOrderCalls.createBatch(this, name, continuation);
    }

    @Override
    public final Object loadBatch(String remoteBatchId, Continuation continuation) {
        return BatchOrderCalls.loadBatch(this, remoteBatchId, continuation);
    }
}
