/*
 * Wraps a Callback so that each outcome of a call is recorded in a MetricBuilder before the
 * wrapped callback sees it. On response it hands the response, builder, client start time and
 * current timer duration to FirebasePerfOkHttpClient.a. On failure it copies the URL and method
 * from the request where present, sets the start time, and passes timer and builder to k_2.u.
 */
package network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.protobuf.k_2;
import config.MetricsConfig;
import http.Callback;
import http.Request;
import http.Response;
import http.Url;
import httpcall.Call;
import java.io.IOException;
import metrics.MetricBuilder;
import timing.Timer;

/**
 * An OkHttp callback that records timing and perf data.
 */
public final class InstrumentedCallback implements Callback {
    public final Callback delegate;
    public final MetricBuilder metricBuilder;
    public final long clientStartTime;
    public final Timer timer;

    /**
     * Each callback creates its own MetricBuilder from the config, so no builder is shared between
     * callbacks.
     */
    public InstrumentedCallback(Callback callback, MetricsConfig counters, Timer timer, long startTime) {
        this.delegate = callback;
        this.metricBuilder = new MetricBuilder(counters);
        this.clientStartTime = startTime;
        this.timer = timer;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        long startTime = timer.getDurationMicros();
        FirebasePerfOkHttpClient.a(response, metricBuilder, clientStartTime, startTime);
        delegate.onResponse(call, response);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Request request = call.request;

        if (request != null) {
            Url url = request.url;

            if (url != null) {
                metricBuilder.setUrl(url.toUrl().toString());
            }

            String method = request.method;

            if (method != null) {
                metricBuilder.setHttpMethod(method);
            }
        }

        metricBuilder.setRequestStartTimeMicros(clientStartTime);
        k_2.u(timer, metricBuilder, metricBuilder);
        delegate.onFailure(call, e);
    }
}
