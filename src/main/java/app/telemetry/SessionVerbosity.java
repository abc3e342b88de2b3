package app.telemetry;

import com.google.protobuf.x_2;

public enum SessionVerbosity implements x_2 {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);

    public final int number;

    SessionVerbosity(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.x_2
    public final int getNumber() {
        return this.number;
    }
}
