/*
 * Keeps the state of a suspended BoxCreator.createBoxes call. Across a suspension, the fields hold
 * a list of items, the creator and the resumed value, and a finished outcome is returned wrapped
 * in Result.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.result.Result;

import java.io.Serializable;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ItemsContinuation extends Continuation2 {
    public Object result;
    public List items;
    public BoxCreator flow;
    public Object value;
    public final BoxCreator owner;
    public int state;

    public ItemsContinuation(BoxCreator boxCreator, Continuation continuation) {
        super(continuation);
        this.owner = boxCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // createBoxes is declared as returning Serializable, yet it can also return the
        // COROUTINE_SUSPENDED marker, which the next line checks by identity.
        Serializable createBoxes = this.owner.createBoxes(null, this);
        // Only a completed value is wrapped in Result. The suspension marker is returned as is.
        return createBoxes == CoroutineIntrinsics.COROUTINE_SUSPENDED ? createBoxes : new Result(createBoxes);
    }
}
