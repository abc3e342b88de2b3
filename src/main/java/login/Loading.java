/*
 * Stateless loading state; the renderer shows only the loading view for it.
 */
package login;

public final class Loading extends LoginState {
    public static final Loading instance = new Loading();
}
