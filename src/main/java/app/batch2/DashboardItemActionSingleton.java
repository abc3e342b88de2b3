/*
 * Holds seven shared DashboardItemActionSingleton instances, one per named dashboard action, and
 * adds no fields or methods to ActionOption. Because the class has no state of its own, each
 * constant differs from the others only as a separate object, created once when the class
 * initializes.
 */
package app.batch2;

public final class DashboardItemActionSingleton extends ActionOption {
    public static final DashboardItemActionSingleton detailsAction = new DashboardItemActionSingleton();
    public static final DashboardItemActionSingleton palletAction = new DashboardItemActionSingleton();
    public static final DashboardItemActionSingleton reportAction = new DashboardItemActionSingleton();
    public static final DashboardItemActionSingleton resubmitAction = new DashboardItemActionSingleton();
    public static final DashboardItemActionSingleton scanMoreAction = new DashboardItemActionSingleton();
    public static final DashboardItemActionSingleton shipAction = new DashboardItemActionSingleton();
    public static final DashboardItemActionSingleton trailerAction = new DashboardItemActionSingleton();
}
