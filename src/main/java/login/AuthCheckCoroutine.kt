package login

import auth.AuthStatus
import auth.AuthenticatedStatus

suspend fun LoginViewModel.authCheckCoroutine() {
    val supplier = this.authSession
    // Only acts from Initial status; any other status returns without changing anything.
    if (supplier.status != AuthStatus.Initial) {
        return
    }
    val holder = supplier.stateHolder
    val stateManager = holder.stateStore
    val storedAuthState = stateManager.current()

    if (storedAuthState.isAuthorized && holder.hasSession() && stateManager.savedAccount() != null) {
        supplier.updateStatus(AuthenticatedStatus(false))
        return
    }

    // A session without a saved account triggers refresh; anything else becomes Unauthenticated.
    if (holder.hasSession() && supplier.stateStore.savedAccount() == null) {
        supplier.refresh()
    } else {
        supplier.updateStatus(AuthStatus.Unauthenticated)
    }
}
