/*
 * Two-argument lambda that dispatches by kind. Kind 0 calls Item on an ItemProvider with bit 0 set
 * on changedFlags. Other kinds pass a function target to d3_2.a with bit 0 set on changed.
 */
package R

import D3.d3_2
import b0.i_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class DispatchLambda(
    private val changed: Int,
    private val target: Any,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, flags: Int): Unit {
        when (kind) {
            0 -> (target as ItemProvider).Item(changed, composer, changedFlags or 1)
            else -> d3_2.a((target as () -> Any?), composer, changed or 1, changedFlags)
        }
    }
}
