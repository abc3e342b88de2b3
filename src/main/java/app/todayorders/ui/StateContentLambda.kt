/*
 * Renders the message of an error or empty UI state. Kind 0 passes an ErrorState's message to
 * showMessage, and any other kind passes an EmptyState's message to ErrorText. Each branch sits
 * behind the usual changed-bit skip check.
 */
package app.todayorders.ui

import app.compose.text.ComposeUtils
import app.util.UiUtils
import runtime.Composer
class StateContentLambda(val content: TodayOrdersUiState, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        renderBlock(composer, changedInt)
    }

    fun renderBlock(composer: Composer, changedInt: Int) {
        val composer2 = composer
        when (this.kind) {
            0 -> {
                if (changedInt and 0b1011 != 0b10 || !composer2.getSkipping()) {
                    // Content must be an ErrorState for kind 0 and an EmptyState otherwise, or
                    // these casts throw ClassCastException.
                    ComposeUtils.showMessage(0, composer2, (this.content as ErrorState).message)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
            else -> {
                if (changedInt and 0b1011 != 0b10 || !composer2.getSkipping()) {
                    UiUtils.ErrorText(0, composer2, (this.content as EmptyState).message)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
        }
    }
}
