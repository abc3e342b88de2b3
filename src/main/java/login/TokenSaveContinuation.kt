/*
 * Coroutine body that casts the supplier state to the change-required case, dispatches a
 * ConfirmSupplierChange carrying both suppliers, and then reports screen 3 to analytics. Any other
 * state type throws ClassCastException.
 */
package login

import kotlinx.coroutines.CoroutineScope
import app.batch3.ConfirmSupplierChange as SupplierChangeRequired
import app.util.ResultDispatcher
import app.util.SupplierState

internal class TokenSaveContinuation(
  private val receiver: LoginViewModel,
  private val state: SupplierState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val change = state as SupplierChangeRequired
        ResultDispatcher.dispatch(receiver, ConfirmSupplierChange(change.chosenSupplier, change.currentSupplier))
        receiver.analytics.showScreen(3)
    }
}
