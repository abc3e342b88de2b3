/*
 * Analytics is recorded first, and the details action is sent only after track returns, so a
 * throwing tracker stops the send.
 */
package app.batch2

import analytics.events.UiEvent
import app.util.ResultDispatcher

/**
 * Tracks bottomMenuRemoveCarrierName, then sends the details action.
 */
class RemoveCarrierNameAction(private val viewModel: DashboardItemOptionsViewModel) {

    suspend fun execute() {
        viewModel.analytics.track(UiEvent.bottomMenuRemoveCarrierName)
        ResultDispatcher.send(viewModel, DashboardItemActionSingleton.detailsAction)
    }
}
