package app.boxes

import kotlinx.coroutines.withContext

/**
 * The suspending bodies of BoxOrderSource's calls, each run by its service on the source's ioDispatcher.
 */
object BoxOrderCalls {
    @JvmStatic
    suspend fun shipContainers(source: BoxOrderSource, ids: List<String>) =
        withContext(source.ioDispatcher) { BoxShipper(ids, source).ship() }

    @JvmStatic
    suspend fun deleteBoxes(source: BoxOrderSource, ids: List<String>) =
        withContext(source.ioDispatcher) { BoxDeleter(ids, source).delete() }
}
