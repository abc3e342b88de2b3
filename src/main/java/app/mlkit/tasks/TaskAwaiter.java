package app.mlkit.tasks;

import config.LatchListener;
import app.util.DurationFormatter;

import tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A utility class that blocks the current thread for up to four seconds or until the asynchronous task result is ready.
 */
public abstract class TaskAwaiter {
    /**
     * Runs the latch continuation on its own thread, so awaiting also works when called on the main thread.
     */
    public static final ExecutorService awaitExecutor = DurationFormatter.createExecutor("awaitEvenIfOnMainThread task continuation executor");


    /**
     * Blocks for up to four seconds waiting for the given {@link Task#isComplete() task} to complete work, resolving its result or
     * throwing an {@link IllegalStateException} that wraps its exception.
     *
     * @throws TimeoutException If the given task is not already complete, and does not complete within four seconds.
     */
    public static Object await(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        // The continuation runs on awaitExecutor, not on the caller's thread, so it is not held up
        // while the caller is blocked below.
        task.continueWith(awaitExecutor, new LatchListener(28, latch));
        // The result of await is ignored. After a timeout, the checks below still run on whatever
        // state the task has reached.
        latch.await(4, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // This is checked before isComplete, so a cancelled task is never reported through the
        // IllegalStateException branch.
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // This is reached only if the task is still incomplete after the wait.
        throw new TimeoutException();
    }
}
