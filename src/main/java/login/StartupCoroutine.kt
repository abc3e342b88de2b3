/*
 * Logs LOGIN_OPENED through the event logger, then sends LoginStartedEvent to eventSink only when
 * that sink is not null.
 */
package login

import analytics.events.UserEvent

suspend fun LoginViewModel.startupCoroutine() {
    val tracker = this.analytics
    val startedEvent = LoginStartedEvent
    val eventToLog = UserEvent.LOGIN_OPENED
    tracker.eventLogger.log(eventToLog)
    val replayQueue = tracker.eventSink
    replayQueue?.send(startedEvent)
}
