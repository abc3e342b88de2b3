package hash;

/**
 * The hash step of the generated data classes: (hash + value's hash) * multiplier.
 */
public final class HashUtil {
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
