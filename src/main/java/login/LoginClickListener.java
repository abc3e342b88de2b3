package login;

import D3.y4_2;

import android.view.View;

import app.reflect2.o_2;

import com.eldaza.partners.scan.presentation.screens.login.LoginFragment;

import V2.a_2;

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
            a_2.i("this$0", this.fragment);
            LoginViewModel viewModel = this.fragment.getViewModel();
            y4_2.m(viewModel.viewModelScope, null, 0, new ErrorReportCoroutine(viewModel, null), 3);
        } else {
            o_2[] properties = LoginFragment.delegatedProperties;
            a_2.i("this$0", this.fragment);
            LoginViewModel viewModel2 = this.fragment.getViewModel();
            y4_2.m(viewModel2.viewModelScope, null, 0, new ErrorRecoveryCoroutine(viewModel2, null), 3);
        }
    }
}
