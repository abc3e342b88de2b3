/*
 * Zero-argument lambda over the source's state. Kind 0 returns an r4_2.x value for a window around
 * the current index; other kinds return the index and offset combined into one float.
 */
package R

import D3.r4_2
import kotlin.jvm.internal.Lambda

internal class SizeProvider(
    private val source: LinkDropTrailerUseCase,
    private val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 -> {
                val state = source.state.index()
                // Index rounded down to a multiple of 30, widened by 100 before and 130 after.
                val base = (state / 30) * 30
                // For example, index 245 gives base 240 and bounds 140 and 370. Index 45 gives
                // base 30, a start clamped to 0, and an end of 160.
                r4_2.x(
                    (base - 100).coerceAtLeast(0),
                    base + 130,
                )
            }
            else -> {
                val sizePx = source.state.index().toFloat()
                // Dividing by 100000 scales the offset down, so index 3 with offset 50000 yields
                // 3.5.
                val extra = source.state.offset() / 100000.0f
                sizePx + extra
            }
        }
}
