/*
 * A JSON array node that holds its children in an ArrayList and compares and hashes by that list.
 */
package json;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    @Override
    public final Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    @Override
    public final boolean equals(Object o) {
        // Equality follows ArrayList.equals, so two arrays are equal only with equal elements in
        // the same order.
        return o == this || o instanceof JsonArray && ((JsonArray) o).elements.equals(this.elements);
    }

    @Override
    public final int hashCode() {
        return elements.hashCode();
    }
}
