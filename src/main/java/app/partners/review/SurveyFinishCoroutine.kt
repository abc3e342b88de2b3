/*
 * Handles a "never" answer: it writes false under the ask-to-rate key, logs askRatingNever and
 * dispatches ReviewClose, so it differs from the fail path only in what analytics records.
 */
package app.partners.review

import app.partners.review.LoginViewModel as BatchIdGeneratorContinuation
import analytics.events.UiEvent
import app.util.ResultDispatcher
import review.ReviewClose

class SurveyFinishCoroutine(
    private val viewModel: BatchIdGeneratorContinuation,
) {

    suspend fun invoke(): Unit {
        viewModel.userPreferences.store.write(
            key = viewModel.userPreferences.askToRateKey,
            value = java.lang.Boolean.valueOf(false),
        )
        viewModel.analytics.trackEvent(UiEvent.askRatingNever)
        ResultDispatcher.dispatch(
            viewModel = viewModel,
            message = ReviewClose.INSTANCE,
        )
    }
}
