/*
 * Wraps the receiver's prepareType as a function value, passing the type marker through unchanged.
 */
package app.typing

import app.model.PresentationResources
import org.jetbrains.kotlin.types.model.KotlinTypeMarker

class PrepareTypeReference(
    private val receiver: PresentationResources,
) : (KotlinTypeMarker) -> Any {

    override fun invoke(p0: KotlinTypeMarker): Any {
        return receiver.prepareType(p0)
    }
}
