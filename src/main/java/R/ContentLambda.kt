/*
 * Two-argument lambda that holds the arguments for Content and repeats that call with whatever
 * composer it receives. Every invocation reuses the same captured state, theme, style and callback
 * values.
 */
package R

import b0.i_2
import config.ContentConfig
import content.Content
import core.state.ContentColors
import core.state.ContentState
import theme.ContentStyle
import theme.ContentTheme
import kotlin.jvm.internal.Lambda

internal class ContentLambda(
    private val state: ContentState,
    private val config: LinkDropTrailerUseCase,
    private val theme: ContentTheme,
    private val enabled: Boolean,
    private val style: ContentStyle,
    private val colors: ContentColors,
    private val alignment: ContentConfig,
    private val animated: Boolean,
    private val onChange: (Any?) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, flags: Int): Unit {
        // Bit 0 is forced onto the first captured mask (4 becomes 5), and the incoming flags
        // argument is ignored. The second mask is forwarded unchanged.
        val flags: Int = changedFlags or 1
        val flags2: Int = changedFlags2

        Content(
            state,
            config,
            theme,
            enabled,
            style,
            colors,
            alignment,
            animated,
            onChange,
            composer,
            flags,
            flags2,
        )
    }
}
