/*
 * Suspends while d_2.b moves the owner's fadeInAnimatable toward 1f.
 */
package app.animation

import M.d_2
import M.u_2
import M.v_2

internal class FadeInCoroutine(private val owner: AnimatedToggle) {
    suspend operator fun invoke() {
        d_2.b(owner.fadeInAnimatable, 1f, v_2.l(225, u_2.a))
    }
}
