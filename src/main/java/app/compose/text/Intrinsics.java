package app.compose.text;

/**
 * The null checks and equality of the generated model classes, under the name those classes use.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameterNotNull(String parameterName, Object value) {
        ComposeUtils.checkParameterNotNull(parameterName, value);
    }

    public static boolean areNullableEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
