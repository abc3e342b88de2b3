/*
 * Click handler that sends a tap to one of two coroutines on the fragment's view model, chosen by
 * the index given at construction.
 */
package login;

import kotlinx.coroutines.BuildersKt;

import android.view.View;


import com.eldaza.partners.scan.presentation.screens.login.LoginFragment;

import app.compose.text.ComposeUtils;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 launches the error-recovery coroutine, and any other value launches the
     * error-report coroutine.
     */
    public final int index;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            ComposeUtils.checkNotNullParameter("this$0", this.fragment);
            LoginViewModel viewModel = this.fragment.getViewModel();
            // The coroutine is launched in the view model's scope with default start, so onClick
            // returns at once and the coroutine runs apart from this listener.
            BuildersKt.launch(viewModel.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ErrorReportCoroutineKt.errorReportCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation));
        } else {
            ComposeUtils.checkNotNullParameter("this$0", this.fragment);
            LoginViewModel viewModel2 = this.fragment.getViewModel();
            BuildersKt.launch(viewModel2.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ErrorRecoveryCoroutineKt.errorRecoveryCoroutine(viewModel2, (kotlin.coroutines.Continuation) continuation));
        }
    }
}
