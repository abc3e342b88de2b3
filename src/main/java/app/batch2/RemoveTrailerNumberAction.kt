/*
 * The trailer-number event is tracked before the pallet action is sent, so a tracker failure stops
 * the send.
 */
package app.batch2

import analytics.events.UiEvent
import app.util.ResultDispatcher

/**
 * Tracks bottomMenuRemoveTrailerNumber, then sends the pallet action.
 */
class RemoveTrailerNumberAction(private val viewModel: DashboardItemOptionsViewModel) {

    suspend fun execute() {
        viewModel.analytics.track(UiEvent.bottomMenuRemoveTrailerNumber)
        ResultDispatcher.send(viewModel, DashboardItemActionSingleton.palletAction)
    }
}
