/*
 * Builds a batch's display title from its cached name, using an empty string when the batch or its
 * name is missing.
 */
package app.batch3

import app.boxes.BatchRepository
import app.model.PresentationResources

class BatchTitleProvider(
    private val batchRepository: BatchRepository,
    private val presentationResources: PresentationResources
) {
    suspend fun loadBatchTitle(batchId: String) =
        batchRepository.fetchBatch(batchId).let {
            it?.name.orEmpty()
        }.let {
            presentationResources.connectionStrings.batchTitle(it)
        }
}
