/*
 * Holds the scan screen's state as flows the fragment collects, and turns each scan outcome into
 * analytics, UI events and navigation. The selected batch id drives four observer jobs that feed
 * the collapsed list, the detailed items and the toolbar text. Each job is restarted by cancelling
 * its previous job first. handleResult switches to a newly created batch and restarts every
 * observer, while clearBoxScannedState drops the id and empties those flows. Syncing, retrying and
 * scan-result handling are handed to separate runner classes that are given this view model.
 */
package app.scan.control

import analytics.events.Analytics
import analytics.events.AnalyticsHolder
import analytics.events.BarcodeScanErrorEvent
import analytics.events.UiEvent
import app.base.BaseViewModel
import app.batch3.AlreadyScanned
import app.batch3.AppPreferencesHolder
import app.batch3.AppPreferencesSource
import app.batch3.BatchCreated
import app.batch3.BatchPresentation
import app.batch3.BatchScanDependencies
import app.batch3.BatchSyncer
import app.batch3.ErrorRepositoryHolder
import app.batch3.PalletLabelLinked
import app.batch3.RetryScanItemUseCase
import app.batch3.ScanCallback
import app.batch3.Scanned
import app.batch3.ScanInfoMapper
import app.batch3.ScanEvent as ScanResult
import app.batch3.ScanUseCases
import app.batch3.UnexpectedError
import app.feedback.ToastHelper
import app.model.PresentationResources
import app.util.dispatch
import app.util.logError
import app.scan.jwt.ScanInfoDetailsCard
import app.scan.jwt.ScanInfoItemsData
import app.config.ConnectivityChecker
import app.scan.control.ScanEvent as BarcodeScannerState
import com.eldaza.partners.scan.model.ScanComponentType
import app.batch3.IntendedBarcode
import com.eldaza.partners.scan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import com.eldaza.partners.scan.model.ScanType
import com.eldaza.partners.scan.model.ScanStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ScanViewModel(
    val addBarcodeUseCase: ScanUseCases,
    private val observeExpandedScannedItemsInfoUseCase: ScanInfoMapper,
    private val collapsedScannedItemsInfoUseCase: BatchScanDependencies,
    val retryErrorItemUseCase: RetryScanItemUseCase,
    private val getScanTitleUseCase: BatchPresentation,
    private val setScannerAnimationPreferenceUseCase: AppPreferencesHolder,
    private val getScannerAnimationPreferenceUseCase: AppPreferencesSource,
    private val scanAnalyticsEvents: AnalyticsHolder,
    val analytics: Analytics,
    val syncBatchUseCase: BatchSyncer,
    val connectivityCheck: ConnectivityChecker,
    val toast: ToastHelper,
    private val observeBoxWarningsUseCase: ErrorRepositoryHolder,
    presentationResources: PresentationResources,
    var selectedScanId: String?,
    val scanType: ScanType,
) : BaseViewModel() {

    /**
     * Only the scan strings are kept; this property shadows the constructor parameter of the same
     * name.
     */
    val presentationResources = presentationResources.scanStrings

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _scannerState = MutableStateFlow<BarcodeScannerState>(ClearBarcodeIndicator.instance)
    val scannerState: StateFlow<BarcodeScannerState> = _scannerState

    /**
     * Replaced wholesale by each emission of the collapsed-info observer, and reset to an empty
     * list when the batch is cleared.
     */
    private val _screenState = MutableStateFlow(DetailsListLoad(emptyList<Any>(), false))
    val screenState: StateFlow<DetailsListLoad> = _screenState

    private val _detailedInfoItems = MutableStateFlow(ScanInfoItemsData(emptyList<Any>()))
    val detailedInfoItems: StateFlow<ScanInfoItemsData> = _detailedInfoItems

    /**
     * Written by both the box-warnings and the box-title observers, so for BOX scans whichever
     * emits last sets the toolbar title.
     */
    private val _actionMessage = MutableStateFlow("")
    val actionMessage: StateFlow<String> = _actionMessage

    private val _isAnimatingEnabled = MutableStateFlow(true)
    val isAnimatingEnabled: StateFlow<Boolean> = _isAnimatingEnabled

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    /**
     * There is one job per observer, so a restart can cancel the previous collection before
     * starting a new one for the current batch id.
     */
    private var collapsedInfoJob: Job? = null
    private var detailedInfoJob: Job? = null
    private var boxWarningsJob: Job? = null
    private var boxInfoJob: Job? = null
    var hasLoadedOnce = false
    private var isScanActive = false

    /**
     * Observers start only if a batch id was passed in; with null, the screen stays empty until a
     * batch is created.
     */
    init {
        restartCollapsedInfo()
        restartExpandedInfo()
        restartBoxWarnings()
        restartBoxInfo()

        scope.launch {
            _isAnimatingEnabled.value = getScannerAnimationPreferenceUseCase()
        }

        // The sync callback turns off the refreshing flag that refresh() set.
        syncBatchUseCase.callback = ScanCallback { _isRefreshing.value = false }
    }

    fun restartExpandedInfo() {
        // Cancelled even when the id is null, so clearing the batch stops the old collection; its
        // last value stays in the flow until it is reset.
        detailedInfoJob?.cancel()
        selectedScanId?.let { id ->
            detailedInfoJob = scope.launch {
                observeExpandedScannedItemsInfoUseCase(id).collect { _detailedInfoItems.value = it }
            }
        }
    }

    fun restartCollapsedInfo() {
        collapsedInfoJob?.cancel()
        selectedScanId?.let { id ->
            collapsedInfoJob = scope.launch {
                collapsedScannedItemsInfoUseCase(id).collect { _screenState.value = it }
            }
        }
    }

    fun restartBoxWarnings() {
        boxWarningsJob?.cancel()
        selectedScanId?.let { id ->
            boxWarningsJob = scope.launch {
                observeBoxWarningsUseCase(id).collect { _actionMessage.value = it }
            }
        }
    }

    fun restartBoxInfo() {
        // Only BOX scans observe the title; for other scan types no job is started or cancelled
        // here.
        if (scanType == ScanType.BOX) {
            boxInfoJob?.cancel()
            selectedScanId?.let { id ->
                boxInfoJob = scope.launch {
                    getScanTitleUseCase(id).collect { _actionMessage.value = it }
                }
            }
        }
    }

    /**
     * Makes two passes over the same result: analytics first, then UI events and side effects, so
     * tracking is recorded before any navigation is dispatched.
     */
    fun handleResult(result: ScanResult) {
        // 1. Emit analytics
        when (result) {
            is AlreadyScanned -> scanAnalyticsEvents.analytics.trackEvent(UiEvent.scanBarcodeAlready)
            is BatchCreated -> { /* no analytics */ }
            is PalletLabelLinked -> Unit
            is Scanned -> scanAnalyticsEvents.analytics.trackEvent(UiEvent.scanBarcodeScanned)
            is UnexpectedError -> scanAnalyticsEvents.analytics.trackEvent(
                BarcodeScanErrorEvent(
                    result.barcode,
                    result.cause.message ?: "No message"
                )
            )
        }

        // 2. Dispatch UI events and side effects
        when (result) {
            is AlreadyScanned -> {
                sendUiEvent(AlreadyScannedEvent(result.barcode))
            }

            is BatchCreated -> {
                // A batch now exists, so batch actions are enabled. Observers restart only when
                // the id differs, so a repeated BatchCreated for the current batch keeps the
                // running collections. Example: with id null and batchId "b1", the id is set and
                // all four observers restart; a second "b1" changes nothing more.
                _actionEnabled.value = true
                if (selectedScanId != result.batchId) {
                    selectedScanId = result.batchId
                    restartCollapsedInfo()
                    restartExpandedInfo()
                    restartBoxWarnings()
                    restartBoxInfo()
                }
            }

            is Scanned -> {
                sendUiEvent(NoOpScanEvent.instance)
            }

            is UnexpectedError -> {
                // An exception without a message yields an empty UI text, while the analytics pass
                // above records "No message" instead.
                sendUiEvent(ScanErrorEvent(result.cause.message.orEmpty()))
                result.logError(result.cause.message.orEmpty(), result.cause)
            }

            is PalletLabelLinked -> {
                sendUiEvent(PalletScannedEvent(result.message))
                // After showing the pallet message, the screen leaves using the same direction as
                // the back action.
                dispatch(ScanNavDirections.INSTANCE)
            }
        }
    }

    fun sendUiEvent(event: BarcodeScannerState) {
        // Launched in scope so that callers need not suspend.
        scope.launch { sendEvent(event) }
    }

    fun onRetryDetailedScanInfoItem(item: ScanInfoDetailsCard) {
        // Each retry runs in its own coroutine, so the caller returns without waiting for it.
        scope.launch { RetryFailedActionsCollector(this@ScanViewModel, item).run() }
    }

    // What the scan screen (ScanFragment) reads and calls.

    val analyticsHolder: AnalyticsHolder get() = scanAnalyticsEvents

    val coroutineScope: CoroutineScope get() = scope

    val torchEnabled = MutableStateFlow(false)

    private val _scanUiState = MutableStateFlow<ScanUiState>(ScanIdle.instance)
    val scanUiState: StateFlow<ScanUiState> = _scanUiState

    val scanState: StateFlow<DetailsListLoad> get() = screenState

    val toolbarTitle: StateFlow<String> get() = actionMessage

    private val _toolbarMenu = MutableStateFlow<Int?>(null)
    /**
     * Null until onCameraReady or onDataWedgeReady runs; nulls are filtered out, so collectors
     * receive no menu before one of those calls.
     */
    val toolbarMenu: Flow<Int> = _toolbarMenu.filterNotNull()

    /**
     * Starts enabled only when a batch id was given; BatchCreated turns it on and
     * clearBoxScannedState turns it off.
     */
    private val _actionEnabled = MutableStateFlow(selectedScanId != null)
    val actionEnabledState: StateFlow<Boolean> = _actionEnabled

    val isBusyState: StateFlow<Boolean> get() = isLoading

    /** The texts of the events the screen shows as a snackbar or a toast. */
    val messages: Flow<String> = events.mapNotNull { event ->
        when (event) {
            is ScanErrorEvent -> event.message
            is AlreadyScannedEvent -> event.message
            is MultipleBarcodeEvent -> event.message
            is PalletScannedEvent -> event.message
            else -> null
        }
    }

    fun onBackPressed() {
        dispatch(ScanNavDirections.INSTANCE)
    }

    fun onCameraReady() {
        _toolbarMenu.value = R.menu.scan_toolbar_menu_camera
    }

    fun onDataWedgeReady() {
        _toolbarMenu.value = R.menu.scan_toolbar_menu_datawedge
    }

    /** Retries every card of the batch whose items need action. */
    fun retry() {
        // Reads the collapsed list, not the detailed items, and retries only ACTION_REQUIRED
        // cards. Example: three cards with one needing action start one retry; an empty list
        // starts none.
        screenState.value.list.filterIsInstance<ScanInfoDetailsCard>()
            .filter { it.status == ScanStatus.ACTION_REQUIRED }
            .forEach { onRetryDetailedScanInfoItem(it) }
    }

    fun refresh() {
        // Set before the sync starts; the ScanCallback installed in init sets it back to false.
        _isRefreshing.value = true
        scope.launch { syncItems() }
    }

    suspend fun syncItems() {
        SyncItemsCoroutine(this).run()
    }

    fun onSyncToggled(isFetchInProgress: Boolean) {
        // Both flows mirror the same flag, so the busy indicator and the scan UI state stay in
        // step.
        _isLoading.value = isFetchInProgress
        _scanUiState.value = Syncing(isFetchInProgress)
    }

    /** Starts a new batch: the next scan creates it. */
    suspend fun clearBoxScannedState() {
        // The id is cleared first so that the four restarts below only cancel the running
        // observers. The flows are reset afterwards, so no final emission can refill them.
        selectedScanId = null
        _actionEnabled.value = false
        restartCollapsedInfo()
        restartExpandedInfo()
        restartBoxWarnings()
        restartBoxInfo()
        _screenState.value = DetailsListLoad(emptyList<Any>(), false)
        _detailedInfoItems.value = ScanInfoItemsData(emptyList<Any>())
        _actionMessage.value = ""
    }

    /** Stores the scanner animation preference and shows the change at once. */
    suspend fun setScannerAnimation(enabled: Boolean) {
        // Persisted before the flow changes, so if storing throws, the screen keeps showing the
        // old setting.
        setScannerAnimationPreferenceUseCase(enabled)
        _isAnimatingEnabled.value = enabled
    }

    suspend fun setTorchEnabled(enabled: Boolean) {
        // Only publishes the request as UI state; nothing here touches the camera.
        _scanUiState.value = OnSelectFlash(enabled)
    }

    suspend fun handleScanResult(result: IntendedBarcode, scanComponentType: ScanComponentType) {
        // The collector receives this view model and the scanner source along with the barcode.
        ScanResultCollector(this, scanComponentType, result).run()
    }
}
