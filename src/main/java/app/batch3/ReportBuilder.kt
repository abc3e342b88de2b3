package app.batch3

import android.os.Build
import app.config.AppConfig
import app.flow.continuations.UserPreferences
import app.model.PresentationResources
import app.scan.jwt.EmailTemplate
import kotlinx.datetime.TimeZone

class ReportBuilder(
    private val buildConfig: AppConfig,
    private val appPreferences: UserPreferences,
    private val presentationResources: PresentationResources,
) {

    /**
     * Builds the e-mail used to report a problem, including log pages and device diagnostics.
     */
    suspend fun buildProblemReport(): EmailTemplate {
        val strings = presentationResources.problemReportStrings
        val toAddress = strings.sendToEmailAddress
        // supplyId is null when no supplier is stored.
        val subject = strings.reportSubject(supplyId = appPreferences.getSupplier()?.id)
        val bodyText = buildLogReport(strings.logPages.toList(), strings.logPages.drop(1))
        return EmailTemplate(
            strings.chooserTitle,
            toAddress,
            subject,
            bodyText,
        )
    }

    suspend fun buildLogReport(logPages: List<String>, emailLogPages: List<String>): String {
        // Separate pages with blank lines.
        val result = buildString {
            for (page in logPages) {
                // Each page is followed by three newlines, so consecutive pages are separated by
                // two blank lines.
                append(page + "\n\n\n")
            }
        }

        // Diagnostics always come after all log pages.
        val reportBody = result + buildDiagnosticsReport(emailLogPages)

        return reportBody
    }

    /**
     * Builds a plain-text block with the given log pages followed by app, device and account details.
     */
    suspend fun buildDiagnosticsReport(emailLogPages: List<String>): String =
        buildString {
            append('\n')
            // The list goes in through its string form, e.g. [a, b], not page by page.
            append(emailLogPages)
            append("\n\n")

            // app version
            append("• App Version: ${buildConfig.versionName}\n")

            // device info
            append(
                "• Device name & model: " +
                    "${Build.MANUFACTURER} ${Build.MODEL} " +
                    "(${Build.DEVICE})",
            ).append('\n')

            // android version
            append("• Android version (SDK): ${Build.VERSION.SDK_INT}").append('\n')

            // app user info
            append("• User ID: " + appPreferences.getUser()?.username).append('\n')

            // supplier id
            append("• Supplier ID: " + appPreferences.getSupplier()?.id).append('\n')

            // time zone
            append("• Time zone: " + TimeZone.currentSystemDefault().id).append('\n')
        }
}
