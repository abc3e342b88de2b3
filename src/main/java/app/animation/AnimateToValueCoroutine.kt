/*
 * Suspends while d_2.b runs on the state's animatable, start value and optional spec.
 */
package app.animation

import M.d_2

internal class AnimateToValueCoroutine(
    private val state: ToggleState,
    private val startValue: Float,
    private val animationSpec: M.h_2?,
) {
    suspend operator fun invoke() {
        d_2.b(state.animatable as d_2, startValue, animationSpec)
    }
}
