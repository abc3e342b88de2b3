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
import databinding.RenameBatchInputBinding
import extensions.collectFlow
import extensions.observeEvents
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.rename.RenameBatchInputArgs
import app.rename.RenameBatchViewModel

/**
 * Clicking Rename never closes the dialog by itself; it closes only after the view model reports a
 * successful rename.
 */
class RenameBatchInputDialogFragment : DialogFragment() {

    lateinit var binding: RenameBatchInputBinding
    val viewModel: RenameBatchViewModel by viewModel { parametersOf(navigationViewModel) }
    private val navigationViewModel: RenameBatchInputArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors are set up in onCreate, before the dialog exists, so their callbacks don't
        // depend on the dialog being built.
        observeEvents(viewModel, {}, this::navigate)
        collectFlow(viewModel.errorMessage) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // A false value is ignored and leaves the dialog open.
        collectFlow(viewModel.isRenamed) { renamed ->
            if (renamed) dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here, not in onCreateView, because the dialog hosts the view;
        // binding is unset until this runs.
        binding = RenameBatchInputBinding.inflate(layoutInflater, null, false)
        binding.nameInput.addTextChangedListener {
            // Clears the field error once non-blank text is typed; blank text leaves it.
            if (!it.isNullOrBlank()) binding.nameInputLayout.error = null
        }
        val onRenameClicked = View.OnClickListener {
            viewModel.onRenameClicked(binding.nameInput.text.toString())
        }
        return MaterialAlertDialogBuilder(requireContext()).apply {
            setView(binding.root)
            // The empty listener still makes the dialog create the button, so it can be fetched
            // and rebound later.
            setPositiveButton(R.string.rename_batch) { _, _ -> }
            setNegativeButton(R.string.cancel, null)
        }.create().apply {
            // the positive button gets its click handling once the dialog is shown
            setOnShowListener { getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onRenameClicked) }
        }
    }
}
