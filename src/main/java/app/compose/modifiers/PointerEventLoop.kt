package app.compose.modifiers

internal class PointerEventLoop(
  private val pass: Boolean,
  private val owner: PointerOwner,
) {
  /**
   * Loops forever and returns only when the calling coroutine is cancelled.
   */
  suspend fun run(scope: PointerSnapshot) {
    while(true) {
      // With pass set, events are read in the Main pass; otherwise in Initial.
      val event = scope.awaitEvent(if (pass) PointerEventPass.Main else PointerEventPass.Initial)
      // A release whose first change lies outside the bounds does not notify the owner
      var outOfBounds = false
      if(event.type == PointerEventType.Release && Pointer.isPrimaryPointer(event.changes[0], scope.source.timestamp, Pointer.timeout)) {
        outOfBounds = true
      }
      if(event.type != PointerEventType.Exit && !outOfBounds) {
        owner.clearFocus()
      }
    }
  }
}
