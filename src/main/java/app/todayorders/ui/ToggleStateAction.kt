package app.todayorders.ui

import runtime.MutableBooleanState
import kotlin.jvm.functions.Function0 as NoArgFunction
import state.State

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
                val mutable = (this.state as MutableBooleanState)
                val value = mutable.getValue() as Boolean
                mutable.setValue(if (!value) true else false)
            }
            else -> {
                val mutable = (this.state as MutableBooleanState)
                val value = mutable.getValue() as Boolean
                mutable.setValue(if (!value) true else false)
            }
        }
    }
}
