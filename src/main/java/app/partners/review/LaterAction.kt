/*
 * A no-argument callback that only logs the askRatingLater UI event through the view model's
 * analytics.
 */
package app.partners.review

import analytics.events.UiEvent
import app.partners.review.LoginViewModel as BatchIdGeneratorContinuation

class LaterAction(
    private val viewModel: BatchIdGeneratorContinuation,
) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.trackEvent(UiEvent.askRatingLater)
    }
}
