package com.eldaza.logserviceprovider.kotlin.kibana.extension.rxKotlin

import io.reactivex.Scheduler
import app.observer.ErrorObserver
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.DataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.EntityAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.EntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataFactory
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModelAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModelFactory

/**
 * Set of dependencies injected into the [RxKotlinDataManager].
 *
 * @param apiRequests An API request factory created from a particular networking library.
 * @param logDataEntityDao DAO for the log data entities.
 * @param metadataEntityDao DAO for the metadata entities.
 * @param metadataFactory Factory for loading the appropriate metadata.
 * @param logEventDbModelAdapter Adapter to convert a log event into a DB model.
 * @param logEventDbModelFactory Adapter to convert a compressed log into a DB model.
 * @param entityAdapter Adapter to convert data entities and metadata entities into log events.
 * @param subscribeOn Scheduler for subscribing to RxKotlin events.
 * @param observeOn Scheduler for observing RxKotlin processing events.
 * @param isErrorLogTypeEnabled Enables error type logging when set.
 * @param internalErrorObserver An error observer for errors thrown internally by this datamanager.
 */
internal data class RxKotlinDataManagerDependenciesModel(
    val apiRequests: Pair<ApiRequests, String>,
    val logDataEntityDao: EntityDao<DataEntity>,
    val metadataEntityDao: MetadataEntityDao<MetadataEntity>,
    val metadataFactory: MetadataFactory,
    val logEventDbModelAdapter: LogEventDbModelAdapter,
    val logEventDbModelFactory: LogEventDbModelFactory,
    val entityAdapter: EntityAdapter,
    val subscribeOn: Scheduler,
    val observeOn: Scheduler,
    val isErrorLogTypeEnabled: Boolean,
    val internalErrorObserver: ErrorObserver,
    val delayCancelQueueTimerInMillis: Long = 60000,
    val sendIntervalInMilliseconds: Long = 30000,
    val maxAgeToRetainLogsMillis: Long = MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
)
