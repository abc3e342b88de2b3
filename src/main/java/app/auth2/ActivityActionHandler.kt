/*
 * Runs one of three actions on an AppActivity, chosen by kind. Kind 0 treats the argument as a
 * Destination and routes it with a Navigator built on the activity's navController. Kind 1
 * launches HubConfig in the view model's scope, and any other kind calls hideLoginStatus.
 */
package app.auth2

import android.view.View
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.NavigationRouter as Navigator
import com.eldaza.partners.scan.AppActivity
import kotlin.jvm.internal.Lambda

class ActivityActionHandler(val receiver: AppActivity, val kind: Int) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                val event = obj as Destination
                // A new Navigator is built on every call and kept for nothing else.
                val navigator = Navigator(receiver, receiver.navController)
                navigator.handleRoute(event)
            }
            1 -> {
                handleClick(obj as View)
            }
            else -> {
                handleClick(obj as View)
            }
        }
    }

    fun handleClick(obj: View) {
        when (kind) {
            1 -> {
                val viewModel = receiver.viewModel
                viewModel.scope.launch(block = HubConfig(viewModel, null))
            }
            else -> {
                receiver.hideLoginStatus()
            }
        }
    }
}
