/*
 * Stops the view model's analytics tracker, and does nothing else.
 */
package login

suspend fun LoginViewModel.secondaryCheckCoroutine() {
    val trackerCheck = analytics
    trackerCheck.stop()
}
