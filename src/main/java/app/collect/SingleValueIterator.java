/*
 * Yields exactly one value, which is stored as given and may be null, then reports exhaustion.
 * Removal is not supported.
 */
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Immutable iterator over a single value.
 */
public final class SingleValueIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final Object element;
    /**
     * Stays true until next returns the element; after that, next throws NoSuchElementException.
     */
    public boolean pending;

    /**
     * @param element The only element in this iterator.
     */
    public SingleValueIterator(Object element) {
        this.element = element;
        this.pending = true;
    }

    @Override
    public final boolean hasNext() {
        return pending;
    }

    @Override
    public final Object next() {
        if (pending) {
            pending = false;
            return element;
        }
        else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
