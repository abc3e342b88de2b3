/*
 * Wraps an Apache ResponseHandler. It records completion time, status code and, from the headers,
 * content length and type into the builder, then builds the metric. Only after that does it pass
 * the response to the wrapped handler, so the handler's own work is not part of the timing.
 */
package network;

import java.io.IOException;
import metrics.MetricBuilder;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import timing.Timer;

/**
 * An instrumented ResponseHandler. Records basic metadata and timing.
 */
public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final Timer timer;
    public final MetricBuilder metricBuilder;

    public InstrumentedResponseHandler(ResponseHandler delegate, Timer timer, MetricBuilder metricBuilder) {
        this.delegate = delegate;
        this.timer = timer;
        this.metricBuilder = metricBuilder;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        metricBuilder.setHttpResponseCode(response.getStatusLine().getStatusCode());

        // Header values that come back null are skipped, leaving those builder fields as they
        // were.
        Long responseContentLength = ResponseHeaders.getContentLength(response);

        if (responseContentLength != null) {
            metricBuilder.setResponsePayloadBytes(responseContentLength);
        }

        String responseContentType = ResponseHeaders.getContentType(response);

        if (responseContentType != null) {
            metricBuilder.setResponseContentType(responseContentType);
        }

        metricBuilder.build();
        return delegate.handleResponse(response);
    }
}
