package app.auth2

import kotlin.coroutines.Continuation

/**
 * Collector of the network error bus: an error the session can't recover from asks for a login.
 */
class BatchTitleContinuation(val viewModel: AuthViewModel, val completion: Continuation<Unit>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(error: Any?) {
        viewModel.authState.value = AuthStateLoginRequired
        viewModel.sendAuthEvent(authorized = false)
    }
}
