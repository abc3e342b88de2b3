package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.scan.details.DetailsEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.navigate

// The details screen's fragment helpers.

fun Fragment.navigateTo(directions: NavDirections) = findNavController().navigate(directions)

/** Shows each [state] with [onState]; the view model's events go to [onEvent] (directions), the app's navigation (destinations) or DetailsEventHandler. */
fun <S : Any> Fragment.setupObservers(viewModel: BaseViewModel, state: Flow<S?>, onState: (S) -> Unit, onEvent: (NavDirections) -> Unit) {
    collectOnLifecycle(state) { it?.let(onState) }
    // From onCreate on: the events of the first load come before the screen is started, and none is replayed.
    lifecycleScope.launch {
        viewModel.events.collect {
            when (it) {
                is NavDirections -> onEvent(it)
                is Destination -> navigate(it)
                else -> DetailsEventHandler(0, this@setupObservers)(it)
            }
        }
    }
}
