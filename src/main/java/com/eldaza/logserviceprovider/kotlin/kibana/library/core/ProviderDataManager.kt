package com.eldaza.logserviceprovider.kotlin.kibana.library.core

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModel
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.timer.TimerStateDecorator
import events.LogEventData
import app.observer.ErrorObserver
import app.perf.tier.PerfTier
import app.perf.tier.PerfTierBase
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.TimeUnit

const val DEFAULT_SEND_INTERVAL_IN_MILLIS: Long = 30000L // 30 seconds
const val DEFAULT_MAX_EVENTS_TO_SEND = 15L
private const val CLEAR_QUEUE_DELAY = 0L
@JvmField
internal val TIME_IN_MILLIS_TO_CHECK_FOR_NON_DISPATCHED_LOGS =
        TimeUnit.DAYS.toMillis(1L) // 1 day
val MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS =
        TimeUnit.DAYS.toMillis(1L) // 1 day
const val DELAY_CANCEL_QUEUE_TIMER_IN_MILLIS = 60000L // 1 minute

/**
 * add() starts a periodic timer that calls clearQueue every sendIntervalInMilliseconds (30 000 ms
 * by default). When the queue reports clear, a cancel task runs after
 * delayCancelQueueTimerInMillis (60 000 ms by default).
 */
abstract class ProviderDataManager(
    val maxEventsToSend: Long = 15,
    private val sendIntervalInMilliseconds: Long = 30000,
    private val internalErrorObserver: ErrorObserver,
    private val maxAgeInMillisToCacheNonDispatchedLogs: Long = MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS,
    private val delayCancelQueueTimerInMillis: Long = 60000
) : ErrorObserver {

    interface TimerState {
        fun execute(timerStateContext: TimerStateContext) {}
    }

    data class TimerStateContext(var currentState: TimerState) {
        fun executeCurrentState() = currentState.execute(this)
        fun executeIfNew(state: TimerState) {
            // State classes are not data classes, so != compares identity; the class-name check
            // makes a fresh instance of the current state a no-op. The new state runs before
            // currentState is replaced, so its guard sees the old state.
            if (currentState != state && currentState::class.java.simpleName != state::class.java.simpleName) {
                state.execute(this)
                currentState = state
            }
        }
    }

    /**
     * Both flags are cleared together by onNext(PerfTier.ENABLED).
     */
    private val canClearQueue = AtomicBoolean(true) // assumes connection is enabled by default
    private val isConnected = AtomicBoolean(true) // assumes connection is enabled by default

    private var clearQueueTimerState: TimerStateDecorator? = null
    private var cancelTimerTask: CancelTimerTask? = null

    private var clearQueueTimerTask: ClearQueueTimerTask? = null
    private val timerStartContext: TimerStateContext = TimerStateContext(TimerNotStartedState())

    /**
     * Stores the given model. Called from [add].
     * @param logEventData is the model to be persisted
     */
    abstract fun addLogEventData(logEventData: LogEventDbModel)

    /**
     * Queues the given log data.
     * @param logEventData is the data model that will be queued
     */
    abstract fun queueLogData(logEventData: LogEventData)

    /**
     * Clears the subscriptions of the concrete implementation of ProviderDataManager.
     * Called when the cancel timer task runs.
     */
    abstract fun clearSubscriptions()

    /**
     * Clears the items in the queue. Called on every tick of the timer while the timer is running.
     * @param onQueueCleared is called with true once the queue has been cleared.
     */
    abstract fun clearQueue(onQueueCleared: (isClear: Boolean) -> Unit)

    // Removes queued items that were not dispatched and are older than the max age.
    abstract fun clearQueuedItemsOlderThanMaxAge(
        timeInMillisToCheckForNonDispatchedLogs: Long,
        maxAgeInMillisToCacheNonDispatchedLogs: Long
    )

    // no-op, only used as the default state.
    inner class TimerNotStartedState : TimerState

    inner class StartTimerState : TimerState {
        override fun execute(timerStateContext: TimerStateContext) {
            // Starting only proceeds from the not-started or cancel states; calling add() while
            // running changes nothing.
            if (timerStateContext.currentState is TimerNotStartedState || timerStateContext.currentState is CancelTimerState) {
                if (clearQueueTimerState == null) {
                    clearQueueTimerState = TimerStateDecorator(Timer(), internalErrorObserver)
                }
                // the task is dropped by cancelTimer(), so a new one is needed when restarting
                clearQueueTimerTask = clearQueueTimerTask ?: ClearQueueTimerTask()
                clearQueueTimerState?.scheduleIfNotAlready(
                    clearQueueTimerTask as TimerTask,
                    delay = 0,
                    period = sendIntervalInMilliseconds,
                    errorLogMessage = "Caught when executing the data manager's timer."
                )
                // The context moves to running only if the decorator reports the task as
                // scheduled.
                if (clearQueueTimerState?.isScheduled == true) {
                    //indicate that the timer is running while changing the state of the current state context
                    timerStateContext.executeIfNew(TimerRunningState())
                }
            }
        }
    }

    inner class TimerRunningState : TimerState {
        override fun execute(timerStateContext: TimerStateContext) {
            val currentState = timerStateContext.currentState
            if ((currentState is StartTimerState || currentState is TimerRunningState) &&  //timer is running
            isConnected.get() && canClearQueue.get()
            ) { //and connected, and clearing the queue is allowed
                // If the callback reports false, the state stays running and the next tick tries
                // again.
                clearQueue { isClearedQueue: Boolean ->
                    if (isClearedQueue) {
                        //queue is cleared. So indicate to cancel timer with this context
                        timerStateContext.executeIfNew(CancelTimerState())
                    } // else wait until the queue is cleared
                }
            }
        }
    }

    inner class CancelTimerState : TimerState {
        override fun execute(timerStateContext: TimerStateContext) {
            val currentState = timerStateContext.currentState
            if ((currentState is StartTimerState || currentState is TimerRunningState)) { //if the timer has been started
                // A cancel task that is still waiting to fire is not scheduled again.
                if (cancelTimerTask == null) {
                    cancelTimerTask = CancelTimerTask()
                    // Shares the same Timer. The task acts only if the state is still CancelTimerState
                    // when it fires.
                    clearQueueTimerState?.scheduleIfNotAlready(
                        cancelTimerTask as CancelTimerTask,
                        delayCancelQueueTimerInMillis,
                        "Caught when executing the cancel timer state."
                    )
                }
            }
        }
    }

    /**
     * The tasks and the decorator's Timer are cancelled. A cancelled TimerTask cannot be scheduled
     * again, so the fields are nulled to let new tasks be created.
     */
    private fun cancelTimer() {
        // The decorator schedules its repeating task only once, so a restart needs a new one.
        clearQueueTimerState?.cancel()
        clearQueueTimerState = null
        clearQueueTimerTask?.let {
            it.cancel()
            clearQueueTimerTask = null
        }
        cancelTimerTask?.let {
            it.cancel()
            cancelTimerTask = null
        }
    }

    fun add(logEventData: LogEventDbModel) {
        // Start is requested before storing the model; if the timer is already running, the
        // request is ignored.
        timerStartContext.executeIfNew(StartTimerState())
        addLogEventData(logEventData)
    }


    /**
     * Implementation of the ErrorObserver<PerfTierBase>. Allows clearing the queue on [PerfTier.AUTOMATIC]
     * and [PerfTier.DISABLED], and stops the event queue on [PerfTier.ENABLED].
     * onNext(t: T)
     * @param data is the new state
     *
     */
    override fun onNext(data: Any?) {
        // AUTOMATIC and DISABLED only re-enable the flags. The timer restarts on the next add() or
        // startEventQueue().
        when (data) {
            PerfTier.AUTOMATIC, PerfTier.DISABLED -> {
                canClearQueue.set(true)
                isConnected.set(true)
            }
            PerfTier.ENABLED -> {
                canClearQueue.set(false)
                isConnected.set(false)
                stopEventQueue()
            }
            else -> {
                // do nothing.
            }
        }
    }

    // Runs on every tick of the timer and moves the context into the running state, which clears the queue.
    inner class ClearQueueTimerTask : TimerTask() {
        override fun run() {
            // Each tick sets running directly, bypassing executeIfNew, so clearQueue runs on every
            // tick. This also overwrites a CancelTimerState set by an earlier tick.
            timerStartContext.currentState = TimerRunningState()
            timerStartContext.executeCurrentState()
        }
    }

    inner class CancelTimerTask : TimerTask() {
        override fun run() {
            // If a tick has moved the state back to running since the cancel was scheduled,
            // nothing is cancelled.
            if (timerStartContext.currentState is CancelTimerState) {
                cancelTimer()
                clearSubscriptions()
                // upon cancel, clear queued items that were not sent and are older than the max age.
                clearQueuedItemsOlderThanMaxAge(
                    TIME_IN_MILLIS_TO_CHECK_FOR_NON_DISPATCHED_LOGS,
                    maxAgeInMillisToCacheNonDispatchedLogs
                )
            } else {
                // This task has run, so the next cancel state schedules a new one.
                cancelTimerTask = null
            }
        }
    }

    /**
     * startEventQueue()
     * Allows clearing the queue and starts the timer when connected. Does nothing otherwise.
     */
    fun startEventQueue() {
        // When disconnected, even the flag is left unchanged.
        if (isConnected.get()) {
            canClearQueue.set(true)
            timerStartContext.executeIfNew(StartTimerState())
        }
    }

    /**
     * stopEventQueue()
     * Stops clearing the queue and cancels the timer.
     */
    fun stopEventQueue() {
        // The flag is cleared first so that running ticks stop calling clearQueue before the
        // cancel task fires.
        canClearQueue.set(false)
        timerStartContext.executeIfNew(CancelTimerState())
    }
}
