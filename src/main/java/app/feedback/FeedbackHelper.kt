package app.feedback

import S9.c_2
import analytics.events.Analytics
import analytics.AnalyticsEvent
import android.content.Context
import android.content.DialogInterface
import email.EmailSender
import request.EmailRequest
import usecase.GetFeedbackEmailTemplateUseCase
import usecase.GetReportAProblemEmailTemplateUseCase

class FeedbackHelper(
    val getReportAProblemEmailTemplateUseCase: GetReportAProblemEmailTemplateUseCase,
    val getFeedbackEmailTemplateUseCase: GetFeedbackEmailTemplateUseCase,
    val analytics: Analytics,
) {
    /**
     * Stays null until assigned; both send methods then do nothing.
     */
    var emailSender: EmailSender? = null

    fun showOptionsDialog(
        context: Context,
        onFeedbackSelected: () -> Unit,
        onReportProblemSelected: () -> Unit,
    ) {
        val event = AnalyticsEvent.FEEDBACK_DIALOG_SHOWN
        analytics.trackEvent(event)

        val dialogBuilder = c_2(context)
        // Indices must match the order of R.array.feedback_options: 0 is feedback, 1 is report.
        // Any other index is ignored.
        val listener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                0 -> onFeedbackSelected()
                1 -> onReportProblemSelected()
            }
        }

        // Items and click listener are set directly on the builder's parameters.
        val params = dialogBuilder.X as e.e_2
        params.p = params.a.resources.getTextArray(R.array.feedback_options)
        (dialogBuilder.X as e.e_2).r = listener
        dialogBuilder.f().show()
    }

    suspend fun sendFeedbackEmail() {
        val event = AnalyticsEvent.SEND_FEEDBACK
        analytics.trackEvent(event)

        // The analytics event is already recorded even when no sender is set and nothing is sent.
        val sender = emailSender ?: return
        val email = getFeedbackEmailTemplateUseCase.buildFeedbackContent()
        sender.send(EmailRequest(email))
    }

    suspend fun sendReportAProblemEmail() {
        val event = AnalyticsEvent.REPORT_A_PROBLEM
        analytics.trackEvent(event)

        // Same as feedback: the event is tracked first, then this returns silently without a
        // sender.
        val sender = emailSender ?: return
        val email = getReportAProblemEmailTemplateUseCase.buildProblemReport()
        sender.send(EmailRequest(email))
    }
}
