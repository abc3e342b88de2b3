/*
 * Shows a dialog with one text field for giving a batch a new name and sends every edit and the
 * final rename request to a view model created for the batch id from the navigation arguments. The
 * view model's events, screen state and enabled state are wired up in onCreate, before the dialog
 * view exists. The dialog and its binding are built in onCreateDialog. The positive button's click
 * is routed to the view model, so pressing it does not by itself dismiss the dialog.
 */
package com.eldaza.partners.scan.presentation.screens.renameBatchInput

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.RenameBatchInputBinding
import util.collectFlow
import util.bind as observeEvents
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.rename.RenameBatchInputArgs
import app.rename.RenameBatchViewModel
import app.rename.EnabledStateCollector
import app.rename.ScreenStateCollector
import app.rename.onNameChanged
import app.rename.onRenameClicked

class RenameBatchInputDialogFragment : DialogFragment() {

    lateinit var binding: RenameBatchInputBinding
    /**
     * Both delegates are lazy, so reading navigationViewModel here works even though it is
     * declared below; the batch id is read only on first access.
     */
    val viewModel: RenameBatchViewModel by viewModel { parametersOf(navigationViewModel.batchId) }
    private val navigationViewModel: RenameBatchInputArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first handler is an empty lambda, so those events are dropped here; navigation
        // events go to navigate.
        observeEvents(viewModel, {}, this::navigate)
        // The dialog closes when the view model, once the rename is saved, navigates up.
        collectFlow(viewModel.state, ScreenStateCollector(this, null))
        collectFlow(viewModel.enabled, EnabledStateCollector(this, null))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // There is no parent view here because the dialog builder takes the root through setView.
        binding = RenameBatchInputBinding.inflate(layoutInflater, null, false)
        binding.carrierNameInput.addTextChangedListener {
            // Only non-blank text clears an error; a blank field leaves any shown error in place.
            if (!it.isNullOrBlank()) binding.titleInputLayout.error = null
            // A null Editable is sent as an empty string.
            viewModel.onNameChanged(it?.toString().orEmpty())
        }
        val onRenameClicked = View.OnClickListener {
            viewModel.onRenameClicked(binding.carrierNameInput.text.toString())
        }
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setView(binding.root)
            // The empty listener still makes the button appear, and its real handler is set in the
            // show listener.
            setPositiveButton(R.string.rename_batch) { _, _ -> }
            // Cancel has no listener, so it only dismisses the dialog.
            setNegativeButton(R.string.cancel, null)
        }.create().apply {
            // the positive button gets its click handling once the dialog is shown
            setOnShowListener { getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onRenameClicked) }
        }
    }
}
