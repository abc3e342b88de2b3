/*
 * Coroutine body that sends the ResetErrorIntent singleton to its view model through
 * ResultDispatcher and then finishes; invoke makes a fresh instance via create and runs it once.
 */
package app.jalroMex;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.ResultDispatcher;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class SubmitIntentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalroMexViewModel viewModel;

    public SubmitIntentCoroutine(JalroMexViewModel jalroMexViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalroMexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and the new instance keeps only the view model and the
        // continuation.
        return new SubmitIntentCoroutine(this.viewModel, continuation);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitIntentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any dispatch happens.
        ResultKt.throwOnFailure(obj);
        ResultDispatcher.dispatch(this.viewModel, ResetErrorIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
