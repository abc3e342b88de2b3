/*
 * Builds the full batch details stack on a fresh database: InventoryViewModel with ScanInfoMapper,
 * BatchSyncer, BatchTitleProvider and RetryScanItemUseCase. It uses an Apollo client pointed at
 * Host.stubs.gatewayUrl. Server state is created through real calls (createBatch,
 * CreateAndStageBoxMutation, shipContainers) and local state through the repositories.
 * WorkerManager is a recording proxy, so queued uploads are checked without running any worker.
 * Because network calls run on Dispatchers.IO while the view model's work goes through the main
 * looper, each step waits with settle before asserting.
 */
package app.scan.details

import analytics.events.Analytics
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.StringScalarAdapter
import app.auth2.WorkerManager
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.batch.repository.ErrorRepository
import app.batch3.AddBox
import app.batch3.AddBoxUseCase
import app.batch3.BatchIdGenerator
import app.batch3.BatchSyncer
import app.batch3.BatchTitleProvider
import app.batch3.ContainerErrorCleaner
import app.batch3.DropTrailerRemover
import app.batch3.GenerateUuidUseCase
import app.batch3.LinkDropTrailer
import app.batch3.LinkPallet
import app.batch3.PalletErrorResolver
import app.batch3.RemovePalletBarcodeUseCase
import app.batch3.ResetBatch
import app.batch3.RetryLinkDropTrailerUseCase
import app.batch3.RetryLinkPalletBarcodeUseCase
import app.batch3.RetryScanItemUseCase
import app.batch3.ScanInfoMapper
import app.boxes.BatchApiRepository
import app.boxes.BatchOrderSource
import app.boxes.BoxOrderSource
import app.feedback.ToastHelper
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.network.ConnectivityChecker
import app.network.NetworkErrorBus
import app.sca.CreateAndStageBoxMutation
import app.scan.jwt.CreateBoxError
import app.scan.jwt.ScanInfoDetailsCard
import app.scan2.BoxMapper as ApiBoxMapper
import app.scan2.BoxStatusMapper
import app.scan2.BoxStatusMapper2
import app.scan2.ContainerMapper
import app.scan2.ScanItemMapper
import app.sql.SqlQueryBuilder
import app.strings.StringCatalog
import app.time.TimeProvider
import app.warehouse.input.DateTimeScalars
import app.warehouse.input.InstantScalars
import app.warehouse.input.ScaCreateAndStageBoxInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.eldaza.partners.scan.Host
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.eldaza.partners.scan.model.`BatchError$Status` as ErrorStatus

/** Batch details: the list follows the local batch, refresh takes the server's batch (findBatchesById), retry re-queues a failed box. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatchDetailsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = ScanDatabase(ScanDatabase.driver(context, null))
    /**
     * Local repositories run on Dispatchers.Unconfined, while the server-facing sources below use
     * Dispatchers.IO.
     */
    private val io = Dispatchers.Unconfined
    /**
     * The same client serves api, BoxOrderSource and the direct mutations in the tests, so all of
     * them reach one server.
     */
    private val client = ApolloClient.Builder().serverUrl(Host.stubs.gatewayUrl)
        .addCustomScalarAdapter(DateTimeScalars.dateTimeType, StringScalarAdapter.INSTANCE)
        .addCustomScalarAdapter(InstantScalars.instantType, StringScalarAdapter.INSTANCE).build()
    private val mapper = BatchMapper(ContainerTypeMapper(), BoxMapper())
    /**
     * api is typed as the BatchApiRepository interface that BatchSyncer receives below.
     */
    private val api: BatchApiRepository = BatchOrderSource(client, mapper, Dispatchers.IO)
    private val batches = BatchRepository2(db.batchQueries, db.boxQueries, mapper, ContainerTypeMapper(), io)
    private val boxes = BoxRepositoryImpl(db.boxQueries, BoxMapper(), io)
    private val errors = ErrorRepository(db.errorQueries, BatchErrorMapper(), io)
    private val containers = BatchRepository(db.batchQueries, db.boxQueries, ContainerTypeMapper(), io)
    private val queued = mutableListOf<List<Any?>>()
    /**
     * Same recording proxy as elsewhere: each call is stored as its method name followed by at
     * most its first two arguments.
     */
    private val queue = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WorkerManager::class.java)) { _, m, args ->
        queued += listOf(m.name) + args.take(2)
    } as WorkerManager
    private val time = TimeProvider()
    private val sql = SqlQueryBuilder(db.batchQueries)
    /**
     * One retry instance is shared by BatchSyncer and the view model, so a retry from the screen
     * and one from a sync take the same path.
     */
    private val retry = RetryScanItemUseCase(
        errors,
        AddBox(errors, AddBoxUseCase(queue, batches, boxes, BatchIdGenerator(UserPreferences(PreferenceStore(context), Json)), GenerateUuidUseCase(), time, sql)),
        ResetBatch(errors, batches, boxes, queue),
        RetryLinkPalletBarcodeUseCase(LinkPallet(queue, containers, errors, time)),
        RemovePalletBarcodeUseCase(PalletErrorResolver(queue, containers, errors, time)),
        RetryLinkDropTrailerUseCase(LinkDropTrailer(queue, containers, errors, time)),
        DropTrailerRemover(ContainerErrorCleaner(queue, containers, errors, time)),
    )
    private val strings = StringCatalog(context)
    /**
     * The connectivity check always answers online.
     */
    private val online = object : ConnectivityChecker { override fun isOnline() = true }

    /**
     * Each call builds a new view model for one batch id; BatchSyncer gets its own
     * NetworkErrorBus.
     */
    private fun viewModel(batchId: String) = InventoryViewModel(
        ScanInfoMapper(batches, boxes, errors, ScanItemMapper(strings), io),
        BatchSyncer(batches, api, boxes, errors, GenerateUuidUseCase(), sql, ContainerMapper(), retry, NetworkErrorBus()),
        BatchTitleProvider(batches, strings), retry, online, ToastHelper(context),
        Analytics(CompositePlatform(arrayListOf<Any>()), UserPreferences(PreferenceStore(context), Json), AppContextHolder(context)),
        strings, batchId)

    /** Runs the main looper until [done] (the server calls run on the IO dispatcher). */
    private fun settle(done: () -> Boolean) {
        // The wait is capped at 10 seconds; on timeout settle simply returns, and the following
        // assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        // Sleeping 20 ms between idles gives work on the IO threads time to post its results back
        // to the main looper.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Flattens every card's items into their local identifiers, keeping card order.
     */
    private fun idsOf(viewModel: InventoryViewModel) =
        (viewModel.details.value!!.groupedItems as List<ScanInfoDetailsCard>).flatMap { card -> card.items.map { it.localIdentifier } }

    @Test
    fun refreshTakesTheServersBoxesIntoTheList() = runBlocking {
        // The server batch is created first, so its id can be given to the local batch below.
        val dock = api.createBatch("Dock 10")
        // Optional.Absent leaves palletId out of the input.
        val box = client.mutation(CreateAndStageBoxMutation(ScaCreateAndStageBoxInput("4711002000002", dock.id, Optional.Absent)))
            .execute().dataAssertNoErrors.scaBox.createAndStageBox.box.id
        // The local batch is linked to the server batch through dock.id; its name "DOCK 10"
        // differs in case from the server's "Dock 10".
        batches.createBatch("local-10", "DOCK 10", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, dock.id, 0).run()
        val viewModel = viewModel("local-10")
        val events = mutableListOf<Any>().also { got -> CoroutineScope(io).launch { viewModel.events.collect { got += it } } }
        settle { viewModel.details.value != null }
        // Items carrying the batch's own id are dropped before comparing, so before a refresh no
        // box items are expected.
        assertEquals(emptyList<String>(), idsOf(viewModel).filter { it != "local-10" })

        viewModel.refresh()
        // A SetRefreshing event with false marks the end of the refresh.
        settle { false in events.filterIsInstance<SetRefreshing>().map { it.refreshing } }

        // The server's box is taken in under a new local id.
        val local = boxes.getBoxesForBatch("local-10").single()
        // The local copy keeps the server's box id as its remoteBoxId.
        assertEquals(box, local.remoteBoxId)
        assertEquals(listOf(local.id), idsOf(viewModel).filter { it != "local-10" })
        // Exactly one start and one end of refreshing are expected, in that order.
        assertEquals(listOf(true, false), events.filterIsInstance<SetRefreshing>().map { it.refreshing })
        // distinct() lets repeated identical messages pass; the message shown is the local name
        // "DOCK 10", not the server's "Dock 10".
        assertEquals(listOf("DOCK 10"), events.filterIsInstance<ShowMessage>().map { it.message }.distinct())
    }

    @Test
    fun aBatchShippedOnTheServerHasItsFailedBoxLeftAlone() = runBlocking {
        // The batch and its box are created on the server and then shipped, all before any local
        // state exists.
        val dock = api.createBatch("Dock 12")
        val box = client.mutation(CreateAndStageBoxMutation(ScaCreateAndStageBoxInput("4711002000001", dock.id, Optional.Absent)))
            .execute().dataAssertNoErrors.scaBox.createAndStageBox.box.id
        BoxOrderSource(client, ApiBoxMapper(BoxStatusMapper(BoxStatusMapper2)), Dispatchers.IO).shipContainers(listOf(box))
        batches.createBatch("local-12", "DOCK 12", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, dock.id, 0).run()
        // The local FAILED box uses a different barcode from the server's box and has no remote
        // id.
        boxes.createBox(0, 0, BoxStatus.FAILED, "box-12", null, "4711001000001", null, "local-12", null).run()
        // The stored NETWORK error is what would normally make this box eligible for a re-upload.
        errors.saveError(CreateBoxError("box-12", "local-12", 0, 0, "4711001000001", ErrorStatus.NETWORK))
        val viewModel = viewModel("local-12")
        val events = mutableListOf<Any>().also { got -> CoroutineScope(io).launch { viewModel.events.collect { got += it } } }
        settle { viewModel.details.value != null }

        viewModel.refresh()
        settle { false in events.filterIsInstance<SetRefreshing>().map { it.refreshing } }

        // The server shipped the batch since the last sync: its failed box is not uploaded again.
        assertEquals(emptyList<Any>(), queued)
    }

    @Test
    fun retryQueuesTheFailedBoxAgain() = runBlocking {
        // The batch has no remote id, and no refresh is run in this test.
        batches.createBatch("local-11", "DOCK 11", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, null, 0).run()
        // As the upload queue leaves a box the server refused: the box FAILED, its error stored.
        boxes.createBox(0, 0, BoxStatus.FAILED, "box-11", null, "4711001000001", null, "local-11", null).run()
        // Without this stored error, the box would have nothing for the retry use case to act on.
        errors.saveError(CreateBoxError("box-11", "local-11", 0, 0, "4711001000001", ErrorStatus.NETWORK))
        val viewModel = viewModel("local-11")
        settle { viewModel.details.value != null }
        val cards = viewModel.details.value!!.groupedItems as List<ScanInfoDetailsCard>
        // single throws unless exactly one card is ACTION_REQUIRED, and that card must hold box-11
        // alone.
        assertEquals(listOf("box-11"), cards.single { it.status == ScanStatus.ACTION_REQUIRED }.items.map { it.localIdentifier })

        viewModel.retryItems("box-11")
        // Waits until the retry has reached the recording queue.
        settle { queued.isNotEmpty() }

        // Only the method name and batch id are compared.
        assertEquals(listOf(listOf("enqueueAddBox", "local-11")), queued.map { it.take(2) })
        // The box keeps its id box-11 and goes back to PENDING.
        assertEquals(listOf("box-11" to BoxStatus.PENDING), runBlocking { boxes.getBoxesForBatch("local-11").map { it.id to it.status } })
    }
}
