/*
 * Gathers the box and batch query lists into one list, ordered boxes by batch, all boxes, box by
 * id, box by barcode, batch by id, all batches.
 */
package app.batch.model

class ReferenceCollector(
    val owner: InventoryStore,
    val kind: Int
) : Function0<Any> {

    /**
     * Every kind takes the same branch and returns the combined list.
     */
    override fun invoke(): Any = when (kind) {
        else -> collect()
    }

    // Concatenates every registered query list of the batch and box stores.
    fun collect(): List<Any> = when (kind) {
        else -> {
            val batchQueries = owner.database.batchQueries
            val batches = batchQueries.batchByIdQueries + batchQueries.allBatchesQueries
            val database = owner.database
            val withBarcode = database.inventoryStore.boxByBarcodeQueries + batches
            val boxQueries = database.inventoryStore
            val withId = boxQueries.boxByIdQueries + withBarcode
            val withAll = boxQueries.allBoxesQueries + withId
            // Prepending at each step puts the last list added first in the result.
            boxQueries.boxesByBatchQueries + withAll
        }
    }
}
