package app.telemetry;

import com.google.protobuf.M_2;
import com.google.protobuf.z0_2;

public abstract class MapEntryDefaults {
    // Default entry for a map of string keys to long values.
    public static final M_2 entryType = new M_2(z0_2.STRING, z0_2.INT64, 0L);
}
