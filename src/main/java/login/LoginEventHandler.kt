/*
 * Reacts to values posted to a login fragment. The receiver field picks one of two modes. Mode 0
 * turns each login event into UI: a confirm dialog, an authorization activity started for result,
 * a supplier-change dialog, or a toast followed by closing the activity. Any other mode treats the
 * value as a route and navigates the fragment. A value of the wrong type fails at its cast with
 * ClassCastException.
 */
package login

import android.content.DialogInterface
import login.LoginAction as LoginEvent
import kotlinx.coroutines.launch
import app.feedback.ReviewDialogHelper
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.eldaza.partners.scan.presentation.screens.login.LoginFragment
import androidx.appcompat.app.AlertDialog
import navigation.Destination as Route
import navigation.navigate

// 0: handles a LoginEvent on the fragment, otherwise navigates the fragment to a Route
internal class LoginEventHandler(
  private val receiver: Int,
  private val target: Any,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when(receiver) {
            0 -> {
                val event = value as LoginEvent
                val fragment = target as LoginFragment
                // RetryAction is matched by equality with its shared instance; the other events
                // are matched by type.
                if (event == RetryAction.instance) {
                    // The callbacks are LoginNavigationAction 0, which reruns
                    // configurationCoroutine on the view model's scope, and 1, which finishes the
                    // host activity.
                    ReviewDialogHelper.showConfirmDialog(
                        fragment.requireActivity(),
                        LoginNavigationAction(fragment, 0),
                        LoginNavigationAction(fragment, 1)
                    )
                } else if (event is StartAuthorization) {
                    // The result comes back through the fragment's activity result callback under
                    // request code 12518.
                    fragment.startActivityForResult(
                        event.intent,
                        12518
                    )
                } else if (event is ConfirmSupplierChange) {
                    val layout = LayoutInflater.from(fragment.activity)
                        .inflate(2131558429, null)

                    // The inflated layout's root must itself be a TextView, or this cast throws.
                    val textView = layout as TextView
                    val header = textView.resources.getString(2131951832)
                    // The bold tags make Html.fromHtml render the current supplier in bold. The
                    // newline and spaces joining the parts collapse to plain whitespace in HTML.
                    val currentSupplier = "<b>" +
                            fragment.getString(
                                2131951833,
                                event.currentSupplier.shortName
                            ) + "</b>"
                    val footer = textView.resources.getString(2131951834)
                    textView.setText(
                        Html.fromHtml(
                            header + "\n                    " + currentSupplier + "\n                    " + footer
                        )
                    )
                    val builder = AlertDialog.Builder(fragment.requireContext())
                    val title = fragment.getString(2131951828)
                    builder.setTitle(title)
                    builder.setView(textView)
                    val positiveText = fragment.getString(2131951831, event.newSupplier.shortName)
                    // Confirming launches selectSupplier with confirmed set to true, on the view
                    // model's scope rather than the fragment's.
                    val positiveListener = DialogInterface.OnClickListener { _, _ -> fragment.viewModel.scope.launch(block = SubmitContinuation(fragment.viewModel, event.newSupplier, true)) }
                    builder.setPositiveButton(positiveText, positiveListener)
                    // A null listener means this button only dismisses the dialog.
                    builder.setNegativeButton(2131951663, null)
                    builder.create().show()
                } else if (event is DismissAction) {
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(
                        fragment.activity,
                        "Please restart the app",
                        1
                    ).show()
                    // If the fragment has no activity, nothing is finished.
                    fragment.activity?.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val route = value as Route
                (target as Fragment).navigate(route)
            }
        }
    }
}
