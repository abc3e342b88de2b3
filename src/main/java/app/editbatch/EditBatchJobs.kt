package app.editbatch

import app.scan.jwt.ScanInfoItem
import app.util.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A box ticked or unticked: the selection changes and delete is enabled while any is selected. */
fun EditBatchViewModel.onBoxChecked(box: ScanInfoItem, checked: Boolean) {
    if (checked) boxList.add(box) else boxList.remove(box as Any)
    ResultDispatcher.emit(this, ToggleDeleteButton(boxList.isNotEmpty()))
}

/** Delete: asks to confirm deleting the selected boxes. */
class DeleteSelectedCoroutine(private val viewModel: EditBatchViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResultDispatcher.emit(viewModel, ShowConfirmDeleteDialog(viewModel.boxList.size))
}

/** Move: asks to confirm moving the selected boxes. */
class MoveSelectedCoroutine(private val viewModel: EditBatchViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResultDispatcher.emit(viewModel, ShowConfirmMoveDialog(viewModel.boxList.size))
}

/** Keeps the list in step with the stored batch (started by the view model). */
class CollectBatchCoroutine(private val viewModel: EditBatchViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectBatch()
}
