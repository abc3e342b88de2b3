package login;

import kotlin.ResultKt;

import C9.A_2;

import i8.i_2;

import functions.n_2;

import kotlinx.coroutines.flow.n0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that moves the login view model into a type 1 LoginError.
 */
public final class LoginErrorReporter extends i_2 implements n_2 {
    public final LoginViewModel viewModel;
    public final Throwable error;

    public LoginErrorReporter(LoginViewModel viewModel, Throwable error, Continuation continuation) {
        this.viewModel = viewModel;
        this.error = error;
        super(2, continuation);
    }

    @Override
    public final Continuation b(Object value, Continuation continuation) {
        return new LoginErrorReporter(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginErrorReporter) b((A_2) scope, (Continuation) continuation)).i(Unit.INSTANCE);
    }

    @Override
    public final Object i(Object result) {
        ResultKt.throwOnFailure(result);
        n0_2 stateFlow = this.viewModel.mutableState;
        Throwable failure = this.error;
        // A null error is replaced so LoginError always gets a throwable; the message then reads
        // "Unknown authorization failure: class java.lang.IllegalStateException".
        stateFlow.k(new LoginError(failure == null ? new IllegalStateException("Unknown authorization failure") : failure, 1));
        return Unit.INSTANCE;
    }
}
