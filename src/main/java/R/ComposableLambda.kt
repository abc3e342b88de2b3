/*
 * Two-argument lambda that captures every argument of CompositeContent except the composer and its
 * first flags mask, then replays that call whenever it is invoked with a composer. It keeps no
 * state of its own, so each invocation forwards exactly the values captured at construction.
 */
package R

import b0.i_2
import composite.CompositeContent
import config.ContentConfig
import core.state.ContentColors
import core.state.ContentModifier
import core.state.ContentState
import theme.ContentExtras
import theme.ContentStyle
import theme.ContentTheme
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ComposableLambda(
    private val state: ContentState,
    private val config: LinkDropTrailerUseCase,
    private val theme: ContentTheme,
    private val enabled: Boolean,
    private val animated: Boolean,
    private val colors: ContentConfig,
    private val dismissOnClick: Boolean,
    private val alignment: ContentColors,
    private val style: ContentStyle,
    private val modifier: ContentModifier,
    private val extra: ContentExtras,
    private val onChange: (Any?) -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, flags: Int): Unit {
        // The incoming flags argument is ignored. Only the captured changed mask is used, with bit
        // 0 forced on (6 becomes 7, 7 stays 7). The other two masks pass through exactly as
        // captured.
        val flags: Int = changed or 1

        CompositeContent(
            state,
            config,
            theme,
            enabled,
            animated,
            colors,
            dismissOnClick,
            alignment,
            style,
            modifier,
            extra,
            onChange,
            composer,
            flags,
            changedFlags,
            changedFlags2,
        )
    }
}
