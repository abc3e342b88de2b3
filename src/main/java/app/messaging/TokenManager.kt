/*
 * Starts fetching the Firebase Installations ID in the background as soon as an instance is
 * created. A companion helper runs suspend calls one after another and rethrows the first failure
 * only after all of them have run. The fetch runs in the instance's own IO scope, launched from
 * init.
 */
package app.messaging

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

class TokenManager : ManagerScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    init { scope.launch {
        fetchToken()
    } }

    private suspend fun fetchToken() {
        // Turns the callback-based task into a flow: only a successful task emits its result, and
        // awaitClose keeps the producer open until the collector stops.
        val stream = callbackFlow {
            FirebaseInstallations.getInstance().id.addOnCompleteListener {
                if (it.isSuccessful) {
                    trySend(it.result)
                }
            }
            awaitClose()
        }

        // first() takes the first emitted ID and then cancels the flow, while retry(2) re-runs the
        // producer up to two more times if it throws.
        val token = stream.retry(2).first()
    }

    companion object {
        suspend fun runAllSafely(list: List<suspend () -> Unit>, collector: ListCollector) {
            val calls = mutableListOf<suspend () -> Unit>()
            // The calls are copied into calls inside the block passed to collector.update, and the
            // loop then runs whatever calls holds.
            collector.update { calls.addAll(list) }
            // Every call runs even if an earlier one fails; later failures are attached as suppressed.
            var failure: Throwable? = null
            for (call in calls) {
                try {
                    call()
                } catch (t: Throwable) {
                    if (failure == null) {
                        failure = t
                    } else {
                        failure.addSuppressed(t)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }
    }
}
