/*
 * Shows a bottom sheet of actions for one dashboard batch, which arrives through navigation
 * arguments. A Koin view model is built from a DashboardItem copied out of those arguments. In
 * onCreate its state flow is collected into RenderStateContinuation, and its events are bound to
 * two DashboardEventHandler instances. Once the view exists, each option button forwards clicks to
 * an OptionClickListener keyed by an index. The sheet also offers public helpers that toggle
 * loading and show confirmation or error dialogs. Since binding is assigned only in onCreateView,
 * any of these that touch the layout must run after it.
 */
package com.eldaza.partners.scan.presentation.screens.dashboardItemOptions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.DashboardItemOptionsBinding
import util.bind
import util.collectFlow
import app.batch2.DashboardEventHandler
import app.batch2.DashboardItemOptionsBottomSheetArgs
import app.batch2.DashboardItemOptionsViewModel
import app.batch2.OptionClickListener
import app.batch2.RenderStateContinuation
import app.scan.jwt.DashboardItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DashboardItemOptionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DashboardItemOptionsBinding
    /**
     * Created lazily on first access, which happens in onCreate, so args must already be available
     * by then.
     */
    val viewModel: DashboardItemOptionsViewModel by viewModel {
        // The view model is built for the batch the sheet was opened for.
        parametersOf(args.dashboardItem.run {
            // The arguments are passed by position, so their order must match DashboardItem's
            // constructor parameters.
            DashboardItem(id, title, timestampInSeconds, cartonCount, containerType, containerInfo, stagedBoxCount,
                shippedBoxCount, status, actions, shipSuccessMessage, containerStatus)
        })
    }
    /**
     * Read lazily from the fragment's arguments bundle; access throws IllegalStateException if the
     * fragment was created without arguments.
     */
    private val args: DashboardItemOptionsBottomSheetArgs by navArgs()

    /**
     * isInvisible keeps the options' layout space while the spinner shows. The message container
     * is hidden whether loading starts or stops.
     */
    fun setLoadingState(isLoading: Boolean) = withBinding {
        optionsContainer.isInvisible = isLoading
        loadingIndicator.isVisible = isLoading
        dashboardMessageContainer.isVisible = false
    }

    /**
     * Opening in STATE_EXPANDED shows the whole sheet at once instead of stopping at the peek
     * height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val bottomSheet = dialog as BottomSheetDialog
        val behavior = bottomSheet.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The render state and the events use binding and requireContext(), so they must not be
        // delivered before onCreateView has assigned binding.
        collectFlow(viewModel.state, RenderStateContinuation(this, null))
        // Two handler instances, distinguished only by their first argument, receive the view
        // model's events.
        bind(viewModel, DashboardEventHandler(0, this), DashboardEventHandler(1, this))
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
        // Listeners are attached here because the views exist only after onCreateView.
        withBinding {
            // The indexes are OptionClickListener's.
            actionResubmitErrors.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 0))
            actionUpdatePalletBarcode.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 1))
            actionRemovePalletBarcode.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 2))
            actionMarkAsShipped.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 3))
            actionGenerateReport.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 4))
            actionContinueScanning.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 5))
            actionShowDetails.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 6))
            actionAddCarrierName.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 7))
            actionUpdateCarrierName.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 8))
            actionRemoveTrailerNumber.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 9))
            actionAddTrailerNumber.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 10))
            actionUpdateTrailerNumber.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 11))
            actionRemoveCarrierName.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 12))
            actionAddPalletBarcode.setOnClickListener(OptionClickListener(this@DashboardItemOptionsBottomSheet, 13))
            // Closes the sheet directly without involving the view model.
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A null action leaves its button doing nothing beyond closing the dialog, which the alert
     * dialog does on any button press. requireContext() throws if the fragment is detached.
     */
    fun showConfirmationDialog(
        @StringRes titleRes: Int,
        message: String,
        @StringRes positiveBtnText: Int,
        @StringRes negativeBtnText: Int,
        positiveBtnAction: (() -> Unit)?,
        negativeBtnAction: (() -> Unit)?
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setMessage(message)
            .setPositiveButton(positiveBtnText) { _, _ ->
                positiveBtnAction?.invoke()
            }
            .setNegativeButton(negativeBtnText) { _, _ ->
                negativeBtnAction?.invoke()
            }
        builder.show()
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    fun showErrorDialog(
        @StringRes errorTitleText: Int,
        @StringRes errorMsgText: Int,
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(errorTitleText)
            .setMessage(errorMsgText)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Being inline, the block runs with the binding as receiver and adds no lambda object.
     */
    private inline fun withBinding(block: DashboardItemOptionsBinding.() -> Unit) {
        binding.block()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
