/*
 * Replays six stored arguments and a stored Int into the wrapped ComposableLambda, using the
 * Composer passed at call time.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class BindingLambdaE(
    val owner: ComposableLambda,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(nc: Composer, p2: Int) {
        // The caller's p2 is dropped, and arg7 is sent with its lowest bit forced on.
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, nc, arg7.or(1))
    }
}
