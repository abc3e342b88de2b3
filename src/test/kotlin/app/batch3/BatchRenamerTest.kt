/*
 * Exercises BatchRenamer with a BatchRepository2 backed by a ScanDatabase and a WorkerManager
 * built as a reflection proxy that records each call. A stored batch is renamed once with its
 * current prefix and once with an empty one. The test then checks that exactly one rename was
 * queued and what name the batch holds afterwards.
 */
package app.batch3

import androidx.test.core.app.ApplicationProvider
import app.auth2.WorkerManager
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository2
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.time.TimeProvider
import com.eldaza.partners.scan.model.ContainerType
import com.eldaza.partners.whc.data.BatchStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rename (options sheet): the prefix before the last underscore is replaced and the rename queued; an unchanged prefix does nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatchRenamerTest {
    @Test
    fun replacesThePrefixAndQueuesTheRename() = runBlocking {
        val db = ScanDatabase(ScanDatabase.driver(ApplicationProvider.getApplicationContext(), null))
        val batches = BatchRepository2(db.batchQueries, db.boxQueries, BatchMapper(ContainerTypeMapper(), BoxMapper()), ContainerTypeMapper(), Dispatchers.Unconfined)
        // The stored name is DOCK_A_123: its prefix before the last underscore is DOCK_A, and the
        // part after it is 123.
        batches.createBatch("local-7", "DOCK_A_123", 0, BatchStatus.STAGED, null, null, ContainerType.LOOSE_LOAD, null, "remote-7", 0).run()
        val queued = mutableListOf<List<Any?>>()
        // Each WorkerManager call is recorded as its method name followed by its first two
        // arguments, so the assertion sees what work was queued, for which batch and with which
        // name.
        val queue = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WorkerManager::class.java)) { _, m, args ->
            queued += listOf(m.name) + args.take(2)
        } as WorkerManager
        val renamer = BatchRenamer(queue, batches, TimeProvider())

        // DOCK_A equals the current prefix of DOCK_A_123, so this call changes nothing and queues
        // nothing.
        renamer.renameBatch("local-7", "DOCK_A").getOrThrow()
        // The empty prefix replaces DOCK_A, turning DOCK_A_123 into 123; this is the only call
        // that queues a rename.
        renamer.renameBatch("local-7", "").getOrThrow()

        // The rename work carries the name before the change (restored if the upload fails).
        assertEquals(listOf(listOf("enqueueRenameBatch", "local-7", "DOCK_A_123")), queued)
        // Read back from the database, this shows that the stored name changed, not only that work
        // was queued.
        assertEquals("123", batches.fetchBatch("local-7")!!.name)
    }
}
