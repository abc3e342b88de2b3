/*
 * Feeds the network state flow into a ContainerStatusSwitchMap built for this view model.
 */
package app.auth2

import app.util.FlowAwaitUtils

class AuthEventCollector(val viewModel: AuthViewModel) {

    suspend fun run() {
        FlowAwaitUtils.collect(viewModel.networkStatusProvider.networkState, ContainerStatusSwitchMap(viewModel, null))
    }
}
