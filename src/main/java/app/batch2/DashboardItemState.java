package app.batch2;

/**
 * Base of the states the options sheet renders: loading, the options menu, an error or a message.
 */
public abstract class DashboardItemState {
}
