/*
 * Picks an order renderer by kind for the held TodayOrder: 0 calls renderTypeAOrder, 1 calls
 * renderPoDetails, and any other value calls renderPartDetails.
 */
package app.todayorders.ui

import runtime.Composer
import app.scan.jwt.TodayOrder
import app.util.Utils
class ScreenContentLambda(val content: TodayOrder, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        renderContent(composer, changedInt)
    }

    fun renderContent(composer: Composer, changedInt: Int) {
        val composer2 = composer
        when (this.kind) {
            0 -> {
                // changedInt is not consulted here; the stored changed flags are forwarded with
                // bit 0 set, so 0b0100 becomes 0b0101.
                Utils.renderTypeAOrder(this.content, composer2, this.changed or 1)
            }
            1 -> {
                Utils.renderPoDetails(this.content, composer2, this.changed or 1)
            }
            else -> {
                Utils.renderPartDetails(this.content, composer2, this.changed or 1)
            }
        }
    }
}
