package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerInputScope as ValueSetter
import kotlinx.coroutines.CoroutineScope

class ValueSetterContinuationZ(
  val setter: ValueSetter,
  private val block: suspend (ValueSetter) -> Unit,
) {
    /**
     * The scope argument is ignored; only the stored setter reaches the block.
     */
    suspend operator fun invoke(value: CoroutineScope) {
       this.block(this.setter)
    }
  }
