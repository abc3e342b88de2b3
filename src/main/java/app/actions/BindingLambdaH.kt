/*
 * Binds nine arguments and an Int to the wrapped ComposableLambda so that it can be run later as a
 * two-parameter function of Composer and Int.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class BindingLambdaH(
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
    val arg10: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(nc: Composer, p2: Int) {
        // Argument order matters: the Composer goes after arg9, and the Int, with bit 0 set, goes
        // last; p2 is not used.
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, nc, arg10.or(1))
    }
}
