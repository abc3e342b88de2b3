/*
 * Handles an AppAuth token exchange result. The response or error is stored in the auth state
 * manager before the updated state is checked. If the state is authorized, the user is stored in a
 * coroutine on the view model's scope. Otherwise the failure is logged, and LoginErrorReporter is
 * launched with the exception.
 */
package login

import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import util.logError

internal class TokenExchangeCallback(
  private val receiver: LoginViewModel,
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        response: TokenResponse?,
        exception: AuthorizationException?,
    ) {
        val authStateManager = receiver.authStateManager
        authStateManager.updateTokenResponse(response, exception)
        val authState = authStateManager.authState
        val scope = receiver.scope
        if (authState.isAuthorized) {
            scope.launch { receiver.loginUseCase.storeUser() }
            return
        }
        val tag = LoginViewModel::class.simpleName ?: LoginViewModel::class.toString()
        logError(
            tag,
            "Failed to exchange code", Exception("Token exchange exception", exception),
        )
        scope.launch(block = LoginErrorReporter(receiver, exception, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
