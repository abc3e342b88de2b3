/*
 * Starts ConditionalEmitCoroutine, then settles its outcome using the enabled flag: if that
 * coroutine already finished, its stored item is closed out as P.p_2 or P.n_2; otherwise it is
 * cancelled and, when enabled, a fresh item and its P.p_2 are emitted together. The holder ends
 * cleared on every path.
 */
package app.datastore

import b0.K0_2
import b0.O0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

suspend fun CollectStateCoroutine(
    scope: CoroutineScope,
    enabledHolder: O.M_2,
    delayMillis: Long,
    emitter: P.m_2,
    holder: j0.s_2,
    stateHolder: O0_2
) {
    val job = scope.launch {
        ConditionalEmitCoroutine(
            stateHolder,
            delayMillis,
            emitter,
            holder
        )
    }
    val enabled = enabledHolder.a()
    if (!job.isActive) {
        // The press was already emitted, so finish it based on the stored value.
        val value = (holder as K0_2).value as P.o_2?
        if (value != null) {
            emitter.a(if (enabled) P.p_2(value) else P.n_2(value))
        }
        (holder as K0_2).e(null)
    } else {
        // Waits for the cancelled coroutine to finish, so it cannot emit or store after this
        // point.
        job.cancelAndJoin()
        if (enabled) {
            val press = P.o_2(delayMillis)
            emitter.a(press)
            emitter.a(P.p_2(press))
            (holder as K0_2).e(null)
        } else {
            (holder as K0_2).e(null)
        }
    }
}
