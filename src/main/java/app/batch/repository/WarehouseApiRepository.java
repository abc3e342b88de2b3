package app.batch.repository;

import app.apollo.RequestExecutor;
import app.boxes.SqlQuery;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the warehouse client and dispatcher behind SqlQuery. It declares no methods of its own.
 */
public final class WarehouseApiRepository implements SqlQuery {
    public final RequestExecutor client;
    public final CoroutineDispatcher ioDispatcher;
    public WarehouseApiRepository(final RequestExecutor warehouseClient, final CoroutineDispatcher ioDispatcher) {
        super();
        this.client = warehouseClient;
        this.ioDispatcher = ioDispatcher;
    }
}
