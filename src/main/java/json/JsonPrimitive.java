/*
 * A JSON scalar holding a Boolean, Number or String. Its equals and hashCode treat integer types
 * alike by long value and other numbers by double value, so Integer 5 equals Long 5.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    /**
     * Each constructor passes its argument through Objects.requireNonNull, so a null argument
     * throws NullPointerException.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    public JsonPrimitive(Number number) {
        value = Objects.requireNonNull(number);
    }

    public JsonPrimitive(String string) {
        value = Objects.requireNonNull(string);
    }

    public static boolean isIntegral(JsonPrimitive integral) {
        Serializable value = integral.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            // Only these whole-number types count. Double, Float, any other Number, and String or
            // Boolean values give false.
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
        } else {
            return false;
        }
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && JsonPrimitive.class == obj.getClass()) {
            JsonPrimitive other = (JsonPrimitive) obj;
            if (this.value == null) {
                return other.value == null;
            } else if (isIntegral(this) && isIntegral(other)) {
                return this.getAsNumber().longValue() == other.getAsNumber().longValue();
            } else if (this.value instanceof Number && other.value instanceof Number) {
                double a = this.getAsNumber().doubleValue();
                double b = other.getAsNumber().doubleValue();
                return a == b || Double.isNaN(a) && Double.isNaN(b);
            } else {
                // Strings and Booleans fall here, so the string "5" never equals the number 5.
                return this.value.equals(other.value);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 31;
        } else {
            long longValue;
            if (isIntegral(this)) {
                longValue = this.getAsNumber().longValue();
                // The long is folded into an int by XOR-ing its high and low halves; for 5 that
                // gives 5.
                return (int)(longValue ^ longValue >>> 32);
            } else if (this.value instanceof Number) {
                longValue = Double.doubleToLongBits(this.getAsNumber().doubleValue());
                return (int)(longValue ^ longValue >>> 32);
            } else {
                return this.value.hashCode();
            }
        }
    }

    public final Number getAsNumber() {
        return this.value instanceof String ? new o5.j_2((String)this.value) : (Number)this.value;
    }

    public final String getAsString() {
        // Numbers use their toString, Booleans give "true" or "false", and Strings are returned as
        // stored.
        return this.value instanceof Number ? this.getAsNumber().toString() : (this.value instanceof Boolean ? ((Boolean)this.value).toString() : (String)this.value);
    }
}
