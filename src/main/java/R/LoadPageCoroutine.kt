/*
 * Suspending block that passes the owner's animation and its g_2-wrapped position to c_2, runs the
 * result with the model's f field through f_2.m, and then sets inProgress to false. If that call
 * throws, inProgress is left unchanged.
 */
package R

import C9.A_2
import M.N_2
import M.c_2
import V0.g_2
import kotlin.jvm.internal.f_2

internal class LoadPageCoroutine(private val owner: StoreUserContinuation) : suspend (A_2) -> Unit {
    override suspend operator fun invoke(scope: A_2): Unit {
        val model = owner.animation
        val time = owner.position
        val load = g_2(time)

        val loading = c_2(model, load, null)
        val mutex = model.f

        f_2.m(
            N_2(1, mutex, loading, null),
        )

        owner.inProgress.e(false)
    }
}
