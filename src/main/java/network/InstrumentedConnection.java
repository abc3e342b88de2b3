/*
 * Wraps an HttpURLConnection, forwarding calls to it while recording the request in a
 * MetricBuilder and Timer that it shares with any streams it hands out. The first call to connect
 * or recordRequestMethod resets the timer and records the start once, and the first response-code
 * or response-message read records when the response began. An IOException from a wrapped call is
 * passed with timer and builder to k_2.u and then rethrown. Streams come back wrapped in
 * instrumented streams, while non-stream content completes the metric at once.
 */
package network;

import com.google.protobuf.k_2;
import com.google.protobuf.t_2;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import metrics.MetricBuilder;
import app.perf.logging.FirebasePerfLogger;
import proto.RequestMetric;
import timing.Timer;

/**
 * An instrumented HttpURLConnection. Records url connection, request, and response data.
 */
public final class InstrumentedConnection {
    public static final FirebasePerfLogger LOGGER = FirebasePerfLogger.getInstance();

    public final HttpURLConnection connection;
    public final MetricBuilder metricBuilder;
    public final Timer timer;

    /**
     * The sentinel -1 means timing has not started; once set it is never reset, so later calls
     * keep the first start time.
     */
    public long startTimeMicros = -1L;
    /**
     * Despite its name, this holds the timer's elapsed microseconds when the response began,
     * recorded once; -1 means not yet recorded.
     */
    public long bodyBytes = -1L;

    public InstrumentedConnection(HttpURLConnection connection, Timer timer, MetricBuilder metricBuilder) {
        this.connection = connection;
        this.metricBuilder = metricBuilder;
        this.timer = timer;

        // The URL is recorded as soon as the wrapper is built, before any connection is made.
        this.metricBuilder.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        // Only the first connect starts timing; calling connect again still forwards to the
        // connection but keeps the original start.
        if (startTimeMicros == -1L) {
            timer.reset();
            startTimeMicros = timer.startMicros;
            MetricBuilder metricBuilder1 = this.metricBuilder;
            metricBuilder1.setRequestStartTimeMicros(startTimeMicros);
        }

        try {
            this.connection.connect();
        } catch (IOException ex) {
            k_2.u(timer, metricBuilder, metricBuilder);
            throw ex;
        }
    }

    public final Object getContent() throws IOException {
        final Timer timer = this.timer;

        recordRequestMethod();
        HttpURLConnection _this = this.connection;
        final MetricBuilder metricBuilder = this.metricBuilder;

        // The response code is read before the content; an IOException from that read is outside
        // the try below, so it propagates without the k_2.u call.
        metricBuilder.setHttpResponseCode(_this.getResponseCode());
        Object content;

        try {
            content = _this.getContent();
        } catch (IOException e) {
            k_2.u(timer, metricBuilder, metricBuilder);
            throw e;
        }

        // A stream result is wrapped with the same builder and timer, and build is not called
        // here; any other content records type, length and completion time and builds the metric
        // immediately.
        if (content instanceof InputStream) {
            metricBuilder.setResponseContentType(_this.getContentType());
            content = new InstrumentedInputStream((InputStream) content, metricBuilder, timer);

        } else {
            metricBuilder.setResponseContentType(_this.getContentType());
            metricBuilder.setResponsePayloadBytes(_this.getContentLength());
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            metricBuilder.build();
        }

        return content;
    }

    /**
     * Same steps as getContent(), with the requested types passed to the connection.
     */
    public final Object getContent(Class[] types) throws IOException {
        final Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection _this = this.connection;
        final MetricBuilder metricBuilder = this.metricBuilder;

        metricBuilder.setHttpResponseCode(_this.getResponseCode());

        Object content;

        try {
            content = _this.getContent(types);
        } catch (IOException e) {
            k_2.u(timer, metricBuilder, metricBuilder);
            throw e;
        }

        if (content instanceof InputStream) {
            metricBuilder.setResponseContentType(_this.getContentType());
            content = new InstrumentedInputStream((InputStream) content, metricBuilder, timer);

        } else {
            metricBuilder.setResponseContentType(_this.getContentType());
            metricBuilder.setResponsePayloadBytes(_this.getContentLength());
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            metricBuilder.build();
        }

        return content;
    }

    /**
     * Never throws: a failing response-code read is only logged and leaves the code unset, and a
     * null error stream, meaning no error body, is returned as null.
     */
    public final InputStream getErrorStream() {
        final HttpURLConnection _this = this.connection;
        final MetricBuilder metricBuilder = this.metricBuilder;
        recordRequestMethod();

        try {
            metricBuilder.setHttpResponseCode(_this.getResponseCode());
        } catch (IOException e) {
            LOGGER.debug("IOException thrown trying to obtain the response code");
        }

        InputStream errorStream = _this.getErrorStream();

        if (errorStream != null) {
            return new InstrumentedInputStream(errorStream, metricBuilder, this.timer);
        }

        return errorStream;

    }

    /**
     * Response code and content type are recorded before the body stream is opened; a null stream
     * is returned unwrapped.
     */
    public final InputStream getInputStream() throws IOException {
        final Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection _this = this.connection;
        final MetricBuilder metricBuilder = this.metricBuilder;
        metricBuilder.setHttpResponseCode(_this.getResponseCode());
        metricBuilder.setResponseContentType(_this.getContentType());

        try {
            InputStream inputStream = _this.getInputStream();

            if (inputStream != null) {
                return new InstrumentedInputStream(inputStream, metricBuilder, timer);
            }

            return inputStream;

        } catch (IOException e) {
            k_2.u(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    /**
     * Unlike the read methods, this does not call recordRequestMethod, so it neither starts timing
     * nor records the method.
     */
    public final OutputStream getOutputStream() throws IOException {
        final Timer timer = this.timer;
        final MetricBuilder metricBuilder = this.metricBuilder;

        try {
            OutputStream outputStream = this.connection.getOutputStream();

            if (outputStream != null) {
                return new InstrumentedOutputStream(outputStream, metricBuilder, timer);
            }

            return outputStream;

        } catch (IOException e) {
            k_2.u(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();

        // Example: with timing started at connect and 1500 µs elapsed, bodyBytes becomes 1500 and
        // is stored as the response-initiated time; later calls skip this block and keep that
        // value.
        if (bodyBytes == -1L) {
            // Record the time until the response started
            bodyBytes = this.timer.getDurationMicros();
            t_2 builder = this.metricBuilder.builder;
            builder.j();
            RequestMetric.setResponseInitiatedTime((RequestMetric) builder.X, bodyBytes);
        }

        try {
            final int responseCode = this.connection.getResponseCode();
            this.metricBuilder.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            k_2.u(this.timer, this.metricBuilder, this.metricBuilder);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        final HttpURLConnection _this = this.connection;

        recordRequestMethod();

        if (bodyBytes == -1L) {
            // Record the time until the response started
            bodyBytes = this.timer.getDurationMicros();
            t_2 builder = this.metricBuilder.builder;
            builder.j();
            RequestMetric.setResponseInitiatedTime((RequestMetric) builder.X, bodyBytes);
        }

        try {
            // The message is read first and the code afterwards; a failure in either goes to k_2.u
            // and is rethrown.
            String respMsg = _this.getResponseMessage();
            this.metricBuilder.setHttpResponseCode(_this.getResponseCode());
            return respMsg;
        } catch (IOException e) {
            k_2.u(this.timer, this.metricBuilder, this.metricBuilder);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash come from the wrapped connection, so the argument is compared to that
        // connection, not to this wrapper.
        return this.connection.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }

    /**
     * The method is taken from the connection when it reports one; otherwise doOutput picks POST
     * for a body-sending request and GET for the rest.
     */
    public final void recordRequestMethod() {
        if (startTimeMicros == -1L) {
            timer.reset();
            startTimeMicros = timer.startMicros;
            metricBuilder.setRequestStartTimeMicros(startTimeMicros);
        }

        String method = this.connection.getRequestMethod();

        if (method != null) {
            metricBuilder.setHttpMethod(method);
        } else if (this.connection.getDoOutput()) {
            metricBuilder.setHttpMethod("POST");
        } else {
            metricBuilder.setHttpMethod("GET");
        }
    }

}
