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
import androidx.recyclerview.widget.ItemTouchHelper
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentDashboardBinding
import app.dashboard.DashboardAdapter
import dashboard.DashboardDividerDecoration
import dashboard.DashboardSwipeCallback
import app.dashboard.DashboardViewModel
import dashboard.StickyHeaderDecoration
import datastore.ScanCallback
import debug.handleDebugAction
import inappupdate.observeAppUpdates
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import scanner.BarcodeScanner
import update.UpdateProvider
import util.collectFlow
import util.observe
import util.onEvent
import util.setupToolbar
import util.viewBinding

class DashboardFragment : Fragment(R.layout.fragment_dashboard) {

    private var adapter: DashboardAdapter? = null
    private val viewModel: DashboardViewModel by viewModel { parametersOf(this) }
    private val scanner: BarcodeScanner by inject()
    private val scanCallback: ScanCallback by inject()
    private val updateProvider: UpdateProvider by inject()
    private val binding by viewBinding(FragmentDashboardBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed from onCreate, before any view exists; states arriving before onViewCreated
        // sets the adapter are dropped by the null-safe call.
        observe(viewModel, ::handleEvent) { state -> adapter?.submitList(state.items) }
        observeAppUpdates(updateProvider) { updateProvider.appUpdateManager.completeUpdate() }
    }

    /**
     * Events that arrive while the fragment has no view are dropped, not queued, and the result is
     * then null.
     */
    private fun handleEvent(event: DashboardEvent): Unit? = view?.let { event.handle(this) }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_dashboard, menu)
        with(viewModel) {
            menu.findItem(R.id.menu_item_version).title = "v6.0.30 (28766011)"
            // The container is handed to the menu handler here and cleared in onDestroyView, so
            // the handler does not keep it once the view is gone.
            menuHandler.container = container
        }
        // The label is read once, when the menu is built, and only if it already has a value. A
        // title "X" with label text "Y" becomes "X : Y".
        viewModel.menuLabel.value?.let { label ->
            val title = menu.findItem(R.id.menu_item_token).title.toString()
            menu.findItem(R.id.menu_item_token).title = "$title : ${label.text}"
        }
    }

    override fun onDestroyView() {
        // Undoes the assignment made in onCreateOptionsMenu.
        viewModel.menuHandler.container = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_help -> {
                viewModel.analytics.logEvent(UserEvent.menuHelp)
                viewModel.onEvent(DashboardEvent.ShowHelpMenu)
                true
            }
            R.id.menu_item_logout -> {
                viewModel.menuHandler.showLogoutDialog(
                    requireContext(),
                    viewModel::logout,
                    viewModel::onLogoutDismissed
                )
                true
            }
            R.id.menu_item_legal -> {
                viewModel.scope.launch { viewModel.showLegalModal() }
                true
            }
            R.id.menu_item_token -> {
                viewModel.scope.launch { viewModel.showJwtTokenModal() }
                true
            }
            R.id.menu_item_version -> {
                handleDebugAction("featureFlag", 2)
                // Returns false so this item is not reported as handled, unlike the other items.
                false
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            analytics.showScreen(4)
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
        setupToolbar()
        setHasOptionsMenu(true)
        adapter = DashboardAdapter(viewModel::onDashboardItemAction)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(
            DashboardSwipeCallback(requireContext(), viewModel, scanCallback.preferences)
        ).attachToRecyclerView(binding.recyclerView)
        // Each lambda reads the adapter when it is called, so a null adapter gives false instead
        // of a crash.
        binding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(binding.recyclerView) { position ->
                adapter?.isAdapterOnLoadingSection(position) == true
            }
        )
        binding.recyclerView.addItemDecoration(
            DashboardDividerDecoration(binding.recyclerView.context) { position ->
                adapter?.isAdapterOnEmptySection(position) == true
            }
        )

        with(binding) {
            refreshLayout.setOnRefreshListener { viewModel.isRefreshDataFromServer = true }
            fab.setOnClickListener { viewModel.onEvent(DashboardEvent.CreateWorkOrder) }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only this request code starts loading; every other result is ignored once super has
            // handled it.
            12517 -> viewModel.scope.launch { viewModel.loadAndNavigateToScannedContainer() }
            else -> {}
        }
    }
}
