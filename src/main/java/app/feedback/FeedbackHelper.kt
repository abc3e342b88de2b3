/*
 * Shows a feedback options dialog and sends feedback or problem-report emails, tracking an
 * analytics event for each action. The dialog hands its first two items to caller callbacks. The
 * send methods build content with the matching report builder, wrap it in an EmailRequest and pass
 * it to the emailSender set from outside.
 */
package app.feedback

import androidx.appcompat.app.AlertDialog
import analytics.events.Analytics
import analytics.events.UserEvent as AnalyticsEvent
import com.eldaza.partners.scan.R
import android.content.Context
import android.content.DialogInterface
import email.EmailSender
import email.send
import navigation.OpenChooser as EmailRequest
import app.batch3.FeedbackReportBuilder as GetFeedbackEmailTemplateUseCase
import app.batch3.ReportBuilder as GetReportAProblemEmailTemplateUseCase

class FeedbackHelper(
    val getReportAProblemEmailTemplateUseCase: GetReportAProblemEmailTemplateUseCase,
    val getFeedbackEmailTemplateUseCase: GetFeedbackEmailTemplateUseCase,
    val analytics: Analytics,
) {
    /**
     * container reads and writes this same field, so setting either one enables sending. While it
     * is null, both send methods return early without sending.
     */
    var emailSender: EmailSender? = null

    /** The screen's navigation, under the name the login screen hands it over. */
    var container: EmailSender? by this::emailSender

    fun showOptionsDialog(
        context: Context,
        onFeedbackSelected: () -> Unit,
        onReportProblemSelected: () -> Unit,
    ) {
        val event = AnalyticsEvent.feedbackDialogShown
        analytics.trackEvent(event)

        val dialogBuilder = AlertDialog.Builder(context)
        // which is the tapped item's position in R.array.feedback_options, and positions beyond 1
        // do nothing.
        val listener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                0 -> onFeedbackSelected()
                1 -> onReportProblemSelected()
            }
        }

        dialogBuilder.setItems(R.array.feedback_options, listener)
        dialogBuilder.create().show()
    }

    suspend fun sendFeedbackEmail() {
        val event = AnalyticsEvent.menuGiveFeedback
        analytics.trackEvent(event)

        // The event is tracked before this check, so it is counted even when no email goes out.
        val sender = emailSender ?: return
        val email = getFeedbackEmailTemplateUseCase.buildFeedbackContent()
        sender.send(EmailRequest(email))
    }

    suspend fun sendReportAProblemEmail() {
        val event = AnalyticsEvent.menuReportAProblem
        analytics.trackEvent(event)

        val sender = emailSender ?: return
        val email = getReportAProblemEmailTemplateUseCase.buildProblemReport()
        sender.send(EmailRequest(email))
    }
}
