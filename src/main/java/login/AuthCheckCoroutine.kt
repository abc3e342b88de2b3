/*
 * Picks the next login step, and only while state is Idle.instance. When authorized with a stored
 * supplier, it sets LoggedInSuccess(false). When authorized without one, it calls storeUser. When
 * not authorized, it sets the authorizing state.
 */
package login

import app.batch3.LoggedInSuccess as AuthenticatedStatus
import state.SupplierStateConstants

suspend fun LoginViewModel.authCheckCoroutine() {
    val supplier = this.loginUseCase
    if (state.value != Idle.instance) {
        return
    }
    val stateManager = authStateManager
    val storedAuthState = stateManager.authState

    if (storedAuthState.isAuthorized && stateManager.getSupplier() != null) {
        supplier.setState(AuthenticatedStatus(false))
        return
    }

    if (storedAuthState.isAuthorized && stateManager.getSupplier() == null) {
        supplier.storeUser()
    } else {
        supplier.setState(SupplierStateConstants.authorizing)
    }
}
