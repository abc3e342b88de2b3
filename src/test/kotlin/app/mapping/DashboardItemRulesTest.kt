/*
 * Inserts two batches with one box each into a fresh database, one wholly staged and one wholly
 * shipped. It then builds the dashboard chain: queries, a repository with its mappers and a
 * TimeProvider-based section grouper, an items source and a holder. It waits for the holder's
 * first non-empty emission, keys the DashboardItem entries by batch id to their status and action
 * list, and compares each exact, ordered list.
 */
package app.mapping

import androidx.test.core.app.ApplicationProvider
import app.batch.model.ScanDatabase
import app.batch.repository.DashboardItemQueries
import app.batch.repository.DashboardItemsSource
import app.batch.repository.DashboardRepository
import app.batch.repository.DashboardSectionGrouper
import app.batch3.DashboardHolder
import app.scan.jwt.DashboardItem
import app.strings.ShipmentStrings
import app.time.TimeProvider
import com.eldaza.partners.scan.model.DashboardItemAction
import com.eldaza.partners.scan.model.DashboardItemAction.DETAILS
import com.eldaza.partners.scan.model.DashboardItemAction.PALLET
import com.eldaza.partners.scan.model.DashboardItemAction.RENAME
import com.eldaza.partners.scan.model.DashboardItemAction.REPORT
import com.eldaza.partners.scan.model.DashboardItemAction.SCAN_MORE
import com.eldaza.partners.scan.model.DashboardItemAction.SHIP
import com.eldaza.partners.scan.model.DashboardItemAction.TRAILER
import com.eldaza.partners.scan.model.DashboardItemStatus
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import com.eldaza.partners.whc.data.ContainerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The options a batch offers follow its boxes: staged ones can be shipped (or put on a pallet or trailer), shipped ones reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardItemRulesTest {
    @Test
    fun eachBatchOffersTheActionsOfItsBoxesState() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val db = ScanDatabase(ScanDatabase.driver(context, null))
        // The timestamp is in whole seconds, for example 5_123 ms becomes 5, and every row below
        // uses this same value.
        val now = System.currentTimeMillis() / 1000
        // The id string is reused as the batch id, the batch name and, with a prefix, the box id,
        // barcode and remote ids, so each row is traceable to its case.
        for ((id, box) in listOf("staged" to BoxStatus.STAGED, "shipped" to BoxStatus.SHIPPED)) {
            // The batch status is set to match its box, so no batch mixes staged and shipped
            // state.
            val batch = if (box == BoxStatus.SHIPPED) BatchStatus.SHIPPED else BatchStatus.STAGED
            db.batchQueries.insertBatch(id, "r-$id", id, ContainerType.LOOSE_LOAD, null, null, batch, now, null, now)
            // The sixth argument, id, links the box to the batch inserted just above.
            db.boxQueries.insertBox("x-$id", "rx-$id", "BC-$id", "PO", now, id, null, box, now)
        }
        val queries = DashboardItemQueries(db.batchQueries)
        val mapper = MapperPair(ContainerTypeMapper(), ShipMessageMapper(ShipmentStrings(context.resources)))
        // The items source collects on Dispatchers.IO, so emissions arrive off the test thread;
        // this is why the read below blocks with a timeout.
        val holder = DashboardHolder(DashboardItemsSource(queries, DashboardRepository(queries, mapper, DashboardSectionGrouper(TimeProvider())), Dispatchers.IO))

        // first { it.isNotEmpty() } skips an empty first emission, and withTimeout raises a
        // TimeoutCancellationException after 10 seconds instead of hanging if the list never
        // fills.
        val items = runBlocking { withTimeout(10_000) { holder.observe().first { it.isNotEmpty() } } }
            .filterIsInstance<DashboardItem>().associate { it.id to (it.status to it.potentialActions as List<DashboardItemAction>) }

        // The lists are compared in order, so the same actions in a different order would fail.
        assertEquals(DashboardItemStatus.STAGED to listOf(SCAN_MORE, SHIP, DETAILS, PALLET, TRAILER, RENAME), items["staged"])
        // If no item with the id "shipped" is emitted, the map lookup gives null and this
        // assertion fails.
        assertEquals(DashboardItemStatus.SHIPPED to listOf(REPORT, DETAILS, RENAME), items["shipped"])
    }
}
