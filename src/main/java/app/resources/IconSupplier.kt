/*
 * Loads one drawable per call from the owner's context, picked by index: 0 to 3 map to the filter
 * and category icons, and any other index, whether negative or above 3, falls back to the star
 * rating icon.
 */
package app.resources

import android.graphics.drawable.Drawable
import app.resources.DeviceContextProvider
import com.eldaza.partners.scan.R

class IconSupplier(
    private val owner: DeviceContextProvider,
    private val index: Int,
) : () -> Drawable {

    override fun invoke(): Drawable {
        return when (index) {
            0 -> DeviceContextProvider.loadDrawable(owner.context, R.drawable.ic_filter_none)
            1 -> DeviceContextProvider.loadDrawable(owner.context, R.drawable.ic_category_white)
            2 -> DeviceContextProvider.loadDrawable(owner.context, R.drawable.ic_category_white_outlined)
            3 -> DeviceContextProvider.loadDrawable(owner.context, R.drawable.ic_category_grey_outlined)
            else -> DeviceContextProvider.loadDrawable(owner.context, R.drawable.ic_star_rating)
        }
    }
}
