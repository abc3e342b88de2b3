package app.warehouse.input;

import datetime.DateTimeAdapter;
import schema.Carrier;

public abstract class DateTimeScalars {

    public static final DateTimeAdapter dateTimeAdapter = new DateTimeAdapter(8, 0);
    /**
     * Maps the DateTime schema scalar onto the kotlinx.datetime.Instant type name.
     */
    public static final Carrier dateTimeType = new Carrier("DateTime", "kotlinx.datetime.Instant");
}
