/*
 * Acts as the three-argument factory of a composed modifier, choosing behaviour by kind. Kind 0
 * installs pointer input driven by a PointerInputStarter when a PointerOwner is available. Any
 * other kind produces an IdentifiedModifier whose id is remembered per call site. The public
 * constructor always uses kind 1, and invoke unpacks the untyped arguments before delegating to
 * compose.
 */
package app.compose.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.X_2
import app.compose.semantics.IdentifiedModifier
internal class ComposedModifierFactory private constructor(
    private val kind: Int,
    private val mergeDescendants: Boolean,
    private val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(mergeDescendants: Boolean, properties: Function1<*, *>) : this(1, mergeDescendants, properties)

    fun compose(modifier: Modifier, composer: Composer): Modifier {
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(811087536)
                val owner = composer.consume(X_2.q) as PointerOwner?
                val result: Modifier
                // Without an owner in scope, the plain Modifier is returned and no pointer
                // handling is installed.
                if (owner == null) {
                    result = Modifier
                } else {
                    val key = payload as PointerKey
                    val starter = PointerInputStarter(mergeDescendants, owner, key)
                    result = pointerInput(modifier, key, mergeDescendants) { starter.start(this) }
                }
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                // Both groups must be closed before returning, in reverse order of opening, or the
                // composer's group structure is left unbalanced.
                composer.startReplaceableGroup(-140499264)
                composer.startReplaceableGroup(-492369756)
                // The identifier is created once and remembered across recompositions
                var id = composer.rememberedValue()
                if (id === Composer.Empty) {
                    // addAndGet on the shared atomic counter gives each newly composed call site a
                    // distinct id, even across threads.
                    id = IdentifiedModifier.lastId.addAndGet(1)
                    composer.updateRememberedValue(id)
                }
                composer.endReplaceableGroup()
                val result = IdentifiedModifier((id as Number).toInt(), mergeDescendants, payload as Function1<Any?, Any?>)
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        (changed as Number).toInt()
        return compose(modifier as Modifier, composer as Composer)
    }
}
