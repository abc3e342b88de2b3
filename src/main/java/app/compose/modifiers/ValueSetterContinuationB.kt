/*
 * Calling it with any coroutine scope runs the stored suspending block against the held pointer
 * input scope.
 */
package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class ValueSetterContinuationB(
  val setter: PointerInputScope,
  private val block: suspend (PointerInputScope) -> Unit,
) {
  suspend operator fun invoke(value: CoroutineScope) {
    block(setter)
  }
}
