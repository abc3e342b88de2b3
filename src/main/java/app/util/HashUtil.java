package app.util;

/**
 * Steps of the generated hashCode methods.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * Adds the hash of a non-null value to the running hash, then multiplies by the factor.
     */
    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
