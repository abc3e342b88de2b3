package app.auth2

import analytics.events.Analytics
import analytics.events.UserEvent
import app.auth.AuthChecks
import app.base.BaseViewModel
import app.connectivity.ConnectivityChecker
import app.network.NetworkErrorBus
import app.config.NetworkStatusHolder
import app.batch3.AuthStateChecker
import app.batch3.EmptyErrorResult
import app.batch3.NoSourceError
import app.batch3.OtherError
import app.batch3.ScanCancelledError
import app.batch3.UnreadableCodeError
import app.util.Utils
import kotlinx.coroutines.flow.MutableStateFlow

class AuthViewModel(
    val authChecker: AuthChecks,
    val analytics: Analytics,
    val tokenRefreshUseCase: AuthStateChecker,
    val connectivityCheck: ConnectivityChecker,
    val networkErrorBus: NetworkErrorBus,
    val networkStatusProvider: NetworkStatusHolder
) : BaseViewModel() {

    /**
     * Starts at Address; authState is the same flow object, so writes through either reach every
     * collector.
     */
    val _authState: MutableStateFlow<Any> = MutableStateFlow(Address)
    val authState: MutableStateFlow<Any> = _authState

    suspend fun refreshToken() {
        val authState = _authState
        // Set before the check runs, so observers see this state for the whole refresh.
        authState.value = BatchIdGeneratorContinuation
        try {
            val result = tokenRefreshUseCase.checkAuthState()
            // ScanCancelledError and EmptyErrorResult count as authorized, UnreadableCodeError
            // sends no authorization event, and OtherError and NoSourceError end in Carrier. Any
            // other result leaves the in-progress state and sends nothing.
            when (result) {
                is ScanCancelledError -> {
                    authState.value = AnyMatcher
                    analytics.trackEvent(UserEvent.loginTokenRefreshed)
                    sendAuthEvent(authorized = true)
                }
                is EmptyErrorResult -> {
                    authState.value = BoxCreatorContinuation
                    sendAuthEvent(authorized = true)
                }
                is UnreadableCodeError -> {
                    authState.value = AddBoxUseCase
                    analytics.trackEvent(UserEvent.loginNotConnected)
                }
                is OtherError -> {
                    Utils.logErrorAndGet("AuthTokenRefresh", "TokenRefreshFail", result.error, 8)
                    authState.value = Carrier
                    sendAuthEvent(authorized = false)
                }
                is NoSourceError -> {
                    authState.value = Carrier
                    sendAuthEvent(authorized = false)
                }
            }
        } catch (e: Throwable) {
            // A throw from the check is handled like OtherError: logged, Carrier, unauthorized.
            Utils.logErrorAndGet("AuthTokenRefresh", "TokenRefreshFail", e, 8)
            authState.value = Carrier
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
}
