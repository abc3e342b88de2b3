/*
 * Shared static scalar objects: a DateTimeAdapter and a CustomScalarType naming GraphQL type
 * DateTime with kotlinx.datetime.Instant.
 */
package app.warehouse.input;

import datetime.DateTimeAdapter;
import com.apollographql.apollo3.api.CustomScalarType;

public abstract class DateTimeScalars {

    public static final DateTimeAdapter dateTimeAdapter = new DateTimeAdapter(8, 0);
    /**
     * Alias of dateTimeAdapter, the same object rather than a second one.
     */
    public static final DateTimeAdapter INSTANCE = dateTimeAdapter;
    public static final CustomScalarType dateTimeType = new CustomScalarType("DateTime", "kotlinx.datetime.Instant");
}
