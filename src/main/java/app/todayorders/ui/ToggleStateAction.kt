package app.todayorders.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.compose.runtime.State

class ToggleStateAction(val state: State<Boolean>, val kind: Int) : NoArgFunction<Unit> {
    override fun invoke() {
        toggle()
    }

    /**
     * Both kinds flip the stored Boolean. The cast throws ClassCastException unless the state is a
     * MutableBooleanState.
     */
    fun toggle() {
        when (this.kind) {
            0 -> {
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
