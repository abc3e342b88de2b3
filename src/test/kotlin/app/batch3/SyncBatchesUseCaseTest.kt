/*
 * Wires the whole sync by hand: repositories over one ScanDatabase, the gateway batch API, a
 * RetryScanItemUseCase built from each retry and removal use case, and a WorkerManager proxy that
 * throws on any call. A batch is created on the server. One sync run must then store it locally
 * under its server id, with an upper-cased name and STAGED status, and list it among the synced
 * batches.
 */
package app.batch3

import androidx.test.core.app.ApplicationProvider
import app.auth.StringScalarAdapter
import app.auth2.WorkerManager
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.batch.repository.ErrorRepository
import app.boxes.BatchApiRepository
import app.boxes.BatchOrderSource
import app.boxes.RemoteId
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.network.NetworkErrorBus
import app.scan2.ContainerMapper
import app.warehouse.input.DateTimeScalars
import app.warehouse.input.InstantScalars
import com.apollographql.apollo3.ApolloClient
import com.eldaza.partners.scan.Host
import com.eldaza.partners.whc.data.BatchStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scheduled sync takes the server's batches (findAllBatches of the GraphQL stand-in) into the local database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncBatchesUseCaseTest {
    @Test
    fun syncStoresTheServersBatchesLocally() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val db = ScanDatabase(ScanDatabase.driver(context, null))
        // Unconfined is used only by the local repositories; the API source keeps Dispatchers.IO
        // for its network calls.
        val io = Dispatchers.Unconfined
        // The gateway client as the app builds it: its DateTime and Instant scalars read as kotlinx Instants.
        val client = ApolloClient.Builder().serverUrl(Host.stubs.gatewayUrl)
            .addCustomScalarAdapter(DateTimeScalars.dateTimeType, StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(InstantScalars.instantType, StringScalarAdapter.INSTANCE).build()
        val api: BatchApiRepository = BatchOrderSource(client, BatchMapper(ContainerTypeMapper(), BoxMapper()), Dispatchers.IO)
        val batches = BatchRepository2(db.batchQueries, db.boxQueries, BatchMapper(ContainerTypeMapper(), BoxMapper()), ContainerTypeMapper(), io)
        val boxes = BoxRepositoryImpl(db.boxQueries, BoxMapper(), io)
        val errors = ErrorRepository(db.errorQueries, BatchErrorMapper(), io)
        // BatchRepository, rather than BatchRepository2, serves the pallet and drop-trailer use
        // cases, over the same batch and box tables.
        val containers = BatchRepository(db.batchQueries, db.boxQueries, ContainerTypeMapper(), io)
        // The upload queue is not reached: the fresh database holds no failed work to retry.
        val queue = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WorkerManager::class.java)) { _, _, _ -> error("no work expected") } as WorkerManager
        val time = TimeProvider()
        val sql = SqlQueryBuilder(db.batchQueries)
        // Every retry path shares the same errors repository and the throwing queue, so any path
        // that tried to enqueue work would raise an error inside the sync.
        val retry = RetryScanItemUseCase(
            errors,
            AddBox(errors, AddBoxUseCase(queue, batches, boxes, BatchIdGenerator(UserPreferences(PreferenceStore(context), Json)), GenerateUuidUseCase(), time, sql)),
            ResetBatch(errors, batches, boxes, queue),
            RetryLinkPalletBarcodeUseCase(LinkPallet(queue, containers, errors, time)),
            RemovePalletBarcodeUseCase(PalletErrorResolver(queue, containers, errors, time)),
            RetryLinkDropTrailerUseCase(LinkDropTrailer(queue, containers, errors, time)),
            DropTrailerRemover(ContainerErrorCleaner(queue, containers, errors, time)),
        )
        val bus = NetworkErrorBus()
        // The syncer and the use case share the same batches, api, errors, retry and bus
        // instances.
        val sync = SyncBatchesUseCase(BatchSyncer(batches, api, boxes, errors, GenerateUuidUseCase(), sql, ContainerMapper(), retry, bus), batches, api, errors, retry, bus)
        // Created just before the sync, so the batch exists on the server when the sync runs.
        val dock = api.createBatch("Dock 4")

        // getOrThrow rethrows a failed Result, so a failure inside the sync fails the test here.
        val synced = sync.syncBatch(batchSize = 50).getOrThrow()

        // Looked up by server id because the sync picks the local id itself; !! fails the test if
        // the batch was not stored.
        val local = batches.fetchBatch(RemoteId(dock.id))!!
        // Local batches read back with their names upper-cased (BatchMapper).
        assertEquals("DOCK 4" to BatchStatus.STAGED, local.name to local.status)
        // Kotlin's assert checks only when JVM assertions are enabled, unlike the JUnit assertions
        // above.
        assert(synced.any { it.localBatchId == local.localBatchId })
    }
}
