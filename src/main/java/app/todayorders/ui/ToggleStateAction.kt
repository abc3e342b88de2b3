/*
 * No-argument action that inverts a Boolean Compose State each time it is invoked, whatever its
 * kind.
 */
package app.todayorders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ToggleStateAction(val state: State<Boolean>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        toggle()
    }

    fun toggle() {
        when (this.kind) {
            0 -> {
                // The state must actually be a MutableState; a read-only State fails this cast.
                val mutable = (this.state as MutableState<Boolean>)
                val value = mutable.value
                mutable.value = if (!value) true else false
            }
            else -> {
                val mutable = (this.state as MutableState<Boolean>)
                val value = mutable.value
                mutable.value = if (!value) true else false
            }
        }
    }
}
