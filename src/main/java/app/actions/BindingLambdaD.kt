package app.actions

import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import kotlin.jvm.internal.Lambda

class BindingLambdaD(
    val owner: ComposableContent,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    /**
     * p2 is ignored; arg4 gets bit 0 set, so 2 becomes 3.
     */
    override fun invoke(nc: ComposeContext, p2: Int) {
        owner.invoke(arg1, arg2, arg3, nc, arg4.or(1))
    }
}
