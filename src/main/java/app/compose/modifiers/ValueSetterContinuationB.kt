package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerInputScope as ValueSetter
import kotlinx.coroutines.CoroutineScope

class ValueSetterContinuationB(
  val setter: ValueSetter,
  private val block: suspend (ValueSetter) -> Unit,
) {
  /**
   * The coroutine scope is ignored, and the block always gets this setter.
   */
  suspend operator fun invoke(value: CoroutineScope) {
    block(setter)
  }
}
