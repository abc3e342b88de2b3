/*
 * Invoking it runs the stored suspending block on the held pointer input scope, and the coroutine
 * scope argument goes unused.
 */
package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class ValueSetterContinuation(
  val setter: PointerInputScope,
  private val block: suspend (PointerInputScope) -> Unit,
) {
  suspend operator fun invoke(value: CoroutineScope) {
    block(setter)
  }
}
