package app.hash;

/**
 * The hash step of the generated data-class hashCode: (hash of value + base) * multiplier.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combineHash(Object value, int base, int multiplier) {
        return (value.hashCode() + base) * multiplier;
    }
}
