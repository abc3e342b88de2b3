/*
 * Applies edit-batch view model events to the fragment bound as this function reference's
 * receiver. Each event type drives one change: the title, the buttons, a confirm dialog, a toast
 * or the refresh indicator. The confirm dialogs receive an EditBatchAction, with mode 0 for
 * deletion and mode 1 for moving.
 */
package app.editbatch

import android.view.View
import android.widget.Toast
import app.util.TitleHelper
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.presentation.screens.edit.EditBatchFragment
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditBatchEventHandler(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (EditBatchEvent) -> Any?, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {
  override fun invoke(p0: EditBatchEvent) {
    // The receiver must be an EditBatchFragment, or this cast fails.
    val fragment = receiver as EditBatchFragment
    when (p0) {
      is BatchTitle -> TitleHelper.setTitle(0, fragment, p0.title)
      is ToggleDeleteButton -> {
        // The event also hides and disables the edit button, whatever its flag says.
        fragment.binding.deleteButton.isEnabled = p0.showButton
        fragment.binding.editButton.apply {
          visibility = View.GONE
          isEnabled = false
        }
      }
      is ShowConfirmDeleteDialog -> {
        val deleteAction = EditBatchAction(fragment, 0)
        fragment.showConfirmDialog(p0.toDeleteCount, deleteAction)
      }
      is DisplayDeletionError -> {
        // A null message is passed to the format unchanged.
        val formatted = fragment.getString(R.string.box_delete_error, p0.msg)
        Toast.makeText(fragment.requireContext(), formatted, Toast.LENGTH_SHORT)
            .show()
      }
      is ShowConfirmMoveDialog -> {
        val moveAction = EditBatchAction(fragment, 1)
        fragment.showConfirmDialog(p0.toMoveCount, moveAction)
      }
      is Loading -> fragment.binding.listContainer.isRefreshing = p0.loading
    }
  }
}
