/*
 * Hands each dispatched log event to a ProviderDataManager that DataManagerFactory builds from the
 * config; startQueueEvent and stopQueueEvent start and stop that manager's queue. A
 * network-connection LogListener can be attached, and setting a real one registers the data
 * manager as its observer.
 */
package com.eldaza.logserviceprovider.kotlin.kibana

import app.collections.ItemSet
import app.collections.ItemSetImpl
import app.filter.criteria.CriteriaFilterController
import events.LogEventData
import app.observer.LogListener
import app.observer.NoOpPublisher as NoOpLogListener

import com.eldaza.logserviceprovider.kotlin.kibana.config.KibanaProviderConfig
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.ProviderDataManager
import com.eldaza.logserviceprovider.kotlin.kibana.persistence.DataManagerFactory

class KibanaLogServiceProvider(
    private val criteriaFilter: ItemSet? = ItemSetImpl(), config: KibanaProviderConfig
) : CriteriaFilterController(criteriaFilter as ItemSet) {

    private val dataManager: ProviderDataManager = DataManagerFactory().create(config)

    /**
     * Starts as a no-op listener, so the getter never returns null.
     */
    private var connectionObservable: LogListener = NoOpLogListener()
    public override fun getNetworkConnectionObservable(): LogListener = connectionObservable
    /**
     * Null resets to a no-op listener. A listener replaced here keeps the data manager as an
     * observer, since nothing removes it.
     */
    public override fun setNetworkConnectionObservable(value: LogListener?) {
            connectionObservable = value ?: NoOpLogListener()
            if (value != null && value !is NoOpLogListener) {
                value.addObserver(dataManager)
            }
        }

    override fun onDispatch(logEventData: LogEventData) {
        dataManager.queueLogData(logEventData)
    }

    fun startQueueEvent() {
        dataManager.startEventQueue()
    }

    fun stopQueueEvent() {
        dataManager.stopEventQueue()
    }
}
