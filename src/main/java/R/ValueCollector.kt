/*
 * Flow collector whose emit behaviour depends on kind. Kinds 0 and 2 pass the value to the
 * target's e or f method, and kind 1 passes it on as a float. Kind 3 counts emissions in an
 * IntRef, and other kinds store exactly one value in an ObjectRef.
 */
package R

import F9.b_2
import I2.f_2
import androidx.compose.ui.platform.j0_2
import b0.K0_2
import kotlinx.coroutines.flow.FlowCollector
import s8.g_2
import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class ValueCollector(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        when (kind) {
            0 -> {
                ((target as K0_2).e(value as g_2))
            }
            1 -> {
                // Any Number is accepted here, so an Int 3 becomes 3.0f.
                val nextValue = (value as Number).toFloat()
                val holder = (target as j0_2)

                holder.W.e(nextValue)
            }
            2 -> {
                val sink = (target as f_2<Any?>)

                sink.f(value)
            }
            3 -> {
                val counter = (target as Ref.IntRef)

                counter.element += 1
            }
            else -> {
                val ref = (target as Ref.ObjectRef<Any?>)
                val current = ref.element
                val unset = b_2.b

                // The ObjectRef must still hold the b_2.b marker. A second emission therefore
                // throws, and the first stored value is kept.
                if (current !== unset) {
                    throw IllegalArgumentException("Flow has more than one element")
                }

                ref.element = value
            }
        }
    }
}
