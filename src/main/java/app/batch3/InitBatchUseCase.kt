/*
 * Sets up the batch, box and error tables by queuing each table's creation statement on the shared
 * query builder, then running the queue.
 */
package app.batch3

import app.boxes.BatchRepository
import app.boxes.BoxRepository
import app.boxes.ErrorRepository

class InitBatchUseCase(
    val batchRepository: BatchRepository,
    val boxRepository: BoxRepository,
    val errorRepository: ErrorRepository,
    val sqlQueryBuilder: SqlQueryBuilder,
) {
    suspend fun execute() {
        // The statements are queued in this order.
        listOf(
            batchRepository.createBatchesTable(),
            boxRepository.createBoxesTable(),
            errorRepository.createErrorsTable()
        ).forEach {
            sqlQueryBuilder.add(it)
        }
        sqlQueryBuilder.execute()
    }
}
