/*
 * Coroutine block, bound to a RenameBatchViewModel, that passes IdleState.IDLE to
 * ResultDispatcher.dispatch together with that view model when it runs. create makes a fresh
 * instance with the same view model. invoke creates an instance and runs it straight away without
 * suspending.
 */
package app.rename;

import app.util.ResultDispatcher;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InitialStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameBatchViewModel viewModel;

    public InitialStateEmitter(RenameBatchViewModel viewModel, Continuation<? super InitialStateEmitter> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // The first argument is only cast to CoroutineScope and is not otherwise used; a non-scope
        // value throws ClassCastException.
        return ((InitialStateEmitter) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitialStateEmitter(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the state is dispatched.
        ResultKt.throwOnFailure(result);
        IdleState idleState = IdleState.IDLE;
        ResultDispatcher.dispatch(this.viewModel, idleState);
        return Unit.INSTANCE;
    }
}
