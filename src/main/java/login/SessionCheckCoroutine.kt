/*
 * Starts the view model's analytics tracker, the counterpart of secondaryCheckCoroutine.
 */
package login

suspend fun LoginViewModel.sessionCheckCoroutine() {
    val tracker = this.analytics
    tracker.start()
}
