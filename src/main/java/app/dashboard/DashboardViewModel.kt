package app.dashboard

import analytics.events.Analytics
import app.auth3.AuthConfiguration
import app.auth3.AuthStateManager
import app.scan.jwt.DashboardEntry
import app.model.PresentationResources
import app.scan.jwt.WhatsNewInfo
import app.batch3.SyncBatchesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class DashboardViewModel(
    val observeDashboardItemsUseCase: ObserveDashboardItemsUseCase,
    val getWhatsNewContentUseCase: GetWhatsNewContentUseCase,
    val removeBatchUseCase: RemoveBatchUseCase,
    val authIntentCreator: AuthIntentCreator,
    val authConfiguration: AuthConfiguration,
    val connectivityCheck: ConnectivityCheck,
    val analytics: Analytics,
    val logoutUseCase: LogoutUseCase,
    val syncBatchesUseCase: SyncBatchesUseCase,
    val authStateManager: AuthStateManager,
    val supportMenuOptionsHelper: SupportMenuOptionsHelper,
    val json: Json,
    val toastWrapper: ToastWrapper,
    presentationResources: PresentationResources,
    isNewSupplier: Boolean,
) : SimpleFlowViewModel() {
    val dashboardStrings = presentationResources.dashboardStrings
    /**
     * Starts as an empty list until the first emission from observeDashboardItems arrives.
     */
    val dashboardState = MutableStateFlow(emptyList<DashboardEntry>())

    /**
     * Holds the single active collector, so repeated observe calls never leave two writers on
     * dashboardState.
     */
    private var refreshJob: Job? = null

    init {
        // Runs in viewModelScope and is cancelled with it. Item observation below starts at once,
        // without waiting for it.
        viewModelScope.launch {
            with(CheckoutViewModel(isNewSupplier, this@DashboardViewModel)) {
                run()
            }
        }
        observeDashboardItems()
    }

    /**
     * Null content dispatches nothing. Otherwise the info is sent as a JSON string.
     */
    suspend fun fetchWhatsNew() {
        getWhatsNewContentUseCase.invoke()?.let { whatsNew ->
            dispatchEvent(DisplayWhatsNew(json.encodeToString(WhatsNewInfo.serializer(), whatsNew)))
        }
    }

    fun observeDashboardItems() {
        // Cancel before relaunching so only the newest collection updates dashboardState.
        refreshJob?.cancel()
        refreshJob = observeDashboardItemsUseCase.observe()
            .onEach { dashboardState.value = it }
            .launchIn(viewModelScope)
    }
}
