package app.todayorders.ui

import preview.PreviewScreen
import runtime.Composer
/**
 * Stateless singleton, so one instance serves every composition of the preview.
 */
object ScreenPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changedInt and 0b1011 != 0b10 || !composer.getSkipping()) {
            PreviewScreen(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
