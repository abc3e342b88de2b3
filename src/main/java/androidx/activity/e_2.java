/*
 * A single Runnable carries many unrelated deferred tasks: the constructor stores a kind selector
 * and a target object, and run() switches on kind and casts target to the type that branch
 * expects. Longer branches go to private helpers: draining a serial executor queue, handing off a
 * pending value, refreshing Room's table-invalidation state, and starting a delegate worker only
 * when its constraints are met. The event-engine branches share state held on EventEngine.
 * scheduleTimer and cancelTimer create and tear down its timer task and scheduler, and the default
 * branch drains its queue, dispatches handlers and re-arms the timer once the queue is empty. The
 * kind and target must match, or the cast in the chosen branch throws ClassCastException.
 */
package androidx.activity;

import app.util.Logger;

import measurement.BackgroundEventTask;
import measurement.EventLogger;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.SessionService;
import measurement.SessionTracker;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.I_2;
import androidx.fragment.app.ListFragment;
import androidx.lifecycle.F_2;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import cache.ProviderCache;

import checks.Checks;

import collection.LinkedIterableMap;
import collection.MapIterator;

import collections.EmptyValues;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;

import compat.ViewSupport;

import constraints.ConstraintsTracker;

import dispatch.HandlerDispatcher;

import drag.DragController;

import drawable.ContainerDrawable;

import engine.EventEngine;
import engine.QueuedEvent;
import engine.TimerCallback;

import errors.ErrorEvent;

import events.LogEventData;

import executor.ScheduledRunnable;
import executor.SerialTaskExecutor;

import futures.CancellationMarker;
import futures.PendingResult;

import handlers.EventHandler;

import info.ContextualInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import kotlin.TypeCastException;
import kotlin.Unit;

import menu.ItemMenu;

import model.WorkSpecRecord;

import query.SqlQuery;

import runtime.HandlerTask;
import runtime.StateOrdinals;

import scheduling.RepeatingTask;
import scheduling.ScheduleState;
import scheduling.TaskScheduler;

import scroll.ListAutoScroller;
import scroll.RampScroller;

import sheet.SettleTracker;

import sources.SourceType;

import sqlite.SqliteDatabaseWrapper;

import state.ReferenceHolder;

import storage.TableChangeTracker;
import storage.TableObserverEntry;

import stream.ErrorSink;

import support.SupportUtils;

import tasks.CancellableTask;

import threading.ThreadFlagHolder;

import tracking.ServiceHolder;

import ui.HandlerCallbackHolder;
import ui.ScanToggleAction;

import widget.DrawableStateView;
import widget.ListenerRunnable;

import work.FailureResult;
import work.RetryResult;
import work.WorkLog;
import work.WorkResult;
import work.WorkerCreator;

import workimpl.WorkManagerInstance;

/**
 * Stateless apart from its two final fields, so one instance can be posted repeatedly; case 9
 * removes itself from its view's callbacks, and case 10 reposts itself every animation frame.
 */
public final class e_2 implements Runnable {

    // selects which task run() performs
    public final int kind;
    /**
     * The object every branch casts and works on; which type it must be is fixed by kind, not
     * checked here.
     */
    public final Object target;

    /**
     * No validation is done; any kind outside 0 to 26, including 27 from the second constructor,
     * reaches the default branch, which requires an EventEngine target.
     */
    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * RuntimeExceptions from queued runnables are caught inside drainQueue, so only an Error gets
     * here. Resetting workerState to 1 under the queue lock stops the next drain from seeing the
     * value 4 and returning at once. The Error is then rethrown to the caller.
     */
    private final void drainAndReset() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SerialTaskExecutor) this.target).queue) {
                ((SerialTaskExecutor) this.target).workerState = 1;
            }
            throw e;
        }
    }

    /**
     * The pending value is swapped for the sentinel F_2.k_3 while lock a is held, and i is called
     * after the lock is released. A value stored after the swap stays pending for the next run and
     * is not lost.
     */
    private final void dispatchPending() {
        Object pending;
        synchronized (((F_2) this.target).a) {
            pending = ((F_2) this.target).f;
            ((F_2) this.target).f = F_2.k_3;
        }
        ((F_2) this.target).i(pending);
    }

    /**
     * Holds the database close lock's read side for the whole check-and-query phase; the finally
     * releases it on every early return too. It returns without reading the log when tracking is
     * not initialized, when no refresh was requested, or when the writable connection is already
     * inside a transaction. Closed-database errors are logged instead of thrown, which leaves set
     * null so no observer work follows.
     */
    private final void refreshInvalidation() {
        Lock lock = ((TableChangeTracker) this.target).database.closeLock.readLock();
        Set set = null;
        try {
            try {
                lock.lock();
                if (!((TableChangeTracker) this.target).ensureInitialized()) {
                    return;
                }
                // Consumes the refresh request atomically: if two runs race, only the one that
                // flips true to false goes on.
                if (!((TableChangeTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // pendingRefresh has already been cleared at this point, so a refresh skipped here
                // runs only if the flag is set again later.
                if (((SqliteDatabaseWrapper) ((TableChangeTracker) this.target).database.openHelper.getWritableDatabase()).delegate.inTransaction()) {
                    return;
                }
                Object obj = this.target;
                // With write-ahead logging, the read of the modification log and the cleanup
                // update run inside one transaction and commit together; without it they run
                // directly.
                if (((TableChangeTracker) obj).database.writeAheadLoggingEnabled) {
                    SqliteDatabaseWrapper db = (SqliteDatabaseWrapper) ((TableChangeTracker) obj).database.openHelper.getWritableDatabase();
                    db.beginTransaction();
                    try {
                        set = queryInvalidatedTableIds();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } else {
                    set = queryInvalidatedTableIds();
                }
            } catch (IllegalStateException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            } catch (SQLiteException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            }
        } finally {
            lock.unlock();
        }
        // A null set from a failed query and an empty set both skip the observers; otherwise the
        // observer map is iterated under its own monitor.
        if (set != null && !set.isEmpty()) {
            LinkedIterableMap observers = ((TableChangeTracker) this.target).observers;
            synchronized (observers) {
                MapIterator iterator = (MapIterator) ((TableChangeTracker) this.target).observers.iterator();
                if (iterator.hasNext()) {
                    ((TableObserverEntry) ((Map.Entry) iterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    /**
     * Each failure path stores a result on e0 and returns early. An empty class name read from
     * X.b, a worker that WorkerCreator cannot build, or a missing work spec all give
     * FailureResult. Unmet constraints give RetryResult. Only when every check passes is the
     * delegate's startWork called.
     */
    private final void startDelegateWork() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        String str = constraintTrackingWorker.X.b.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        if (TextUtils.isEmpty(str)) {
            WorkLog.get().error(ConstraintTrackingWorker.g0, "No worker to delegate to.");
            constraintTrackingWorker.e0.set(new FailureResult());
            return;
        }
        Context context = constraintTrackingWorker.W;
        WorkerParameters workerParameters = constraintTrackingWorker.b0;
        constraintTrackingWorker.f0 = WorkerCreator.createWorker(context, str, workerParameters);
        if (constraintTrackingWorker.f0 == null) {
            WorkLog.get().debug(ConstraintTrackingWorker.g0, "No worker to delegate to.");
            constraintTrackingWorker.e0.set(new FailureResult());
            return;
        }
        WorkSpecRecord workSpec = WorkManagerInstance.getInstance(constraintTrackingWorker.W).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.X.a.toString());
        if (workSpec == null) {
            constraintTrackingWorker.e0.set(new FailureResult());
            return;
        }
        Context trackerContext = constraintTrackingWorker.W;
        // The worker itself is passed as the tracker's callback. Replacing the tracked list with a
        // single-element list limits the check to this one spec id.
        ConstraintsTracker tracker = new ConstraintsTracker(trackerContext, WorkManagerInstance.getInstance(trackerContext).taskExecutor, constraintTrackingWorker);
        tracker.replace((Collection) Collections.singletonList(workSpec));
        // The same id string, X.a.toString(), that loaded the spec is used to ask whether its
        // constraints are met.
        if (!tracker.areAllConstraintsMet(constraintTrackingWorker.X.a.toString())) {
            WorkLog.get().debug(ConstraintTrackingWorker.g0, SupportUtils.surround("Constraints not met for delegate ", str, ". Requesting retry."));
            constraintTrackingWorker.e0.set(new RetryResult());
            return;
        }
        WorkLog.get().debug(ConstraintTrackingWorker.g0, SupportUtils.concat("Constraints met for delegate ", str));
        try {
            PendingResult future = constraintTrackingWorker.f0.startWork();
            // A ListenerRunnable of kind 15 is attached so that completion of the delegate's
            // future is handled on the executor X.c, not on this thread.
            future.addListener(new ListenerRunnable(constraintTrackingWorker, 15, future), constraintTrackingWorker.X.c);
        } catch (Throwable th) {
            WorkLog log = WorkLog.get();
            String tag = ConstraintTrackingWorker.g0;
            log.debugWithCause(tag, SupportUtils.surround("Delegated worker ", str, " threw exception in startWork."), th);
            // d0 is read under the c0 monitor. When it is set, an exception from startWork becomes
            // a retry; otherwise it becomes a failure.
            synchronized (constraintTrackingWorker.c0) {
                if (constraintTrackingWorker.d0) {
                    WorkLog.get().debug(tag, "Constraints were unmet, Retrying.");
                    constraintTrackingWorker.e0.set(new RetryResult());
                } else {
                    constraintTrackingWorker.e0.set(new FailureResult());
                }
            }
        }
    }

    /**
     * Clears the engine's own timer task first. It then tears down the scheduler only when the
     * class-level TaskScheduler.STATE is neither Canceling nor Canceled. The teardown cancels the
     * timer and task, purges the timer, resets the task and leaves STATE at NotScheduled.
     */
    public final void cancelTimer() {
        EventEngine engine = (EventEngine) this.target;
        RepeatingTask timerTask = engine.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            engine.timerTask = null;
        }
        TaskScheduler scheduler = engine.scheduler;
        if (scheduler != null) {
            ScheduleState canceling = ScheduleState.Canceling;
            AtomicReference state = TaskScheduler.STATE;
            if (canceling != state.get()) {
                ScheduleState canceled = ScheduleState.Canceled;
                if (canceled != state.get()) {
                    scheduler.setState(canceling);
                    Timer timer = scheduler.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The task is cancelled before setState(canceled), so nothing checking for the
                    // Canceled state can see a task that is still live.
                    RepeatingTask task = scheduler.task;
                    if (task != null) {
                        task.cancel();
                    }
                    scheduler.setState(canceled);
                    Timer timer2 = scheduler.timer;
                    if (timer2 != null) {
                        timer2.purge();
                    }
                    // The Timer is dropped, not reused, and scheduleTimer builds a new Timer each
                    // time it schedules.
                    scheduler.timer = null;
                    RepeatingTask task2 = scheduler.task;
                    if (task2 != null) {
                        // Returning the task to its initial state and clearing its action drops
                        // its link to the callback; the second reset below repeats the first, and
                        // its result is unchanged.
                        task2.currentState = task2.initialState;
                        task2.action = null;
                    }
                    if (task2 != null) {
                        task2.currentState = task2.initialState;
                    }
                    scheduler.task = null;
                    // Leaving STATE at NotScheduled lets the notScheduled check in scheduleTimer
                    // pass on the next call.
                    state.set(ScheduleState.NotScheduled);
                }
            }
            // engine.scheduler is cleared even when the STATE check skipped the teardown, so the
            // engine never holds on to a scheduler that is already cancelling or cancelled.
            engine.scheduler = null;
        }
    }

    /**
     * Collects column 0 of every row flagged invalidated = 1 as Integer ids, and closes the cursor
     * in finally even if reading fails. cleanupStatement runs only when at least one id was found.
     * For example, rows with ids 2 and 5 return {2, 5} after one cleanup run, and no rows return
     * an empty set with no update; the result is never null.
     */
    public final HashSet queryInvalidatedTableIds() {
        HashSet hashSet = new HashSet();
        Cursor cursor = ((TableChangeTracker) this.target).database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
        }
        if (!hashSet.isEmpty()) {
            ((TableChangeTracker) this.target).cleanupStatement.executeUpdateDelete();
        }
        return hashSet;
    }

    /**
     * Does nothing unless the ordinal of engine.state is 2. It then schedules when STATE is unset
     * or NotScheduled, or when a scheduler already exists and STATE is Executed, Canceled or
     * AlreadyScheduledOrCanceled. Each time it schedules, it builds a fresh RepeatingTask wrapping
     * a TimerCallback on this Runnable and a fresh TaskScheduler on a new Timer.
     */
    public final void scheduleTimer() {
        EventEngine engine = (EventEngine) this.target;
        if (StateOrdinals.ordinalOf(engine.state) == 2) {
            AtomicReference state = TaskScheduler.STATE;
            boolean unset = state.get() == null;
            boolean notScheduled = ScheduleState.NotScheduled == state.get();
            boolean finished = engine.scheduler != null && (ScheduleState.Executed == state.get() || ScheduleState.Canceled == state.get() || ScheduleState.AlreadyScheduledOrCanceled == state.get());
            if (unset || notScheduled || finished) {
                engine.timerTask = new RepeatingTask(new TimerCallback(this));
                TaskScheduler scheduler = engine.scheduler = new TaskScheduler(new Timer(), engine.errorSink);
                RepeatingTask task = engine.timerTask;
                if (task != null) {
                    try {
                        // A failure to schedule is not thrown. Both catch arms send the same
                        // ErrorEvent with code 4 to errorSink, built from the engine's contextInfo
                        // and the exception.
                        scheduler.schedule(task, engine.delay, engine.period);
                        Unit unit = Unit.INSTANCE;
                    } catch (TypeCastException e) {
                        engine.errorSink.onNext(new ErrorEvent(engine.contextInfo, Checks.concat("Double check the timer task.: ", e), e, 4));
                        Unit unit = Unit.INSTANCE;
                    } catch (Exception e) {
                        engine.errorSink.onNext(new ErrorEvent(engine.contextInfo, Checks.concat("Double check the timer task.: ", e), e, 4));
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
    }

    /**
     * The first pass under the queue lock claims the drain. It returns at once if workerState is
     * already 4, so a second concurrent call adds nothing; otherwise it counts the run and sets 4.
     * Each runnable is polled under the lock but run outside it, so callers can enqueue while a
     * task runs. An empty poll sets workerState back to 1 and ends the drain. For example, with a
     * queue of [a, b], a and b run and the third poll ends the drain, and workerRunCount rises by
     * one.
     */
    public final void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialTaskExecutor) this.target).queue) {
                    if (!started) {
                        SerialTaskExecutor executor = (SerialTaskExecutor) this.target;
                        if (executor.workerState == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        started = true;
                    }
                    runnable = (Runnable) ((SerialTaskExecutor) this.target).queue.poll();
                    if (runnable == null) {
                        ((SerialTaskExecutor) this.target).workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so a task does not see an
                // interrupt left over from an earlier one. The flags are ORed together and
                // restored in finally, so the caller still sees that an interrupt happened.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logger.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Only the IllegalStateException whose message is exactly "Can not perform this action
            // after onSaveInstanceState" is swallowed. Any other message, including a null one, is
            // rethrown.
            case 0:
                j_2 owner = (j_2) this.target;
                try {
                    j_2.f(owner);
                    return;
                } catch (IllegalStateException e) {
                    String message = e.getMessage();
                    if (message == null || !message.equals("Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            // Rebuilds the panel menu from the window callback for feature 0. Updates on an
            // ItemMenu are suspended during the rebuild and resumed in finally, even if a callback
            // throws.
            case 1:
                ScanToggleAction scanToggleAction = (ScanToggleAction) this.target;
                Window.Callback callback = scanToggleAction.windowCallback;
                Menu menu = scanToggleAction.getMenu();
                ItemMenu itemMenu = null;
                if (menu instanceof ItemMenu) {
                    itemMenu = (ItemMenu) menu;
                }
                if (itemMenu != null) {
                    itemMenu.suspendUpdates();
                }
                try {
                    menu.clear();
                    // Because of the short-circuit, onPreparePanel is not called when
                    // onCreatePanelMenu returns false. Either false result leaves the menu empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (itemMenu != null) {
                        itemMenu.resumeUpdates();
                    }
                }
            case 2:
                ContainerDrawable drawable = (ContainerDrawable) this.target;
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            case 3:
                // pendingUpdate is cleared before drawableStateChanged runs, so code checking it
                // during that call sees no update pending.
                DrawableStateView stateView = (DrawableStateView) this.target;
                stateView.pendingUpdate = null;
                stateView.drawableStateChanged();
                return;
            case 4:
                ((Toolbar) this.target).v();
                return;
            case 5:
                // getAndSet(null) claims the scheduled task atomically, so the handler callbacks
                // are removed only by the run that finds it still set. Later runs do nothing.
                HandlerCallbackHolder callbackHolder = (HandlerCallbackHolder) this.target;
                if (((ScheduledRunnable) callbackHolder.pendingCallback).task.getAndSet(null) != null) {
                    ((Handler) callbackHolder.handler).removeCallbacks((ScheduledRunnable) callbackHolder.pendingCallback);
                }
                return;
            case 6:
                drainAndReset();
                return;
            case 7:
                ((CancellableTask) this.target).cancel(true);
                return;
            case 8:
                ReferenceHolder referenceHolder = (ReferenceHolder) this.target;
                referenceHolder.secondary = null;
                referenceHolder.primary = null;
                return;
            // Removes its own pending copies from the view first, so a repeated post does not
            // replay the event. Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE: for a mouse, ACTION_UP
            // (1) and ACTION_HOVER_EXIT (10) are not replayed, and for other tools only ACTION_UP
            // is skipped. A replayed hover move (7) or hover enter (9) becomes action 7, and
            // anything else becomes ACTION_MOVE (2). For example, a mouse hover enter becomes 7,
            // and a finger ACTION_DOWN becomes 2.
            case 9:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.a1;
                if (motionEvent != null) {
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        androidComposeView.y(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, androidComposeView.b1, false);
                    }
                }
                return;
            // Runs one auto-scroll frame and does nothing once animating is false. It keeps
            // running until a stop time has been set and rampDownDuration has passed since it, or
            // until shouldAnimate() returns false; either case clears animating.
            case 10:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                if (autoScroller.animating) {
                    // A requested reset restarts the ramp: startTime and deltaTime become the
                    // current animation time, stopTime goes to -1 so the ramp-down check is off,
                    // and stopValue is set to 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        RampScroller rampScroller = autoScroller.scroller;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        rampScroller.startTime = startTime;
                        rampScroller.stopTime = -1L;
                        rampScroller.deltaTime = startTime;
                        rampScroller.stopValue = 0.5f;
                    }
                    RampScroller scroller = autoScroller.scroller;
                    if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // On the first active frame, a synthetic ACTION_CANCEL (3) touch event is
                        // sent to targetView once and then recycled.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (scroller.deltaTime != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.valueAt(now);
                            long elapsed = now - scroller.deltaTime;
                            scroller.deltaTime = now;
                            // The ramp value v is scaled by 4v - 4v², which is 0 at v = 0 and v =
                            // 1 and peaks at 1 when v = 0.5. For example, 16 ms elapsed with v =
                            // 0.5 and targetVelocityY = 2 gives 16 × 1 × 2 = 32 px. The int cast
                            // truncates toward zero.
                            autoScroller.listView.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY));
                            View targetView = autoScroller.targetView;
                            WeakHashMap animatorMap = ViewSupport.animatorMap;
                            // Reposting itself for the next animation frame keeps the scroll
                            // going; deltaTime was updated first, so each frame measures only its
                            // own elapsed time.
                            targetView.postOnAnimation(this);
                            return;
                        }
                        // A deltaTime of 0 means the ramp was never started, so the scroll delta
                        // cannot be computed.
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    } else {
                        autoScroller.animating = false;
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                ((DragController) this.target).setDragState(0);
                return;
            case 12:
                SupportUtils.inspect(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 13:
                androidx.fragment.app.e_2 transition = (androidx.fragment.app.e_2) this.target;
                transition.b.endViewTransition(transition.c);
                transition.d.b();
                return;
            case 14:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                dialogFragment.X0.onDismiss(dialogFragment.f1);
                return;
            case 15:
                ((I_2) this.target).y(true);
                return;
            case 16:
                ViewGroup viewGroup = ((ListFragment) this.target).Y0;
                // Passing the view group itself tells its parents that it can take focus.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 17:
                dispatchPending();
                return;
            case 18:
                refreshInvalidation();
                return;
            case 19:
                // When the value held by c0 is a CancellationMarker, b0 is cancelled too; any
                // other value does nothing.
                if (((CoroutineWorker) this.target).c0.value instanceof CancellationMarker) {
                    ((CoroutineWorker) this.target).b0.cancel(null);
                    return;
                }
                return;
            case 20:
                Object obj = this.target;
                try {
                    // h() runs on the thread running this Runnable. Its result, or any Throwable
                    // including Errors, is stored on b0, so whoever waits on b0 sees an outcome
                    // either way.
                    WorkResult result = ((Worker) obj).h();
                    ((Worker) obj).b0.set(result);
                    return;
                } catch (Throwable th) {
                    ((Worker) obj).b0.setException(th);
                    return;
                }
            case 21:
                startDelegateWork();
                return;
            case 22:
                BackgroundEventTask backgroundTask = (BackgroundEventTask) this.target;
                ServiceHolder serviceHolder = backgroundTask.owner;
                ((SessionService) serviceHolder.service).checkOnWorkerThread();
                MeasurementLogger logger = ((MeasurementHost) ((SessionService) serviceHolder.service).host).logger;
                MeasurementHost.requireLogger(logger);
                logger.debugChannel.log("Application going to the background");
                MeasurementPreferences preferences = ((MeasurementHost) ((SessionService) serviceHolder.service).host).preferences;
                MeasurementHost.requirePreferences(preferences);
                // The background flag in preferences is set before the session is updated and
                // before the event is logged.
                preferences.backgroundFlag.set(true);
                Bundle bundle = new Bundle();
                // Unless the host config flag is set, the tracker's pending task is cancelled and
                // the session is updated with the time captured in backgroundTask.
                if (!((MeasurementHost) ((SessionService) serviceHolder.service).host).config.isFlagSet()) {
                    SessionTracker sessionTracker = ((SessionService) serviceHolder.service).sessionTracker;
                    long sessionTime = backgroundTask.sessionTime;
                    sessionTracker.pendingTask.cancel();
                    ((SessionService) serviceHolder.service).sessionTracker.update(false, false, sessionTime);
                }
                EventLogger eventLogger = ((MeasurementHost) ((SessionService) serviceHolder.service).host).eventLogger;
                MeasurementHost.requireEventLogger(eventLogger);
                // Logs the event "_ab" with an empty bundle and origin "auto", stamped with the
                // task's eventTime instead of the current time.
                eventLogger.logEvent(backgroundTask.eventTime, bundle, "auto", "_ab");
                return;
            case 23:
                SettleTracker settleTracker = (SettleTracker) this.target;
                // settlingPosted is cleared first, so a new settle step can be posted while this
                // one works.
                settleTracker.settlingPosted = false;
                DragController dragController = ((BottomSheetBehavior) settleTracker.behavior).K;
                // While the drag controller reports more settling, the tracker keeps settling
                // toward targetState. Once it stops, C(targetState) is called only when J equals
                // 2.
                if (dragController != null && dragController.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState);
                    return;
                } else {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                    if (bottomSheetBehavior.J == 2) {
                        bottomSheetBehavior.C(settleTracker.targetState);
                    }
                    return;
                }
            case 24:
                View inputView = (View) this.target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 1);
                return;
            case 25:
                ((ThreadLocal) ((ThreadFlagHolder) this.target).threadFlag).set(Boolean.TRUE);
                return;
            case 26:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                if (appStartTrace.d0 == null) {
                    appStartTrace.i0 = true;
                    return;
                }
                return;
            // The loop keeps going only while state stays 3, so another thread has to change state
            // to end it. Each pass polls at most one event and looks up its providers, first from
            // the cache when caching is on and otherwise from providerSource. It then dispatches
            // the event to the enabled handlers, and re-arms the timer when the queue is empty and
            // no timer task exists.
            default:
                // drains the engine's event queue while it stays in the running state
                ((EventEngine) this.target).state = 3;
                Object engineObject;
                while (true) {
                    engineObject = this.target;
                    if (3 != ((EventEngine) engineObject).state) {
                        break;
                    }
                    QueuedEvent event = (QueuedEvent) ((EventEngine) engineObject).queue.poll();
                    if (event != null) {
                        EventEngine engine = (EventEngine) this.target;
                        ContextualInfo contextualInfo = event.contextInfo;
                        List list;
                        lookup: {
                            // cacheEnabled is read separately for the lookup and for the store, so
                            // a change between the two reads can have one step use the cache and
                            // the other skip it.
                            if (engine.cacheEnabled.get()) {
                                synchronized (engine.cacheLock) {
                                    search: {
                                        try {
                                            ProviderCache cache = engine.cache;
                                            Collection keys;
                                            try {
                                                keys = cache.keys;
                                            } catch (Throwable e) {
                                                // If reading the cache keys throws, the error is
                                                // logged and the search runs over EmptyValues.EMPTY,
                                                // which falls through to providerSource.
                                                cache.logError("Caught when getting the keys.", e);
                                                keys = EmptyValues.EMPTY;
                                            }
                                            Iterator iterator = keys.iterator();
                                            ContextualInfo key;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break search;
                                                }
                                                key = (ContextualInfo) iterator.next();
                                            } while (!Checks.areEqual(contextualInfo.id, key.id));
                                            list = engine.cache.get(key);
                                            // A matched key whose cache value is null falls
                                            // through to providerSource, just as a miss does.
                                            if (list != null) {
                                                break lookup;
                                            }
                                        } catch (ConcurrentModificationException e) {
                                            ContextualInfo errorInfo = new ContextualInfo(SourceType.FALLBACK);
                                            ErrorEvent error = new ErrorEvent(errorInfo, Checks.concat("The providers could not be retrieved from the cache. ", e), null, 12);
                                            engine.errorSink.onNext(error);
                                        }
                                    }
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                            ArrayList providers = engine.providerSource.findProviders(contextualInfo);
                            list = providers;
                            // Empty provider lists are not cached, so an event with no providers
                            // is looked up again the next time its id appears.
                            if (engine.cacheEnabled.get() && !providers.isEmpty()) {
                                synchronized (engine.cacheLock) {
                                    try {
                                        engine.cache.put(contextualInfo, providers);
                                    } catch (ConcurrentModificationException e) {
                                        ContextualInfo errorInfo = new ContextualInfo(SourceType.FALLBACK);
                                        ErrorEvent error = new ErrorEvent(errorInfo, Checks.concat("The providers could not be added to the cache. ", e), null, 12);
                                        engine.errorSink.onNext(error);
                                    }
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                        }
                        Collection collection = (Collection) list;
                        if (!collection.isEmpty()) {
                            LogEventData eventData = event.eventData;
                            HandlerDispatcher dispatcher = engine.dispatcher;
                            if (dispatcher.enabled) {
                                // Each enabled handler gets its own HandlerTask of kind 28
                                // carrying the event data; handlers are skipped while the executor
                                // is null.
                                for (EventHandler handler : (Collection<EventHandler>) collection) {
                                    if (handler.getEnabled()) {
                                        Executor handlerExecutor = (ScheduledExecutorService) dispatcher.executor;
                                        if (handlerExecutor == null) {
                                            continue;
                                        }
                                        handlerExecutor.execute(new HandlerTask(handler, 28, eventData));
                                    }
                                }
                                try {
                                    ExecutorService executorService = (ScheduledExecutorService) dispatcher.executor;
                                    if (executorService != null) {
                                        // awaitTermination waits at most 50,000 ns (50
                                        // microseconds) here, which briefly pauses the loop
                                        // between events.
                                        executorService.awaitTermination(50000L, TimeUnit.NANOSECONDS);
                                    }
                                } catch (InterruptedException e) {
                                    ErrorEvent error = new ErrorEvent((ContextualInfo) dispatcher.contextInfo, Checks.concat("The executor was interrupted. ", e), null, 12);
                                    ((ErrorSink) dispatcher.errorSink).onNext(error);
                                }
                            }
                        }
                    }
                    // The timer is re-armed only once the queue is empty and the engine holds no
                    // timer task.
                    if (((EventEngine) this.target).queue.isEmpty() && ((EventEngine) this.target).timerTask == null) {
                        scheduleTimer();
                    }
                }
                ((EventEngine) engineObject).state = 4;
                return;
        }
    }

    /**
     * Fixes kind at 27, which no case matches, so run() takes the default event-draining branch on
     * this engine.
     */
    public e_2(EventEngine engine) {
        this.kind = 27;
        this.target = engine;
    }
}
