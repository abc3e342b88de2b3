package app.util;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the mappers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** A read-only list of one element. */
    public static <T> java.util.List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
