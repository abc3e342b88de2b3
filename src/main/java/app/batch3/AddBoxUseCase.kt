package app.batch3

import app.auth2.WorkerManager
import app.boxes.BatchRepository
import app.boxes.BoxRepository
import app.invoke.Tuple
import app.scan.jwt.LocalBox
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import java.util.concurrent.CancellationException

/** * Adds a new box to the system and manages batch creation or association.
 * ### Behavior
 * 1. **Creates New Batch**: If `remoteBatchId` is null or no batch is found for it, creates a new batch with a generated name
 * 2. **Adds to Existing Batch**: If a batch is found for `remoteBatchId`, adds box to that batch
 * 3. **Box Creation**: Creates a new box record with the provided box ID or a generated one
 * 4. **Atomic Transaction**: Uses database transactions to ensure data consistency
 * 5. **Worker Queuing**: Queues batch creation work for processing
 * ### Error Handling
 * - `CancellationException`: Rethrown to maintain coroutine cancellation
 * - Other exceptions are wrapped in Result.failure()
 * ### Example Usage
 * ```
 * // Create new batch with box
 * val result = useCase.addBox(
 * remoteBatchId = null,
 * boxId = "box-789",
 * containerBarcode = "container-456"
 * )
 * // Add box to existing batch
 * val resultExisting = useCase.addBox(
 * remoteBatchId = "batch123",
 * boxId = null,
 * containerBarcode = "container-789"
 * )
 * ```
 */
class AddBoxUseCase(
    private val workerManager: WorkerManager,
    private val batchRepository: BatchRepository,
    private val boxRepository: BoxRepository,
    private val batchNameGenerator: BatchIdGenerator,
    private val generateUuidUseCase: GenerateUuidUseCase,
    private val timeProvider: TimeProvider,
    private val sqlQueryBuilder: SqlQueryBuilder
) {
    /**
     * Returns the local batch id on success. A null remoteBatchId, or one with no stored batch,
     * always takes the new-batch path.
     */
    suspend fun addBox(
        remoteBatchId: String?,
        boxId: String?,
        containerBarcode: String?
    ): Result<String> {
        return try {
            val now = timeProvider.now()
            val batchFromDb = remoteBatchId?.let {
                batchRepository.fetchBatch(it)
            }
            // An existing batch keeps its name and local id. Otherwise both are generated.
            val name = batchFromDb?.name ?: batchNameGenerator.nextBatchId()
            val localBatchId = batchFromDb?.localBatchId
                ?: generateUuidUseCase.generateUuid().toString()

            // A null boxId gets its own UUID, separate from the batch UUID.
            val uuid = boxId ?: generateUuidUseCase.generateUuid().toString()

            if (batchFromDb != null) {
                // Existing batch: the box record executes on its own, outside the transaction used
                // below.
                val localBox = boxRepository.createBoxRecord(
                    localId = uuid,
                    barcode = containerBarcode,
                    localBatchId = remoteBatchId,
                    createdAt = now,
                    status = BoxStatus.PENDING,
                    loosePack = true
                ).execute()
                workerManager.enqueueAddBox(localBatchId, localBox)
                Result.success(localBatchId)
            } else {
                // New batch: the batch and box statements are queued so they run together in one
                // transaction.
                sqlQueryBuilder.add(
                    batchRepository.createBatch(
                        localBatchId = localBatchId,
                        name = name,
                        createdAt = now,
                        status = BatchStatus.PENDING,
                        whLocation = null,
                        shipCode = null,
                        containerType = ContainerType.LOOSE_LOAD,
                        associateName = null,
                        associateOid = null,
                        statusUpdatedDate = now
                    )
                )

                sqlQueryBuilder.add(
                    boxRepository.createBoxRecord(
                        localId = uuid,
                        barcode = containerBarcode,
                        localBatchId = localBatchId,
                        createdAt = now,
                        status = BoxStatus.PENDING,
                        loosePack = false
                    )
                )

                val queryResults = sqlQueryBuilder.results.isNotEmpty()
                if (!queryResults) {
                    throw IllegalStateException(
                        " There are no queries with results.\nIf you are not interested in the result of a query, try running `executeQueries()`"
                    )
                }
                // The transaction yields the LocalBox that is handed to the worker below.
                val box: LocalBox = try {
                    sqlQueryBuilder.transactionRunner.transactionWithResult {
                        sqlQueryBuilder.executeQueries()
                    }
                } finally {
                    // Both lists are emptied after each run, so these statements are not carried into
                    // a later call on the same builder.
                    sqlQueryBuilder.results.clear()
                    sqlQueryBuilder.queries.clear()
                }
                // Work is queued only after the transaction returns, so a failed write queues
                // nothing.
                workerManager.enqueueCreateBatch(
                    localBatchId = localBatchId,
                    now = now,
                    batchName = name,
                    localBox = listOf(box)
                )
                Result.success(localBatchId)
            }
        } catch (e: CancellationException) {
            Tuple.logError(
                AddBoxUseCase::class.simpleName ?: AddBoxUseCase::class.toString(),
                "Add box error",
                e
            )
            throw e
        } catch (e: Throwable) {
            // Every other Throwable, including Errors, is logged and returned as a failure instead
            // of thrown.
            Tuple.logError(
                AddBoxUseCase::class.simpleName ?: AddBoxUseCase::class.toString(),
                "Add box error",
                e
            )
            Result.failure(e)
        }
    }
}
