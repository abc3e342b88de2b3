/*
 * Suspending block that builds a flow from a kind-0 SizeProvider over the owner and collects every
 * emitted value with a kind-0 ValueCollector that targets the stored s_2 value.
 */
package R

import C9.A_2
import b0.N0_2
import j0.s_2
import kotlinx.coroutines.flow.j_2
import kotlin.Unit

internal class CollectCoroutine(
    private val owner: LinkDropTrailerUseCase,
    private val flow: s_2,
) : suspend (A_2) -> Unit {
    override suspend operator fun invoke(scope: A_2): Unit {
        val sizeProvider = SizeProvider(owner, 0)

        val flow =
            j_2(
                N0_2(
                    sizeProvider,
                    null,
                ),
            )

        flow.collect(
            ValueCollector(0, this.flow),
        )
    }
}
