package app.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * The icons the scan-info texts put before their values, loaded once from the app's context
 * (IconSupplier picks each one).
 */
class DeviceContextProvider(val context: Context) {
    val poNumberIcon: Drawable by lazy(IconSupplier(this, 0))
    val valueIcon: Drawable by lazy(IconSupplier(this, 1))
    val phoneIcon: Drawable by lazy(IconSupplier(this, 2))
    val emailIcon: Drawable by lazy(IconSupplier(this, 3))
    val locationIcon: Drawable by lazy(IconSupplier(this, 4))

    companion object {
        /** The drawable, sized to its intrinsic bounds so it can sit in a text span. */
        @JvmStatic
        fun loadDrawable(context: Context, drawableRes: Int): Drawable =
            ContextCompat.getDrawable(context, drawableRes)!!.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }
}
