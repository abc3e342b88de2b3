/*
 * Builds and starts a three-argument suspend block for a press. Each invocation receives a
 * PressScope, the packedValue of a ViewPair and a continuation, and copies them into a fresh
 * instance. When enabled is true, that instance runs a PressHandlingBlock through
 * ScopeRunner.runScoped. Otherwise it finishes at once with Unit. label drives the state machine:
 * 0 on the first run and 1 after a resume.
 */
package app.datastore

import coroutines.ScopeRunner
import coroutines.SuspendBlock
import geometry.ViewPair
import interaction.Emitter
import pointer.PressScope
import runtime.ValueHolder
import state.StateHolder
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectSuspendLambda(val enabled: Boolean, val emitter: Emitter, val source: StateHolder, val holder: ValueHolder, cont: Continuation<Any?>?) : SuspendBlock(3, cont),
    Function3<Any?, Any?, Any?, Any?> {
    var label = 0
    var scope: PressScope? = null
    var elapsedMillis = 0L
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tag = p1 as PressScope
        val timestamp = (p2 as ViewPair).packedValue

        @Suppress("UNCHECKED_CAST")
        val continuation = p3 as Continuation<Any?>

        // Each call gets its own instance, so one invocation's label, scope and elapsedMillis are
        // never overwritten by another.
        val newInstance = CollectSuspendLambda(enabled, emitter, source, holder, continuation)
        newInstance.scope = tag
        newInstance.elapsedMillis = timestamp
        return newInstance.invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        val i_2 = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val pressScope = scope
                val position = elapsedMillis
                if (enabled) {
                    // label is set before runScoped so that a later resume takes branch 1 and
                    // returns Unit instead of starting the press handling again.
                    label = 1
                    val outcome = ScopeRunner.runScoped(PressHandlingBlock(pressScope, position, emitter, source, holder, null), this)
                    // The inner expression turns any finished outcome into Unit, so only the
                    // COROUTINE_SUSPENDED marker makes this method return early.
                    if ((if (outcome != i_2) Unit else outcome) == i_2) {
                        return i_2
                    }
                }
            }
            1 -> {
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
