/*
 * Stores log events as rows and sends them in batches, with RxJava running each database and
 * network step on the subscribeOn scheduler and delivering results on observeOn. queueLogData
 * turns an event into a db model and passes it to the base class's add. clearQueue reads one
 * batch, posts it and deletes the rows only after a success. clearQueuedItemsOlderThanMaxAge uses
 * a metadata row as the time of the last sweep. All chains share one CompositeDisposable, and each
 * failure goes to the internal error observer with its own error source.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.rxKotlin

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.DEFAULT_MAX_EVENTS_TO_SEND
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.ProviderDataManager
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.ErrorCode
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.KibanaApiRequest
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.result.LoggingResult
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModel
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState
import context.ContextualInfo
import events.DebugEvent
import events.ErrorEvent
import events.InfoEvent
import events.LogEventData
import events.VerboseEvent
import events.WarningEvent
import events.WtfEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * This key and value are merged into the extraData of each queued event; because the pair is added
 * last, it replaces any caller entry with the same key.
 */
private const val LOG_FRAMEWORK_TAG_KEY = "log_framework_provider"
private const val LOG_FRAMEWORK_TAG_VALUE = "Kibana Log Service Provider"
private const val LOG_TAG = "ProviderDataManager"
private const val UNABLE_TO_UPDATE_OR_INSERT_EVENT_MESSAGE = "Unable to update/insert the event."
private const val UNABLE_TO_CLEAR_QUEUE_MESSAGE = "Unable to clear the queue"
private const val UNABLE_TO_REMOVE_STALE_LOGS_MESSAGE = "Unable to remove stale logs"

/**
 * The data manager on RxJava: each event is stored through the DAO on subscribeOn, each timer tick
 * sends up to maxEventsToSend stored events in one request and deletes them once sent. A failed send
 * keeps them for a later tick.
 */
internal class RxKotlinDataManager(
    private val dependencies: RxKotlinDataManagerDependenciesModel
) : ProviderDataManager(
    maxEventsToSend = DEFAULT_MAX_EVENTS_TO_SEND,
    sendIntervalInMilliseconds = dependencies.sendIntervalInMilliseconds,
    internalErrorObserver = dependencies.internalErrorObserver,
    maxAgeInMillisToCacheNonDispatchedLogs = dependencies.maxAgeToRetainLogsMillis,
    delayCancelQueueTimerInMillis = dependencies.delayCancelQueueTimerInMillis
) {
    /**
     * Holds each Rx chain started here, so clearSubscriptions can dispose all of them at once;
     * after clear the container still accepts new chains.
     */
    private val subscriptions = CompositeDisposable()

    override fun queueLogData(logEventData: LogEventData) {
        // Events with no level, meaning non-log events or error and WTF events while error logging
        // is off, are dropped here and never stored.
        val logLevel = logLevelOf(logEventData) ?: return
        // Example: extraData {a=1} becomes {a=1} plus the framework tag, and null extraData gives
        // a map that holds only the tag.
        val extraData = (logEventData.extraData ?: emptyMap()) + (LOG_FRAMEWORK_TAG_KEY to LOG_FRAMEWORK_TAG_VALUE)
        // Rows start as ReadyToSend, which is the state that sendQueuedEvents selects.
        add(
            dependencies.logEventDbModelFactory.create(
                state = TransactionState.ReadyToSend,
                priority = logLevel,
                tag = logEventData.tag,
                msg = logEventData.message,
                throwable = logEventData.throwable,
                extraData = extraData
            )
        )
    }

    /**
     * Error and WTF events are sent only while error type logging is enabled. Events that are not
     * log lines (custom keys, simple events) are not sent.
     */
    private fun logLevelOf(logEventData: LogEventData): Int? = when (logEventData) {
        is VerboseEvent, is DebugEvent -> ErrorCode.DEBUG.value
        is InfoEvent -> ErrorCode.INFO.value
        is WarningEvent -> ErrorCode.WARNING.value
        is ErrorEvent, is WtfEvent -> if (dependencies.isErrorLogTypeEnabled) ErrorCode.ERROR.value else null
        else -> null
    }

    override fun addLogEventData(logEventData: LogEventDbModel) {
        subscriptions.add(
            Completable.fromAction {
                // Runs on subscribeOn; an exception from the adapter or the insert reaches the
                // error callback below instead of the caller.
                dependencies.logDataEntityDao.insert(dependencies.entityAdapter.adaptToDataEntity(logEventData))
            }
                .subscribeOn(dependencies.subscribeOn)
                .observeOn(dependencies.observeOn)
                .subscribe({}, {
                    emitError(KibanaInternalErrorSource.ErrorUnableToUpdateOrInsertEvent, UNABLE_TO_UPDATE_OR_INSERT_EVENT_MESSAGE, it)
                })
        )
    }

    override fun clearSubscriptions() {
        // Disposes pending inserts, sends and sweeps, so their callbacks, onQueueCleared included,
        // no longer run.
        subscriptions.clear()
    }

    override fun clearQueue(onQueueCleared: (isClear: Boolean) -> Unit) {
        // onQueueCleared runs on observeOn and gets true only when nothing is left to send; if the
        // read or the send throws, an error is emitted and onQueueCleared is not called.
        subscriptions.add(
            Single.fromCallable { sendQueuedEvents() }
                .subscribeOn(dependencies.subscribeOn)
                .observeOn(dependencies.observeOn)
                .subscribe({ isClear -> onQueueCleared(isClear) }, {
                    emitError(KibanaInternalErrorSource.ErrorGettingDataFromDB, UNABLE_TO_CLEAR_QUEUE_MESSAGE, it)
                })
        )
    }

    /**
     * Sends the oldest stored events, at most maxEventsToSend, as one request. Returns true when
     * nothing is left to send.
     */
    private fun sendQueuedEvents(): Boolean {
        // At most maxEventsToSend ReadyToSend rows are read per call.
        val entities = dependencies.logDataEntityDao.selectLimit(maxEventsToSend, TransactionState.ReadyToSend)
        if (entities.isEmpty()) {
            return true
        }
        val events = entities.map { dependencies.logEventDbModelAdapter.adapt(dependencies.logEventDbModelAdapter.adapt(it)) }
        // The first value of the pair is the Retrofit service, and the second is the endpoint path
        // passed as apiPath.
        val (apiRequests, endpointUrl) = dependencies.apiRequests
        // get() blocks the subscribeOn thread until the response arrives; an exception it throws
        // goes to the error callback in clearQueue.
        val result = apiRequests.kibanaLogger(endpointUrl, KibanaApiRequest(events)).get()
        if (result !is LoggingResult.Success) {
            // On a non-success result the rows stay stored, so a later call sends them again.
            return false
        }
        dependencies.logDataEntityDao.deleteAll(entities)
        // A full batch means more rows may be waiting. Example: if maxEventsToSend is 50, sending
        // 50 rows returns false and sending 12 returns true.
        return entities.size < maxEventsToSend
    }

    override fun clearQueuedItemsOlderThanMaxAge(
        timeInMillisToCheckForNonDispatchedLogs: Long,
        maxAgeInMillisToCacheNonDispatchedLogs: Long
    ) {
        subscriptions.add(
            Completable.fromAction {
                // One timestamp serves both the interval check and the age filter, so the two
                // agree.
                val now = System.currentTimeMillis()
                // With no metadata row yet, the sweep runs at once.
                val metadata = dependencies.metadataEntityDao.select()
                // The stored events are checked at most once per check interval.
                if (metadata == null || now - metadata.expiredEntitiesClearedTimestamp >= timeInMillisToCheckForNonDispatchedLogs) {
                    // Rows already marked Sent are skipped, and a row without insertionTimestamp
                    // counts as age 0, so it is never stale. Example: with a max age of 1000 ms, a
                    // row inserted 1500 ms ago is deleted.
                    val staleEntities = dependencies.logDataEntityDao
                        .selectAllNotWithTransactionState(TransactionState.Sent)
                        .filter { now - (it.insertionTimestamp ?: now) > maxAgeInMillisToCacheNonDispatchedLogs }
                    dependencies.logDataEntityDao.deleteAll(staleEntities)
                    // The metadata row is replaced rather than updated, so the next select returns
                    // this sweep's time.
                    metadata?.let { dependencies.metadataEntityDao.delete(it) }
                    dependencies.metadataEntityDao.insert(dependencies.metadataFactory.create(now))
                }
            }
                .subscribeOn(dependencies.subscribeOn)
                .observeOn(dependencies.observeOn)
                .subscribe({}, {
                    emitError(KibanaInternalErrorSource.ErrorUnableToRemoveStaleLogs, UNABLE_TO_REMOVE_STALE_LOGS_MESSAGE, it)
                })
        )
    }

    private fun emitError(errorSource: KibanaInternalErrorSource, message: String, throwable: Throwable) {
        // Errors go to the observer given in dependencies, tagged with LOG_TAG and a source that
        // tells insert, read and sweep failures apart.
        dependencies.internalErrorObserver.onNext(KibanaProviderError(ContextualInfo(errorSource), message, LOG_TAG, throwable))
    }
}
