package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.scan.details.DetailsEventHandler
import kotlinx.coroutines.flow.Flow
import navigation.Destination
import navigation.navigate

// The details screen's fragment helpers.

fun Fragment.navigateTo(directions: NavDirections) = findNavController().navigate(directions)

/** Shows each [state] with [onState]; the view model's events go to [onEvent] (directions), the app's navigation (destinations) or DetailsEventHandler. */
fun <S : Any> Fragment.setupObservers(viewModel: BaseViewModel, state: Flow<S?>, onState: (S) -> Unit, onEvent: (NavDirections) -> Unit) {
    collectOnLifecycle(state) { it?.let(onState) }
    collectOnLifecycle(viewModel.events) {
        when (it) {
            is NavDirections -> onEvent(it)
            is Destination -> navigate(it)
            else -> DetailsEventHandler(0, this)(it)
        }
    }
}
