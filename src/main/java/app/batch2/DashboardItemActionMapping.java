/*
 * Builds a lookup table indexed by DashboardItemAction ordinal, once when the class initializes,
 * so that a switch can turn an action into a case label from 1 to 8.
 */
package app.batch2;

import com.eldaza.partners.scan.model.DashboardItemAction;

// Maps DashboardItemAction ordinals to the case labels of a switch over the action.
public abstract class DashboardItemActionMapping {
    public static final int[] $SwitchMap$com$eldaza$partners$scan$model$DashboardItemAction;

    static {
        // The table is sized by the enum's current values() length, so any constant not assigned
        // below keeps the default 0, which matches no case label.
        int[] switchMap = new int[DashboardItemAction.values().length];
        // Each assignment has its own guard: if a named constant is missing from the enum at
        // runtime, reading it throws NoSuchFieldError, and only that entry stays 0 while the rest
        // are still filled.
        try {
            switchMap[DashboardItemAction.RESUBMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DashboardItemAction.SCAN_MORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DashboardItemAction.DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DashboardItemAction.PALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DashboardItemAction.TRAILER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DashboardItemAction.SHIP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DashboardItemAction.REPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[DashboardItemAction.RENAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eldaza$partners$scan$model$DashboardItemAction = switchMap;
    }
}
