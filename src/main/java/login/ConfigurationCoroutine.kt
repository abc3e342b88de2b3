package login

import common.logError
import common.sendEffect
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

suspend fun LoginViewModel.configurationCoroutine() {
    // Cleared so that a code-2 error can trigger one refresh again after this configuration.
    pendingRedirect = false
    // When offline, both the state and a NoConnectionEvent are set, and initialization is skipped.
    if (!connectionChecker.isAvailable()) {
        val offline = NoConnectionState
        mutableState.value = offline
        sendEffect(NoConnectionEvent)
        return
    }

    try {
        val initSuccess = authConfig.initialize()
        if (!initSuccess) {
            val cause = authConfig.configurationError
            val error = "Configuration failed: $cause"
            val errorState = ErrorState(error)
            mutableState.value = errorState
            return
        }

        val loadingState = LoadingState
        mutableState.value = loadingState

        val currentConfig = authIntentCreator
        val initialState = currentConfig.configuration
        val stateManager = stateStore
        // A missing endpoint throws here and ends as ErrorState(e, 1) below.
        val i = initialState.authorizationEndpoint!!
        val j = initialState.tokenEndpoint!!
        val k = initialState.endSessionEndpoint!!
        // Rebuilt without a registration endpoint; the store then holds a fresh AuthState with no
        // tokens.
        val newConfig = AuthorizationServiceConfiguration(i, j, null, k)
        stateManager.replace(AuthState(newConfig))

        val loginIntent = currentConfig.createAuthIntent()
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
