/*
 * Coroutine body that writes a LoginError of type 1 into the view model's state flow. The error is
 * built from the stored throwable, or from a generic IllegalStateException when none was given.
 * create copies the view model and error into a fresh instance for each run, and invoke runs that
 * copy's body at once.
 */
package login;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;
    public final Throwable error;

    public LoginErrorReporter(LoginViewModel viewModel, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginErrorReporter(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginErrorReporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is written.
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = this.viewModel.mutableState;
        Throwable failure = this.error;
        // A null error becomes an IllegalStateException, so the message reads "Unknown
        // authorization failure: class java.lang.IllegalStateException".
        stateFlow.setValue(new LoginError(failure == null ? new IllegalStateException("Unknown authorization failure") : failure, 1));
        return Unit.INSTANCE;
    }
}
