/*
 * Holds an Apollo GraphQL client and an I/O dispatcher as a SqlQuery implementation; the
 * constructor only stores them and the class runs no queries itself.
 */
package app.batch.repository;

import com.apollographql.apollo3.ApolloClient;
import app.boxes.SqlQuery;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WarehouseApiRepository implements SqlQuery {
    public final ApolloClient client;
    public final CoroutineDispatcher ioDispatcher;
    public WarehouseApiRepository(final ApolloClient warehouseClient, final CoroutineDispatcher ioDispatcher) {
        super();
        this.client = warehouseClient;
        this.ioDispatcher = ioDispatcher;
    }
}
