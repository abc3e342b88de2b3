/*
 * Provides one shared NavigateUpAction instance with no fields, adding nothing to
 * NavigationAction.
 */
package app.batch2;

public final class NavigateUpAction extends NavigationAction {
    public static final NavigateUpAction instance = new NavigateUpAction();
}
