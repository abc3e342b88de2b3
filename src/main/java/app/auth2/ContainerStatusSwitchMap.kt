package app.auth2

import kotlin.coroutines.Continuation

/**
 * Collector of the network state: when a network comes back after being offline, the login state
 * is checked again.
 */
class ContainerStatusSwitchMap(val viewModel: AuthViewModel, val completion: Continuation<Unit>?) : suspend (Unit) -> Unit {
    override suspend fun invoke(state: Unit) {
        if (viewModel.authState.value is AuthStateNotConnected) {
            TokenExpiryCheck(viewModel, false).run()
        }
    }
}
