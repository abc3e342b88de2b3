/*
 * Groups the supplier gateway source, the supplier warehouse query object and an I/O dispatcher
 * into one holder; the constructor only stores them and no logic runs here.
 */
package app.batch.repository;

import app.boxes.OrderMutationSource;
import app.boxes.SqlQuery;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SupplierRepositories {
    public final OrderMutationSource gatewayRepository;
    public final SqlQuery warehouseRepository;
    public final CoroutineDispatcher ioDispatcher;
    public SupplierRepositories(final OrderMutationSource supplierApiGatewayRepository, final SqlQuery supplierApiWarehouseRepository, final CoroutineDispatcher ioDispatcher) {
        super();
        this.gatewayRepository = supplierApiGatewayRepository;
        this.warehouseRepository = supplierApiWarehouseRepository;
        this.ioDispatcher = ioDispatcher;
    }
}
