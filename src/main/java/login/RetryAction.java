/*
 * Stateless retry action, shared through the single instance field.
 */
package login;

public final class RetryAction extends LoginAction {
    public static final RetryAction instance = new RetryAction();
}
