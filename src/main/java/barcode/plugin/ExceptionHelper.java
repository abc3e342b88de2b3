package barcode.plugin;

/**
 * Shared helpers of the generated code: the closing part of a data class's toString, and the null
 * checks of parameters, values and (unboxed) enum arguments.
 */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /**
     * Appends the last value and the closing text, then returns the whole text.
     */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String buildToString(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String buildMessage(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String finishString(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    /**
     * A non-null parameter given null.
     */
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValidValue(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkValue(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkArgument(Object value) {
        checkNotNull(value);
    }

    /**
     * An enum argument unboxed to its ordinal plus one: 0 stands for null.
     */
    public static void checkEnumValue(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireValidType(String name, int value) {
        checkEnumValue(name, value);
    }

    public static void validateArgument(String name, int value) {
        checkEnumValue(name, value);
    }

    public static void checkParameterValue(String name, int value) {
        checkEnumValue(name, value);
    }
}
