/*
 * Turns log calls into queued events and keeps one background worker thread to drain them.
 * logError and logMessage each build a LogEntry, add two framework keys to a map of extras, pick
 * an event-data class by ordinal, push a QueueItem onto pendingItems and then call restartWorker.
 * restartWorker and startWorker share state, workerThread and workerRunnable under lock: an alive
 * worker in state 2 or 3 is left alone; otherwise the old runner is stopped, its thread is joined
 * briefly and a DispatchAction is invoked. The constructor sends internal failures to one error
 * observer and gives the log service cache a serial executor subscribed to that observer and to
 * readyObserver.
 */
package app.logging2;

import androidx.activity.e_2;

import app.compose.text.ComposeUtils;

import app.datastore.DispatchAction;

import app.events.LogCategory;

import app.filter.criteria.CriteriaFilterController;

import barcode.plugin.ExceptionHelper;

import collections.MapHelpers;

import com.google.protobuf.k_2;

import dispatch.InventoryService;

import enums.IntEnums;

import errors.InternalErrorEvent;

import logcontext.ContextualInfo;
import logcontext.LogEntry;

import logdata.CompactErrorEventData;
import logdata.DebugEventData;
import logdata.DetailedErrorEventData;
import logdata.ErrorEventData;
import logdata.InfoEventData;
import logdata.LogEventData;
import logdata.WarningEventData;

import app.logcache.LogServiceCache;

import observers.DefaultObserver;
import observers.ErrorObserver;
import observers.LogListener;
import observers.SerialExecutor;

import registry.ServiceRegistry;

import scheduling.ScheduledTask;
import scheduling.TimerTaskScheduler;

import tuning.LogTuning;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

/**
 * Queues log events and hands them to a background worker thread.
 */
public final class BackgroundLogger implements LogWriter {

    // region Properties

    /** Log service that receives the serial executor. */
    public final LogServiceCache executorHolder;

    /** Whether error logging is enabled. */
    public final boolean enabled;

    /** Observer for internal errors of the logging logic. */
    public ErrorObserver internalErrorObserver;

    /** The primary log listener. */
    public final LogListener primaryListener;

    /** The secondary log listener. */
    public final LogListener secondaryListener;

    /** Contextual information about log entries. */
    public final ContextualInfo logContext;

    /** Timer task scheduler. */
    public TimerTaskScheduler scheduler;

    /** Log dispatcher. */
    public final InventoryService dispatcher;

    /** Runnable executed by the worker thread. */
    public e_2 workerRunnable;

    /** Queue worker thread. */
    public Thread workerThread;

    /** Scheduled task interface that can be used to cancel. */
    public ScheduledTask scheduledTask;

    /** Worker state code. */
    public int state;

    /** Service provider registry. */
    public final ServiceRegistry serviceRegistry;

    /** Whether the background logger is accepting log records. */
    public final AtomicBoolean accepting;

    /** The serial executor. */
    public final SerialExecutor serialExecutor;

    /** Log items waiting for the worker. */
    public final ConcurrentLinkedQueue pendingItems;

    /** Observer that clears {@link #accepting}. */
    public final ReadyObserver readyObserver;

    /** The tuning for this logger. */
    public final LogTuning limits;

    /** A lock object. */
    public final Object lock;

    /** Timeout in milliseconds. */
    public final long timeoutMillis;

    /** Retry delay in milliseconds. */
    public final long retryDelayMillis;

    // endregion

    // region Initialization

    public BackgroundLogger(LogServiceCache logServiceCache, ErrorObserver errorObserver, LogListener primaryListener, LogListener secondaryListener) {
        // One true value sets accepting, the dispatcher's enabled flag and enabled; enabled is
        // final and set only from it, so the early return in logError is never taken for loggers
        // built here.
        boolean z = true;
        this.executorHolder = logServiceCache;
        this.internalErrorObserver = errorObserver;
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.logContext = new ContextualInfo(LogCategory.quaternary);
        this.pendingItems = new ConcurrentLinkedQueue<>();
        // The dispatcher first gets the observer as passed; its errorObserver is overwritten below
        // once the fallback observer has been chosen.
        InventoryService logService = new InventoryService(this.internalErrorObserver);
        this.dispatcher = logService;
        ErrorObserver internalErrorObserver = this.internalErrorObserver;
        ComposeUtils.checkParameterNotNull("internalErrorObserver", internalErrorObserver);
        ServiceRegistry targetTable = new ServiceRegistry();
        targetTable.errorObserver = internalErrorObserver;
        targetTable.contextualInfo = new ContextualInfo(LogCategory.primary);
        targetTable.lock = new Object();
        targetTable.services = new LinkedHashSet<>();
        this.serviceRegistry = targetTable;
        // Initial state 1 is neither 2 nor 3, the codes restartWorker treats as active, so the
        // first logged event always goes through the restart path.
        this.state = 1;
        this.timeoutMillis = 60000L;
        this.retryDelayMillis = 60000L;
        this.limits = new LogTuning(5);
        // accepting starts true; readyObserver sets it to false when the serial executor passes it
        // a record.
        this.accepting = new AtomicBoolean(z);
        // A single-thread executor runs submitted tasks one at a time, in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        ComposeUtils.checkNotNullWithSuffix("newSingleThreadExecutor()", newSingleThreadExecutor);
        this.serialExecutor = new SerialExecutor(newSingleThreadExecutor);
        this.readyObserver = new ReadyObserver(this);
        this.lock = new Object();
        logService.enabled = z;
        this.enabled = z;
        // A missing observer is replaced by DefaultObserver(0), and that instance goes to the
        // scheduler, the dispatcher and the serial executor, so every part reports to one place.
        ErrorObserver errorObserver2 = this.internalErrorObserver;
        if (errorObserver2 == null) {
            errorObserver2 = new DefaultObserver(0);
        }
        this.internalErrorObserver = errorObserver2;
        // scheduler is not assigned earlier in this constructor, so it is still null here and the
        // branch is skipped.
        TimerTaskScheduler timerTaskScheduler = this.scheduler;
        if (timerTaskScheduler != null) {
            timerTaskScheduler.errorObserver = errorObserver2;
        }
        logService.errorObserver = errorObserver2;
        // The registry's set was created empty above, so this loop visits nothing during
        // construction.
        Iterator it = ((Set) this.serviceRegistry.services).iterator();
        while (it.hasNext()) {
            ((CriteriaFilterController) it.next()).setErrorObserver(errorObserver);
        }
        // The internal error observer is subscribed before readyObserver; the executor is then
        // stored as the cache's errorObserver.
        SerialExecutor serialExecutor = this.serialExecutor;
        serialExecutor.subscribe(this.internalErrorObserver);
        serialExecutor.subscribe(this.readyObserver);
        // getClass() throws NullPointerException when logServiceCache is null, so construction
        // fails before the field write below.
        logServiceCache.getClass();
        logServiceCache.errorObserver = serialExecutor;
    }

    // endregion

    // region Behavior

    /** Stops any running worker and runs the restart action, unless the worker is already active. */
    public final void restartWorker() {
        // Runs under the same monitor as startWorker, so checking, stopping and replacing the
        // worker cannot interleave with a start on another thread; the monitor is reentrant, so
        // the nested startWorker call does not block.
        synchronized (this.lock) {
            boolean alive;
            Thread thread = this.workerThread;
            if (thread == null) {
                alive = false;
            } else {
                alive = thread.isAlive();
            }
            // startWorker sets 2, 3 marks a running worker and 5 is set below while stopping.
            // Example: with the thread alive and state 3 the method returns at once, so events
            // logged while the worker runs are only enqueued.
            boolean starting = 2 == this.state;
            boolean running = 3 == this.state;
            if (alive) {
                if (starting || running) {
                    return;
                }
                if (alive && starting && running) {
                    if (!starting) {
                        startWorker();
                        return;
                    }
                    return;
                }
            }
            // Built before the old worker is torn down but invoked only at the end, after
            // workerRunnable and workerThread have been cleared.
            DispatchAction dispatchAction = new DispatchAction(25, this);
            ContextualInfo contextualInfo = this.logContext;
            e_2 runner = this.workerRunnable;
            // State 5 is set before runner.a() because QueueFlushTask skips g() while state is 5,
            // so a runner being stopped is not driven again.
            if (runner != null) {
                this.state = 5;
                runner.a();
                this.workerRunnable = null;
            }
            Thread thread2 = this.workerThread;
            if (thread2 != null) {
                try {
                    // Waits at most 200 ms; an interrupt of the calling thread is reported to the
                    // error observer, not rethrown.
                    thread2.join(200L);
                } catch (InterruptedException e) {
                    ErrorObserver errorObserver = this.internalErrorObserver;
                    String concatToString = ComposeUtils.concatToString("Unable to stop the background thread.: ", e);
                    errorObserver.onNext(new InternalErrorEvent(contextualInfo, concatToString, null, 12));
                } catch (IllegalArgumentException e) {
                    ErrorObserver errorObserver2 = this.internalErrorObserver;
                    String concatToString2 = ComposeUtils.concatToString("Unable to stop the background thread.: ", e);
                    errorObserver2.onNext(new InternalErrorEvent(contextualInfo, concatToString2, null, 12));
                }
                // Cleared even if the thread still runs after the wait, because startWorker only
                // creates a thread when workerThread is null.
                this.workerThread = null;
            }
            dispatchAction.invoke();
        }
    }

    // region Logging

    public final void logError(String logTag, String message, Throwable throwable, Map extraData) {
        // Both are required here, unlike logMessage, which accepts a null tag.
        ComposeUtils.checkParameterNotNull("logTag", logTag);
        ComposeUtils.checkParameterNotNull("message", message);
        // Returns before any allocation: nothing is queued and the worker is not touched.
        if (!this.enabled) {
            return;
        }
        LogEntry logEntry = new LogEntry(logTag);
        LogTuning tuning = this.limits;
        tuning.getClass();
        ExceptionHelper.checkEnumValue("entryPoint", 2);
        ExceptionHelper.checkEnumValue("errorLogType", 1);
        Map extras = extraData == null ? null : MapHelpers.toMutableMap(extraData);
        // Null extras become a fresh LinkedHashMap so the two framework keys can be added in every
        // case.
        if (extras == null) {
            extras = new LinkedHashMap();
        }
        // Map.put replaces any caller entry with the same key, so these two keys always hold the
        // framework values.
        extras.put("log_framework_entry_point", k_2.g(2));
        extras.put("contextual_info", String.valueOf(logTag));
        // Ordinal 0 selects DetailedErrorEventData with two null fields and 1 selects
        // CompactErrorEventData; any other value throws before anything is queued.
        int typeOrdinal = IntEnums.ordinal(1);
        LogEventData eventData;
        if (typeOrdinal != 0) {
            if (typeOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            eventData = new CompactErrorEventData(logEntry, logTag, message, throwable, extras);
        } else {
            eventData = new DetailedErrorEventData(logEntry, logTag, message, throwable, null, null, extras);
        }
        // Enqueued before restartWorker so a worker that is started or already running finds the
        // item.
        this.pendingItems.add(new QueueItem(logEntry, eventData));
        restartWorker();
    }

    /**
     * Unlike logError, there is no enabled check and the log type comes from the caller.
     */
    public final void logMessage(int logType, String logTag, String message, Throwable throwable, Map extraData) {
        // A null tag becomes "none" for the LogEntry and the contextual_info extra, while the
        // event data still gets the original logTag. Example: logTag null gives contextual_info
        // "none".
        String contextTag = logTag == null ? "none" : logTag;
        LogEntry logEntry = new LogEntry(contextTag);
        LogTuning tuning = this.limits;
        tuning.getClass();
        ExceptionHelper.checkEnumValue("entryPoint", 2);
        ExceptionHelper.checkEnumValue("logType", logType);
        Map extras = extraData == null ? null : MapHelpers.toMutableMap(extraData);
        if (extras == null) {
            extras = new LinkedHashMap();
        }
        extras.put("log_framework_entry_point", k_2.g(2));
        extras.put("contextual_info", String.valueOf(contextTag));
        LogEventData eventData;
        // Ordinals 0 to 3 pick debug, info, warning and error data in that order; any other value
        // throws before the item is queued.
        switch (IntEnums.ordinal(logType)) {
            case 0:
                eventData = new DebugEventData(logEntry, logTag, message, throwable, extras);
                break;
            case 1:
                eventData = new InfoEventData(logEntry, logTag, message, throwable, extras);
                break;
            case 2:
                eventData = new WarningEventData(logEntry, logTag, message, throwable, extras);
                break;
            case 3:
                eventData = new ErrorEventData(logEntry, logTag, message, throwable, extras);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        QueueItem queueItem = new QueueItem(logEntry, eventData);
        this.pendingItems.add(queueItem);
        restartWorker();
    }

    // endregion

    // region Worker

    /** Starts the worker thread. */
    public final void startWorker() {
        synchronized (this.lock) {
            // State 2 is set before the null check, so it is recorded even when a thread already
            // exists and none is created.
            this.state = 2;
            // At most one worker thread is created; an existing reference, alive or not, stays
            // until restartWorker clears it.
            if (this.workerThread == null) {
                this.workerRunnable = new e_2(this);
                Thread thread = new Thread(this.workerRunnable);
                this.workerThread = thread;
                try {
                    thread.start();
                } catch (IllegalThreadStateException e) {
                    InternalErrorEvent event = new InternalErrorEvent(this.logContext, "Unable to start the background thread.", e, 4);
                    this.internalErrorObserver.onNext(event);
                    this.workerRunnable = null;
                    this.workerThread = null;
                }
            }
        }
    }

    // endregion
}
