/*
 * Stateless marker shared through INSTANCE; the view model's flow starts with it.
 */
package app.batch2;

public final class LoadingState extends DashboardItemState {

    public static final LoadingState INSTANCE = new LoadingState();
}
