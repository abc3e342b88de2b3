package app.datastore

import b0.K0_2
import b0.O0_2
import kotlinx.coroutines.delay

// Optionally waits for the tap indication delay, then emits a press and stores it in the holder.
suspend fun ConditionalEmitCoroutine(
    stateHolder: O0_2,
    delayMillis: Long,
    emitter: P.m_2,
    holder: j0.s_2
) {
    // The holder stores a predicate, and emission is delayed only while it returns true.
    if ((stateHolder.value as () -> Any?).invoke() as Boolean) {
        delay(N.E_2.a)
    }

    val item = P.o_2(delayMillis)
    // The press is stored after it is emitted so the caller can finish it later.
    emitter.a(item)
    (holder as K0_2).e(item)
}
