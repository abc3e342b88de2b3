/*
 * On invoke, launches AuthLaunchCoroutine(receiver).run() on the receiver's scope and returns
 * without waiting for it.
 */
package app.dashboard

import kotlinx.coroutines.launch

internal class RefreshReference(private val receiver: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        receiver.scope.launch { app.dashboard.AuthLaunchCoroutine(receiver).run() }
    }
}
