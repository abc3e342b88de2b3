/*
 * Holds seven arguments and an Int for the wrapped ComposableLambda and supplies them, with the
 * caller's Composer, each time it is invoked.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class BindingLambdaF(
    val owner: ComposableLambda,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(nc: Composer, p2: Int) {
        // Applying or 1 to arg8 leaves odd values as they are, so 3 stays 3 and 2 becomes 3; p2 is
        // unused.
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, nc, arg8.or(1))
    }
}
