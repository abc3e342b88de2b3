package login;

/**
 * Base of the login screen's states (Idle, Loading, SupplierChoose, LoginError, Success).
 */
public abstract class LoginState {
    public boolean isLoading() {
        return this instanceof Loading;
    }
}
