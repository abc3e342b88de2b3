/*
 * Builds EditBatchViewModel over real repositories on one ScanDatabase, the gateway Apollo client,
 * and Analytics with an empty platform list, then drives it as the edit screen does. The first
 * test ticks a batch's two uploaded boxes and submits. It checks that only the box without a
 * server id remains locally, that no box remains live on the server, and that the view model's
 * list is empty. The second test checks which rows are editable and ticked after a reload, and
 * checks that rebinding a view holder to a non-editable row leaves it with no click listener.
 */
package app.editbatch

import analytics.events.Analytics
import analytics.events.AppContextHolder
import analytics.events.CompositePlatform
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.StringScalarAdapter
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.batch.repository.ErrorRepository
import app.batch3.BatchTitleProvider
import app.batch3.BoxCreator
import app.batch3.ScanInfoMapper
import app.boxes.BatchApiRepository
import app.boxes.BatchOrderSource
import app.boxes.BoxOrderSource
import app.flow.continuations.PreferenceStore
import app.flow.continuations.UserPreferences
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.network.NetworkErrorBus
import app.resources.DeviceContextProvider
import app.sca.CreateAndStageBoxMutation
import app.scan.jwt.BatchDetails
import app.scan2.BoxStatusMapper
import app.scan2.BoxStatusMapper2
import app.scan2.ScanItemMapper
import app.strings.StringCatalog
import app.warehouse.input.DateTimeScalars
import app.warehouse.input.InstantScalars
import app.warehouse.input.ScaCreateAndStageBoxInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.eldaza.partners.scan.Host
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.scan2.BoxMapper as ApiBoxMapper

/** Edit batch: the boxes ticked are removed on the server (removeBoxes) and then from the local batch; only uploaded boxes can be ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditBatchTest {
    /**
     * These fields are built for each test instance, so each test gets its own database handle and
     * its own repositories.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = ScanDatabase(ScanDatabase.driver(context, null))
    private val client = ApolloClient.Builder().serverUrl(Host.stubs.gatewayUrl)
        .addCustomScalarAdapter(DateTimeScalars.dateTimeType, StringScalarAdapter.INSTANCE)
        .addCustomScalarAdapter(InstantScalars.instantType, StringScalarAdapter.INSTANCE).build()
    private val mapper = BatchMapper(ContainerTypeMapper(), BoxMapper())
    private val batches = BatchRepository2(db.batchQueries, db.boxQueries, mapper, ContainerTypeMapper(), Dispatchers.Unconfined)
    private val boxes = BoxRepositoryImpl(db.boxQueries, BoxMapper(), Dispatchers.Unconfined)
    private val errors = ErrorRepository(db.errorQueries, BatchErrorMapper(), Dispatchers.Unconfined)
    private val strings = StringCatalog(context)
    /**
     * Built from the batch, box and error repositories; both the view model and the assertions
     * read the batch details through it.
     */
    private val scanInfo = ScanInfoMapper(batches, boxes, errors, ScanItemMapper(strings), Dispatchers.Unconfined)
    private val analytics = Analytics(CompositePlatform(arrayListOf<Any>()), UserPreferences(PreferenceStore(context), Json), AppContextHolder(context))

    /**
     * A new view model for each batch id; BoxCreator gets the local boxes, the gateway box API,
     * the errors repository and a new error bus.
     */
    private fun viewModel(batchId: String) = EditBatchViewModel(scanInfo, BatchTitleProvider(batches, strings),
        BoxCreator(boxes, BoxOrderSource(client, ApiBoxMapper(BoxStatusMapper(BoxStatusMapper2)), Dispatchers.IO), errors, NetworkErrorBus()),
        analytics, batchId)

    /**
     * Flattens the grouped cards into their items and keeps those whose type name is BOX; the cast
     * treats every group as a ScanInfoDetailsCard.
     */
    private fun boxesOf(details: BatchDetails) =
        (details.groupedItems as List<app.scan.jwt.ScanInfoDetailsCard>).flatMap { it.items }.filter { it.type.name == "BOX" }

    @Test
    fun twoTickedBoxesAreRemovedOnTheServerAndLeaveTheBatch() = runBlocking {
        // Creates the server batch and two boxes staged on it, so that submitting has server boxes
        // to remove.
        val dock = (BatchOrderSource(client, mapper, Dispatchers.IO) as BatchApiRepository).createBatch("Dock 9")
        val remote = listOf("4711003000001", "4711001000003").map {
            client.mutation(CreateAndStageBoxMutation(ScaCreateAndStageBoxInput(it, dock.id, Optional.Absent)))
                .execute().dataAssertNoErrors.scaBox.createAndStageBox.box.id
        }
        // The local batch is linked to the server batch through dock.id.
        batches.createBatch("local-9", "DOCK 9", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, dock.id, 0).run()
        boxes.createBox(0, 0, BoxStatus.STAGED, "box-1", remote[0], "4711003000001", null, "local-9", null).run()
        boxes.createBox(0, 0, BoxStatus.STAGED, "box-2", remote[1], "4711001000003", null, "local-9", null).run()
        // box-3 has no server id; it is never ticked and must survive the submit.
        boxes.createBox(0, 0, BoxStatus.STAGED, "box-3", null, "4711002000002", null, "local-9", null).run()
        val viewModel = viewModel("local-9")
        // Takes the first emission of the observed details, which holds the same rows the screen
        // lists.
        val listed = boxesOf(scanInfo.observeScanItems("local-9").first() as BatchDetails)

        // Ticks every listed box except box-3, which leaves the two boxes with server ids.
        listed.filter { it.localIdentifier != "box-3" }.forEach { viewModel.onBoxChecked(it, true) }
        viewModel.submitBoxes()

        // Of the local rows, only box-3 is left.
        assertEquals(listOf("box-3"), boxes.getBoxesForBatch("local-9").map { it.id })
        // Reads the server's state directly: the server batch has no live boxes left.
        assertEquals(emptyList<Any>(), Host.stubs.state.liveBoxes(dock.id))
        // The observed details also reflect the removal.
        assertEquals(listOf("box-3"), boxesOf(scanInfo.observeScanItems("local-9").first() as BatchDetails).map { it.localIdentifier })
        // After submitting, boxList has no entries.
        assertEquals(0, viewModel.boxList.size)
    }

    @Test
    fun onlyUploadedBoxesCanBeTickedAndATickSurvivesAReload() = runBlocking {
        // This batch has no server id, and its boxes are checked only in local state and in the
        // adapter.
        batches.createBatch("local-12", "DOCK 12", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, null, 0).run()
        // box-s is STAGED with a server id, and box-p is PENDING without one, one of each for the
        // editable rule.
        boxes.createBox(0, 0, BoxStatus.STAGED, "box-s", "remote-s", "4711001000001", null, "local-12", null).run()
        boxes.createBox(0, 0, BoxStatus.PENDING, "box-p", null, "4711001000002", null, "local-12", null).run()
        val viewModel = viewModel("local-12")
        val details = scanInfo.observeScanItems("local-12").first() as BatchDetails
        // The tick is made before the reload, so the assertion shows whether it survives.
        viewModel.onBoxChecked(boxesOf(details).first { it.localIdentifier == "box-s" }, true)

        // Reloading the rows with the same details must keep the tick on box-s.
        viewModel.loadBatchItems(details)

        // The state must be EditListLoad after loading, or the cast fails; only the box rows are
        // kept.
        val rows = (viewModel.state.value as EditListLoad).list.filterIsInstance<EditBatchBox>()
        // Each box maps to its editable flag, then its ticked flag: box-s gives (true, true) and
        // box-p gives (false, false).
        assertEquals(mapOf("box-s" to (true to true), "box-p" to (false to false)),
            rows.associate { it.box.localIdentifier to (it.isEditable to it.isChecked) })

        // A row recycled from the uploaded box to the pending one can't be clicked any more.
        val adapter = EditBatchAdapter(DeviceContextProvider(context)).apply { submitList(rows) }
        // Creates one holder for the item_edit_batch layout inside a RecyclerView with a linear
        // layout manager, and this holder is then bound twice, as a recycled row would be.
        val row = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, R.layout.item_edit_batch) as EditBoxViewHolder
        // The first bind is to the editable row.
        adapter.onBindViewHolder(row, rows.indexOfFirst { it.isEditable })
        // The same holder is then rebound to the non-editable row.
        adapter.onBindViewHolder(row, rows.indexOfFirst { !it.isEditable })
        // After the rebind, the status layout must carry no click listener.
        assertFalse(row.binding.statusLayout.hasOnClickListeners())
    }
}
