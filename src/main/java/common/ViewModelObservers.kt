package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import app.scan.control.ScanNavDirections
import kotlinx.coroutines.flow.Flow
import navigation.Destination
import navigation.navigate
import util.collectFlow as collectWhileStarted

/**
 * Collects the view model's events while [fragment] is started: leaving the screen goes to
 * [onNavigateUp], other destinations are opened, every other event goes to [onEvent].
 */
fun <E> observeViewModel(fragment: Fragment, viewModel: BaseViewModel, onEvent: (E) -> Unit, onNavigateUp: () -> Unit) {
    fragment.collectWhileStarted(viewModel.events) { event ->
        @Suppress("UNCHECKED_CAST")
        when (event) {
            is ScanNavDirections -> onNavigateUp()
            is Destination -> fragment.navigate(event)
            else -> onEvent(event as E)
        }
    }
}

/** Collects [flow] into [action] while [owner] is started. */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) = owner.collectWhileStarted(flow, action)
