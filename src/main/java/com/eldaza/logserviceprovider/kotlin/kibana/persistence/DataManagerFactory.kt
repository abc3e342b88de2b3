/*
 * Builds a complete provider data manager from one configuration object by constructing every
 * collaborator in a single pass. create first sets up the network side (an HTTP client and a
 * Retrofit request interface), then the persistence side (two SQLDelight DAOs on the configured
 * driver, each with its own adapter). One interceptor instance and one map adapter are each shared
 * by several collaborators. The config's internal error observer goes to the adapters, the DAO
 * factory and the final model. createRxKotlinDataManager packs everything into
 * RxKotlinDataManagerDependenciesModel, filling in scheduler defaults and a default for a null
 * error-log flag, and wraps it in RxKotlinDataManager.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.persistence

import io.reactivex.Scheduler

import io.reactivex.schedulers.Schedulers

import app.observer.ErrorObserver


import com.eldaza.logserviceprovider.kotlin.kibana.config.KibanaProviderConfig
import com.eldaza.logserviceprovider.kotlin.kibana.config.ProviderConfigAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.extension.okhttp.client.OkHttpClientFactory
import com.eldaza.logserviceprovider.kotlin.kibana.extension.okhttp.interceptor.TransactionIDInterceptor
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.networkthrowable.HttpExceptionAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.requests.ApiRequestsFactory
import com.eldaza.logserviceprovider.kotlin.kibana.extension.rxKotlin.RxKotlinDataManager
import com.eldaza.logserviceprovider.kotlin.kibana.extension.rxKotlin.RxKotlinDataManagerDependenciesModel
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.SQLDelightDataDaoFactory
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.entity.SQLDelightDataEntityAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity.SQLDelightMetadataEntityAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity.SQLDelightMetadataEntityFactory
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.ProviderDataManager
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.config.ProviderConfig
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.DataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.EntityAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.EntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataFactory
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModelAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModelFactory
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.MapAdapter

/**
 * A factory defined for creating the ProviderDataManager instance for  the given config
 */
class DataManagerFactory {

    /**
     * Returns a new data manager for config and caches nothing, so each call builds a fresh
     * client, fresh DAOs and fresh adapters on the same sqlDriver.
     */
    @Suppress("LongMethod", "LongParameterList")
    fun create(config: KibanaProviderConfig): ProviderDataManager {

        // This single interceptor instance goes to both the db model factory and the HTTP client
        // factory, so both work with the same object and any state it holds.
        val transactionIDInterceptor = TransactionIDInterceptor()
        // The adapted ProviderConfig is used only by the db model factory below.
        val providerConfig: ProviderConfig = ProviderConfigAdapter().adapt(config)
        // One MapAdapter instance is passed to the db model adapter and to both SQLDelight entity
        // adapters, so all three use the same object.
        val mapAdapter = MapAdapter(config.internalErrorObserver)
        val logEventDbModelAdapter = LogEventDbModelAdapter(mapAdapter, config.internalErrorObserver)
        val dbModelFactory = LogEventDbModelFactory(
                transactionIDInterceptor,
                providerConfig,
                HttpExceptionAdapter()
        )
        // The client timeout comes from config.networkRequestTimeOut, and the shared interceptor
        // is handed to the client factory here.
        val okHttpClient = OkHttpClientFactory().createClient(config.networkRequestTimeOut, transactionIDInterceptor)

        val endpointUrl: String = config.endpointUrl
        // Retrofit is built on config.baseUrl. endpointUrl is not part of it and travels alongside
        // in the Pair.
        val apiRequests: ApiRequests = ApiRequestsFactory().createRetrofit(config.baseUrl, okHttpClient)

        // Bundles the request interface with the endpoint URL string, so the manager receives both
        // as one Pair<ApiRequests, String> argument.
        val listPair = Pair(
                first = apiRequests,
                second = endpointUrl
        )
        // This entity adapter is used only by the data DAO created just below.
        val logEventEntityAdapter = SQLDelightDataEntityAdapter(mapAdapter, config.internalErrorObserver)
        val metadataAdapter = SQLDelightMetadataEntityAdapter(config.internalErrorObserver)
        // One DAO factory creates both DAOs. Both run on the same config.sqlDriver, each with its
        // own adapter.
        val sqlDelightDataDaoFactory = SQLDelightDataDaoFactory(config.internalErrorObserver)
        val eventDao = sqlDelightDataDaoFactory.createDataDao(
                sqlDriver = config.sqlDriver,
                adapter = logEventEntityAdapter
        )
        val metadataDao = sqlDelightDataDaoFactory.createMetadataDao(
                sqlDriver = config.sqlDriver,
                adapter = metadataAdapter
        )

        // A second SQLDelightDataEntityAdapter, built with the same map adapter and observer as
        // the one above. This instance, not the DAO's, is what the manager receives as its
        // entityAdapter.
        val dataEntityFactory = SQLDelightDataEntityAdapter(mapAdapter, config.internalErrorObserver)
        // Takes no arguments and is passed to the manager as its metadataFactory.
        val metadataEntityFactory = SQLDelightMetadataEntityFactory()

        // No Carriers are passed here, so the defaults apply: Schedulers.io for execution and
        // Schedulers.computation for reporting.
        return createRxKotlinDataManager(
                listPair,
                eventDao,
                metadataDao,
                metadataEntityFactory,
                logEventDbModelAdapter,
                dbModelFactory,
                dataEntityFactory,
                isErrorLogTypeEnabled = config.isErrorLogTypeEnabled,
                internalErrorObserver = config.internalErrorObserver,
                delayCancelQueueTimerInMillis = config.delayCancelQueueTimerInMillis,
                sendIntervalInMilliseconds = config.sendIntervalInMilliseconds,
                maxAgeToRetainLogsMillis = config.maxAgeToRetainLogsMillis
        )
    }

    /**
     * Method to return instance of [RxKotlinDataManager] for [Pair],[EntityDao<DataEntity>],[MetadataEntityDao<MetadataEntity>],
     * [MetadataFactory],[LogEventDbModelAdapter],[LogEventDbModelFactory],[EntityAdapter],[Scheduler] for the operations
     *
     * @param apiRequests type of [Pair] RestClient instance
     * @param dataEntityDao type of [EntityDao] interface implementation for [DataEntity]
     * @param metadataDao type of [MetadataEntityDao] interface implementation for [MetadataEntity]
     * @param metadataFactory type of [MetadataFactory]
     * @param logEventDbModelAdapter type of [LogEventDbModelAdapter]
     * @param logEventDbModelFactory type of [LogEventDbModelFactory]
     * @param entityAdapter for [EntityAdapter]
     * @param subscribeOn for [Scheduler]
     * @param observeOn for [Scheduler]
     * @return instance of [RxKotlinDataManager]
     */
    @Suppress("LongParameterList", "LongMethod")
    internal fun createRxKotlinDataManager(
            apiRequests: Pair<ApiRequests, String>,
            dataEntityDao: EntityDao<DataEntity>,
            metadataDao: MetadataEntityDao<MetadataEntity>,
            metadataFactory: MetadataFactory,
            logEventDbModelAdapter: LogEventDbModelAdapter,
            logEventDbModelFactory: LogEventDbModelFactory,
            entityAdapter: EntityAdapter,
            subscribeOn: Scheduler = Schedulers.io(),
            observeOn: Scheduler = Schedulers.computation(),
            isErrorLogTypeEnabled: Boolean?,
            internalErrorObserver: ErrorObserver,
            delayCancelQueueTimerInMillis: Long,
            sendIntervalInMilliseconds: Long,
            maxAgeToRetainLogsMillis: Long
    ): ProviderDataManager {

        // Copies each argument into the model unchanged, except isErrorLogTypeEnabled. When the
        // config leaves that flag null, the model gets false. For example, a null flag becomes
        // false, while true stays true.
        val providerDataManagerDependenciesModel = RxKotlinDataManagerDependenciesModel(
                apiRequests = apiRequests,
                logDataEntityDao = dataEntityDao,
                metadataEntityDao = metadataDao,
                metadataFactory = metadataFactory,
                logEventDbModelAdapter = logEventDbModelAdapter,
                logEventDbModelFactory = logEventDbModelFactory,
                entityAdapter = entityAdapter,
                subscribeOn = subscribeOn,
                observeOn = observeOn,
                isErrorLogTypeEnabled = isErrorLogTypeEnabled ?: false,
                internalErrorObserver = internalErrorObserver,
                delayCancelQueueTimerInMillis = delayCancelQueueTimerInMillis,
                sendIntervalInMilliseconds = sendIntervalInMilliseconds,
                maxAgeToRetainLogsMillis = maxAgeToRetainLogsMillis
        )
        // The manager receives only the model, so every dependency it needs must already be set on
        // the model at this point.
        return RxKotlinDataManager(providerDataManagerDependenciesModel)
    }
}
