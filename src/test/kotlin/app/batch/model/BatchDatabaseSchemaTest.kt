/*
 * Opens ScanDatabase in two ways. The first test uses a driver given null as its second argument
 * and inserts one batch with two boxes of different status. It checks the overview counts, then
 * deletes the batch and expects its boxes to be gone. The second test writes a version-11
 * database.db with raw SQL through a plain SQLiteOpenHelper and closes it. It then opens the file
 * with ScanDatabase's default driver, so the upgrade runs over rows that already exist.
 */
package app.batch.model

import androidx.test.core.app.ApplicationProvider
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import com.eldaza.partners.whc.data.ContainerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The batch database is created at version 12, and a version-11 database upgrades keeping its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatchDatabaseSchemaTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun freshDatabaseStoresBatchesAndCountsThemInTheOverview() {
        val db = ScanDatabase(ScanDatabase.driver(context, null))
        db.batchQueries.insertBatch("b1", null, "First", ContainerType.LOOSE_LOAD, null, null, BatchStatus.PENDING, 100, null, 100)
        db.boxQueries.insertBox("x1", null, "BC1", null, 100, "b1", null, BoxStatus.PENDING, 100)
        // x1 is PENDING and x2 is STAGED, so the overview's 2 boxes include exactly 1 pending box.
        db.boxQueries.insertBox("x2", "r2", "BC2", "PO", 100, "b1", null, BoxStatus.STAGED, 100)
        // single() fails unless exactly one overview row comes back for the one batch.
        val overview = db.batchQueries.selectBatchOverview(10).executeAsList().single() as app.warehouse.BatchOverview
        assertEquals(2L, overview.boxCount)
        assertEquals(1L, overview.pendingBoxCount)
        db.batchQueries.deleteBatch("b1")
        // The boxes disappear along with their batch, so deleting a batch also removes the rows
        // that point at it.
        assertEquals(emptyList<Any>(), db.boxQueries.selectBoxesByBatchId("b1").executeAsList())
    }

    @Test
    fun version11DatabaseKeepsItsRowsWhenUpgraded() {
        // The version-11 tables are built by hand so the upgrade has real old rows to carry over.
        // At this version, box has no poNumber column.
        val helper = object : android.database.sqlite.SQLiteOpenHelper(context, "database.db", null, 11) {
            override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {
                db.execSQL("CREATE TABLE batch(id TEXT NOT NULL PRIMARY KEY, remoteBatchId TEXT UNIQUE, name TEXT, containerType TEXT NOT NULL, containerInfo TEXT, containerId TEXT, carrier TEXT, status TEXT NOT NULL, timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL, containerStatus TEXT, lastModifiedSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL)")
                db.execSQL("CREATE TABLE box(id TEXT NOT NULL PRIMARY KEY, remoteBoxId TEXT, barcode TEXT NOT NULL, timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL, localBatchId TEXT NOT NULL, containerId TEXT, status TEXT NOT NULL, lastModifiedSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL, FOREIGN KEY (localBatchId) REFERENCES batch(id) ON DELETE CASCADE)")
                db.execSQL("CREATE TABLE error(id TEXT NOT NULL, actionType TEXT NOT NULL, errorStatus TEXT NOT NULL, errorType TEXT NOT NULL, localBatchId TEXT NOT NULL, data TEXT, originalTimestampInSeconds INTEGER NOT NULL, timestampInSeconds INTEGER DEFAULT (strftime('%s','now')) NOT NULL, PRIMARY KEY (id, actionType), FOREIGN KEY (localBatchId) REFERENCES batch(id) ON DELETE CASCADE)")
                db.execSQL("INSERT INTO batch(id, name, containerType, status) VALUES ('b1', 'Old', 'PALLET', 'STAGED')")
                db.execSQL("INSERT INTO box(id, remoteBoxId, barcode, localBatchId, status) VALUES ('x1', 'r1', 'BC1', 'b1', 'STAGED')")
            }

            // This helper never upgrades. It only creates the version-11 file, which
            // ScanDatabase's driver opens afterwards.
            override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, old: Int, new: Int) = Unit
        }
        // Opening a writable database runs onCreate and records version 11 in the file. Closing it
        // releases the file for the next open.
        helper.writableDatabase.close()

        // With no second argument, the driver must find the version-11 file written above and
        // migrate it.
        val db = ScanDatabase(ScanDatabase.driver(context))
        val batch = db.batchQueries.selectBatchById("b1").executeAsOne() as app.warehouse.Batch
        assertEquals("Old", batch.name)
        assertEquals(ContainerType.PALLET, batch.containerType)
        val box = db.boxQueries.selectBoxById("x1").executeAsOne() as app.warehouse.Box
        assertEquals("r1", box.remoteBoxId)
        // poNumber did not exist at version 11, so the migrated old row has no value for it.
        assertNull(box.poNumber)
    }
}
