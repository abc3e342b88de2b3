package login;

/**
 * Base of the one-off actions the login screen carries out (RetryAction, StartAuthorization,
 * ConfirmSupplierChange, DismissAction).
 */
public abstract class LoginAction {
}
