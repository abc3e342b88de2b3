package app.feedback

import analytics.events.UserEvent
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.eldaza.partners.scan.R
import java.io.File

/**
 * Opens the mail app (through a chooser) with a message to support: [subject] and, when
 * [createLogFile] gives one, the log file attached.
 */
fun FeedbackHelper.contactSupport(context: Context, createLogFile: () -> File?, subject: () -> String) {
    analytics.trackEvent(UserEvent.menuContactUs)
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.email_template_feedback_email)))
        .putExtra(Intent.EXTRA_SUBJECT, subject())
    createLogFile()?.let { file ->
        val uri = FileProvider.getUriForFile(context, context.packageName + ".logfiles", file)
        intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.email_template_feedback_chooser_title)))
}
