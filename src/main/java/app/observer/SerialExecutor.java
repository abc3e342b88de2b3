/*
 * Keeps a copy-on-write set of observers and submits each reported item to the executor as a
 * DispatchTask. A published set is never modified; additions go into a copy that then replaces it.
 */
package app.observer;

import task.DispatchTask;

import java.util.ConcurrentModificationException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor implements ErrorObserver, LogListener {

    public final AtomicReference observers;

    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executorService) {
        executor = executorService;
        observers = new AtomicReference<>(new LinkedHashSet<ErrorObserver>());
    }


    @Override
    public final void addObserver(ErrorObserver observer) {
        while (true) {
        final Set<ErrorObserver> current = (Set<ErrorObserver>) observers.get();
        final Set<ErrorObserver> observerSet = new LinkedHashSet<>(current);

        try {
            observerSet.add(observer);

        } catch (ConcurrentModificationException concurrentModificationException) {
            String msg = "Concurrent modification exception. " + concurrentModificationException;
            System.out.println(msg);
        }
        // compareAndSet compares references, so it fails if another thread swapped in a set after
        // get(); the loop then retries from that newer set and keeps that thread's addition.
        if (observers.compareAndSet(current, observerSet)) {
            break;
        }
        }

    }

    @Override
    public final void onNext(Object data) {

        executor.execute(new DispatchTask(this, 27, data));
    }


}
