/*
 * Sets the delegate's binding to null when the observed lifecycle reaches ON_DESTROY, so the
 * binding and its views are not held after that lifecycle ends.
 */
package com.eldaza.partners.scan.presentation.infrastructure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import viewbinding.FragmentViewBindingDelegate

class ViewLifecycleDestroyObserver(
    private val delegate: FragmentViewBindingDelegate
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
