/*
 * Resumes AddBox.addBox after a suspension. invokeSuspend records the incoming value in result,
 * flags label, and calls addBox again with this object. A return other than the suspended marker
 * is wrapped in a Result.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import app.scan.jwt.CreateBoxError;

import kotlin.coroutines.Continuation;

public final class AddBoxContinuation extends Continuation2 {
    public AddBox L$0;
    public CreateBoxError L$1;
    public Object result;
    public int label;
    /**
     * The AddBox whose addBox method every resumption re-enters, fixed at construction.
     */
    public final AddBox addBox;

    public AddBoxContinuation(AddBox addBox, Continuation continuation) {
        super(continuation);
        this.addBox = addBox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object addBox = this.addBox.addBox(null, this);
        return addBox == CoroutineIntrinsics.COROUTINE_SUSPENDED ? addBox : new Result(addBox);
    }
}
