package login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.openid.appauth.AuthorizationException
import state.SupplierStateConstants

// What the login screen's buttons and the browser's answer ask of the view model.

/** Signs in through the browser: the supplier session moves to authorizing. */
fun LoginViewModel.startLogin() = loginUseCase.setState(SupplierStateConstants.authorizing)

fun LoginViewModel.onScanAuthClicked() = startLogin()

/** The browser came back without a code: a type 1 LoginError. */
suspend fun LoginViewModel.onAuthorizationFailed(error: AuthorizationException?) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (LoginErrorReporter(this@onAuthorizationFailed, error, null) as suspend CoroutineScope.() -> Unit)(this)
}
