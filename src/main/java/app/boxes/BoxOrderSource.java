/*
 * Box data source holding the Apollo client, box mapper and I/O dispatcher. Shipping and deleting
 * boxes are both handed to BoxOrderCalls along with this instance and the list of box ids. Both
 * operations complete through a Continuation whose result type is a list of strings.
 */
package app.boxes;

import com.apollographql.apollo3.ApolloClient;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import app.scan2.BoxMapper;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class BoxOrderSource implements BoxApiRepository {
    public final ApolloClient apolloClient;

    public final CoroutineDispatcher ioDispatcher;

    public final BoxMapper boxMapper;

    public BoxOrderSource(ApolloClient requestExecutor, BoxMapper boxMapper, CoroutineDispatcher ioDispatcher) {
        // Each dependency is checked for null before any field is set.
        ComposeUtils.checkParameterNotNull("apolloClient", requestExecutor);
        ComposeUtils.checkParameterNotNull("boxMapper", boxMapper);
        ComposeUtils.checkParameterNotNull("ioDispatcher", ioDispatcher);
        this.apolloClient = requestExecutor;
        this.boxMapper = boxMapper;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public final Object shipContainers(List<String> ids, Continuation<? super List<String>> continuation) {
        return BoxOrderCalls.shipContainers(this, ids, continuation);
    }

    @Override
    public final Object deleteBoxes(List<String> ids, Continuation<? super List<String>> continuation) {
        return BoxOrderCalls.deleteBoxes(this, ids, continuation);
    }
}
