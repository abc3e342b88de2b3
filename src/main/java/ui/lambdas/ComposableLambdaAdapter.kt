/*
 * A two-argument function that calls a captured composable again with its captured owner, state,
 * locals and content. The caller's Composer is passed through, and the lowest bit of flags is set.
 * Any argument of the wrong type throws ClassCastException when it is cast.
 */
package ui.lambdas

import app.util.ComposeHelper
import runtime.Composer
import core.state.StateHolder
import kotlin.jvm.internal.Lambda
import nodes.SourceNode
import layout.ComposeLayout
import picker.ComposeRequest
import picker.ComposeSource
import picker.PickSource
import scanning.ScannerConfig

class ComposableLambdaAdapter(
    val owner: Any,
    val state: Any,
    val locals: Any,
    val content: Function2<Any?, Any?, Any?>,
    val flags: Int,
    val extraFlags: Int,
    val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // switchId selects which composable this lambda calls again
    fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects ComposeLayout; every other switchId goes to ComposeHelper with different
        // cast targets.
        when (switchId) {
            0 -> {
                ComposeLayout.show(
                    owner as SourceNode,
                    state as StateHolder,
                    locals as ScannerConfig,
                    content,
                    composer,
                    flags or 1,
                    extraFlags
                )
            }

            else -> {
                ComposeHelper.show(
                    owner as ComposeRequest,
                    state as PickSource,
                    locals as ComposeSource,
                    content,
                    composer,
                    flags or 1,
                    extraFlags
                )
            }
        }
    }

    /**
     * Casts the untyped arguments to Composer and Number, then calls the typed invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
