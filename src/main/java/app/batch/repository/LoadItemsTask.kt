package app.batch.repository

import kotlinx.coroutines.CoroutineScope

/** Loads the part numbers of a container and then the supplier data for them; fails if either call gives nothing. */
class LoadItemsTask(val supplier : SupplierRepositories, val containerId : String) {

    suspend fun invoke(scope : CoroutineScope) : List<*> {
        // A null from either call raises the same message, so the log cannot show which step
        // failed.
        val assetNumbers = supplier.gatewayRepository.loadPartNumbers(containerId) ?: throw IllegalStateException("Supplier call failed")
        return supplier.warehouseRepository.loadSuppliers(assetNumbers) ?: throw IllegalStateException("Supplier call failed")
    }

}
