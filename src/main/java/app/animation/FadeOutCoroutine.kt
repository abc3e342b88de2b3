/*
 * Suspends while d_2.b moves the owner's fadeOutAnimatable toward 0f.
 */
package app.animation

import M.d_2
import M.u_2
import M.v_2

internal class FadeOutCoroutine(private val owner: AnimatedToggle) {
    suspend operator fun invoke() {
        d_2.b(owner.fadeOutAnimatable, 0f, v_2.l(150, u_2.a))
    }
}
