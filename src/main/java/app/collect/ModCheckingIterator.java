package app.collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that checks for a comodification.
 */
public final class ModCheckingIterator implements Iterator<Object> {
    public final SingleElementList list;

    /**
     * The modcount value that the iterator believes that the backing
     * list should have. If this expectation is violated, the iterator
     * has detected a comodification.
     */
    public final int expectedModCount;

    /**
     * Set to {@code true} when this iterator is used up.
     */
    public boolean consumed;

    /**
     * Constructs an instance.
     *
     * @param list list being iterated over
     */
    public ModCheckingIterator(SingleElementList list) {
        super();
        this.list = list;
        this.expectedModCount = SingleElementList.getModCount(list);
    }

    /**
     * Throws an exception if the list has been structurally modified
     * since the iterator was constructed.
     */
    public final void checkForComodification() {
        if (SingleElementList.currentModCount(list)
            != expectedModCount) {
            throw new ConcurrentModificationException(
                "ModCount: "
                    + SingleElementList.reportedModCount(list)
                    + "; expected: "
                    + expectedModCount);
        }
    }

    /**
     * Gets the next element (once and only once)
     *
     * @return the next element
     */
    public final Object advance() {
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            // consumed is set before the check, so a failed check still leaves the iterator used
            // up.
            consumed = true;
            // The check runs only on the first call; later calls throw NoSuchElementException
            // first.
            checkForComodification();
            return list.element;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    /** {@inheritDoc} */
    @Override
    public final Object next() {
        return advance();
    }

    /** {@inheritDoc} */
    @Override
    public final void remove() {
        // remove does not look at consumed; removing the single element means clearing the whole
        // list.
        checkForComodification();
        list.clear();
    }
}
