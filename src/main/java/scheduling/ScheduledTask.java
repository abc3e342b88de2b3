/*
 * Runs a wrapped TimerTask between Executing and Executed reports to its owner. TimerTaskScheduler
 * sets owner to itself when scheduling; otherwise, and after cancel, owner is the task's own
 * stateSignal. cancel also drops the wrapped task, so a later run only reports the two states.
 */
package scheduling;

import app.logging2.QueueFlushTask;
import app.scan2.ViewUtils;

import java.util.TimerTask;

public final class ScheduledTask extends TimerTask {

    public TimerTask wrappedTask;

    public final ViewUtils stateSignal;

    public TaskStateListener owner;

    public ScheduledTask(QueueFlushTask operation) {
        wrappedTask = operation;
        stateSignal = new ViewUtils();
        owner = stateSignal;
    }

    @Override
    public final boolean cancel() {
        owner = stateSignal;
        wrappedTask = null;
        return super.cancel();
    }

    @Override
    public final void run() {
        owner.onStateChanged(ScheduleState.Executing);
        TimerTask task = wrappedTask;
        if (null != task) {
            task.run();
        }
        owner.onStateChanged(ScheduleState.Executed);
    }
}
