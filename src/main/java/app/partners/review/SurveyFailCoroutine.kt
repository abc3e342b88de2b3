/*
 * Turns off the ask-to-rate preference by writing false under its key, then logs screen 13 and
 * dispatches ReviewClose, in that order, when run as a suspend step.
 */
package app.partners.review

import app.partners.review.LoginViewModel as BatchIdGeneratorContinuation
import app.util.ResultDispatcher
import review.ReviewClose

class SurveyFailCoroutine(
    private val viewModel: BatchIdGeneratorContinuation,
) {

    suspend fun invoke(): Unit {
        viewModel.userPreferences.store.write(
            key = viewModel.userPreferences.askToRateKey,
            value = java.lang.Boolean.valueOf(false),
        )
        viewModel.analytics.showScreen(13)
        ResultDispatcher.dispatch(
            viewModel = viewModel,
            message = ReviewClose.INSTANCE,
        )
    }
}
