/*
 * Data source for pallet and drop-trailer mutations. It creates a pallet from a barcode, a box
 * list and a local batch id, deletes a pallet, and deletes a drop trailer, handing each of these
 * to OrderSearchCalls along with this instance. The helpers can reach the Apollo client and I/O
 * dispatcher through the getters required by ContainerApiRepository; both are checked for null in
 * the constructor and never reassigned.
 */
package app.boxes;

import com.apollographql.apollo3.ApolloClient;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class OrderSearchSource implements ContainerApiRepository {
    public final ApolloClient apolloClient;

    public final CoroutineDispatcher ioDispatcher;

    public OrderSearchSource(ApolloClient requestExecutor, CoroutineDispatcher coroutineRunner) {
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("ioDispatcher", coroutineRunner);
        this.apolloClient = requestExecutor;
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
    public final Object createPallet(String barcode, List boxes, String localBatchId, Continuation continuation) {
        // No argument is checked here, so a null barcode or list reaches OrderSearchCalls as is.
        return OrderSearchCalls.createPallet(this, barcode, boxes, localBatchId, continuation);
    }

    @Override
    public final Object deletePallet(String palletId, Continuation continuation) {
        return OrderSearchCalls.deletePallet(this, palletId, continuation);
    }

    @Override
    public final Object deleteDropTrailer(String dropTrailerId, Continuation continuation) {
        return OrderSearchCalls.deleteDropTrailer(this, dropTrailerId, continuation);
    }
}
