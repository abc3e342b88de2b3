package app.text;

import kotlin.text.StringsKt;

/**
 * Text helpers of the generated row classes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Kotlin's trimMargin with the default "|" margin.
     */
    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
