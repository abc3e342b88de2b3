/*
 * Coroutine body that passes the supplier and the confirmation flag to the login use case's
 * selectSupplier.
 */
package login

import kotlinx.coroutines.CoroutineScope
import app.scan.jwt.Supplier

internal class SubmitContinuation(
  private val receiver: LoginViewModel,
  private val supplier: Supplier,
  private val confirmed: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.loginUseCase.selectSupplier(supplier, confirmed)
    }
}
