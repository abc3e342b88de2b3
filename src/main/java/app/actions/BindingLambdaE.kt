package app.actions

import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import kotlin.jvm.internal.Lambda

class BindingLambdaE(
    val owner: ComposableContent,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    /**
     * The incoming p2 is ignored; arg7 is passed with bit 0 set, e.g. 8 becomes 9.
     */
    override fun invoke(nc: ComposeContext, p2: Int) {
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, nc, arg7.or(1))
    }
}
