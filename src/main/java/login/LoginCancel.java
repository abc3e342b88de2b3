/*
 * Singleton login navigation value with no fields, shared through INSTANCE.
 */
package login;

public final class LoginCancel extends LoginNavigation {
    public static final LoginCancel INSTANCE = new LoginCancel();
}
