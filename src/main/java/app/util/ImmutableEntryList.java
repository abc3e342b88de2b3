/*
 * Read-only list view over a PutawayStore that presents each stored pair as an immutable map
 * entry. size comes straight from entryCount, and get builds a new entry on each call.
 */
package app.util;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ReadOnlyList {
    public final PutawayStore source;

    public ImmutableEntryList(final PutawayStore source) {
        this.source = source;
    }

    @Override
    public final Object get(final int n) {
        final PutawayStore source = this.source;
        // Bounds come from entryCount, not from the array length.
        Utils.requireValidIndex(n, source.entryCount);
        // Keys and values are stored interleaved
        final int n2 = n + n;
        final Object[] keysAndValues = source.keysAndValues;
        // For n = 3 the key is in slot 6 and the value in slot 7; a null in either raises
        // NullPointerException.
        final Object o = keysAndValues[n2];
        Objects.requireNonNull(o);
        final Object o2 = keysAndValues[n2 + 1];
        Objects.requireNonNull(o2);
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(o, o2);
    }

    @Override
    public final int size() {
        return source.entryCount;
    }
}
