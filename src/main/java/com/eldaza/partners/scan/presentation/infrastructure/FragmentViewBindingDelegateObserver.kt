/*
 * Ties a view-binding delegate to its fragment's lifecycle. On ON_CREATE it registers the
 * delegate's observer on the fragment's view-lifecycle-owner LiveData with observeForever, and on
 * ON_DESTROY it removes that observer, since observeForever never unregisters itself.
 */
package com.eldaza.partners.scan.presentation.infrastructure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import viewbinding.FragmentViewBindingDelegate

class FragmentViewBindingDelegateObserver(
    private val delegate: FragmentViewBindingDelegate
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observeForever(delegate.viewLifecycleOwnerLiveDataObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.removeObserver(delegate.viewLifecycleOwnerLiveDataObserver)
    }
}
