/*
 * Second catalogue of parameterless events, covering login, menu, scan details, rating, reports
 * and authorization. Like UiEvent, it relies on object identity for equality, so each constant is
 * the instance to pass to Analytics.trackEvent.
 */
package analytics.events;

import java.util.Map;

public final class UserEvent extends Event {
    /**
     * scan_component_data_wedge is declared here while its camera sibling is in UiEvent, so a
     * search by prefix must cover both classes.
     */
    public static final UserEvent scanComponentDataWedge = new UserEvent("scan_component_data_wedge", null);
    public static final UserEvent loginBannerClicked = new UserEvent("login_banner_clicked", null);
    public static final UserEvent loginTokenRefreshed = new UserEvent("login_token_refreshed", null);
    public static final UserEvent loginNotConnected = new UserEvent("login_not_connected", null);
    public static final UserEvent menuContactUs = new UserEvent("menu_contact_us", null);
    public static final UserEvent menuGiveFeedback = new UserEvent("menu_give_feedback", null);
    public static final UserEvent menuHelp = new UserEvent("menu_help", null);
    public static final UserEvent feedbackDialogShown = new UserEvent("feedback_dialog_shown", null);
    public static final UserEvent menuLogout = new UserEvent("menu_logout", null);
    public static final UserEvent menuReportAProblem = new UserEvent("menu_report_a_problem", null);
    public static final UserEvent menuReports = new UserEvent("menu_reports", null);
    /**
     * rating_not_chosen has no rating parameter; a chosen rating goes through RatingChosenEvent
     * instead.
     */
    public static final UserEvent ratingNotChosen = new UserEvent("rating_not_chosen", null);
    /**
     * The scan_details group spans collapse, expand, edit, retry and delete, with delete_confirm
     * as a separate event and two expand variants for action-required and warning.
     */
    public static final UserEvent scanDetailsCollapse = new UserEvent("scan_details_collapse", null);
    public static final UserEvent scanDetailsExpand = new UserEvent("scan_details_expand", null);
    public static final UserEvent scanDetailsEdit = new UserEvent("scan_details_edit", null);
    public static final UserEvent scanDetailsExpandActionRequired = new UserEvent("scan_details_expand_action_required", null);
    public static final UserEvent scanDetailsExpandWarning = new UserEvent("scan_details_expand_warning", null);
    public static final UserEvent scanDetailsRetry = new UserEvent("scan_details_retry", null);
    public static final UserEvent scanDetailsDelete = new UserEvent("scan_details_delete", null);
    public static final UserEvent scanDetailsDeleteConfirm = new UserEvent("scan_details_delete_confirm", null);
    public static final UserEvent reportSend = new UserEvent("report_send", null);
    public static final UserEvent scanTipChipClose = new UserEvent("scan_tip_chip_close", null);
    public static final UserEvent userAuthorized = new UserEvent("user_authorized", null);
    public static final UserEvent userAuthorizedNot = new UserEvent("user_authorized_not", null);

    /**
     * Every constant passes null for params, so platforms receiving these events get no map.
     */
    public UserEvent(String name, Map params) {
        super(name, params);
    }
}
