package pulse

import android.animation.ValueAnimator
import android.view.View

/**
 * The pulsing ring around the barcode target: one animation from 0 to 1, repeated, during which the
 * ring grows (scale), thins out (progress) and fades (alpha). Each frame redraws the view.
 */
class PulseState(view: View) {
    @JvmField var progress = 0f
    @JvmField var scale = 0f
    @JvmField var alpha = 1f

    @JvmField
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            val fraction = it.animatedValue as Float
            scale = fraction
            progress = 1f - fraction
            alpha = 1f - fraction
            view.postInvalidate()
        }
    }
}
