/*
 * Two-argument lambda that picks a render call by kind. Kind 0 renders an ItemScope through an
 * ItemRenderer owner; any other kind passes a V_2 owner and a map to a_2.e.
 */
package R

import b0.i_2
import app.graphics.vector.V_2
import w3.a_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ContentRenderer(
    private val owner: Any,
    private val content: Any,
    private val changed: Int,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    operator fun invoke(
        composer: i_2,
        flags: Int,
    ) {
        // Kind 0 sets bit 0 on changedFlags, while other kinds set it on changed instead. Neither
        // branch uses the incoming flags argument.
        when (kind) {
            0 -> {
                (owner as ItemRenderer).Render(content as ItemScope, changed, composer, changedFlags or 1)
            }
            else -> {
                a_2.e((owner as V_2), content as Map<*, *>, composer, changed or 1, changedFlags)
            }
        }
    }

    override fun invoke(
        composer: Any?,
        flags: Any?,
    ): Any? {
        // Both casts throw ClassCastException unless the lambda is called with an i_2 and an Int.
        invoke(composer as i_2, flags as Int)
        return Unit
    }
}
