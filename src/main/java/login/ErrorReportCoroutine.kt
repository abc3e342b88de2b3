package login

import common.postEffect
import navigation.ShowErrorReport

suspend fun LoginViewModel.errorReportCoroutine() {
    val current = state.value
    if (current is ErrorState) {
        val detailedMessage = current.cause
        // Prefers cause for the report message and falls back to message when cause is null.
        val exception: Exception = if (detailedMessage != null) {
            Exception(detailedMessage)
        } else {
            Exception(current.message)
        }

        val emailBody = exceptionEmail.build(exception)
        val report = ShowErrorReport(emailBody)
        postEffect(report)
    }
}
