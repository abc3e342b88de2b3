/*
 * current() builds the binding from the fragment's view on its first call and reuses the cached
 * field after that. The fragment-lifecycle observer and each per-view destroy observer receive
 * this delegate, so they can reach binding.
 */
package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.eldaza.partners.scan.presentation.infrastructure.FragmentViewBindingDelegateObserver
import com.eldaza.partners.scan.presentation.infrastructure.ViewLifecycleDestroyObserver

/**
 * Binds the fragment's view on first use and forgets the binding when the view is destroyed.
 */
class FragmentViewBindingDelegate(val fragment: Fragment, private val factory: (View) -> ViewBinding) {
    var binding: ViewBinding? = null

    val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { owner ->
        owner?.lifecycle?.addObserver(ViewLifecycleDestroyObserver(this))
    }

    init {
        fragment.lifecycle.addObserver(FragmentViewBindingDelegateObserver(this))
    }

    /**
     * requireView throws when the fragment has no view yet or no longer has one, so callers must
     * stay between view creation and view destruction.
     */
    fun current(): ViewBinding = binding ?: factory(fragment.requireView()).also { binding = it }
}
