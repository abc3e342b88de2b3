/*
 * Runs the dashboard screen: a RecyclerView fed from the view model's dashboard state, an options
 * menu, swipe-to-refresh and a checkout button. Koin creates the view model with parameters and
 * injects an update provider. onCreate wires view-model events, state collection and app-update
 * observation for the fragment's whole life. onViewCreated builds the adapter, swipe handler and
 * decorations again for each new view. Most menu choices forward to the view model, and some
 * launch suspend work on its scope.
 */
package com.eldaza.partners.scan.presentation.screens.dashboard

import analytics.events.UserEvent
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.ItemTouchHelper
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentDashboardBinding
import app.dashboard.DashboardAdapter
import dashboard.DashboardDividerDecoration
import app.dashboard.DashboardCallbackAdapter
import app.dashboard.DashboardClickListener
import app.dashboard.DashboardEvent
import app.dashboard.handle
import app.dashboard.DashboardItemsCoroutine
import app.dashboard.UpdateNoticeAction
import app.dashboard.ActionReference
import app.dashboard.SectionPositionPredicate
import app.dashboard.DispatchLaunchLambda
import util.bind
import dashboard.DashboardSwipeCallback
import app.dashboard.DashboardViewModel
import dashboard.StickyHeaderDecoration
import debug.handleDebugAction
import inappupdate.observeAppUpdates
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import update.UpdateProvider
import util.collectFlow
import util.viewBinding

class DashboardFragment : Fragment(R.layout.fragment_dashboard) {

    /**
     * Non-null only between onViewCreated and onDestroyView; at any other time code reading it
     * gets null.
     */
    var adapter: DashboardAdapter? = null
    val viewModel: DashboardViewModel by viewModel { UpdateNoticeAction(this, 1)() as ParametersHolder }
    val updateProvider: UpdateProvider by inject()
    val binding by viewBinding(FragmentDashboardBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound in onCreate rather than per view, so events keep arriving across view recreation;
        // handleEvent filters out those that come while no view exists.
        bind(viewModel, ::handleEvent, DashboardCallbackAdapter(0, this))
        collectFlow(viewModel.dashboardState) { DashboardItemsCoroutine(this)(it) }
        observeAppUpdates(updateProvider, UpdateNoticeAction(this, 0))
    }

    /**
     * Gives null and skips the event when view is null, for example after onDestroyView, so event
     * handlers run only while a view exists.
     */
    private fun handleEvent(event: DashboardEvent): Unit? = view?.let { event.handle(this) }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_dashboard, menu)
        with(viewModel) {
            menu.findItem(R.id.menu_item_version).title = "v6.0.30 (28766011)"
            // The container is handed to the menu handler here and cleared in onDestroy, so the
            // help page's choice (shown once the view is gone) still mails through it.
            menuHandler.emailSender = DashboardCallbackAdapter(0, this@DashboardFragment)::invoke
        }
        // Appends the label only when menuLabel holds a value; a title "Token" with label text
        // "abc" becomes "Token : abc", and a null value leaves the title as it is.
        viewModel.menuLabel.value?.let { label ->
            val title = menu.findItem(R.id.menu_item_token).title.toString()
            menu.findItem(R.id.menu_item_token).title = "$title : ${label.text}"
        }
    }

    override fun onDestroyView() {
        // Cleared with the view so the old adapter is not held across view recreation;
        // onViewCreated builds a fresh one.
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.menuHandler.emailSender = null
        super.onDestroy()
    }

    /**
     * Returns true for the items handled here; the version item returns false, so the selection
     * stays unconsumed and other menu handlers can still see it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_help -> {
                viewModel.analytics.logEvent(UserEvent.menuHelp)
                viewModel.onEvent(DashboardEvent.ShowHelpMenu)
                viewModel.supportMenuOptionsHelper.showOptionsDialog(requireContext(), DispatchLaunchLambda(0, viewModel), DispatchLaunchLambda(1, viewModel))
                true
            }
            R.id.menu_item_scan_report -> {
                viewModel.navigate(dashboard.DisplayNotice)
                true
            }
            R.id.menu_item_logout -> {
                // Both view-model functions are passed as references, and the dialog decides which
                // one runs.
                app.feedback.ReviewDialogHelper.showConfirmDialog(
                    requireActivity(),
                    viewModel::logout,
                    viewModel::onLogoutDismissed
                )
                true
            }
            R.id.menu_item_legal -> {
                // Launched on the view model's scope, not lifecycleScope, so this suspend call is
                // tied to the view model rather than to this fragment's lifecycle.
                viewModel.scope.launch { viewModel.showLegalModal() }
                true
            }
            R.id.menu_item_token -> {
                viewModel.scope.launch { viewModel.showJwtTokenModal() }
                true
            }
            R.id.menu_item_version -> {
                handleDebugAction("featureFlag", 2)
                false
            }
            // An item whose id is a destination's (today's orders) opens that destination.
            else -> item.onNavDestinationSelected(findNavController())
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            analytics.showScreen(4)
            // Called on every resume, so the data is pulled again each time the screen comes back,
            // not only on first creation.
            pullData()
        }
        collectFlow(viewModel.messages) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        lifecycleScope.launch { viewModel.resetActionToShownByDefault() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        adapter = DashboardAdapter(DashboardCallbackAdapter(1, viewModel))
        // Tells the RecyclerView that item changes do not change its own size, so it can skip a
        // full relayout when items change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(
            DashboardSwipeCallback(requireContext(), viewModel)
        ).attachToRecyclerView(binding.recyclerView)
        // Item decorations draw in the order they are added, so sticky headers come first and
        // dividers second, each with its own SectionPositionPredicate variant.
        binding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(binding.recyclerView, SectionPositionPredicate(this, 0))
        )
        binding.recyclerView.addItemDecoration(
            DashboardDividerDecoration(binding.recyclerView.context, SectionPositionPredicate(this, 1))
        )

        with(binding) {
            swipeRefresh.setOnRefreshListener { ActionReference(0, viewModel)() }
            checkoutCommands.setOnClickListener(DashboardClickListener(this@DashboardFragment, 1))
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only this request code is acted on; every other result is ignored after the super
            // call.
            12517 -> viewModel.scope.launch { viewModel.loadAndNavigateToScannedContainer() }
            else -> {}
        }
    }
}
