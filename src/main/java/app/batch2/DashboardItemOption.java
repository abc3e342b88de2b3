/*
 * Constant order matters: RenderStateContinuation picks the buttons to show by each constant's
 * ordinal.
 */
package app.batch2;

public enum DashboardItemOption {

    GENERATE_REPORT,
    CONTINUE_SCANNING,
    ADD_PALLET,
    MODIFY_PALLET,
    ADD_TRAILER,
    ADD_CARRIER_NAME,
    MODIFY_CARRIER_NAME,
    MODIFY_TRAILER,
    MARK_AS_SHIPPED,
    MARK_AS_TRAILER_READY,
    SHOW_DETAILS,
    RETRY_UPLOAD
}
