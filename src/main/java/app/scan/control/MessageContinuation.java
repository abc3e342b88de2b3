/*
 * Coroutine step that publishes each emitted String to the view model's actionMessage state flow.
 * create stores the value on a fresh instance, and invoke runs that instance at once.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final ScanViewModel viewModel;

    public MessageContinuation(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageContinuation messageContinuation = new MessageContinuation(this.viewModel, continuation);
        messageContinuation.message = obj;
        return messageContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutableStateFlow) this.viewModel.getActionMessage()).setValue((String) this.message);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to String before create, so a value that is not a String fails here
        // with ClassCastException rather than inside invokeSuspend.
        return ((MessageContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
