/*
 * Three hash steps that compute the same thing. For example, hash 31, value hash 5 and factor 31
 * give (31 + 5) * 31 = 1116. Overflow wraps, and a null value throws NullPointerException.
 */
package app.util;

/**
 * Steps of the generated hashCode methods: (hash + value's hash) * multiplier.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
