package app.batch.repository

import util.logError
import app.mapping.MapperPair as DashboardItemMapper
import app.mapping.DashboardItemRule
import app.scan.jwt.DashboardEntry
import app.scan.jwt.DashboardItem
import app.util.toLocalDate
import com.eldaza.partners.scan.model.DashboardItemStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import java.util.Locale
import app.mapping.ContainerTypeMapper
import app.warehouse.BatchOverview
import kotlinx.datetime.Instant

/**
 * Builds the dashboard list, with section headers placed between items, and publishes it through
 * invalidationSignal.
 */
class DashboardItemsSource(val dashboardItemsQueries : DashboardItemQueries, val dashboardItemBuilder : DashboardRepository, ioDispatcher : CoroutineDispatcher) {

    var job : Job? = null

    /**
     * Must be set before refreshItems runs, or requireNotNull throws IllegalArgumentException.
     */
    var pageSize : Int? = null

    /**
     * With a SupervisorJob, a failing child does not cancel its sibling jobs in this scope.
     */
    val scope = CoroutineScope(SupervisorJob().plus(ioDispatcher))

    /**
     * With no replay, a list emitted with no subscribers is lost. The one-list buffer keeps emit
     * from suspending, so a reload that collectLatest cancels leaves no cancelled emitter behind
     * (an unbuffered SharedFlow then drops the next list: the dashboard kept a stale status).
     */
    val invalidationSignal = MutableSharedFlow<List<DashboardEntry>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The lists published from now on; each new collector (re)starts the loading job, which loads
     * once and then again after every change of the batch table.
     */
    fun observe(pageSize: Int): Flow<List<DashboardEntry>> {
        this.pageSize = pageSize
        return invalidationSignal.onSubscription {
            job?.cancel()
            job = scope.launch { BatchCountObserver(this@DashboardItemsSource).invoke(this) }
        }
    }

    /** Reloads the items, inserts section headers between date groups and publishes the result. */
    suspend fun refreshItems() {
        val limit = requireNotNull(pageSize) { "Failed to invalidate source of dashboard items, page size cannot be null" }
        val entities = dashboardItemBuilder.dashboardItemQueries.batchEntityQueries.selectBatchOverview(limit.toLong()).executeAsList() as List<BatchOverview>

        // Recompute the reference dates the sections are grouped by.
        val sectionFactory = dashboardItemBuilder.dashboardItemSectionInserter
        val today = Instant.fromEpochSeconds(sectionFactory.timeProvider.now()).toLocalDateTime(TimeZone.currentSystemDefault()).date
        sectionFactory.today = today
        sectionFactory.yesterday = today.minus(1, DateTimeUnit.DAY)
        // kotlinx DayOfWeek ordinals start at Monday = 0, so a Thursday (3) minus 3 days gives
        // that week's Monday.
        sectionFactory.firstDayOfWeek = sectionFactory.today.minus(sectionFactory.today.dayOfWeek.ordinal, DateTimeUnit.DAY)
        // Ordinal 2 is Wednesday, so this holds from Wednesday through Sunday.
        sectionFactory.useWeekGroups = sectionFactory.today.dayOfWeek.ordinal >= 2

        val itemMapper = dashboardItemBuilder.batchEntityToDashboardItemMapper
        val items : List<DashboardEntry> = entities.map { entity ->
            try {
                // first throws NoSuchElementException when no rule matches, and that exception is
                // caught below. The entry order decides which rule wins when several match.
                val rule = DashboardItemRule.rules.first { it.matches(entity) }
                DashboardItem(
                    entity.id,
                    (entity.name ?: "").uppercase(Locale.ROOT),
                    entity.timestampInSeconds,
                    entity.boxCount,
                    ContainerTypeMapper.toScanType(entity.containerType),
                    entity.containerInfo,
                    entity.stagedBoxCount,
                    entity.shippedBoxCount,
                    rule.expectedStatus,
                    rule.actions,
                    itemMapper.shipMessageMapper.map(rule.messageMatcher),
                    entity.containerStatus
                )
            } catch (e : NoSuchElementException) {
                // No rule matched the entity: report it and show the item as an error.
                val message = entity.toString().replace("\n", ",")
                val tag = DashboardItemMapper::class.simpleName ?: DashboardItemMapper::class.toString()
                logError(tag, "NoSuchElementException", IllegalStateException(message, e))
                DashboardItem(
                    entity.id,
                    entity.name ?: "",
                    entity.timestampInSeconds,
                    entity.boxCount,
                    ContainerTypeMapper.toScanType(entity.containerType),
                    entity.containerInfo,
                    entity.stagedBoxCount,
                    entity.shippedBoxCount,
                    DashboardItemStatus.ERROR,
                    emptyList<Any>(),
                    null,
                    entity.containerStatus
                )
            }
        }

        // Each item is paired with the one before it, and a non-null section becomes an (index,
        // header) pair placed ahead of that item. The first item is compared with a date ten years
        // after its own.
        val sections = items.mapIndexedNotNull { index, entry ->
            val previous = if (index - 1 >= 0) items[index - 1] else null
            val current = entry as? DashboardItem
            val previousItem = previous as? DashboardItem
            val section = if (current != null && previousItem == null) {
                sectionFactory.groupForDates(current.toLocalDate(), current.toLocalDate().plus(10, DateTimeUnit.YEAR))
            } else if (current == null && previousItem != null) {
                sectionFactory.groupForDates(previousItem.toLocalDate().plus(10, DateTimeUnit.YEAR), previousItem.toLocalDate())
            } else if (current != null && previousItem != null) {
                sectionFactory.groupForDates(current.toLocalDate(), previousItem.toLocalDate())
            } else {
                null
            }
            section?.let { index to it }
        }

        // Insert from the back so the earlier indexes stay valid.
        val entries = items.toMutableList()
        // For example, headers at 0 and 3 in [a,b,c,d] go in at 3 first, then at 0, giving
        // [S,a,b,c,S,d].
        for ((index, section) in sections.reversed()) {
            entries.add(index, section)
        }
        invalidationSignal.emit(entries)
    }

}
