/*
 * Protobuf lite enum for session verbosity; getNumber returns the fixed wire number, 0 for none
 * and 1 for gauges and system events.
 */
package app.telemetry;

import com.google.protobuf.Internal.EnumLite;

public enum SessionVerbosity implements EnumLite {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);

    public final int number;

    SessionVerbosity(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.number;
    }
}
