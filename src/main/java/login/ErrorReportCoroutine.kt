/*
 * For a LoginError, wraps its cause, or its message when cause is null, in an Exception. It builds
 * the report body with exceptionEmail and dispatches OpenChooser with it. Other states do nothing.
 */
package login

import app.util.dispatch as postEffect
import login.LoginError as ErrorState
import navigation.OpenChooser as ShowErrorReport

suspend fun LoginViewModel.errorReportCoroutine() {
    val current = state.value
    if (current is ErrorState) {
        val detailedMessage = current.cause
        val exception: Exception = if (detailedMessage != null) {
            Exception(detailedMessage)
        } else {
            Exception(current.message)
        }

        val emailBody = exceptionEmail.buildErrorReport(exception)
        val report = ShowErrorReport(emailBody)
        postEffect(report)
    }
}
