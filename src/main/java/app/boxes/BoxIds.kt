package app.boxes

/** The server ids of the batch's boxes (boxes not yet on the server have none and are left out). */
suspend fun fetchBoxesForBatch(boxRepository: BoxRepository, localBatchId: String): List<Any> =
    boxRepository.getBoxesForBatch(localBatchId).mapNotNull { it.remoteBoxId }
