/*
 * Draws a pulsing target rectangle centred in the view, sized from two percentage attributes read
 * once in init. reset clears the overlays under lock, rewinds the PulseState, adds a PulseOverlay
 * over indicatorArea when showArea is set, and starts the pulse unless the injected testing
 * context reports testing. onLayout recomputes indicatorArea in place on every layout and hands it
 * to setTargetArea. Until the first layout, indicatorArea is an empty RectF, including during the
 * reset called from init.
 */
package com.eldaza.partners.scan.barcode.camera.overlay

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.eldaza.partners.scan.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import overlay.HighlightView
import overlay.PulseOverlay
import pulse.PulseState
import testing.DefaultTestingContext
import testing.TestingContext

class BarcodeIndicatorOverlay(
    context: Context,
    attrs: AttributeSet
) : HighlightView(context, attrs), KoinComponent {
    /**
     * Resolved lazily by Koin on first access in reset; that access casts it to
     * DefaultTestingContext, so the binding must be that type.
     */
    private val testingContext: TestingContext by inject()
    private val indicatorAnimation: PulseState = PulseState(this)
    private val indicatorArea: RectF = RectF()
    @JvmField var showArea = true
    /**
     * Only used to lift the rectangle's centre by half this pixel size in onLayout.
     */
    private val indicatorSize = resources.getDimensionPixelSize(2131165783)
    private val widthPercent: Int
    private val heightPercent: Int

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BarcodeIndicatorOverlay, 0, 0)
        try {
            // Indices 1 and 0 of the styleable array; when an attribute is absent the rectangle is
            // 80% of the width and 35% of the height.
            widthPercent = typedArray.getInteger(1, 80)
            heightPercent = typedArray.getInteger(0, 35)
        } finally {
            // The finally block returns the TypedArray even if a read throws.
            typedArray.recycle()
        }
        // Runs after the properties above are initialised, so showArea is already true here.
        reset()
    }

    fun reset() {
        synchronized(lock) {
            overlays.clear()
        }
        postInvalidate()

        // Cancelling, then setting progress 0, scale 0 and alpha 1, rewinds the pulse;
        // onDetachedFromWindow repeats the same four steps.
        indicatorAnimation.animator.cancel()
        indicatorAnimation.progress = 0f
        indicatorAnimation.scale = 0f
        indicatorAnimation.alpha = 1f

        // With showArea false, no overlay is added, yet the animator is still started below.
        if (showArea) {
            addOverlay(PulseOverlay(indicatorArea, context, indicatorAnimation))
        }

        // The pulse animation is not started while running under test.
        if ((testingContext as DefaultTestingContext).isTesting == false) {
            // After the cancel above this is normally not running, so the pulse restarts on each
            // reset.
            if (indicatorAnimation.animator.isRunning.not()) {
                indicatorAnimation.animator.start()
            }
        }

        this.invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        indicatorAnimation.animator.cancel()
        indicatorAnimation.progress = 0f
        indicatorAnimation.scale = 0f
        indicatorAnimation.alpha = 1f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        (right - left).toFloat().let { width ->
            (bottom - top).toFloat().let { height ->
                val drawWidth = (width * widthPercent) / 100f
                val drawHeight = (height * heightPercent) / 100f
                val cx = width / 2
                // indicatorSize / 2 is integer division, so 101 lifts by 50; for a 1000×2000 view
                // at 80/35% with size 100, the rect is 100, 600, 900, 1300.
                val cy = height / 2 - indicatorSize / 2

                indicatorArea.also {
                    it.left = cx - drawWidth / 2
                    it.top = cy - drawHeight / 2
                    it.right = cx + drawWidth / 2
                    it.bottom = cy + drawHeight / 2
                }.let { rect ->
                    setTargetArea(rect)
                }
            }
        }
    }
}
