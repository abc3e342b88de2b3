package app.warehouse.input;

import instant.InstantAdapter;
import schema.Carrier;

public abstract class InstantScalars {

    public static final InstantAdapter instantAdapter = new InstantAdapter(8, 0);
    /**
     * Maps the Instant schema scalar onto the same kotlinx.datetime.Instant type name that
     * DateTime uses.
     */
    public static final Carrier instantType = new Carrier("Instant", "kotlinx.datetime.Instant");
}
