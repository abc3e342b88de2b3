/*
 * Resumes a suspended RemovePalletBarcodeUseCase.execute call. It stores the resumed value, sets
 * the sign bit of state and calls execute again with this object, wrapping a completed value in
 * Result.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.result.Result;
import kotlin.coroutines.Continuation;

public final class ConfigResolveContinuation extends Continuation2 {
    public Object result;
    public final RemovePalletBarcodeUseCase owner;
    public int state;

    public ConfigResolveContinuation(RemovePalletBarcodeUseCase removePalletBarcodeUseCase, Continuation continuation) {
        super(continuation);
        this.owner = removePalletBarcodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object execute = this.owner.execute(null, this);
        // Only a real outcome is boxed in Result. COROUTINE_SUSPENDED must stay the bare marker
        // object so the caller recognises that the call is still pending.
        return execute == CoroutineIntrinsics.COROUTINE_SUSPENDED ? execute : new Result(execute);
    }
}
