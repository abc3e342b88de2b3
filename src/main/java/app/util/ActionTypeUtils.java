package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shared list builders of the generated code (field-name lists, enum value lists) and the
 * retryable HTTP status rule.
 */
public final class ActionTypeUtils {

    private ActionTypeUtils() {
    }

    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    public static List listOfAll(Object... items) {
        return Arrays.asList(items);
    }

    public static List listOfNames(Object... items) {
        return Arrays.asList(items);
    }

    public static List setKnownValues(Object... items) {
        return Arrays.asList(items);
    }

    public static List toList(Object... items) {
        return Arrays.asList(items);
    }

    public static ArrayList toArrayList(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonNameList(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfNotNull(Object item) {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    /**
     * A timeout, too many requests, or a server error: trying again may succeed.
     */
    public static boolean isRetryableStatus(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode >= 500;
    }
}
