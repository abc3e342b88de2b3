/*
 * Runs a PointerEventLoop for the owner inside the view's pointer-awaiting block.
 */
package app.compose.modifiers

internal class PointerInputStarter(
  private val pass: Boolean,
  private val owner: PointerOwner,
  block: Any?,
){

  suspend fun start(view: BoxView) {
    (view as ValueSetter).awaitPointer { PointerEventLoop(pass, owner).run(this) }
  }
}
