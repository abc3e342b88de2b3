/*
 * Builds a feedback email. The title, address and subject come from the string catalog and the
 * supplier preference. The body is the template's first line, a run of blank lines, the template's
 * last line, then a diagnostics block with app, device, user, supplier and time zone details.
 */
package app.batch3

import android.os.Build
import app.config.AppConfig
import app.flow.continuations.UserPreferences
import app.model.PresentationResources
import app.scan.jwt.EmailTemplate
import kotlinx.datetime.TimeZone

class FeedbackReportBuilder(
    private val buildConfig: AppConfig,
    private val appPreferences: UserPreferences,
    private val presentationResources: PresentationResources
) {
    suspend fun buildFeedbackContent(): EmailTemplate {
        val stringCatalog = presentationResources.stringCatalog
        val sendToTitle = stringCatalog.feedbackChooserTitle
        val sendToAddress = stringCatalog.feedbackEmail
        val supplierId = appPreferences.getSupplier()?.id
        // The full template list supplies the opening and closing lines. The list without its
        // first element becomes the extra info in the diagnostics.
        return EmailTemplate(
            sendToTitle,
            sendToAddress,
            stringCatalog.feedbackSubject(supplierId),
            buildLogSection(
                stringCatalog.feedbackTemplateLines().toList(),
                stringCatalog.feedbackTemplateLines().drop(1)
            )
        )
    }

    suspend fun buildLogSection(
        hello: List<String>,
        aditionalInfo: List<String>
    ): String {
        return buildString {
            // first() and last() throw on an empty list. With a single template line, that line
            // appears both before and after the gap.
            append(hello.first())
            appendLine()
            // Together with the appendLine above, this writes eleven line breaks, leaving ten
            // empty lines between the opening and closing lines.
            repeat(10) {
                appendLine()
            }
            append(hello.last())
            append("\n\n")
            append(buildDiagnosticsReport(aditionalInfo))
        }
    }

    suspend fun buildDiagnosticsReport(aditionalInfo: List<String>): String {
        return buildString {
            appendLine()
            // A List passes through appendLine's Any? overload, so it prints in toString form such
            // as [a, b] on one line, not one line per item.
            appendLine(aditionalInfo)
            appendLine()
            appendLine("• App Version: ${buildConfig.version}")
            appendLine("• Device name & model: ${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})")
            appendLine("• Android version (SDK): ${Build.VERSION.SDK_INT}")
            // A missing user or supplier prints the text null.
            appendLine("• User ID: ${appPreferences.getUser()?.username}")
            appendLine("• Supplier ID: ${appPreferences.getSupplier()?.id}")
            appendLine("• Time zone: ${TimeZone.currentSystemDefault().id}")
        }
    }
}
