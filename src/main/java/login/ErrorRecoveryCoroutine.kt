/*
 * After a LoginError of type 2, reloads the suppliers once per configuration. Any other state, or
 * a second type 2 error, sets the authorizing state instead.
 */
package login

import login.LoginError as ErrorState
import state.SupplierStateConstants

suspend fun LoginViewModel.errorRecoveryCoroutine() {
    val current = state.value
    if (current is ErrorState) {
        if (current.type == 2) {
            if (!pendingRedirect) {
                // Only one refresh attempt until the next configuration.
                pendingRedirect = true
                loginUseCase.loadSuppliers()
                return
            }
        }
    }

    loginUseCase.setState(SupplierStateConstants.authorizing)
}
