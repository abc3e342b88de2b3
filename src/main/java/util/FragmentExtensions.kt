package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.Destination
import viewbinding.FragmentViewBindingDelegate
import kotlin.coroutines.Continuation
import kotlin.properties.ReadOnlyProperty

/**
 * The binding of the fragment's current view, made by [factory] on first use after the view exists.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> {
    val delegate = FragmentViewBindingDelegate(this, factory)
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { _, _ -> delegate.current() as T }
}

/**
 * Collects [flow] while this owner is at least started.
 */
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
    }
}

/**
 * Collects the view model's events: destinations go to [onNavigate], all others to [onEvent]
 * (a handler of the screen's own event type).
 */
fun LifecycleOwner.bind(viewModel: BaseViewModel, onEvent: (Nothing) -> Unit, onNavigate: (Destination) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val handler = onEvent as (Any) -> Unit
    collectFlow(viewModel.events) { event ->
        if (event is Destination) onNavigate(event) else handler(event)
    }
}

/**
 * Collects [flow] while this owner is at least started, into a collector written as a class (a
 * suspend lambda implementing Function2).
 */
@JvmName("collectFlowWith")
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, collector: Function2<T, Continuation<Unit>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    collectFlow(flow, collector as suspend (T) -> Unit)
}
