/*
 * Runs one press-and-release cycle: a fade toward 1 completes, the pressed flag is set, the call
 * waits on the channel, then a fade toward 0 completes. Both fade coroutines read their
 * animatables from this shared instance.
 */
package app.animation

import C9.p_2
import b0.R0_2
import b0.m0_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import p0.b_2
import M.d_2
import M.v_2

internal class AnimatedToggle(
    var painter: b_2,
    val thumbSize: Float,
    val enabled: Boolean,
) {
    var placeholderPainter: b_2? = null
    var currentValue: Float? = null
    var targetValue: Float? = null

    val fadeOutAnimatable: d_2 = v_2.a()

    val animatedValue: d_2 = v_2.a()

    val fadeInAnimatable: d_2 = v_2.a()

    val channel: p_2 = p_2(true).apply { G(null) }

    val pressedState: m0_2<Boolean> = b0.D_2.A(false, R0_2.a)
    val focusedState: m0_2<Boolean> = b0.D_2.A(false, R0_2.a)

    suspend operator fun invoke() {
        startPress()
        pressedState.e(true)
        // Suspends until the release signal completes the channel.
        channel.V()
        finishRelease()
    }

    /**
     * coroutineScope returns only after its launched fade ends, so pressedState turns true only
     * once the fade-in has finished.
     */
    private suspend fun startPress() {
        coroutineScope {
            launch { FadeInCoroutine(this@AnimatedToggle)() }
        }
    }

    private suspend fun finishRelease() {
        coroutineScope {
            launch { FadeOutCoroutine(this@AnimatedToggle)() }
        }
    }
}
