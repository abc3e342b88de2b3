package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseViewModel
import app.scan.control.ScanNavDirections
import app.util.dispatch
import com.eldaza.partners.scan.AppActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.navigate

// The scan screen's fragment helpers.

fun Fragment.appActivity(): AppActivity = requireActivity() as AppActivity

/**
 * Collects [flow] while the fragment (or, once it has one, its view) is started, so a recreated view
 * collects only once.
 */
fun <T> Fragment.collectOnLifecycle(flow: Flow<T>, action: suspend (T) -> Unit) {
    val owner = if (view != null) viewLifecycleOwner else this
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/** Tablets: the smallest side is at least 600dp. */
fun Fragment.isLargeScreen(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/** Asks the screen to go somewhere: the fragment's observeNavigation takes it from here. */
fun BaseViewModel.navigateCommands(destination: Destination) = dispatch(destination)

/**
 * Follows the view model's navigation: leaving the screen goes to [onNavigateUp], other destinations
 * are opened and then [onNavigated] runs.
 */
fun Fragment.observeNavigation(viewModel: BaseViewModel, onNavigated: () -> Unit, onNavigateUp: () -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect { event ->
                when (event) {
                    is ScanNavDirections -> onNavigateUp()
                    is Destination -> {
                        navigate(event)
                        onNavigated()
                    }
                }
            }
        }
    }
}
