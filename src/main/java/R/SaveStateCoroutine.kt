/*
 * Suspending block that passes the owner's animation and its g_2-wrapped position to d_2.b under a
 * chosen policy, then clears the owner's inProgress flag.
 */
package R

import C9.A_2
import M.U_2
import M.d_2
import M.w_2
import V0.g_2
import java.util.concurrent.CancellationException
import kotlin.Unit

internal class SaveStateCoroutine(
    private val owner: StoreUserContinuation,
    private val policy: w_2,
) : suspend (A_2) -> Unit {
    override suspend fun invoke(scope: A_2): Unit {
        var savePolicy = policy

        val model = owner.animation
        val isBusy = model.d.value

        // While busy, only a U_2 policy is kept; anything else falls back to the default.
        if (isBusy) {
            val overridePolicy = savePolicy is U_2
            if (!overridePolicy) {
                savePolicy = AnimationDefaults.fallback
            }
        }

        // A cancellation during this call returns early and leaves inProgress as it was; any other
        // exception propagates.
        try {
            d_2.b(
                model,
                g_2(owner.position),
                savePolicy,
            )
        } catch (e: CancellationException) {
            return
        }

        // A CancellationException thrown while clearing the flag is swallowed.
        try {
            owner.inProgress.e(false)
        } catch (e: CancellationException) {
        }
    }
}
