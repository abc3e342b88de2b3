/*
 * Stateless idle login state; LoginViewModel's flow starts at this instance.
 */
package login;

public final class Idle extends LoginState {
    public static final Idle instance = new Idle();
}
