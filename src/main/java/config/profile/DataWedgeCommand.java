/*
 * Pairs each DataWedge API request with the intent action it is sent under and, for queries, the
 * action key under which the answer comes back.
 */
package config.profile;

public enum DataWedgeCommand {
    GET_SCANNERS("com.symbol.datawedge.api.ENUMERATE_SCANNERS", "com.symbol.datawedge.api.RESULT_ENUMERATE_SCANNERS"),


    /**
     * Get current scanner status.
     */
    GET_SCANNER_STATUS("com.symbol.datawedge.api.GET_SCANNER_STATUS", "com.symbol.datawedge.api.RESULT_SCANNER_STATUS"),

    SWITCH_PROFILE("com.symbol.datawedge.api.SWITCH_TO_PROFILE", (String)null),

    CREATE_PROFILE("com.symbol.datawedge.api.CREATE_PROFILE", (String)null),

    SWITCH_SCANNER("com.symbol.datawedge.api.SWITCH_SCANNER_EX", (String)null),

    SOFT_SCAN_TRIGGER("com.symbol.datawedge.api.SOFT_SCAN_TRIGGER", (String)null),

    IMPORT_CONFIG("com.symbol.datawedge.api.IMPORT_CONFIG", (String)null),

    SET_CONFIG("com.symbol.datawedge.api.SET_CONFIG", (String)null),

    SCANNER_INPUT_PLUGIN("com.symbol.datawedge.api.SCANNER_INPUT_PLUGIN", (String)null);
    public final String apiAction;
    /**
     * Null for all but GET_SCANNERS and GET_SCANNER_STATUS; the scanner response classes read
     * their result extras keyed by this value.
     */
    public final String resultAction;

    DataWedgeCommand(String apiAction, String resultAction) {
        this.apiAction = apiAction;
        this.resultAction = resultAction;
    }
}
