/*
 * Stateless dismiss action, shared through the single instance field.
 */
package login;

public final class DismissAction extends LoginAction {
    public static final DismissAction instance = new DismissAction();
}
