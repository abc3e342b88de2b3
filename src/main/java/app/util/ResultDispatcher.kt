/*
 * Gives a view model's screen a one-shot event or result. Each named entry point in
 * ResultDispatcher and both BaseViewModel extensions pass their argument unchanged to dispatch,
 * which puts it on the view model's events stream.
 */
package app.util

import app.base.BaseViewModel

/**
 * Hands an event to the view model's event stream, for the screen to act on.
 */
object ResultDispatcher {
    @JvmStatic
    fun dispatch(viewModel: BaseViewModel, message: Any) {
        // Any value is accepted as the event. tryEmit does not wait, and its returned flag is
        // discarded.
        viewModel.events.tryEmit(message)
    }

    @JvmStatic
    fun send(viewModel: BaseViewModel, message: Any) = dispatch(viewModel, message)

    @JvmStatic
    fun emit(viewModel: BaseViewModel, event: Any) = dispatch(viewModel, event)

    @JvmStatic
    fun sendEvent(viewModel: BaseViewModel, event: Any) = dispatch(viewModel, event)

    @JvmStatic
    fun postEvent(viewModel: BaseViewModel, event: Any) = dispatch(viewModel, event)
}

fun BaseViewModel.dispatch(event: Any) = ResultDispatcher.dispatch(this, event)

fun BaseViewModel.dispatchResult(data: Any) = ResultDispatcher.dispatch(this, data)
