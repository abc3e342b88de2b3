/*
 * A two-argument function that calls one of five composable entry points again, chosen by
 * switchId, using the captured target, state and owner. Cases 0, 1, 2 and the default pass flags
 * with bit 0 set. Case 3 can skip its work and rebuilds its flags instead. The untyped invoke
 * casts its arguments and then calls the typed one.
 */
package ui.lambdas

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.w0_2
import androidx.compose.ui.platform.N_2
import androidx.compose.ui.platform.X_2
import runtime.ComposerImpl
import runtime.Composer
import scanner.ScannerComposer
import continuations.LinkDropTrailerContinuation
import store.ProductStore
import actions.ActionHolder
import render.StateRenderer
import kotlin.jvm.internal.Lambda
import scanning.ScannerConfig

class ComposeWrapperLambda(
    val target: Any,
    val state: Any,
    val owner: Any,
    val flags: Int,
    val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // switchId selects which composable this lambda calls again
    fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            0 -> {
                ScannerComposer.compose(
                    target as ScannerConfig,
                    state as ScannerState,
                    owner as LinkDropTrailerContinuation,
                    composer,
                    flags or 1
                )
            }

            // owner and state are passed through uncast; only target must be an ActionHolder.
            1 -> {
                (target as ActionHolder).provide(
                    state,
                    owner,
                    composer,
                    flags or 1
                )
            }

            // owner is cast unchecked to a composable function type, so a mismatch shows up only
            // when render calls it.
            2 -> {
                (target as StateRenderer).render(
                    state,
                    @Suppress("UNCHECKED_CAST")
                    (owner as Function2<Composer, Int, Unit>),
                    composer,
                    flags or 1
                )
            }

            3 -> {
                // Skips to the group end only when changed masked with 11 equals 2 and the
                // composer is skipping. For example, changed=2 can skip, while changed=3 gives 3
                // and always runs.
                if ((changed and 11) != 2 || !(composer as ComposerImpl).skipping) {
                    // The flags passed here are rebuilt: bits 4–6 of flags move to bits 7–9, then
                    // 72 is ORed in. For example, flags=16 gives 128, then 200, and flags=0 gives
                    // 72.
                    X_2.a(
                        target as AndroidComposeView,
                        state as N_2,
                        @Suppress("UNCHECKED_CAST")
                        (owner as Function2<Composer, Int, Unit>),
                        composer,
                        (flags shl 3 and 896) or 72
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                // Reached for switchId 2's neighbours 4 and above, as well as any negative value.
                X_2.a(
                    target as ProductStore,
                    state as w0_2,
                    @Suppress("UNCHECKED_CAST")
                    (owner as Function2<Composer, Int, Unit>),
                    composer,
                    flags or 1
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
