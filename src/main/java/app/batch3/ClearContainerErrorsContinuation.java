/*
 * Resumes ContainerErrorCleaner.clearContainerErrors. invokeSuspend stores the incoming value,
 * sets label's sign bit, and re-enters the method with two null arguments. It returns the
 * suspension marker as is and otherwise wraps the returned Serializable in a Result.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class ClearContainerErrorsContinuation extends Continuation2 {
    public String L$0;
    public String L$1;
    public ContainerErrorCleaner L$2;
    public Object result;
    public int label;
    public final ContainerErrorCleaner containerErrorCleaner;

    public ClearContainerErrorsContinuation(ContainerErrorCleaner containerErrorCleaner, Continuation continuation) {
        super(continuation);
        this.containerErrorCleaner = containerErrorCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable clearContainerErrors = this.containerErrorCleaner.clearContainerErrors(null, null, this);
        // An identity comparison against COROUTINE_SUSPENDED keeps the marker unwrapped, so the
        // caller can still recognise a suspension.
        return clearContainerErrors == CoroutineIntrinsics.COROUTINE_SUSPENDED ? clearContainerErrors : new Result(clearContainerErrors);
    }
}
