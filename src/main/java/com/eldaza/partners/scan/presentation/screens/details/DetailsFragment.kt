/*
 * Shows a batch's scanned items as cards, driven by InventoryViewModel. onCreate routes the view
 * model's details state to render() and its navigation events to the nav controller. It also
 * mirrors the refreshing and saveEnabled flows into the swipe refresh indicator and the options
 * menu. onViewCreated wires the card callbacks, records a screen view and starts a load through
 * retry().
 */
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
import extensions.collectOnLifecycle as collectWithLifecycle
import extensions.navigateTo
import extensions.setupObservers
import util.viewBinding
import app.scan.details.DetailsActionLambda
import app.scan.jwt.ScanInfoDetailsCard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class DetailsFragment : Fragment(R.layout.fragment_details) {
    val navArgs = navArgs<DetailsFragmentArgs>()
    val viewModel: InventoryViewModel by viewModel { DetailsActionLambda(this, 1)() as ParametersHolder }
    val binding by viewBinding(FragmentDetailsBinding::bind)

    /**
     * The menu is built later than the flow may emit, so the last value is cached here and applied
     * in onCreateOptionsMenu after invalidateOptionsMenu() rebuilds it.
     */
    private var isSaveEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers(
            viewModel,
            viewModel.details,
            onState = { it.render() },
            onEvent = ::handleEvent
        )
        collectWithLifecycle(viewModel.refreshing) { refreshing ->
            binding.scanInfo.binding.swipeRefresh.isRefreshing = refreshing
        }
        collectWithLifecycle(viewModel.saveEnabled) { enabled ->
            isSaveEnabled = enabled
            // activity may be null once the fragment is detached, and then the menu is not
            // refreshed.
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_details, menu)
        // The safe call skips the update if the inflated menu has no save item.
        menu.findItem(R.id.save)?.isEnabled = isSaveEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.retry -> {
                viewModel.retry()
                true
            }
            // Despite its id, this item records an edit analytics event and opens the edit screen
            // for the current batchId.
            R.id.save -> {
                with(viewModel) {
                    analytics.trackEvent(UserEvent.scanDetailsEdit)
                    navigateTo(EditDetailsDirections(batchId))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        // A card's retry action retries its failed items; a swipe refresh reloads the batch from the server.
        binding.scanInfo.onRetryActionClicked = { viewModel.retryItems(it) }
        binding.scanInfo.onRefreshAction = { DetailsActionLambda(this, 0)() }
        binding.scanInfo.setSwipeRefreshEnabled(true)
        with(viewModel) {
            analytics.showScreen(9)
            // This runs on every view creation, so returning to the fragment reloads the details.
            retry()
        }
    }

    private fun handleEvent(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    private fun ScanDetailsRenderState.render() {
        binding.scanInfo.showItems(groupedItems as List<ScanInfoDetailsCard>, true)
    }

    private inline fun withBinding(block: FragmentDetailsBinding.() -> Unit) {
        binding.block()
    }
}
