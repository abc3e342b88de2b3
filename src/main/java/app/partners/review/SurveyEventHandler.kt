/*
 * Routes events by index. With index 0 the receiver is treated as the survey sheet and survey
 * events are handled; with any other index it is treated as a Fragment, and the event is used as a
 * navigation destination. A survey URL event opens the link in a Chrome Custom Tab built by hand
 * from raw intent extras, or in any browser when Chrome is missing. A review event shows a
 * three-button dialog, but only when the Play Store is installed; its buttons wrap the review
 * launch, an ActionReference and the later callback.
 */
package app.partners.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eldaza.partners.scan.presentation.screens.survey.SurveyBottomSheet
import app.feedback.PlayStoreLauncher
import navigation.Destination as Route
import navigation.navigate
import com.eldaza.partners.scan.R
import app.dashboard.ActionReference
import app.ui.dialogs.ActionClickListener

class SurveyEventHandler(
    private val index: Int,
    private val receiver: Any,
) : (Any) -> Unit {

    override fun invoke(p0: Any) {
        when (index) {
            // Both casts throw ClassCastException if the index does not match the kind of receiver
            // or event passed in.
            0 -> handleEvent(p0)
            else -> (receiver as Fragment).navigate(p0 as Route)
        }
    }

    private fun handleEvent(event: Any) {
        val sheet = receiver as SurveyBottomSheet
        // Events of any other type fall through the when and do nothing.
        when (event) {
            is SurveyUrlEvent -> {
                val hostActivity = sheet.requireActivity()
                val url = event.url
                val parsedUri = Uri.parse(url)

                // Fall back to any browser when Chrome is not installed
                try {
                    // Only the lookup's failure matters; when the package is found, execution
                    // continues to the Custom Tabs path.
                    hostActivity.packageManager.getPackageInfo("com.android.chrome", 0)
                } catch (_: android.content.pm.PackageManager.NameNotFoundException) {
                    val fallbackIntent = Intent("android.intent.action.VIEW", parsedUri)
                    hostActivity.startActivity(fallbackIntent)
                    return
                }

                // Build Custom Tabs intent
                val tabsIntent = Intent("android.intent.action.VIEW")

                // Ensure Custom Tabs session extras
                if (!tabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val sessionBinder = Bundle().apply {
                        // No session is bound
                        putBinder("android.support.customtabs.extra.SESSION", null)
                    }
                    tabsIntent.putExtras(sessionBinder)
                }

                tabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

                // Apply an opaque toolbar color
                run {
                    val toolbarColor =
                        ContextCompat.getColor(hostActivity, R.color.custom_tab_toolbar) or 0xff000000.toInt()
                    val colorExtras = Bundle()
                    colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                    tabsIntent.putExtras(colorExtras)
                    tabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                }

                // Force Chrome
                tabsIntent.setPackage("com.android.chrome")
                // The URI is attached after the package is set, so this intent resolves only to
                // Chrome.
                tabsIntent.data = parsedUri
                hostActivity.startActivity(tabsIntent)
            }
            is SurveyReviewEvent -> {
                val launcher = sheet.playStoreLauncher.value as PlayStoreLauncher
                val context = launcher.context
                // Only ask for a review when the Play Store is installed
                try {
                    context.packageManager.getPackageInfo("com.android.vending", 0)
                } catch (_: android.content.pm.PackageManager.NameNotFoundException) {
                    // Without the store the event is dropped silently, with no dialog, no
                    // analytics and no close dispatch.
                    return
                }

                // Index 0 selects the in-app review flow inside SurveyReviewAction.
                val reviewAction = SurveyReviewAction(sheet, 0)
                val finishAction = ActionReference(
                    4,
                    sheet.viewModel
                )
                val laterAction = LaterAction(sheet.viewModel)

                val builder = AlertDialog.Builder(sheet.requireContext()).apply {
                    setTitle(R.string.survey_review_title)
                    setMessage(R.string.survey_review_message)
                    setPositiveButton(R.string.ok, ActionClickListener(5, reviewAction))
                    setNegativeButton(R.string.cancel, ActionClickListener(6, finishAction))
                    setNeutralButton(R.string.later_action, ActionClickListener(7, laterAction))
                }
                builder.show()
            }
        }
    }
}
