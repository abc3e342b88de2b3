/*
 * Replays three stored arguments into the wrapped ComposableLambda with the Composer it is given.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class BindingLambdaD(
    val owner: ComposableLambda,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(nc: Composer, p2: Int) {
        // p2 is ignored; the stored Int is sent with bit 0 set, so 4 becomes 5.
        owner.invoke(arg1, arg2, arg3, nc, arg4.or(1))
    }
}
