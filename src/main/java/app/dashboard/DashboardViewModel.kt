package app.dashboard

import analytics.events.Analytics
import app.auth3.AuthConfiguration
import app.auth3.AuthStateManager
import app.scan.jwt.DashboardEntry
import app.model.PresentationResources
import app.scan.jwt.WhatsNewInfo
import app.batch3.SyncBatchesUseCase
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.auth.JwtTokenParser
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.base.BaseViewModel as SimpleFlowViewModel
import app.auth3.AuthRequestFactory as AuthIntentCreator
import app.config.ConnectivityChecker as ConnectivityCheck
import app.feedback.FeedbackHelper as SupportMenuOptionsHelper
import app.feedback.ToastHelper as ToastWrapper
import app.batch3.AppUpdateChecker as GetWhatsNewContentUseCase
import app.batch3.BatchSubmitter as RemoveBatchUseCase
import app.batch3.SessionCleaner as LogoutUseCase
import app.batch3.DashboardHolder as ObserveDashboardItemsUseCase
import app.strings.DashboardStrings
import app.util.ResultDispatcher
import navigation.Destination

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
    val jwtTokenParser: JwtTokenParser,
    presentationResources: PresentationResources,
    isNewSupplier: Boolean,
) : SimpleFlowViewModel() {
    val dashboardStrings = presentationResources.dashboardStrings

    /** The dashboard's texts, under the name the coroutines read them. */
    val presentationResources: DashboardStrings = presentationResources.dashboardStrings

    /** The help menu's e-mails (feedback, report a problem) and its options dialog. */
    val emailSender get() = supportMenuOptionsHelper
    val menuHandler get() = supportMenuOptionsHelper
    /**
     * Starts as an empty list until the first emission from observeDashboardItems arrives.
     */
    val dashboardState = MutableStateFlow(emptyList<DashboardEntry>())

    /** Texts the screen shows as a toast (it collects them from onResume). */
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** Whether the dashboard's action shows; it does by default. */
    val actionShown = MutableStateFlow(true)

    /** The Token menu item's label: when the signed-in user's access token expires; null when signed out. */
    val menuLabel = MutableStateFlow<MenuLabel?>(null)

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
        getWhatsNewContentUseCase.checkForUpdate()?.let { whatsNew ->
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

    fun dispatchEvent(event: Any) = ResultDispatcher.dispatch(this, event)

    fun navigate(destination: Destination) = ResultDispatcher.dispatch(this, destination)

    fun onEvent(event: DashboardEvent) {
        if (event == DashboardEvent.ShowHelpMenu) scope.launch { SupportMenuCoroutine(this@DashboardViewModel).run() }
    }

    /**
     * On each return to the dashboard the local batches are read again (what's new was asked for
     * once, when the view model started), and the Token item's label follows the current token.
     */
    fun pullData() {
        menuLabel.value = authStateManager.getAccessToken()?.let { token ->
            MenuLabel(dashboardStrings.resources.getString(R.string.dashboard_token_expires, expiry(jwtTokenParser.parseToken(token).body.exp)))
        }
        observeDashboardItems()
    }

    /** Log out (after the user confirmed): end the session in the browser. */
    fun logout() {
        scope.launch { AuthLaunchCoroutine(this@DashboardViewModel).run() }
    }

    /** Log out while offline: the session is cleared here only. */
    fun requestLogout() {
        scope.launch { loadAndNavigateCoroutine() }
    }

    /** Back from the end-session page: clear the session and leave. */
    suspend fun loadAndNavigateToScannedContainer() = loadAndNavigateCoroutine()

    fun removeBatch(batchName: String, batchId: String) {
        scope.launch { batchStatusCoroutine(batchName, batchId) }
    }

    /** The log-out confirmation was cancelled: nothing was started, so nothing is undone. */
    fun onLogoutDismissed() {}

    fun resetActionToShownByDefault() {
        actionShown.value = true
    }

    /** The app's legal notice, in a dialog. */
    suspend fun showLegalModal() =
        sendEvent(ShowDialogEvent(R.string.dashboard_menu_legal, dashboardStrings.resources.getString(R.string.dashboard_legal_notice)))

    /** The claims of the signed-in user's access token (user, e-mail, roles, expiry), in a dialog; nothing when signed out. */
    suspend fun showJwtTokenModal() {
        val body = jwtTokenParser.parseToken(authStateManager.getAccessToken() ?: return).body
        val claims = dashboardStrings.resources.getString(R.string.dashboard_token_claims,
            body.preferredUsername, body.email, body.realmAccess.roles.joinToString(), expiry(body.exp))
        sendEvent(ShowDialogEvent(R.string.dashboard_menu_token, claims))
    }

    /** A token's expiry (seconds since the epoch) as the device shows dates and times. */
    private fun expiry(exp: Long) = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(exp * 1000))
}

/** The text a menu item's title shows after its own. */
class MenuLabel(val text: String)

/** The first load: after a supplier change, says so and syncs the batches; then what's new. */
class CheckoutViewModel(private val isNewSupplier: Boolean, private val viewModel: DashboardViewModel) {
    suspend fun run() = viewModel.refreshWhenEnabledCoroutine(isNewSupplier)
}
