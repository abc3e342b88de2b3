/*
 * Starts a login. It first waits for an event collector. When offline, it sets Idle and dispatches
 * RetryAction. Otherwise it initializes the auth configuration, sets Loading, saves a fresh
 * AuthState built from the configured endpoints and dispatches StartAuthorization with the
 * authorization intent. A failed initialize, or any exception along the way, ends in a LoginError
 * of type 1.
 */
package login

import util.logError
import app.util.dispatch as sendEffect
import login.Idle.instance as NoConnectionState
import login.RetryAction.instance as NoConnectionEvent
import login.LoginError as ErrorState
import login.Loading.instance as LoadingState
import login.StartAuthorization as LaunchAuthIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

suspend fun LoginViewModel.configurationCoroutine() {
    // Clears the flag so that errorRecoveryCoroutine may again try one supplier reload.
    pendingRedirect = false
    // The screen collects the events only while started, and an event sent before is lost: after a
    // log out this runs from the new screen's onViewCreated, and nothing below suspends.
    events.subscriptionCount.first { it > 0 }
    if (!connectivityCheck.isOnline()) {
        val offline = NoConnectionState
        mutableState.value = offline
        sendEffect(NoConnectionEvent)
        return
    }

    try {
        val initSuccess = authConfiguration.initialize()
        if (!initSuccess) {
            val cause = authConfiguration.errorMessage
            val error = "Configuration failed: $cause"
            val errorState = ErrorState(error, 1, null)
            mutableState.value = errorState
            return
        }

        val loadingState = LoadingState
        mutableState.value = loadingState

        val currentConfig = authIntentCreator
        val initialState = currentConfig.authConfig
        val stateManager = authStateManager
        // A missing endpoint throws here and is caught below as a type 1 LoginError, so nothing is
        // saved.
        val authorizationEndpoint = initialState.authorizationEndpointUri!!
        val tokenEndpoint = initialState.tokenEndpointUri!!
        val endSessionEndpoint = initialState.endSessionEndpointUri!!
        // The null argument is the registration endpoint. A new AuthState holds no tokens, so
        // isAuthorized stays false until a response is stored.
        val newConfig = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint, null, endSessionEndpoint)
        stateManager.saveAuthState(AuthState(newConfig))

        val loginIntent = currentConfig.createAuthorizationIntent()
        val successAction = LaunchAuthIntent(loginIntent)
        sendEffect(successAction)
    } catch (e: Exception) {
        val simpleName = CoroutineScope::class.simpleName
        val tag = simpleName ?: CoroutineScope::class.toString()
        logError(tag, "Configuration error", e)
        val errorState = ErrorState(e, 1)
        mutableState.value = errorState
    }
}
