/*
 * Runs a callable and settles a task source with what it produces. The source receives either a
 * value or an exception.
 */
package app.mlkit.tasks;

import com.google.mlkit.common.MlKitException;

import callback.ContinueCallback;

import tasks.Task;
import tasks.TaskSource;

import java.util.concurrent.Callable;

/**
 * Runs a callable and passes its outcome to a task source. With kind 0 the callable returns a task
 * that is continued with a {@link ContinueCallback}.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Callable callable;
    public final TaskSource taskSource;

    public TaskRunnable(Callable callable, TaskSource taskSource, int kind) {
        this.kind = kind;
        this.callable = callable;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        // Kind 0 chains a ContinueCallback onto the returned Task. An exception from the call,
        // from the cast or from chaining goes straight to the source.
        switch (this.kind) {
            case 0:
                try {
                    ((Task) this.callable.call()).continueWith(new ContinueCallback(this));
                    return;
                } catch (Exception e) {
                    this.taskSource.setException(e);
                    return;
                }
            default:
                Object call;
                try {
                    call = this.callable.call();
                } catch (MlKitException e) {
                    this.taskSource.setException(e);
                    return;
                } catch (Exception e) {
                    // A non-ML Kit exception is wrapped in an MlKitException, so the source only
                    // ever receives MlKitException failures from this branch.
                    this.taskSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks",e));
                    return;
                }
                // This call sits outside the try, so an exception thrown by setResult itself is
                // not caught here.
                this.taskSource.setResult(call);
                return;
        }
    }
}
