/*
 * Feeds the network error bus flow into a BatchTitleContinuation for this view model.
 */
package app.auth2

import app.util.FlowAwaitUtils

class AuthStateCollector(val viewModel: AuthViewModel) {

    suspend fun run() {
        FlowAwaitUtils.collect(viewModel.networkErrorBus.flow, BatchTitleContinuation(viewModel, null))
    }
}
