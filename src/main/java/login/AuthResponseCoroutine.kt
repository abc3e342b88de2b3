/*
 * Marks the supplier state AUTHORIZED. If setState throws, the exception is logged under the
 * CoroutineScope class name and becomes a LoginError of type 1 on mutableState.
 */
package login

import util.logError
import login.LoginError as ErrorState
import state.SupplierStateConstants
import kotlinx.coroutines.CoroutineScope

suspend fun LoginViewModel.authResponseCoroutine() {
    try {
        val supplier = loginUseCase
        supplier.setState(SupplierStateConstants.AUTHORIZED)
    } catch (e: Exception) {
        val simpleName = CoroutineScope::class.simpleName
        val tag = simpleName ?: CoroutineScope::class.toString()
        logError(tag, "Auth response", e)
        val _state = mutableState
        val errorState = ErrorState(e, 1)
        _state.value = errorState
    }
}
