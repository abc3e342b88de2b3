/*
 * Continuation for PalletErrorResolver.resolvePalletError. invokeSuspend records the value it
 * resumes with, sets label's sign bit, and repeats the call with two null arguments.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class ResolvePalletErrorContinuation extends Continuation2 {
    public String L$0;
    public String L$1;
    public PalletErrorResolver L$2;
    public Object result;
    public int label;
    public final PalletErrorResolver palletErrorResolver;

    public ResolvePalletErrorContinuation(PalletErrorResolver palletErrorResolver, Continuation continuation) {
        super(continuation);
        this.palletErrorResolver = palletErrorResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable resolvePalletError = this.palletErrorResolver.resolvePalletError(null, null, this);
        // The method's return is typed Serializable. The suspension marker passes through by
        // identity, and every other value is wrapped in a new Result before returning.
        return resolvePalletError == CoroutineIntrinsics.COROUTINE_SUSPENDED ? resolvePalletError : new Result(resolvePalletError);
    }
}
