package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerInputScope as ValueSetter
import kotlinx.coroutines.CoroutineScope

class ValueSetterContinuation(
  val setter: ValueSetter,
  private val block: suspend (ValueSetter) -> Unit,
) {
  /**
   * The scope argument goes unused; the block always receives the stored setter.
   */
  suspend operator fun invoke(value: CoroutineScope) {
    block(setter)
  }
}
