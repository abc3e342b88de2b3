package app.boxes

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The server's pallets and drop trailers (implemented by the order sources over the ApolloClient).
 */
interface ContainerApiRepository {
    val apolloClient: ApolloClient

    val ioDispatcher: CoroutineDispatcher

    suspend fun createPallet(barcode: String, boxes: List<*>, localBatchId: String): String

    suspend fun deletePallet(palletId: String): String?

    suspend fun deleteDropTrailer(dropTrailerId: String): String?
}
