/*
 * Runs the upload path end to end on a test WorkManager with a synchronous executor, a fresh
 * database and an Apollo client on Host.stubs.gatewayUrl. A Koin module supplies a BatchSubmitter
 * and a BoxCreationUseCase. AddBoxUseCase, backed by a real BatchWorkScheduler, creates the local
 * batch and box and enqueues two requests tagged with the local batch id. The test releases each
 * request's constraints, waits until both have finished, and then compares the server's box, the
 * local box and the ScanInfoMapper output. Koin is stopped in finally, so its global container
 * does not carry over to other tests.
 */
package app.worker

import analytics.events.Analytics
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth.StringScalarAdapter
import app.batch.BatchSubmitter
import app.batch.BoxCreationUseCase
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.batch.repository.ErrorRepository
import app.batch3.AddBoxUseCase
import app.batch3.BatchIdGenerator
import app.batch3.GenerateUuidUseCase
import app.batch3.ScanInfoMapper
import app.batch3.SqlQueryBuilder
import app.batch3.TimeProvider
import app.boxes.BatchApiRepository
import app.boxes.BatchOrderSource
import app.boxes.BoxOrderSource
import app.error.BatchErrorHandler
import app.error.BoxErrorHandler
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.network.CartCache
import app.network.NetworkErrorBus
import app.scan.jwt.BatchDetails
import app.scan.jwt.ScanInfoDetailsCard
import app.scan2.BoxStatusMapper
import app.scan2.BoxStatusMapper2
import app.scan2.ScanItemMapper
import app.strings.StringCatalog
import app.warehouse.input.DateTimeScalars
import app.warehouse.input.InstantScalars
import com.apollographql.apollo3.ApolloClient
import com.eldaza.partners.scan.Host
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.whc.data.BoxStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A scanned box of a new batch is queued through BatchWorkScheduler; its workers create the batch and stage the box on the GraphQL stand-in, and the scan screen's list shows it as sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchWorkSchedulerTest {
    @Test
    fun scannedBoxReachesTheServerThroughTheUploadQueue() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Test initialization must come before WorkManager.getInstance below; SynchronousExecutor
        // runs WorkManager's internal tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val db = ScanDatabase(ScanDatabase.driver(context, null))
        val client = ApolloClient.Builder().serverUrl(Host.stubs.gatewayUrl)
            .addCustomScalarAdapter(DateTimeScalars.dateTimeType, StringScalarAdapter.INSTANCE)
            .addCustomScalarAdapter(InstantScalars.instantType, StringScalarAdapter.INSTANCE).build()
        // Unlike the other tests, the local repositories here run on Dispatchers.IO as well.
        val io = Dispatchers.IO
        val api: BatchApiRepository = BatchOrderSource(client, BatchMapper(ContainerTypeMapper(), BoxMapper()), io)
        val batches = BatchRepository2(db.batchQueries, db.boxQueries, BatchMapper(ContainerTypeMapper(), BoxMapper()), ContainerTypeMapper(), io)
        val boxes = BoxRepositoryImpl(db.boxQueries, BoxMapper(), io)
        val errors = ErrorRepository(db.errorQueries, BatchErrorMapper(), io)
        val holder = AppContextHolder(context)
        val analytics = Analytics(CompositePlatform(arrayListOf<Any>()), UserPreferences(PreferenceStore(context), Json), holder)
        // startKoin registers one global container: factory builds a new instance on each lookup,
        // and single always hands out the same holder.
        startKoin {
            modules(module {
                single { holder }
                factory { BatchSubmitter(batches, api, BatchErrorHandler(batches, errors, CartCache(), NetworkErrorBus())) }
                factory {
                    BoxCreationUseCase(BatchRepository(db.batchQueries, db.boxQueries, ContainerTypeMapper(), io), batches, boxes,
                        BoxOrderSource(client, app.scan2.BoxMapper(BoxStatusMapper(BoxStatusMapper2)), io), BoxErrorHandler(boxes, errors, CartCache(), NetworkErrorBus()), analytics)
                }
            })
        }
        // The finally block runs stopKoin even when an assertion fails; otherwise the next
        // startKoin would throw because a Koin application is already started.
        try {
            val queue = BatchWorkScheduler(context, WorkerDataFactory())
            val uuids = GenerateUuidUseCase()
            val addBox = AddBoxUseCase(queue, batches, boxes, BatchIdGenerator(UserPreferences(PreferenceStore(context), Json)), uuids, TimeProvider(), SqlQueryBuilder(db.batchQueries))

            // Passing null for both leading arguments creates a new batch for the barcode;
            // getOrThrow rethrows any failure held in the Result.
            val localBatchId = addBox.addBox(null, null, "4711001000001").getOrThrow()

            // The requests wait for a connected network; the test driver meets it for each as it comes up.
            val work = WorkManager.getInstance(context)
            // The driver is available because the test WorkManager was initialized above.
            val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
            // This allows up to 100 rounds of 100 ms, about 10 seconds; return@repeat only skips
            // to the next round, so once both requests have finished the remaining rounds just
            // re-read the work infos without sleeping.
            repeat(100) {
                val infos = work.getWorkInfosByTag(localBatchId).get()
                // The test proceeds only when exactly two requests carry the tag and both are in a
                // finished state.
                if (infos.size == 2 && infos.all { it.state.isFinished }) return@repeat
                // Constraints are met one request at a time, so a request enqueued after an
                // earlier one finishes is released in a later round.
                infos.filter { it.state == WorkInfo.State.ENQUEUED }.forEach { driver.setAllConstraintsMet(it.id) }
                Thread.sleep(100)
            }
            // The remote batch id is stored only after the batch creation request has succeeded,
            // so !! fails if it did not.
            val remoteBatchId = batches.getRemoteBatchId(localBatchId)!!
            val box = boxes.getBoxesForBatch(localBatchId).single()
            // The box is read back from the server by the remote batch id, not from local state.
            val remote = api.loadBatchListById(listOf(remoteBatchId)).single().boxes.single()
            // The server's barcode and box id must match the scanned barcode and the id stored on
            // the local box.
            assertEquals(listOf("4711001000001", box.remoteBoxId), listOf(remote.barcode, remote.remoteId))
            assertEquals(BoxStatus.STAGED, box.status)
            // the scan screen's list shows it as sent
            val details = ScanInfoMapper(batches, boxes, errors, ScanItemMapper(StringCatalog(context)), io).observeScanItems(localBatchId).first() as BatchDetails
            val sent = details.groupedItems.map { it as ScanInfoDetailsCard }.single { it.status == ScanStatus.SUCCESS }
            // An item's value here is the box's barcode.
            assertEquals(listOf("4711001000001"), sent.items.map { it.value })
        } finally {
            stopKoin()
        }
    }
}
