package app.logging;

import app.collections.ItemSetImpl;

import app.filter.criteria.CriteriaFilterController;

import kotlinx.coroutines.BuildersKt;

import events.LogEventData;

import com.eldaza.logserviceprovider.kotlin.kibana.config.KibanaProviderConfig;
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.ProviderDataManager;
import com.eldaza.logserviceprovider.kotlin.kibana.persistence.DataManagerFactory;

import kotlinx.coroutines.Dispatchers;

/**
 * Log provider that prepares each event in a blocking coroutine and queues it with the Kibana data manager.
 */
public final class KibanaLogProvider extends CriteriaFilterController {

    public final SuspendBlock scope;

    public final ProviderDataManager dataManager;

    /**
     * Initializes a new instance of the {@code KibanaLogProvider} class.
     * @param kibanaProviderConfig An initial configuration.
     * @param scope                 The suspend block used while preparing events.
     */
    public KibanaLogProvider(KibanaProviderConfig kibanaProviderConfig, SuspendBlock scope) {
        super(new ItemSetImpl());
        this.scope = scope;
        DataManagerFactory factory = new DataManagerFactory();
        // The data manager is built once per provider from the config and reused for every
        // dispatch.
        this.dataManager = factory.create(kibanaProviderConfig);
    }

    /**
     * Handles log events.
     *
     * @param data An event data.
     */
    @Override
    public final void onDispatch(LogEventData data) {
        KibanaDispatchLambda suspend = new KibanaDispatchLambda(this, data, null);
        // This blocks the dispatching thread until preparation on the IO dispatcher finishes. A
        // null event is not checked here before the coroutine starts.
        try {
            LogEventData result = (LogEventData) BuildersKt.runBlocking(Dispatchers.getIO(), suspend);
            // queue the prepared event with the data manager
            this.dataManager.queueLogData(result);
        } catch (InterruptedException e) {
            // An interrupted wait drops the event and keeps the thread's interrupt status.
            Thread.currentThread().interrupt();
        }
    }
}
