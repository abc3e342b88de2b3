package app.scan.control

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.batch.model.BoxQueries
import app.batch.repository.BoxRepositoryImpl
import app.batch3.AppPreferencesHolder
import app.batch3.AppPreferencesSource
import app.batch3.BatchPresentation
import app.batch3.BatchScanDependencies
import app.batch3.ErrorRepositoryHolder
import app.batch3.ScanInfoMapper
import app.mapping.BoxMapper
import app.scan.jwt.BatchDetails
import app.scan.jwt.CreateBoxError
import app.scan.jwt.ScanInfoDetailsCard
import app.scan.jwt.ScanInfoItemsData
import app.scan2.ScanItemMapper
import app.warehouse.Box
import com.eldaza.partners.scan.model.ScanStatus
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import comparators.OrderComparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

// The scan screen's use cases, called as functions by ScanViewModel.

private val scannerAnimationKey = booleanPreferencesKey("scanner_animation")

/** Whether the scanner animation is on; on until the user turns it off. */
suspend operator fun AppPreferencesSource.invoke(): Boolean =
    preferences.observe(scannerAnimationKey, true).first() ?: true

/** Stores whether the scanner animation is on. */
suspend operator fun AppPreferencesHolder.invoke(enabled: Boolean) =
    appPreferences.put(scannerAnimationKey, enabled)

/** The toolbar title of a box scan: the batch's name. */
operator fun BatchPresentation.invoke(localBatchId: String): Flow<String> =
    batchRepository.observeBatch(localBatchId).map { it?.name.orEmpty() }

/** Every item of the batch's cards, in card order, for the scan screen's list of scanned items. */
operator fun ScanInfoMapper.invoke(localBatchId: String): Flow<ScanInfoItemsData> =
    observeScanItems(localBatchId).map { details -> ScanInfoItemsData((details as BatchDetails).groupedItems.flatMap { (it as ScanInfoDetailsCard).items }) }

/** The barcode of the batch's newest box that the server took with a warning. */
operator fun ErrorRepositoryHolder.invoke(localBatchId: String): Flow<String> =
    errorRepository.observeErrors(localBatchId).mapNotNull { errors ->
        errors.filterIsInstance<CreateBoxError>().filter { it.scanStatus == ScanStatus.WARN }.maxByOrNull { it.timestampInSeconds }?.barcode
    }

/**
 * The batch's boxes and upload errors as they change, as cards: one card for each status that
 * groups its items, else one card for each item.
 */
@Suppress("UNCHECKED_CAST")
operator fun BatchScanDependencies.invoke(localBatchId: String): Flow<DetailsListLoad> {
    val boxes = boxRepository as BoxRepositoryImpl
    val rows = (boxes.boxEntityQueries as BoxQueries).selectBoxesByBatchId(localBatchId) as Query<Box>
    return combine(rows.asFlow().mapToList(boxes.ioDispatcher), errorRepository.observeErrors(localBatchId)) { boxRows, errors ->
        val items = boxRows.map { ScanItemMapper.toBoxInfo(BoxMapper.toBox(it)) } + errors.map(scanInfoItemMapper::toBatchErrorInfo)
        val cards = items.groupBy { it.status }.flatMap { (status, group) ->
            if (status.shouldGroup) listOf(ScanInfoDetailsCard(status, group)) else group.map { ScanInfoDetailsCard(status, listOf(it)) }
        }
        DetailsListLoad(cards.sortedWith(OrderComparator(9)), true)
    }.flowOn(dispatcher)
}
