package app.auth2

import app.network.CartCache
import kotlin.coroutines.Continuation

/**
 * Collector of the network error bus: an error the server answered with 401 (the session can't
 * recover from it) asks for a login; other upload errors stay with their items.
 */
class BatchTitleContinuation(val viewModel: AuthViewModel, val completion: Continuation<Unit>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(error: Any?) {
        if (CartCache().toErrorCode(error as Throwable) != "UNAUTHORIZED") return
        viewModel.authState.value = AuthStateLoginRequired
        viewModel.sendAuthEvent(authorized = false)
    }
}
