package app.batch3

import android.os.Build
import app.config.AppConfig
import com.eldaza.partners.scan.R
import app.flow.continuations.UserPreferences
import app.model.PresentationResources
import app.scan.jwt.EmailTemplate
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.datetime.TimeZone

/**
 * Builds feedback reports for two scenarios: a user manually reports a feedback or an exception has been encountered.
 * Both contain the given list and common device and account information.
 */
class FeedbackReportBuilder2(
    private val buildConfig: AppConfig,
    private val appPreferences: UserPreferences,
    private val presentationResources: PresentationResources
) {

    /**
     * Builds the report body from the given list followed by:
     *   - App Version
     *   - Device name & model
     *   - Android version (SDK)
     *   - User ID
     *   - Supplier ID
     *   - Time zone
     */
    suspend fun buildReportBody(list: List<*>): String {
        val stringBuilder = StringBuilder()
        stringBuilder.appendLine()
        // The list is written through its toString, e.g. "[a, b]", on a new line after the leading
        // break.
        stringBuilder.append(list)

        // Add app version
        stringBuilder.appendLine("\n\n• App Version: ${buildConfig.VERSION_NAME}")

        // Add device info
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})"
        stringBuilder.appendLine("• Device name & model: $deviceName")

        // Add android version
        stringBuilder.appendLine("• Android version (SDK): ${Build.VERSION.SDK_INT}")

        // Add user ID
        val user = appPreferences.getUser()
        // With no stored user, the line reads "User ID: null" instead of being omitted.
        stringBuilder.appendLine("• User ID: ${user?.username}")

        // Add supplier ID
        val supplier = appPreferences.getSupplier()
        // With no stored supplier, this prints "null"; the subject built in buildErrorReport also
        // receives null.
        stringBuilder.appendLine("• Supplier ID: ${supplier?.id}")

        // Add current time zone
        val timeZone = TimeZone.currentSystemDefault().id
        stringBuilder.appendLine("• Time zone: $timeZone")

        return stringBuilder.toString()
    }

    /**
     * Builds the whole error report containing:
     * Chooser title, email address, email subject, exception message, exception stack trace + common information from
     * [buildReportBody] method.
     */
    suspend fun buildErrorReport(e: java.lang.Exception): EmailTemplate {
        val strings = presentationResources.supplierStrings
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // The stack trace is written into the StringWriter so it can be embedded in the email body
        // as text.
        e.printStackTrace(pw)
        return EmailTemplate(
            strings.resources.getString(R.string.email_template_feedback_chooser_title),
            strings.resources.getString(R.string.email_template_feedback_email),
            strings.pageTitle(appPreferences.getSupplier()?.id),
            attachDetails(
                text = "${e.message} : ${sw.buffer}",
                list = strings.listPages().take(1)
            )
        )
    }

    /** The subject of a mail to support: the date and [supplierId]. */
    fun subject(supplierId: Int?): String = presentationResources.supplierStrings.pageTitle(supplierId)

    /**
     * The body starts with a line break, so the report details begin on a new line after the
     * exception text.
     */
    suspend fun attachDetails(text: String, list: List<*>): String {
        return text + buildReportBody(list)
    }

}
