/*
 * Supplies the confirm-dialog callbacks. Receiver 0 launches configurationCoroutine, receiver 1
 * finishes the activity, and any other value does nothing.
 */
package login

import com.eldaza.partners.scan.presentation.screens.login.LoginFragment
import kotlinx.coroutines.launch

internal class LoginNavigationAction(
  private val fragment: LoginFragment,
  private val receiver: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when(receiver) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.scope.launch { viewModel.configurationCoroutine() }
                Unit
            }
            1 -> {
                fragment.activity?.finish()
                Unit
            }
            else -> Unit
        }
}
