/*
 * Keeps the dialog's positive button, when the dialog is an AlertDialog, enabled in step with the
 * view model's enabled values; suspends until cancelled.
 */
package app.rename

import com.eldaza.partners.scan.presentation.screens.renameBatchInput.RenameBatchInputDialogFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun RenameBatchInputDialogFragment.renameDialogLoad() {
    viewModel.enabled.collectLatest { enabled ->
        (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.isEnabled = enabled as Boolean
    }
}
