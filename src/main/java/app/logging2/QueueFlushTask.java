package app.logging2;

import androidx.activity.e_2;

import app.compose.text.ComposeUtils;

import java.util.TimerTask;

/**
 * Timer task that checks the logger's pending queue and notifies the worker runnable.
 */
public final class QueueFlushTask extends TimerTask {

    // region Properties

    public final e_2 runner;

    // endregion

    // region Initialization

    public QueueFlushTask(e_2 runner) {
        super();
        // The runner is stored here and read on every run, so it must be set before the timer
        // first fires.
        ComposeUtils.checkParameterNotNull("this$0", runner);
        this.runner = runner;
    }

    // endregion

    // region Behavior

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        e_2 runner = this.runner;
        // An empty queue calls a() on the runner. A non-empty one calls g(), except while state is
        // 5, the value restartWorker sets just before calling a().
        if (((BackgroundLogger) runner.X).pendingItems.isEmpty()) {
            runner.a();
        } else if (5 != ((BackgroundLogger) runner.X).state) {
            runner.g();
        }
    }

    // endregion
}
