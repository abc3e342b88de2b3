package com.eldaza.partners.scan.presentation.screens.details

import analytics.events.UserEvent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentDetailsBinding
import details.DetailsFragmentArgs
import details.EditDetailsDirections
import app.scan.details.InventoryViewModel
import extensions.collectWithLifecycle
import extensions.navigateTo
import extensions.setupObservers
import extensions.viewBinding
import app.dashboard.ViewModelCreator

internal class DetailsFragment : Fragment(R.layout.fragment_details) {
    private val navArgs: DetailsFragmentArgs by navArgs()
    private val viewModel: InventoryViewModel by viewModels {
        ViewModelCreator(requireActivity())
    }
    private val binding by viewBinding(FragmentDetailsBinding::bind)

    /**
     * Cached because the menu is rebuilt from scratch on each invalidateOptionsMenu, and
     * onCreateOptionsMenu reads only this value.
     */
    private var isSaveEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers(
            viewModel,
            onState = { it.render() },
            onEvent = ::handleEvent
        )
        // binding is only valid while the view exists, so this must not emit outside the view's
        // lifetime.
        collectWithLifecycle(viewModel.refreshing) { refreshing ->
            binding.outDelayIndicator.setRefreshing(refreshing)
        }
        collectWithLifecycle(viewModel.saveEnabled) { enabled ->
            isSaveEnabled = enabled
            // activity may be null once the fragment is detached; the call is then skipped.
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_details, menu)
        // If the inflated menu has no save item, nothing happens.
        menu.findItem(R.id.save)?.isEnabled = isSaveEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.retry -> {
                viewModel.retry()
                true
            }
            // The save item does not save here. It logs scanDetailsEdit and then opens the edit
            // screen with the current details.
            R.id.save -> {
                with(viewModel) {
                    analytics.trackEvent(UserEvent.scanDetailsEdit)
                    navigateTo(EditDetailsDirections(details))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // A retry from the error action and a swipe refresh both trigger the same reload.
        binding.outDelayIndicator.setOnRetryActionClicked { viewModel.retry() }
        binding.outDelayIndicator.setOnRefreshAction { viewModel.retry() }
        binding.outDelayIndicator.setSwipeRefreshEnabled(true)
        with(viewModel) {
            analytics.showScreen(9)
            // This runs on every view creation, including a return from the back stack, so the
            // screen is tracked again and the details reload each time.
            retry()
        }
    }

    private fun handleEvent(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    private fun ScanDetailsRenderState.render() {
        setFormState(isLoading, isReadOnly)
    }

    private fun setFormState(isLoading: Boolean, readOnly: Boolean) = withBinding {
        outDelayIndicator.setScrollBehavior(readOnly)
        additionalInfoCard.itemDescription.isEnabled = !readOnly
        additionalInfoCard.countLayoutContainer.isEnabled = !readOnly
        additionalInfoCard.distributionLayout.isEnabled = !readOnly
        additionalInfoCard.pulseLayout.isEnabled = !readOnly
        packageConfigCard.addPackageButton.isEnabled = !readOnly
        packageConfigCard.packageStyle.isEnabled = !readOnly
        packageConfigCard.packageType.isEnabled = !readOnly
        // Both package error labels are hidden on every render, so any earlier error text
        // disappears whenever a state arrives.
        packageConfigCard.packageStyleError.isGone = true
        packageConfigCard.packageTypeFieldError.isGone = true
    }

    private inline fun withBinding(block: FragmentDetailsBinding.() -> Unit) {
        binding.block()
    }
}
