/*
 * Builder whose setters each call j() and then write one field onto the message held in X, cast to
 * SessionMetrics.
 */
package app.telemetry;

import com.google.protobuf.t_2;
import com.google.protobuf.v_2;

public final class SessionMetricsBuilder extends t_2 {
    public final void setStartMillis(long startMillis) {
        j();
        SessionMetrics.setStartMillis((SessionMetrics) this.X, startMillis);
    }

    public final void setEndMillis(long endMillis) {
        j();
        SessionMetrics.setEndMillis((SessionMetrics) this.X, endMillis);
    }

    public final void setSessionId(String sessionId) {
        j();
        SessionMetrics.setSessionId((SessionMetrics) this.X, sessionId);
    }

    /**
     * Takes the default message instance and passes it to the parent constructor.
     */
    public SessionMetricsBuilder(v_2 defaultInstance) {
        super(defaultInstance);
    }
}
