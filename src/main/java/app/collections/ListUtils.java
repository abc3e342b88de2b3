package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List helpers of the decompiled code.
 */
public final class ListUtils {
    /** The elements of first, then those of second, in a new list. */
    public static ArrayList plus(Iterable first, Collection second) {
        ArrayList result = new ArrayList();
        for (Object element : first) {
            result.add(element);
        }
        result.addAll(second);
        return result;
    }
}
