/*
 * Gathers the listener collections of several query groups into one list, choosing which groups by
 * variant. Each call concatenates with + and so builds a new list from the collections' contents
 * at that moment.
 */
package app.batch.model

class ReferenceListSupplier(
	private val `$database`: BatchQueries,
	private val variant: kotlin.Int,
) : Function0<kotlin.collections.List<kotlin.Any>> {
	// Variants 1 and 2 also include the error and box query listeners.
	override fun invoke(): kotlin.collections.List<kotlin.Any> = when (variant) {
		// Twelve collections here: the two error-query lists first, then batch and box lists
		// mixed; the else branch returns only the six batch-query lists, in the same relative
		// order.
		1, 2 -> `$database`.database.errorQueries.localBatchListeners +
				`$database`.database.errorQueries.primaryKeyListeners +
				`$database`.database.batchQueries.byIdListeners +
				`$database`.database.batchQueries.byRemoteIdListeners +
				`$database`.database.boxQueries.stockListeners +
				`$database`.database.batchQueries.containerStatusListeners +
				`$database`.database.batchQueries.containerInfoListeners +
				`$database`.database.batchQueries.containerListeners +
				`$database`.database.batchQueries.batchListeners +
				`$database`.database.boxQueries.stockLevelListeners +
				`$database`.database.boxQueries.stockByIdListeners +
				`$database`.database.boxQueries.stockSummaryListeners
		else -> `$database`.database.batchQueries.byIdListeners +
				`$database`.database.batchQueries.byRemoteIdListeners +
				`$database`.database.batchQueries.containerStatusListeners +
				`$database`.database.batchQueries.containerInfoListeners +
				`$database`.database.batchQueries.containerListeners +
				`$database`.database.batchQueries.batchListeners
	}
}
