/*
 * Shows a dialog with a trailer number field for the batch whose id arrives in the navigation
 * arguments; that id is the Koin parameter for the view model. Each text change is pushed to the
 * view model, and its state and enabled flows are collected into handlers on this fragment.
 * Submitting is wired through the dialog's show listener instead of a builder button callback.
 * Navigation events from the view model are passed to navigate.
 */
package com.eldaza.partners.scan.presentation.screens.jalroMex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.DialogJalroMexBinding
import navigation.navigate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.DialogShowListener
import util.bind
import app.jalroMex.DropTrailerEnabledHandler
import app.jalroMex.DropTrailerStateHandler
import app.jalroMex.JalroMexDialogFragmentArgs
import app.jalroMex.JalroMexViewModel
import app.jalroMex.onTrailerNumberChanged
import app.jalroMex.onTrailerSubmitted
import util.collectFlow

class JalroMexDialogFragment : DialogFragment() {
    val viewModel: JalroMexViewModel by viewModel { parametersOf(activityViewModel.batchId) }

    private val activityViewModel by navArgs<JalroMexDialogFragmentArgs>()

    /**
     * This is assigned in onCreateDialog; reading it before then throws because it is lateinit.
     */
    lateinit var binding: DialogJalroMexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(
            viewModel,
            {},
            this::navigate
        )
        collectFlow(viewModel.state, DropTrailerStateHandler(this, null))
        collectFlow(viewModel.enabled, DropTrailerEnabledHandler(this, null))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogJalroMexBinding.inflate(LayoutInflater.from(requireContext())).apply {
            trailerNumberInput.addTextChangedListener {
                // A null Editable is sent as an empty string, so the view model receives a
                // non-null value on every change.
                viewModel.onTrailerNumberChanged(it?.toString().orEmpty())
            }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setNegativeButton(
                android.R.string.cancel
            ) { _, _ -> dismiss() }
            .setPositiveButton(R.string.done_cta, null)
            .create()
            .apply {
                // The positive button is wired up once the dialog is shown.
                setOnShowListener(
                    DialogShowListener(this) {

                        // This runs from the listener installed when the dialog is shown, so
                        // submission is tied to the created dialog's button.
                        viewModel.onTrailerSubmitted()
                    }
                )
            }
    }
}
