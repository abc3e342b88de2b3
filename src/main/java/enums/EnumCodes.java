package enums;

/**
 * Helpers for enums kept as int codes (the survey's entry point: 1 MARK_SHIPPED, 2 REPORT_SENT).
 */
public final class EnumCodes {
    private EnumCodes() {
    }

    /** The hash of the constant with this code: the code itself. */
    public static int hashOf(int code) {
        return Integer.hashCode(code);
    }
}
