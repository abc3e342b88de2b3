package app.logging;

import app.compose.text.ComposeUtils;

import kotlinx.coroutines.BuildersKt;

import events.LogEventData;

import com.eldaza.logserviceprovider.android.crashlytics.AndroidCrashlyticsLogServiceProvider;
import com.eldaza.logserviceprovider.android.crashlytics.LoggerConfig;

import kotlinx.coroutines.Dispatchers;

/**
 * Crashlytics log provider that prepares each event in a blocking coroutine before dispatching it.
 */
public final class CrashlyticsDispatchProvider extends AndroidCrashlyticsLogServiceProvider {

    public final SuspendBlock scope;

    /**
     * Initializes a new instance of the {@code CrashlyticsDispatchProvider} class.
     *
     * @param config    An initial configuration.
     * @param scope The suspend block used while preparing events.
     */
    public CrashlyticsDispatchProvider(LoggerConfig config, SuspendBlock scope) {
        super(config);
        this.scope = scope;
    }

    /**
     * Handles log events.
     *
     * @param data An event data.
     */
    @Override
    public final void onDispatch(LogEventData data) {
        // A null event is rejected here, before any coroutine is started.
        ComposeUtils.checkParameterNotNull("logEventData", data);
        CrashlyticsDispatchLambda suspend = new CrashlyticsDispatchLambda(this, data, null);
        // runBlocking holds the calling thread until the lambda finishes on the IO dispatcher. The
        // prepared event it returns, not the original, is passed to the parent provider.
        try {
            super.onDispatch((LogEventData) BuildersKt.runBlocking(Dispatchers.getIO(), suspend));
        } catch (InterruptedException e) {
            // An interrupted wait drops the event and keeps the thread's interrupt status.
            Thread.currentThread().interrupt();
        }
    }
}
