/*
 * Draws a solid circle in one fixed colour, 96dp on each side.
 */
package graphics

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/**
 * Placeholder for the header logo: one solid circle.
 */
class LogoDrawable(context: Context) : ShapeDrawable(OvalShape()) {
    init {
        paint.color = Color.rgb(0, 121, 107)
        // At density 1.5 this is 144 pixels, and any fraction is dropped.
        val size = (context.resources.displayMetrics.density * 96).toInt()
        intrinsicWidth = size
        intrinsicHeight = size
    }
}
