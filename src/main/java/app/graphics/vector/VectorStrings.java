/*
 * Provides static helpers that turn small integer codes into fixed names: screens, analytics
 * events, platforms, camera states, use cases, image formats and survey entry points. It also
 * holds StringBuilder append helpers and a list hash combiner. Every code switch starts at 1. Some
 * lookups throw NullPointerException through throw null on an unknown code, while the others
 * return the four-letter text "null".
 */
package app.graphics.vector;

import java.util.List;

public abstract class VectorStrings {
    /** Appends the number and the closing text and returns the string built (data classes' toString). */
    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Delegates to appendIntAndClose, so it appends in exactly the same way.
     */
    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        return appendIntAndClose(builder, value, suffix);
    }

    /** hashCombine under the name the orders' hashCode uses. */
    public static int combineList(List list, int base, int multiplier) {
        return hashCombine(list, base, multiplier);
    }

    /** entryPointName under the name the survey's navigation event prints it with. */
    public static String toDisplayName(int code) {
        return entryPointName(code);
    }

    /**
     * Does the reverse of entryPointName: "MARK_SHIPPED" gives 1 and "REPORT_SENT" gives 2. A null
     * name throws NullPointerException, and any other text throws IllegalArgumentException naming
     * that text.
     */
    public static int parseEntryPoint(String name) {
        if (name == null) throw new NullPointerException("Name is null");
        // Matching is exact and case-sensitive, so "mark_shipped" throws.
        switch (name) {
            case "MARK_SHIPPED":
                return 1;
            case "REPORT_SENT":
                return 2;
            default:
                throw new IllegalArgumentException("No enum constant com.eldaza.partners.scan.usecase.SurveyUrlUseCase.SurveyEntryPoint." + name);
        }
    }

    /**
     * Unknown codes throw NullPointerException through throw null, as they also do in screenName,
     * analyticsEvent and platformName.
     */
    public static String wasSentMessage(int code) {
      switch (code) {
           case 1:
               return "Mark As Shipped success";
           case 2:
               return "Report was sent";
           default:
               throw null;
        }
    }

    /**
     * Codes 1 to 13 map to screen names; for example, 5 gives "scan_barcode" and 14 throws.
     */
    public static String screenName(int code) {
        switch (code) {
            case 1:
                return "login";
            case 2:
                return "login_select_supplier";
            case 3:
                return "login_confirm_supplier_change";
            case 4:
                return "dashboard";
            case 5:
                return "scan_barcode";
            case 6:
                return "scan_details";
            case 7:
                return "scan_report";
            case 8:
                return "batch_report";
            case 9:
                return "batch_details";
            case 10:
                return "survey";
            case 11:
                return "rating";
            case 12:
                return "ask_app_rating";
            case 13:
                return "app_rating";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 and 2 line up with the entry point codes that parseEntryPoint returns.
     */
    public static String analyticsEvent(int code) {
        switch (code) {
            case 1:
                return "wca-mark-shipped";
            case 2:
                return "wca-report-sent";
            default:
                throw null;
        }
    }

    /**
     * Adds the list's hash to base and then multiplies: a list hash of 3, a base of 4 and a
     * multiplier of 31 give 217. A null list throws NullPointerException, and large values wrap in
     * int arithmetic.
     */
    public static int hashCombine(List list, int base, int multiplier) {
        return (list.hashCode() + base) * multiplier;
    }

    /**
     * Returns the builder's whole contents, including anything appended before the call; a builder
     * holding "Foo(id=" with 7 and ")" gives "Foo(id=7)".
     */
    public static String appendPair(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String platformName(int code) {
       switch (code) {
           case 1:
               return "ANDROID";
           case 2:
               return "IOS";
           default:
               throw null;
       }
    }

    /**
     * Uses the same mapping as platformName, but returns the text "null" instead of throwing, so
     * codes such as 0 or 3 still yield a non-null string.
     */
    public static String platformNameOrNull(int code) {
        switch (code) {
            case 1:
                return "ANDROID";
            case 2:
                return "IOS";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 follow the order from pending open to closed, and any other code gives "null".
     */
    public static String cameraStateName(int code) {
        switch (code) {
            case 1:
                return "PENDING_OPEN";
            case 2:
                return "OPENING";
            case 3:
                return "OPEN";
            case 4:
                return "CLOSING";
            case 5:
                return "CLOSED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 6 map to state names, and any other code gives "null".
     */
    public static String awbStateName(int code) {
        switch (code) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "INACTIVE";
            case 3:
                return "SEARCHING";
            case 4:
                return "FLASH_REQUIRED";
            case 5:
                return "CONVERGED";
            case 6:
                return "LOCKED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 7 map to state names, and any other code gives "null".
     */
    public static String afStateName(int code) {
        switch (code) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "INACTIVE";
            case 3:
                return "SCANNING";
            case 4:
                return "PASSIVE_FOCUSED";
            case 5:
                return "PASSIVE_NOT_FOCUSED";
            case 6:
                return "LOCKED_FOCUSED";
            case 7:
                return "LOCKED_NOT_FOCUSED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 map to state names, and any other code gives "null".
     */
    public static String aeStateName(int code) {
        switch (code) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "INACTIVE";
            case 3:
                return "METERING";
            case 4:
                return "CONVERGED";
            case 5:
                return "LOCKED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 map to state names, and any other code gives "null".
     */
    public static String triggerStateName(int code) {
        switch (code) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "NONE";
            case 3:
                return "READY";
            case 4:
                return "FIRED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 map to use case names, and any other code gives "null".
     */
    public static String useCaseName(int code) {
        switch (code) {
            case 1:
                return "ANALYSIS";
            case 2:
                return "PREVIEW";
            case 3:
                return "RECORD";
            case 4:
                return "MAXIMUM";
            case 5:
                return "NOT_SUPPORT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 map to format names, and any other code gives "null".
     */
    public static String imageFormatName(int code) {
       switch (code) {
           case 1:
               return "PRIV";
           case 2:
               return "YUV";
           case 3:
               return "JPEG";
           case 4:
               return "RAW";
           default:
               return "null";
       }
    }

    /**
     * Does the inverse of parseEntryPoint for codes 1 and 2. Any other code gives "null", and
     * passing that text back to parseEntryPoint throws IllegalArgumentException.
     */
    public static String entryPointName(int code) {
        switch (code) {
            case 1:
                return "MARK_SHIPPED";
            case 2:
                return "REPORT_SENT";
            default:
                return "null";
        }
    }

    /** Appends value and suffix, e.g. a count and the closing parenthesis of a toString. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
