package com.eldaza.logserviceprovider.kotlin.kibana.library.core.timer

import context.ContextualInfo

import app.observer.ErrorObserver

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError

import java.util.Timer
import java.util.TimerTask

private const val LOG_TAG = "TimerStateDecorator"

/**
 * A class that decorates the timer instance and execute only when needed.
 */
class TimerStateDecorator(private var timer: Timer?, private val internalErrorObserver: ErrorObserver) {

    var isScheduled: Boolean = false
    /**
     * Once set, this stays true, so neither schedule method runs again even when isScheduled is
     * still false.
     */
    private var isCanceled = false

    /**
     * TimerStateDecorator will dispatch [KibanaProviderError] to internal observer when any exception occurred when
     * scheduling the task.
     */
    private fun emitErrorForSchedulingTimer(e: Exception, errorLogMessage: String) {
        val message = "$errorLogMessage ${e.message}"
        internalErrorObserver.onNext(
                KibanaProviderError(
                        ContextualInfo(KibanaInternalErrorSource.ErrorSchedulingTimer),
                        message,
                        LOG_TAG,
                        e
                )
        )
    }

    /**
     * Method to cancel the timer job. Releases the timer and ignores any later scheduling.
     */
    fun cancel() {
        timer?.cancel()
        // The reference is dropped after cancel, so a second cancel() leaves the timer alone and
        // later schedule calls find no timer.
        timer = null
        isCanceled = true
    }

    /**
     * Method to schedule the timer job. Only first call will trigger the job otherwise ignored
     *
     * @param delay initial delay MILLIS to begin the job
     * @param period interval MILLIS for the job to repeat
     */
    fun <T : TimerTask> scheduleIfNotAlready(task: T, delay: Long, period: Long, errorLogMessage: String) {
        // Skips a second call after success and every call after cancel(), so the task is
        // scheduled at most once per decorator.
        if (!isScheduled && !isCanceled) {
            // A local copy of the mutable property, so the null check holds for the schedule call
            // below.
            val timer = this.timer
            if (timer != null) {
                try {
                    // Timer throws IllegalStateException if it or the task was already cancelled
                    // or scheduled. Only that is caught; IllegalArgumentException for a negative
                    // delay or a period of zero or less reaches the caller.
                    timer.schedule(task, delay, period)
                    // Set only after schedule returns, so a failed attempt leaves the next call
                    // free to retry.
                    isScheduled = true
                } catch (stateException: IllegalStateException) {
                    emitErrorForSchedulingTimer(stateException, errorLogMessage)
                }
            }
        }
    }

    /**
     * Method to schedule a one-shot timer job, also while the repeating job runs. Ignored after cancel.
     *
     * @param delay initial delay MILLIS to begin the job
     */
    fun <T : TimerTask> scheduleIfNotAlready(task: T, delay: Long, errorLogMessage: String) {
        if (!isCanceled) {
            val timer = this.timer
            if (timer != null) {
                try {
                    timer.schedule(task, delay)
                    // Same rule as the repeating variant: a failed one-shot schedule can be
                    // retried.
                    isScheduled = true
                } catch (stateException: IllegalStateException) {
                    emitErrorForSchedulingTimer(stateException, errorLogMessage)
                }
            }
        }
    }
}
