/*
 * The operator invoke ignores its coroutine scope and runs the stored suspending block on the held
 * pointer input scope.
 */
package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class ValueSetterContinuationZ(
  val setter: PointerInputScope,
  private val block: suspend (PointerInputScope) -> Unit,
) {
    suspend operator fun invoke(value: CoroutineScope) {
       this.block(this.setter)
    }
  }
