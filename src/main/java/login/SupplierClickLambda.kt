package login

import app.scan.jwt.Supplier
import com.eldaza.partners.scan.presentation.screens.login.LoginFragment
import kotlinx.coroutines.launch

/**
 * Kind 5 of the R8-merged DispatchLambda, as its own class: the supplier row click of the login
 * screen.
 */
class SupplierClickLambda(
    val captured: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // LoginFragment submit callback.
        val continuation = argument as Supplier
        val fragment = captured as LoginFragment
        val viewModel = fragment.viewModel
        val coroutine = SubmitContinuation(viewModel, continuation, false)
        viewModel.scope.launch(block = coroutine)
        return Unit
    }
}
