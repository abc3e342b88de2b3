/*
 * Wraps a fragment and a mode in a no-argument callable whose result depends on the mode. Modes 0
 * and 1 run runAction and return Unit. Any other mode returns Koin parameters holding the activity
 * view model's batch id.
 */
package app.editbatch

import org.koin.core.parameter.parametersOf
import app.logging.Logger
import com.eldaza.partners.scan.presentation.screens.edit.EditBatchFragment
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.launch

class EditBatchAction(
    private val fragment: EditBatchFragment,
    private val mode: Int,
) : Lambda<Any?>(0),
    () -> Any? {

  fun runAction() {
    val fragment = this.fragment
    when (mode) {
      0 -> {
        val viewModel = fragment.viewModel
        // launch returns at once and submitBoxes runs later in the view model's scope, so the
        // caller never waits for the deletion.
        viewModel.scope.launch {
          viewModel.submitBoxes()
        }
      }
      else -> {
        fragment.viewModel
        val viewModelClass = Reflection.getOrCreateKotlinClass(EditBatchViewModel::class.java)
        Logger.log(viewModelClass.simpleName ?: viewModelClass.toString(), "Called: [EditBatchViewModel.moveBoxes].")
      }
    }
  }

  override fun invoke(): Any? {
    return when (mode) {
      0 -> {
        runAction()
        Unit
      }
      1 -> {
        runAction()
        Unit
      }
      else -> parametersOf(fragment.activityViewModel.value.getBatchId())
    }
  }
}
