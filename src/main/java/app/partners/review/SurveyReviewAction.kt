/*
 * A callback for the survey sheet, chosen by index. Index 0 starts the in-app review flow; any
 * other index returns Koin parameters holding the sheet's entry point. The review path registers
 * completion and failure listeners on the request task, then launches SurveyFailCoroutine on the
 * view model's scope.
 */
package app.partners.review

import android.os.Build
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.eldaza.partners.scan.presentation.screens.survey.SurveyBottomSheet
import org.koin.core.parameter.parametersOf
import app.feedback.ActivityFailureListener
import app.feedback.ReviewCompleteListener
import app.feedback.PlayStoreLauncher
import kotlinx.coroutines.launch

class SurveyReviewAction(
    private val sheet: SurveyBottomSheet,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> launchReview()
            else -> {
                return parametersOf(sheet.args.entryPoint)
            }
        }
    }

    private fun launchReview(): Any {
        val launcher = sheet.playStoreLauncher.value as PlayStoreLauncher
        val hostActivity = sheet.requireActivity()
        // Under Robolectric (the start and the tests) Play's own stand-in, which shows nothing
        val reviewManager = if (Build.FINGERPRINT == "robolectric") FakeReviewManager(hostActivity)
        else ReviewManagerFactory.create(hostActivity)
        val task = reviewManager.requestReviewFlow()
        task.addOnCompleteListener(
            ReviewCompleteListener(
                reviewManager,
                hostActivity,
                launcher,
            ),
        )
        task.addOnFailureListener(
            ActivityFailureListener(
                launcher,
                hostActivity,
                0,
            ),
        )
        val viewModel = sheet.viewModel
        val callback = SurveyFailCoroutine(
            viewModel = viewModel,
        )
        // This is launched right after the listeners are attached, not from them, so the
        // preference write and the ReviewClose dispatch happen whatever the review request's
        // outcome.
        viewModel.scope.launch { callback.invoke() }
        // Unit satisfies the () -> Any return type and carries no result.
        return Unit
    }
}
