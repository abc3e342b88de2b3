package app.text;

/**
 * The hash step of the generated data classes: (hash + value's hash) * multiplier.
 */
public final class HashUtil {
    public static int appendHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
