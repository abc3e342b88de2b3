package login;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import app.reflect2.o_2;

import com.eldaza.partners.scan.presentation.screens.login.LoginFragment;

import app.compose.text.ComposeUtils;

/**
 * One click listener class shared by two buttons on LoginFragment; index picks which coroutine
 * runs.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero index passes ErrorReportCoroutine and only 0 passes ErrorRecoveryCoroutine,
        // each with the view model's viewModelScope.
        if (this.index != 0) {
            o_2[] properties = LoginFragment.delegatedProperties;
            ComposeUtils.checkNotNullParameter("this$0", this.fragment);
            LoginViewModel viewModel = this.fragment.getViewModel();
            BuildersKt.launch$default(viewModel.viewModelScope, null, null, new ErrorReportCoroutine(viewModel, null), 3, null);
        } else {
            o_2[] properties = LoginFragment.delegatedProperties;
            ComposeUtils.checkNotNullParameter("this$0", this.fragment);
            LoginViewModel viewModel2 = this.fragment.getViewModel();
            BuildersKt.launch$default(viewModel2.viewModelScope, null, null, new ErrorRecoveryCoroutine(viewModel2, null), 3, null);
        }
    }
}
