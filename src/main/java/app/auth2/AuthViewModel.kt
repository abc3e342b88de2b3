package app.auth2

import analytics.events.Analytics
import analytics.events.UserEvent
import app.auth.AuthChecks
import app.base.BaseViewModel
import app.network.ConnectivityChecker
import app.network.NetworkErrorBus
import app.config.NetworkStatusHolder
import app.batch3.AuthStateChecker
import app.batch3.EmptyErrorResult
import app.batch3.NoSourceError
import app.batch3.OtherError
import app.batch3.ScanCancelledError
import app.batch3.UnreadableCodeError
import util.logError
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    val authChecker: AuthChecks,
    val analytics: Analytics,
    val tokenRefreshUseCase: AuthStateChecker,
    val connectivityCheck: ConnectivityChecker,
    val networkErrorBus: NetworkErrorBus,
    val networkStatusProvider: NetworkStatusHolder
) : BaseViewModel() {

    /**
     * Starts at AuthStateUnknown; authState is the same flow object, so writes through either reach every
     * collector.
     */
    val _authState: MutableStateFlow<AuthState> = MutableStateFlow(AuthStateUnknown)
    val authState: MutableStateFlow<AuthState> = _authState

    suspend fun refreshToken() {
        val authState = _authState
        // Set before the check runs, so observers see this state for the whole refresh.
        authState.value = AuthStateRefreshing
        try {
            val result = tokenRefreshUseCase.checkAuthState()
            // ScanCancelledError and EmptyErrorResult count as authorized, UnreadableCodeError
            // sends no authorization event, and OtherError and NoSourceError end in AuthStateLoginRequired. Any
            // other result leaves the in-progress state and sends nothing.
            when (result) {
                is ScanCancelledError -> {
                    authState.value = AuthStateLoggedIn
                    analytics.trackEvent(UserEvent.loginTokenRefreshed)
                    sendAuthEvent(authorized = true)
                }
                is EmptyErrorResult -> {
                    authState.value = AuthStateNone
                    sendAuthEvent(authorized = true)
                }
                is UnreadableCodeError -> {
                    authState.value = AuthStateNotConnected
                    analytics.trackEvent(UserEvent.loginNotConnected)
                }
                is OtherError -> {
                    logError("AuthTokenRefresh", "TokenRefreshFail", result.e)
                    authState.value = AuthStateLoginRequired
                    sendAuthEvent(authorized = false)
                }
                is NoSourceError -> {
                    authState.value = AuthStateLoginRequired
                    sendAuthEvent(authorized = false)
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Any other throw from the check is handled like OtherError: logged, AuthStateLoginRequired, unauthorized.
            logError("AuthTokenRefresh", "TokenRefreshFail", e)
            authState.value = AuthStateLoginRequired
            sendAuthEvent(authorized = false)
        }
    }

    /**
     * Each call tracks exactly one of the two authorization events.
     */
    fun sendAuthEvent(authorized: Boolean) {
        if (authorized) {
            analytics.trackEvent(UserEvent.userAuthorized)
        } else {
            analytics.trackEvent(UserEvent.userAuthorizedNot)
        }
    }

    /**
     * Hands each login state to [handler] while the activity collects.
     */
    suspend fun observeCrossFlowEvents(owner: LifecycleOwner, handler: (Any) -> Any) {
        authState.collect { handler(it) }
    }

    /**
     * Hands each one-off event of this view model (a destination) to [handler].
     */
    suspend fun observeLegacyBridgeEvents(owner: LifecycleOwner, handler: (Any) -> Unit) {
        events.collect { handler(it) }
    }

    /**
     * Follows network errors and network changes, and renews the session without a browser
     * whenever a refresh is asked for.
     */
    fun observeBrowserlessLogins() {
        scope.launch { AuthStateCollector(this@AuthViewModel).run() }
        scope.launch { AuthEventCollector(this@AuthViewModel).run() }
        scope.launch { authState.collect { if (it is AuthStateLoggedOut) refreshToken() } }
    }

    /**
     * Opening the app bar's menu checks the login state again, without sending to login.
     */
    fun maybeEmitSettingEvent() {
        scope.launch { TokenExpiryCheck(this@AuthViewModel, true).run() }
    }

    /**
     * On the orders screen a start checks the token and sends to login when no supplier is
     * stored; elsewhere the check is forced and never navigates.
     */
    fun onAppStarted(isOnOrdersScreen: Boolean) {
        scope.launch { TokenExpiryCheck(this@AuthViewModel, !isOnOrdersScreen).run() }
    }
}
