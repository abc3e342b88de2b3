/*
 * Builds a fresh ScanDatabase with two PENDING batches and wires BatchRepository2, ErrorRepository
 * and a BatchErrorHandler over it. It then passes the handler one IOException and one
 * IllegalStateException, each with worker data for a different batch. Afterwards it reads back
 * b1's status and the single stored CreateBatchError for each batch, to check which error status
 * each exception type produced.
 */
package app.error

import androidx.test.core.app.ApplicationProvider
import app.batch.model.ScanDatabase
import app.batch.repository.BatchRepository2
import app.batch.repository.ErrorRepository
import app.mapping.BatchErrorMapper
import app.mapping.BatchMapper
import app.mapping.BoxMapper
import app.mapping.ContainerTypeMapper
import app.network.CartCache
import app.network.NetworkErrorBus
import app.scan.jwt.CreateBatchError
import app.worker.WorkerData
import app.worker.WorkerDataFactory
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A failed createBatch marks the batch FAILED and stores its error in the local error table: offline is NETWORK (retried), anything else UNKNOWN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatchErrorHandlerTest {
    @Test
    fun failedBatchIsMarkedAndItsErrorStoredForRetry() = runBlocking {
        val db = ScanDatabase(ScanDatabase.driver(ApplicationProvider.getApplicationContext(), null))
        // Both batches start PENDING, so the FAILED status checked below can only have been
        // written by the handler.
        db.batchQueries.insertBatch("b1", null, "First", ContainerType.LOOSE_LOAD, null, null, BatchStatus.PENDING, 100, null, 100)
        db.batchQueries.insertBatch("b2", null, "Second", ContainerType.LOOSE_LOAD, null, null, BatchStatus.PENDING, 100, null, 100)
        // Dispatchers.Unconfined starts repository work on the calling thread, so under
        // runBlocking the writes from handleError are in place before the assertions read them.
        val batches = BatchRepository2(db.batchQueries, db.boxQueries, BatchMapper(ContainerTypeMapper(), BoxMapper()), ContainerTypeMapper(), Dispatchers.Unconfined)
        // The declared type is the app.boxes interface, which this ErrorRepository implementation
        // satisfies; the handler and the reads below both go through that interface.
        val errors: app.boxes.ErrorRepository = ErrorRepository(db.errorQueries, BatchErrorMapper(), Dispatchers.Unconfined)
        // CartCache and NetworkErrorBus are fresh instances that no assertion here observes.
        val handler = BatchErrorHandler(batches, errors, CartCache(), NetworkErrorBus())

        // Each call pairs an exception with input data for one batch id, so the two errors are
        // stored under b1 and b2 separately and can be read back per batch.
        handler.handleError(IOException("offline"), WorkerData(WorkerDataFactory.createBatchInputData("b1", "First", 90)))
        handler.handleError(IllegalStateException("bad"), WorkerData(WorkerDataFactory.createBatchInputData("b2", "Second", 90)))

        assertEquals(BatchStatus.FAILED, batches.fetchBatch("b1")!!.status)
        // single() throws if the handler stored no error or more than one for b1, and the cast
        // fails if it stored another error type.
        val offline = errors.loadErrorsForBatch("b1").single() as CreateBatchError
        // Pairing the batch name and scan status lets one assertion check both fields of the
        // stored error.
        assertEquals("First" to ScanStatus.ACTION_REQUIRED, offline.batchName to offline.scanStatus)
        assertEquals("NETWORK", offline.status.name)
        assertEquals("UNKNOWN", (errors.loadErrorsForBatch("b2").single() as CreateBatchError).status.name)
    }
}
