package app.scan.details

import analytics.events.Analytics
import app.base.BaseViewModel
import app.batch3.BatchSyncer
import app.batch3.BatchTitleProvider
import app.batch3.RetryScanItemUseCase
import app.batch3.ScanInfoMapper
import app.feedback.ToastHelper
import app.model.PresentationResources
import app.network.ConnectivityChecker
import app.scan.jwt.BatchDetails
import app.scan.jwt.ScanInfoDetailsCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The view model the retry job of the details screen is written against. */
internal typealias InventoryStore = InventoryViewModel

/**
 * The batch details screen: the batch's scan-info cards (observed from the local database), a refresh from the server
 * (findBatchesById) and the retry of a card's failed items.
 */
class InventoryViewModel(
    @JvmField val scanRepository: ScanInfoMapper,
    @JvmField val syncRepository: BatchSyncer,
    @JvmField val titleRepository: BatchTitleProvider,
    @JvmField val retryScanItemUseCase: RetryScanItemUseCase,
    @JvmField val connectivityChecker: ConnectivityChecker,
    @JvmField val messageSink: ToastHelper,
    @JvmField val analytics: Analytics,
    presentationResources: PresentationResources,
    @JvmField val batchId: String,
) : BaseViewModel() {
    @JvmField val strings = presentationResources.connectionStrings

    /** The batch's container and cards; null until the first load. */
    val details = MutableStateFlow<BatchDetails?>(null)

    /** Edit batch is offered while the batch has editable boxes. */
    val saveEnabled = details.map { it?.editable == true }

    val refreshing = events.filterIsInstance<SetRefreshing>().map { it.refreshing }

    init {
        scope.launch { loadDataCoroutine() }
    }

    /** Syncs the batch with the server; the cards follow through the database. */
    fun refresh() {
        scope.launch { batchDeleteCoroutine() }
    }

    /** The details reload: a refresh from the server. */
    fun retry() = refresh()

    /** Retries the failed items of the card holding the item [localIdentifier]. */
    fun retryItems(localIdentifier: String) {
        @Suppress("UNCHECKED_CAST")
        val card = (details.value?.groupedItems as List<ScanInfoDetailsCard>?)
            ?.firstOrNull { card -> card.items.any { it.localIdentifier == localIdentifier } } ?: return
        scope.launch { retryActionsCoroutine(card) }
    }
}
