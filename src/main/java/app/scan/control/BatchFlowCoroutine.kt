/*
 * Forwards each batch value for the local id to onBatchUpdated; collectLatest cancels an
 * unfinished update once a newer value arrives.
 */
package app.scan.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BatchFlowCoroutine(
	private val viewModel: ScanViewModel,
	private val localBatchId: String
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		viewModel.observeBatch(localBatchId).collectLatest {
			viewModel.onBatchUpdated(it)
		}
	}
}
