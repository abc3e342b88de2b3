/*
 * Captures fourteen arguments and two Ints for the wrapped ComposableLambda and replays them with
 * the caller's Composer whenever it is invoked as a two-argument function.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class BindingLambdaI(
    val owner: ComposableLambda,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?,
    val arg10: Any?,
    val arg11: Any?,
    val arg12: Any?,
    val arg13: Any?,
    val arg14: Any?,
    val arg15: Int,
    val arg16: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(nc: Composer, p2: Int) {
        // Only arg15 gets bit 0 forced on, so 6 becomes 7; arg16 is passed unchanged after it, and
        // p2 is ignored.
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, nc, arg15.or(1), arg16)
    }
}
