/*
 * The trailer action is sent only after the pallet-label event is tracked, so a throwing tracker
 * means nothing is sent.
 */
package app.batch2

import analytics.events.UiEvent
import app.util.ResultDispatcher

/**
 * Tracks bottomMenuRemovePalletLabel, then sends the trailer action.
 */
class RemovePalletLabelAction(private val viewModel: DashboardItemOptionsViewModel) {

    suspend fun execute() {
        viewModel.analytics.track(UiEvent.bottomMenuRemovePalletLabel)
        ResultDispatcher.send(viewModel, DashboardItemActionSingleton.trailerAction)
    }
}
