/*
 * Seeds ScanDatabase with two batches: one pending batch from today and one staged batch from 30
 * days ago. It builds the dashboard chain with DashboardItemQueries feeding DashboardRepository,
 * which uses the mappers and a date grouper. DashboardItemsSource wraps the repository on
 * Dispatchers.IO, and DashboardHolder wraps the source. The test observes the holder, deletes b1
 * when the first list arrives, and waits for a list without b1.
 */
package app.batch.repository

import androidx.test.core.app.ApplicationProvider
import app.batch.model.ScanDatabase
import app.batch3.DashboardHolder
import app.mapping.ContainerTypeMapper
import app.mapping.MapperPair
import app.mapping.ShipMessageMapper
import app.scan.jwt.DashboardItem
import app.scan.jwt.DashboardSection
import app.strings.ShipmentStrings
import app.time.TimeProvider
import com.eldaza.partners.scan.model.DashboardItemStatus
import com.eldaza.partners.scan.model.DashboardModelDateGroup
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import com.eldaza.partners.whc.data.ContainerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard lists the local batches newest first under date headers, and lists them again after a change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardItemsSourceTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun batchesAreGroupedByDateWithTheirRuleAndReloadedAfterAChange() {
        val db = ScanDatabase(ScanDatabase.driver(context, null))
        // Timestamps are in seconds: now is milliseconds divided by 1000, and old is 30 days
        // earlier, 30 * 86400 = 2,592,000 s, far enough back to land in OLDER.
        val now = System.currentTimeMillis() / 1000
        val old = now - 30 * 86400
        db.batchQueries.insertBatch("b1", null, "today", ContainerType.LOOSE_LOAD, null, null, BatchStatus.PENDING, now, null, now)
        db.boxQueries.insertBox("x1", null, "BC1", null, now, "b1", null, BoxStatus.PENDING, now)
        db.batchQueries.insertBatch("b2", "r2", "old", ContainerType.LOOSE_LOAD, null, null, BatchStatus.STAGED, old, null, old)
        db.boxQueries.insertBox("x2", "r", "BC2", "PO", old, "b2", null, BoxStatus.STAGED, old)
        val queries = DashboardItemQueries(db.batchQueries)
        val mapper = MapperPair(ContainerTypeMapper(), ShipMessageMapper(ShipmentStrings(context.resources)))
        val holder = DashboardHolder(
            DashboardItemsSource(queries, DashboardRepository(queries, mapper, DashboardSectionGrouper(TimeProvider())), Dispatchers.IO)
        )

        var first: List<app.scan.jwt.DashboardEntry> = emptyList()
        val afterDelete = runBlocking {
            // withTimeout caps the wait at 10 s in case the flow never emits again after the
            // delete.
            withTimeout(10_000) {
                holder.observe()
                    .onEach { if (first.isEmpty()) { first = it; db.batchQueries.deleteBatch("b1") } }
                    .first { list -> list.filterIsInstance<DashboardItem>().none { it.id == "b1" } }
            }
        }
        // Each section comes before its items: TODAY then b1, OLDER then b2, so the newest batch
        // is listed first.
        assertEquals(listOf(DashboardModelDateGroup.TODAY, "b1", DashboardModelDateGroup.OLDER, "b2"),
            first.map { (it as? DashboardSection)?.group ?: (it as DashboardItem).id })
        val today = first[1] as DashboardItem
        val staged = first[3] as DashboardItem
        assertEquals(DashboardItemStatus.PENDING, today.status)
        assertEquals("TODAY", today.title)
        assertEquals(DashboardItemStatus.STAGED, staged.status)
        // The staged batch's only box, x2, is STAGED, which gives a staged box count of 1.
        assertEquals("Shipped successfully.", staged.shipSuccessMessage)
        assertEquals(1L, staged.stagedBoxCount)
        // After the delete, the TODAY section goes away with its only item, leaving just OLDER and
        // b2.
        assertEquals(listOf(DashboardModelDateGroup.OLDER, "b2"),
            afterDelete.map { (it as? DashboardSection)?.group ?: (it as DashboardItem).id })
    }
}
