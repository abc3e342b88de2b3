package com.eldaza.partners.scan.presentation.screens.dashboardItemOptions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.DashboardItemOptionsBinding
import extensions.collectWithLifecycle
import extensions.setupObservers
import app.batch2.DashboardItemOptionsBottomSheetArgs
import app.batch2.DashboardItemOptionsViewModel
import app.dashboard.ViewModelCreator

/**
 * Bottom sheet of actions for one dashboard item. The render state picks which options are
 * visible, clicks go to the view model, and effects come back as dialogs or navigation.
 */
internal class DashboardItemOptionsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: DashboardItemOptionsBinding
    private val sharedViewModel: DashboardItemOptionsViewModel by viewModels {
        // viewModels with no owner producer scopes this instance to the fragment; the factory
        // lambda only runs on first access, so requireActivity() must not be reached before the
        // fragment is attached.
        ViewModelCreator(requireActivity()).apply { saveStateEnabled = false }
    }
    private val args: DashboardItemOptionsBottomSheetArgs by navArgs()

    private fun setLoadingState(isLoading: Boolean) = withBinding {
        // INVISIBLE rather than GONE keeps the options container's space during loading, so the
        // sheet does not shrink and then grow back.
        optionsContainer.isInvisible = isLoading
        loadingIndicator.isVisible = isLoading
        dashboardMessageContainer.isVisible = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheet = dialog as BottomSheetDialog
        val behavior = bottomSheet.behavior
        // Setting the state before the dialog is shown makes the sheet open fully expanded instead
        // of at its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // render() and handleEvent use binding and requireContext(), so state and effects must not
        // be delivered before onCreateView has assigned binding.
        setupObservers(
            sharedViewModel,
            onState = { it.render() },
            onEvent = ::handleEvent
        )
        // The view model can close the sheet on its own through dismissRequests, apart from any
        // click.
        collectWithLifecycle(sharedViewModel.dismissRequests) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DashboardItemOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withBinding {
            scanItem.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.ScanItemClick)
            }
            binInventory.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.BinInventoryClick)
            }
            changePackageConfig.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.ChangePackageConfigClick)
            }
            changePickQuantity.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.ChangePickQuantityClick)
            }
            bulkBinRemoval.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.BulkBinRemovalClick)
            }
            removeFromBin.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.RemoveFromBinClick)
            }
            changeHazmat.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.ChangeHazmatClick)
            }
            addBin.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.AddBinClick)
            }
            changePickDistribution.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.ChangePickDistributionClick)
            }
            removeFromStore.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.RemoveFromStoreCLick)
            }
            retryButton.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.RetryClick)
            }
            infoButton.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.InfoClick)
            }
            closeButton.setOnClickListener {
                dismiss()
            }
            changeBinType.setOnClickListener {
                handleClick(DashboardItemOptionsViewEvent.ChangeBinTypeClick)
            }
        }
    }

    private fun handleEvent(event: DashboardItemOptionsEffectEvent) {
        // Navigation effects all pass delayBeforeFlowComplete = 125 and mutateData = true; only
        // ScanItem also sets isDashboardTriggered.
        when (event) {
            is DashboardItemOptionsEffectEvent.InPickContainerAlreadyExists -> {
                // A put-back case only shows an error. Otherwise "Yes" passes false and "Cancel"
                // passes true, so the flag is not a plain "confirmed" value.
                if (event.shouldPutBack)
                    showErrorDialog(R.string.put_bin_back_1_title, event.errorResId.orDefaultInt())
                else
                    showConfirmationDialog(
                        R.string.existing_content_message_title,
                        getString(R.string.existing_content_message_message, event.containerName),
                        R.string.yes,
                        R.string.cancel,
                        onPositiveClick = { sharedViewModel.handleInPickContainerConfirmation(false) },
                        onNegativeClick = { sharedViewModel.handleInPickContainerConfirmation(true) }
                    )
            }
            is DashboardItemOptionsEffectEvent.RestrictedBinFound ->
                showConfirmationDialog(
                    R.string.confirm_restricted_bin_selection_title,
                    getString(R.string.confirm_restricted_bin_selection_message, event.name),
                    R.string.yes,
                    R.string.no,
                    onPositiveClick = { sharedViewModel.handleRestrictedBin(true) },
                    onNegativeClick = { sharedViewModel.handleRestrictedBin(false) }
                )
            is DashboardItemOptionsEffectEvent.RestrictedContainerFound ->
                showConfirmationDialog(
                    R.string.confirm_restricted_bin_selection_title,
                    getString(R.string.confirm_restricted_bin_selection_message, event.name),
                    R.string.yes,
                    R.string.no,
                    onPositiveClick = { sharedViewModel.handleRestrictedContainer(true) },
                    onNegativeClick = { sharedViewModel.handleRestrictedContainer(false) }
                )
            is DashboardItemOptionsEffectEvent.BinAllocationsErrorFound ->
                showErrorDialog(R.string.bin_allocations_discrepancy_title, event.errorResId.orDefaultInt())
            is DashboardItemOptionsEffectEvent.RemoveFromBinErrorFound ->
                showErrorDialog(R.string.remove_from_bin_title, event.errorResId.orDefaultInt())
            // This uses the same handleRemoveFromBinConfirmation callbacks as
            // RemoveFromBinConfirm; only the title and message differ.
            DashboardItemOptionsEffectEvent.RemoveFromBinAvoidAdjustment ->
                showExitConfirmationDialog(R.string.remove_from_bin_bin_verification_failed_message, R.string.yes, R.string.no)
            DashboardItemOptionsEffectEvent.RemoveFromBinConfirm ->
                showConfirmationDialog(
                    R.string.remove_from_bin_title,
                    getString(R.string.remove_from_stow_confirmation_title),
                    R.string.yes,
                    R.string.cancel,
                    onPositiveClick = { sharedViewModel.handleRemoveFromBinConfirmation(true) },
                    onNegativeClick = { sharedViewModel.handleRemoveFromBinConfirmation(false) }
                )
            is DashboardItemOptionsEffectEvent.BinAllocationsConfigurationError ->
                showConfirmationDialog(
                    R.string.bin_allocation_title,
                    getString(event.errorMessage),
                    R.string.proceed,
                    R.string.review_pick_cart,
                    onPositiveClick = { sharedViewModel.handleBinAllocationsConfiguration(true) },
                    onNegativeClick = { sharedViewModel.handleBinAllocationsConfiguration(false) }
                )
            is DashboardItemOptionsEffectEvent.ScanItem ->
                findNavController().navigate(
                    DashboardItemOptionsBottomSheetDirections.actionManuallyScanItem(
                        item = event.item,
                        delayBeforeFlowComplete = 125L,
                        mutateData = true,
                        isDashboardTriggered = true
                    )
                )
            is DashboardItemOptionsEffectEvent.ChangePackageConfig ->
                findNavController().navigate(
                    DashboardItemOptionsBottomSheetDirections.actionChangePackageConfig(
                        item = event.item,
                        delayBeforeFlowComplete = 125L,
                        mutateData = true
                    )
                )
            is DashboardItemOptionsEffectEvent.ChangePickDistribution ->
                findNavController().navigate(
                    DashboardItemOptionsBottomSheetDirections.actionChangePickDistribution(
                        item = event.item,
                        delayBeforeFlowComplete = 125L,
                        mutateData = true
                    )
                )
            is DashboardItemOptionsEffectEvent.ChangeHazmat ->
                findNavController().navigate(
                    DashboardItemOptionsBottomSheetDirections.actionChangeHazmat(
                        item = event.item,
                        delayBeforeFlowComplete = 125L,
                        mutateData = true
                    )
                )
            is DashboardItemOptionsEffectEvent.ChangePickQuantity ->
                findNavController().navigate(
                    DashboardItemOptionsBottomSheetDirections.actionChangePickQuantity(
                        item = event.item,
                        delayBeforeFlowComplete = 125L,
                        mutateData = true
                    )
                )
            is DashboardItemOptionsEffectEvent.BinInventory ->
                findNavController().navigate(
                    DashboardItemOptionsBottomSheetDirections.actionManageBinInventory(
                        item = event.item,
                        delayBeforeFlowComplete = 125L,
                        mutateData = true
                    )
                )
        }
    }

    /**
     * Every option click forwards its event and then dismisses the sheet at once; the close button
     * dismisses without sending any event.
     */
    private fun handleClick(event: DashboardItemOptionsViewEvent) =
        sharedViewModel.handleViewEvent(event).also {
            dismiss()
        }

    private fun showExitConfirmationDialog(
        @StringRes stringResId: Int,
        positiveLabel: Int,
        negativeLabel: Int,
    ) {
        showConfirmationDialog(
            R.string.remove_from_bin_bin_verification_failed_title,
            getString(stringResId),
            positiveLabel,
            negativeLabel,
            onPositiveClick = {
                sharedViewModel.handleRemoveFromBinConfirmation(true)
            },
            onNegativeClick = {
                sharedViewModel.handleRemoveFromBinConfirmation(false)
            }
        )
    }

    private fun showConfirmationDialog(
        @StringRes titleRes: Int,
        message: String,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setMessage(message)
            .setPositiveButton(positiveRes) { _, _ ->
                onPositiveClick.invoke()
            }
            .setNegativeButton(negativeRes) { _, _ ->
                onNegativeClick.invoke()
            }
        builder.show()
    }

    private fun showErrorDialog(
        @StringRes titleRes: Int,
        @StringRes errorStringRes: Int,
    ) {
        // OK always calls handleBinTypeValidationFailure, whichever error was shown. Closing the
        // dialog with back or an outside tap calls no callback, and the same holds for the
        // confirmation dialogs.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setMessage(errorStringRes)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                sharedViewModel.handleBinTypeValidationFailure()
            }.show()
    }

    /**
     * setLoadingState runs first because it hides dashboardMessageContainer; the last write here
     * then decides its visibility from showErrorState, so the error message can still show while
     * loading.
     */
    private fun DashboardItemOptionsRenderState.render() = withBinding {
        setLoadingState(isLoading)
        // Hidden options use GONE, so they take no space and the remaining options close up.
        scanItem.visibility = if (showScanItem) View.VISIBLE else View.GONE
        changePackageConfig.visibility = if (showChangePackageConfig) View.VISIBLE else View.GONE
        changeHazmat.visibility = if (showChangeHazmat) View.VISIBLE else View.GONE
        changePickQuantity.visibility = if (showChangePickQuantity) View.VISIBLE else View.GONE
        addBin.visibility = if (showAddBin) View.VISIBLE else View.GONE
        bulkBinRemoval.visibility = if (showBulkBinRemoval) View.VISIBLE else View.GONE
        removeFromBin.visibility = if (showRemoveFromBin) View.VISIBLE else View.GONE
        binInventory.visibility = if (showBinInventory) View.VISIBLE else View.GONE
        changePickDistribution.visibility = if (showChangePickDistribution) View.VISIBLE else View.GONE
        removeFromStore.visibility = if (showRemoveFromStore) View.VISIBLE else View.GONE
        dashboardMessageContainer.visibility = View.VISIBLE
        dashboardMessageContainer.isVisible = showErrorState
    }

    /**
     * binding is lateinit, so any call before onCreateView throws.
     */
    private inline fun withBinding(block: DashboardItemOptionsBinding.() -> Unit) {
        binding.block()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
