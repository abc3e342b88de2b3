/*
 * Launches on viewModel.scope without waiting. Kind 0 runs sessionCheckCoroutine, which starts
 * analytics. Any other kind runs secondaryCheckCoroutine, which stops it.
 */
package login

import kotlinx.coroutines.launch

class LaunchCoroutineAction(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        launch()
    }

    fun launch() {
        when (kind) {
            0 -> viewModel.scope.launch { viewModel.sessionCheckCoroutine() }
            else -> viewModel.scope.launch { viewModel.secondaryCheckCoroutine() }
        }
    }
}
