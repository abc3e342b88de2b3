/*
 * Extension functions on LoginViewModelHolder that the supplier session calls to drive the login
 * view model: some launch coroutines in the view model's scope, the rest set the screen state at
 * once by writing mutableState.
 */
package login

import app.batch3.ConfirmSupplierChange
import app.scan.jwt.Supplier
import kotlinx.coroutines.launch

// What the supplier session (SupplierSessionManager.setState) asks of the login screen's view model.

fun LoginViewModelHolder.startAuthorization() {
    viewModel.scope.launch { viewModel.configurationCoroutine() }
}

/** Exchanges the authorization code the browser returned (PKCE verifier included) for tokens. */
fun LoginViewModelHolder.exchangeAuthorizationCode() {
    // Without a stored authorization response there is nothing to exchange, so the call returns
    // quietly.
    val response = viewModel.authorizationResponse ?: return
    viewModel.authorizationService.performTokenRequest(response.createTokenExchangeRequest(), TokenExchangeCallback(viewModel))
}

fun LoginViewModelHolder.onUserStored() {
    viewModel.scope.launch(block = SessionClearContinuation(viewModel))
}

fun LoginViewModelHolder.showLoading() {
    viewModel.mutableState.value = Loading.instance
}

fun LoginViewModelHolder.showError(message: String) {
    // The 2 is LoginError's type argument, passed by both showError overloads.
    viewModel.mutableState.value = LoginError(message, 2, null)
}

fun LoginViewModelHolder.showError(cause: Throwable) {
    viewModel.mutableState.value = LoginError(cause, 2)
}

fun LoginViewModelHolder.showSuppliers(suppliers: List<*>) {
    viewModel.mutableState.value = SupplierChoose(suppliers)
}

fun LoginViewModelHolder.confirmSupplierChange(chosen: Supplier, current: Supplier?) {
    // The chosen and current suppliers reach the save step wrapped in a ConfirmSupplierChange.
    viewModel.scope.launch(block = TokenSaveContinuation(viewModel, ConfirmSupplierChange(chosen, current)))
}

fun LoginViewModelHolder.onLoggedIn(isNewSupplier: Boolean) {
    viewModel.mutableState.value = Success(isNewSupplier)
}
