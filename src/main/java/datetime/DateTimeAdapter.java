/*
 * Exposes the date-time custom scalar type through ScalarTypeHolder; getType, type and asType all
 * return DateTimeScalars.dateTimeType, whatever kind holds.
 */
package datetime;

import app.scalars.ScalarTypeHolder;
import app.warehouse.input.DateTimeScalars;
import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Companion of the DateTimeScalars holder; every accessor gives its scalar type.
 */
public final class DateTimeAdapter implements ScalarTypeHolder {
    public final int kind;

    /**
     * Only kind is kept; the second constructor argument is not stored.
     */
    public DateTimeAdapter(int kind, int unused) {
        this.kind = kind;
    }

    @Override
    public final CustomScalarType getType() {
        return DateTimeScalars.dateTimeType;
    }

    public final CustomScalarType type() {
        return getType();
    }

    public final CustomScalarType asType() {
        return getType();
    }
}
