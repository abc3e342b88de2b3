/*
 * Composable body with two kinds. Kind 0 lays out a LazyColumn whose items come from
 * DispatchLambda over the held Carrier. Any other kind wraps a remembered kind-0 instance in a
 * Surface, so the list renders inside that surface.
 */
package app.todayorders.ui

import composition.ComposableLambdas
import app.auth3.DispatchLambda
import layout.ContentPadding
import layout.SpacedArrangement
import lazylist.LazyLists
import runtime.Composer
import surface.DataSink

class ScaffoldLambda(val state: Carrier, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        renderScaffold(composer, changedInt)
    }

    fun renderScaffold(composer: Composer, changedInt: Int) {
        val composer2 = composer
        when (this.kind) {
            0 -> {
                // Renders unless the masked changed bits equal 0b10 and the composer can skip. For
                // example, changedInt 0b0010 masks to 0b10 and may skip, while 0b0011 masks to
                // 0b11 and always renders.
                if (changedInt and 0b1011 != 0b10 || !composer2.getSkipping()) {
                    // Same dimension resource is used for item spacing and content padding
                    val spacing = SpacedArrangement(ComposableLambdas.dimensionResource(2131165572, composer2))
                    val padding = ComposableLambdas.dimensionResource(2131165572, composer2)
                    // Last argument is the default-argument mask
                    LazyLists.LazyColumn(null, null, ContentPadding(padding, padding, padding, padding), false, spacing, null, null, false, DispatchLambda(8, this.state), composer2, 0, 0b11101011)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
            else -> {
                if (changedInt and 0b1011 != 0b10 || !composer2.getSkipping()) {
                    // The nested kind-0 lambda receives this instance's Carrier, so the inner
                    // column shows the same state.
                    DataSink.Surface(false, ComposableLambdas.rememberComposableLambda(composer2, 455585945, ScaffoldLambda(this.state, 0)), composer2, 0b110000, 0b0001)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
        }
    }
}
