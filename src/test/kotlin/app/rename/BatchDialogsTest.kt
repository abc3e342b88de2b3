/*
 * Drives two dialog view models against a fresh database: RenameBatchViewModel over
 * BatchRepository2 and BatchRenamer, and JalroMexViewModel over BatchRepository and
 * LinkDropTrailer. The upload queue is a reflective WorkerManager proxy that records each call's
 * method name and first arguments instead of scheduling work, so the tests can check what would be
 * enqueued. Each test checks the loaded state, enters text, idles the main looper, and then checks
 * the stored batch, the recorded queue calls and the emitted events.
 */
package app.rename

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.WorkerManager
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository
import app.batch.repository.BatchRepository2
import app.batch.repository.BoxRepositoryImpl
import app.batch.repository.ErrorRepository
import app.batch3.BatchRenamer
import app.batch3.LinkDropTrailer
import app.batch3.ScanInfoMapper
import app.scan2.ScanItemMapper
import app.jalroMex.JalroMexViewModel
import app.jalroMex.ResetErrorIntent
import app.jalroMex.onTrailerNumberChanged
import app.jalroMex.onTrailerSubmitted
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.strings.StringCatalog
import app.time.TimeProvider
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rename and trailer-number dialogs' view models: load what the batch has, save what is typed, then close. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatchDialogsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = ScanDatabase(ScanDatabase.driver(context, null))
    private val batches = BatchRepository2(db.batchQueries, db.boxQueries, BatchMapper(ContainerTypeMapper(), BoxMapper()), ContainerTypeMapper(), Dispatchers.Unconfined)
    /**
     * Calls are recorded in the order they are made, one list per call.
     */
    private val queued = mutableListOf<List<Any?>>()
    /**
     * Every WorkerManager method call reaches this handler, and args.take(2) keeps at most two
     * arguments; for example, enqueueRenameBatch("local-7", "DOCK_A_123", …) is recorded as
     * [enqueueRenameBatch, local-7, DOCK_A_123].
     */
    private val queue = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WorkerManager::class.java)) { _, m, args ->
        queued += listOf(m.name) + args.take(2)
    } as WorkerManager
    private val strings = StringCatalog(context)

    /**
     * Collection starts on Dispatchers.Unconfined as soon as the list is created, so events
     * emitted during later view model calls are captured without extra waiting.
     */
    private fun eventsOf(viewModel: app.base.BaseViewModel) =
        mutableListOf<Any>().also { got -> CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { got += it } } }

    @Test
    fun renameShowsThePrefixSavesTheNewOneAndCloses() {
        runBlocking { batches.createBatch("local-7", "DOCK_A_123", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, "remote-7", 0).run() }
        val viewModel = RenameBatchViewModel("local-7", batches, BatchRenamer(queue, batches, TimeProvider()), strings, Dispatchers.Unconfined)
        val events = eventsOf(viewModel)

        // The loaded state shows only "DOCK_A", without the stored name's trailing "_123".
        assertEquals(LoadedState(strings.batchInputStrings.renameTitle, "DOCK_A"), viewModel.state.value)
        // The input's spaces are trimmed and the "_123" suffix is kept, so " DOCK_B " is saved as
        // DOCK_B_123, as the check below shows.
        viewModel.onRenameClicked(" DOCK_B ")
        // Idling runs the work the view model posted to the main looper, so the save has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("DOCK_B_123", runBlocking { batches.fetchBatch("local-7")!!.name })
        // The recorded call carries the old name, DOCK_A_123, as its second argument, not the new
        // one.
        assertEquals(listOf(listOf("enqueueRenameBatch", "local-7", "DOCK_A_123")), queued)
        // A single IdleState.IDLE event is the signal that closes the dialog.
        assertEquals(listOf(IdleState.IDLE), events)
    }

    @Test
    fun trailerNumberIsLinkedAsANewDropTrailerAndCloses() {
        // Where local-7 had "remote-7", this batch gets null.
        runBlocking { batches.createBatch("local-8", "DOCK_8", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, null, 0).run() }
        // This BatchRepository shares the same queries as batches, so the trailer number it writes
        // can be read back here.
        val containers = BatchRepository(db.batchQueries, db.boxQueries, ContainerTypeMapper(), Dispatchers.Unconfined)
        val link = LinkDropTrailer(queue, containers, ErrorRepository(db.errorQueries, BatchErrorMapper(), Dispatchers.Unconfined), TimeProvider())
        val viewModel = JalroMexViewModel("local-8", containers, link, strings, Dispatchers.Unconfined)
        val events = eventsOf(viewModel)

        // Before input, the state has the add title and no trailer number.
        assertEquals(app.jalroMex.LoadedState(strings.trailerInputStrings.addTitle, null), viewModel.state.value)
        // Submitting is disabled until a trailer number has been typed.
        assertEquals(false, viewModel.enabled.value)
        // Leading and trailing spaces are dropped: " T12 " is stored and queued as T12.
        viewModel.onTrailerNumberChanged(" T12 ")
        viewModel.onTrailerSubmitted()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("T12", runBlocking { containers.loadSecondField("local-8") })
        assertEquals(listOf(listOf("enqueueCreateDropTrailer", "local-8", "T12")), queued)
        // ResetErrorIntent.INSTANCE is the only event emitted after a successful submit.
        assertEquals(listOf(ResetErrorIntent.INSTANCE), events)
        // the scan screen's line for the batch's container: the trailer's label, then its number
        val scanInfo = ScanInfoMapper(batches, BoxRepositoryImpl(db.boxQueries, BoxMapper(), Dispatchers.Unconfined),
            ErrorRepository(db.errorQueries, BatchErrorMapper(), Dispatchers.Unconfined), ScanItemMapper(strings), Dispatchers.Unconfined)
        // toScanInfoItem may return null; ?.value then yields null and the assertion fails.
        assertEquals("Trailer T12", ScanInfoMapper.toScanInfoItem(scanInfo, runBlocking { batches.fetchBatch("local-8")!! })?.value)
    }
}
