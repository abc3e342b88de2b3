/*
 * Shows a batch's boxes in a list where each box can be checked or unchecked, and connects the
 * edit and delete buttons to click listeners that call back into this fragment. The view model
 * comes from Koin with parameters built by an EditBatchAction. Its state flow feeds an
 * EditBatchStateUpdater, and its events go through handleEvent. The device orientation is saved
 * with the instance state and compared when the fragment is recreated, so batch collection
 * restarts only after a rotation. showConfirmDialog is the confirmation step a caller hands its
 * removal action to.
 */
package com.eldaza.partners.scan.presentation.screens.edit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.databinding.FragmentEditBatchBinding
import app.resources.DeviceContextProvider as DrawableHolder
import app.editbatch.EditBatchAction
import app.editbatch.EditBatchAdapter
import app.editbatch.EditBatchClickListener
import app.editbatch.EditBatchEvent
import app.editbatch.EditBatchEventHandler
import app.editbatch.EditBatchFragmentArgs
import app.editbatch.EditBatchStateUpdater
import app.editbatch.EditBatchViewModel
import app.editbatch.collectBatch
import app.editbatch.loadTitle
import app.editbatch.onBoxChecked
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import util.bind
import util.collectFlow
import util.viewBinding

class EditBatchFragment : Fragment(R.layout.fragment_edit_batch),
    KoinComponent {

    /**
     * The adapter is built when the fragment is constructed, using a DrawableHolder resolved from
     * Koin, so it exists before any view does. onViewCreated attaches it to the list again each
     * time a view is created.
     */
    @JvmField val adapter: EditBatchAdapter = EditBatchAdapter(inject<DrawableHolder>().value)

    val binding by viewBinding(FragmentEditBatchBinding::bind)

    val viewModel: EditBatchViewModel by viewModel { EditBatchAction(this, 2)() as ParametersHolder }

    val activityViewModel = navArgs<EditBatchFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(viewModel, ::handleEvent, {})
        collectFlow(viewModel.state, EditBatchStateUpdater(this, null))

        // Restart collecting the batch only when the screen was recreated in another orientation.
        if (savedInstanceState?.takeUnless { it.getInt("orientation") == resources.configuration.orientation } != null) {
            // The previous collection job is cancelled before a new one is launched, so the old
            // collector does not keep running next to the new one.
            val job = viewModel.job
            job?.cancel()
            viewModel.job = viewModel.scope.launch { viewModel.collectBatch() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the value read back in onCreate. For example, a saved 1 (portrait) against a
        // current 2 (landscape) differs, so collection restarts; equal values leave the running
        // job alone.
        outState.putInt("orientation", resources.configuration.orientation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editBatchBoxes.adapter = adapter
        adapter.clickHandler = { box, checked -> viewModel.onBoxChecked(box, checked) }
        binding.editButton.setOnClickListener(EditBatchClickListener(this, 1))
        binding.deleteButton.setOnClickListener(EditBatchClickListener(this, 0))
        // Delete starts disabled on every newly created view, including after a rotation.
        binding.deleteButton.isEnabled = false
        // Adding boxes is switched off by a feature flag.
        binding.editButton.isVisible = false
        binding.editButton.isEnabled = false
        // The title is loaded each time a view is created, not only on first creation.
        viewModel.scope.launch { viewModel.loadTitle() }
        setHasOptionsMenu(true)
    }

    private fun handleEvent(event: EditBatchEvent) =
        EditBatchEventHandler(1, this, EditBatchFragment::class.java, "handleEvent", "handleEvent(Lapp/editbatch/EditBatchEvent;)V", 0)(event)

    /**
     * index is formatted into the removal description text. onConfirm runs only when the positive
     * button is tapped, and cancel just closes the dialog.
     */
    fun showConfirmDialog(index: Int, onConfirm: () -> Any?) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.box_removed)
            .setMessage(getString(R.string.box_removal_confirmation_description, index))
            .setPositiveButton(R.string.edit_batch_remove_action_button_text) { _, _ ->
                onConfirm()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

}
