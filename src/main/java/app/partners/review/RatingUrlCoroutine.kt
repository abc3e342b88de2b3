/*
 * Turns a chosen star rating into a filled-in survey link, sends it through the view model, then
 * decides whether the sheet closes or goes on to a store review prompt. Only an exact 5.0 rating
 * with asking still enabled reaches the review event; every other path dispatches ReviewClose.
 */
package app.partners.review

import app.partners.review.LoginViewModel as BatchIdGeneratorContinuation
import analytics.events.RatingChosenEvent
import app.util.ResultDispatcher
import review.ReviewClose
import app.graphics.vector.VectorStrings
import java.net.URLEncoder

class RatingUrlCoroutine(
    private val pendingViewModel: BatchIdGeneratorContinuation,
    private val rating: Float,
) {

    suspend fun invoke(): Unit {
        val viewModel = pendingViewModel
        val entryPoint = viewModel.entryPoint
        // Truncates toward zero, so 4.7f becomes 4 for the stored state, the event and the RATING
        // token.
        val ratingInt = rating.toInt()
        viewModel.ratingState.setValue(ratingInt)
        viewModel.analytics.showScreen(10)
        viewModel.analytics.trackEvent(RatingChosenEvent(ratingInt))

        val deps = viewModel.urlDeps
        val entryPointUrl = deps.presentationResources.surveyStrings.surveyUrl
            .replace("ENTRY_POINT", VectorStrings.entryPointName(entryPoint))

        // A missing supplier aborts the coroutine before any URL is sent or the sheet is closed.
        val supplier = deps.authStateManager.getSupplier()
            ?: throw IllegalStateException("No supplier")
        val suid = supplier.id.toString()
        val supplierUrl = entryPointUrl.replace("SUID", suid)

        val metaEncoded = URLEncoder.encode(
            VectorStrings.wasSentMessage(entryPoint),
            Charsets.UTF_8.displayName(),
        )

        val url = supplierUrl.replace("META", metaEncoded).replace("RATING", ratingInt.toString())
        ResultDispatcher.send(
            viewModel = viewModel,
            message = SurveyUrlEvent(url),
        )

        // Compares the raw float, not ratingInt, so 4.7f stops here even though its URL has
        // already gone out.
        if (rating != 5.0f) {
            ResultDispatcher.dispatch(
                viewModel = viewModel,
                message = ReviewClose.INSTANCE,
            )
            return
        }

        val shouldAsk = viewModel.userPreferences.shouldAskToRate()
        if (!shouldAsk) {
            ResultDispatcher.dispatch(
                viewModel = viewModel,
                message = ReviewClose.INSTANCE,
            )
        } else {
            ResultDispatcher.send(
                viewModel = viewModel,
                message = SurveyReviewEvent,
            )
            viewModel.analytics.showScreen(12)
        }
    }
}
