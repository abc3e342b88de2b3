package app.scan.control;

import D3.N3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Copies each emitted String into messageFlow.
 */
public final class MessageContinuation extends i8.i_2 implements m8.n_2 {
    public Object message;
    public final ScanViewModel viewModel;

    public MessageContinuation(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        // A new instance per call keeps each emitted message separate.
        MessageContinuation messageContinuation = new MessageContinuation(this.viewModel, continuation);
        messageContinuation.message = obj;
        return messageContinuation;
    }

    @Override
    public final Object i(Object obj) {
        N3_2.j(obj);
        this.viewModel.messageFlow.k((String) this.message);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageContinuation) b((String) obj, (Continuation) obj2)).i(Unit.INSTANCE);
    }
}
