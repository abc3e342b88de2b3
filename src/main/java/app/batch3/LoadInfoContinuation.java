/*
 * Keeps the state of a suspended AddBoxUseCase.addBox call. Across a suspension, the fields hold
 * the barcode, message and tag strings, a LocalBatch, a timestamp and two references to the use
 * case, and invokeSuspend re-enters addBox with this object.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.result.Result;
import app.scan.jwt.LocalBatch;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class LoadInfoContinuation extends Continuation2 {
    public AddBoxUseCase flow;
    public String barcode;
    public String message;
    public String tag;
    public AddBoxUseCase secondFlow;
    public LocalBatch info;
    public long timestamp;
    public Object result;
    public final AddBoxUseCase owner;
    public int state;

    public LoadInfoContinuation(AddBoxUseCase addBoxUseCase, Continuation continuation) {
        super(continuation);
        this.owner = addBoxUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resumption, following the Kotlin coroutine
        // convention. That is why all three data arguments of addBox can be null here: the saved
        // fields supply the context.
        this.state |= Integer.MIN_VALUE;
        Serializable addBox = this.owner.addBox(null, null, null, this);
        // A suspension marker goes back unchanged, and any other result is wrapped in Result.
        return addBox == CoroutineIntrinsics.COROUTINE_SUSPENDED ? addBox : new Result(addBox);
    }
}
