package app.auth2

import android.view.View
import app.routing.Destination
import app.routing.Navigator
import app.util.BuildersKt
import app.util.NavigationHosts
import com.eldaza.partners.scan.AppActivity
import kotlin.jvm.internal.Lambda

class ActivityActionHandler(val receiver: AppActivity, val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {
    /**
     * Kind 0 needs a Destination and builds a new Navigator per event; every other kind needs a
     * View. A wrong type throws ClassCastException.
     */
    override fun invoke(obj: Any): Any {
        when (kind) {
            0 -> {
                val event = obj as Destination
                val navigator = Navigator(receiver, NavigationHosts.of(receiver))
                navigator.navigate(event)
            }
            1 -> {
                handleClick(obj as View)
            }
            else -> {
                handleClick(obj as View)
            }
        }
        return Unit
    }

    fun handleClick(obj: View) {
        // Kind 1 launches HubConfig in the view model's scope; any other kind hides the login
        // status.
        when (kind) {
            1 -> {
                val viewModel = receiver.viewModel
                BuildersKt.launch(viewModel.scope, null, 0, HubConfig(viewModel, null), 3)
            }
            else -> {
                receiver.hideLoginStatus()
            }
        }
    }
}
