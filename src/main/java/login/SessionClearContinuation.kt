/*
 * Coroutine body that reloads suppliers through the view model's login use case.
 */
package login

import kotlinx.coroutines.CoroutineScope

internal class SessionClearContinuation(
  private val receiver: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.loginUseCase.loadSuppliers()
    }
}
