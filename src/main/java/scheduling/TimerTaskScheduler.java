package scheduling;

import app.compose.text.ComposeUtils;
import context.ContextualInfo;
import errors.ErrorObserver;
import app.events.LogCategory;
import reports.InternalErrorEvent;
import app.scan2.ViewUtils;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

/**
* This class wraps a plain Timer and schedules only one timer task at a time.
* See the base {@link Timer}.
*
* This class tries to prevent use of Timer and TimerTask in an unsupported way
* (errors/exceptions thrown by Timer).
*/
public final class TimerTaskScheduler implements TaskStateListener {

    /**
     * Internal scheduled task state.
     */
    public final AtomicReference<ScheduleState> state = new AtomicReference<>(ScheduleState.NotScheduled);

    /**
     * Wrapped timer
     */
    public Timer timer;

    public ScheduledTask scheduledTask;
    public ErrorObserver errorObserver;

    public final ContextualInfo errorReporter = new ContextualInfo(LogCategory.quinary);

    /**
     * Internal state observer.
     */
    public final ViewUtils stateTracker;

    public TimerTaskScheduler(Timer timer,
                              ErrorObserver internalErrorObserver) {

        ComposeUtils.checkParameterNotNull("internalErrorObserver", internalErrorObserver);

        this.timer = timer;
        this.errorObserver = internalErrorObserver;
        stateTracker = new ViewUtils();
    }

    /**
     * Called when the scheduled task changes its state.
     */
    @Override
    public void onStateChanged(ScheduleState newState) {
        setState(newState);
    }

    /**
     * Schedules the task delayed by the specified time [millisec] and repeated with the specified period.
     *
     * @param task Task to schedule.
     */
    public final void scheduleDelayed(ScheduledTask task, long delay, long each) {
        // Acts only from NotScheduled, so any other current state makes this call a no-op. Timer
        // throws IllegalArgumentException for a negative delay or a non-positive period, and that
        // exception is not caught here.
        if (ScheduleState.NotScheduled == state.get()) {
            setState(ScheduleState.Scheduling);
            if (timer != null) {
                scheduledTask = task;
                try {
                    // The owner is set before scheduling so the task's Executing and Executed
                    // callbacks reach this scheduler.
                    task.owner = this;
                    timer.schedule(task, delay, each);
                    setState(ScheduleState.Scheduled);
                } catch (IllegalStateException e) {
                    // Timer refuses a task that is already scheduled or canceled, or a timer that
                    // is canceled. The owner goes back to the task's own signal so later callbacks
                    // skip this scheduler.
                    task.owner = task.stateSignal;
                    setState(ScheduleState.AlreadyScheduledOrCanceled);
                    String msg = "Unable to start the delayed stop task.\n timerState=" + state +
                            "\n " + e.getMessage();
                    errorObserver.onNext(new InternalErrorEvent(errorReporter, msg, e, 4));
                }
            }
        }
    }

    /**
     * Once the state is Canceled it never changes again. While Canceling, any state other than
     * Canceled is dropped; for example, Canceling followed by Executed stays Canceling.
     */
    public final void setState(ScheduleState newState) {
        boolean isSemaphoreIgnoreable = ScheduleState.Canceled != newState;
        boolean isCancelingUninterruptable = ScheduleState.Canceling == state.get() && isSemaphoreIgnoreable;
        if (!isCancelingUninterruptable && ScheduleState.Canceled != state.get()) {
            state.set(newState);
            stateTracker.getClass();
        }
    }
}
