/*
 * Supplies a color resolved from the binding root's context on each call: index 0 gives
 * colorWhite, and any other index gives colorPrimaryMedium.
 */
package app.resources

import app.compose.text.ComposeUtils
import app.util.getColorCompat

class ColorSupplier(
    private val owner: ComposeUtils,
    private val index: Int,
) : () -> Int {

    override fun invoke(): Int {
        val ctx = owner.binding.root.context
        return when (index) {
            0 -> ctx.getColorCompat(R.color.colorWhite)
            else -> ctx.getColorCompat(R.color.colorPrimaryMedium)
        }
    }
}
