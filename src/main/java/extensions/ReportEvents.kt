package extensions

import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import navigation.Destination
import scan.report.ErrorEvent
import scan.report.ErrorOutcome
import scan.report.SuccessEvent
import scan.report.SuccessOutcome
import util.bind

/**
 * Collects a report screen's events: the messages of its outcomes go to [onMessage], destinations
 * to [onNavigate].
 */
fun LifecycleOwner.observeEvents(viewModel: BaseViewModel, onMessage: (String) -> Unit, onNavigate: (Destination) -> Unit) =
    bind(viewModel, { event: Any ->
        when (event) {
            is ErrorOutcome -> onMessage(event.message)
            is SuccessOutcome -> onMessage(event.message)
            is ErrorEvent -> onMessage(event.message)
            is SuccessEvent -> onMessage(event.message)
        }
    }, onNavigate)
