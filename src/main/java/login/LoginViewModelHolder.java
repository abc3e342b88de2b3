/*
 * Plain holder for a LoginViewModel reference, with no behavior.
 */
package login;

public final class LoginViewModelHolder {
    public final LoginViewModel viewModel;

    public LoginViewModelHolder(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
