/*
 * Maps each text name to a string resource or a page helper: the feedback side goes through
 * supplierStrings, the problem-report side through ProblemReportStrings' own resources, and both
 * sides read the same chooser-title and address resources.
 */
package app.batch3

import app.model.PresentationResources
import app.strings.ProblemReportStrings
import com.eldaza.partners.scan.R

// The texts the feedback and problem-report e-mails read, under the names their builders use.

/** The feedback e-mail's texts (they live with the supplier strings). */
val PresentationResources.stringCatalog: PresentationResources get() = this

/**
 * Looked up again on every read, since the getter keeps no cached value.
 */
val PresentationResources.feedbackChooserTitle: String
    get() = supplierStrings.resources.getString(R.string.email_template_feedback_chooser_title)

val PresentationResources.feedbackEmail: String
    get() = supplierStrings.resources.getString(R.string.email_template_feedback_email)

fun PresentationResources.feedbackSubject(supplierId: Int?): String = supplierStrings.pageTitle(supplierId)

/**
 * The cast checks no element; a non-String entry fails only when it is read as a String.
 */
@Suppress("UNCHECKED_CAST")
fun PresentationResources.feedbackTemplateLines(): List<String> = supplierStrings.listPages() as List<String>

val ProblemReportStrings.sendToEmailAddress: String
    get() = resources.getString(R.string.email_template_feedback_email)

val ProblemReportStrings.chooserTitle: String
    get() = resources.getString(R.string.email_template_feedback_chooser_title)

fun ProblemReportStrings.reportSubject(supplyId: Int?): String = pageTitle(supplyId)

@Suppress("UNCHECKED_CAST")
val ProblemReportStrings.logPages: List<String> get() = listPages() as List<String>
