/*
 * Looks up a batch by id and formats its name into the localized batch details title.
 */
package app.batch3

import app.boxes.BatchRepository
import app.model.PresentationResources
import com.eldaza.partners.scan.R

class BatchTitleProvider2(
    private val batchRepository: BatchRepository,
    private val presentationResources: PresentationResources
) {
    suspend fun getTitle(batchId: String): String {
        // An unknown id throws IllegalStateException instead of yielding a fallback title.
        val batch = batchRepository.fetchBatch(batchId) ?: error("Batch cannot be null $batchId")

        return presentationResources.connectionStrings.resources.getString(
            R.string.batch_details_title,
            batch.name
        )
    }
}
