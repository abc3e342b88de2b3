/*
 * JSON null node whose instances are all equal to each other.
 */
package json;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof JsonNull;
    }

    @Override
    public final int hashCode() {
        // The class hash gives every instance the same hash, which matches equals.
        return JsonNull.class.hashCode();
    }
}
