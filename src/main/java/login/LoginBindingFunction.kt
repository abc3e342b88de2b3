/*
 * Builds a FragmentLoginBinding from an inflated root view by looking up four required child views
 * by resource id and casting the root to ConstraintLayout. The lookups run in a fixed order, and
 * the first view that is not found stops the search. That view's id is turned into its resource
 * name for the thrown NullPointerException.
 */
package login

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import databinding.FragmentLoginBinding

internal class LoginBindingFunction : Function1<View, FragmentLoginBinding> {

    override fun invoke(view: View): FragmentLoginBinding {
        // Resource id of the first missing view, reported in the exception below
        val i: Int
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362060)

        if (textView != null) {
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131362151)
            if (progressBar != null) {
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException instead of the missing-view error.
                val constraintLayout = view as ConstraintLayout
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362289)
                if (recyclerView != null) {
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362299)
                    if (button != null) {

                        return FragmentLoginBinding(constraintLayout, textView, progressBar, recyclerView, button)
                    }
                    i = 2131362299
                } else {
                    i = 2131362289
                }
            } else {
                i = 2131362151
            }
        } else {
            i = 2131362060
        }

        val msg = "Missing required view with ID: "
        val s = view.resources.getResourceName(i)

        throw NullPointerException(msg + s)
    }

    companion object {
        /**
         * invoke keeps no state, so one shared instance can serve every binding.
         */
        val BINDING: LoginBindingFunction = LoginBindingFunction()
    }
}
