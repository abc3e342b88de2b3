/*
 * Resumption object for RetryLinkDropTrailerUseCase.linkDropTrailer, which has a different owner
 * than LinkDropTrailerContinuation. The value it resumes with goes into result, label's sign bit
 * is set, and the re-entered call gets one null argument plus this object.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import kotlin.coroutines.Continuation;

public final class LinkDropTrailerContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final RetryLinkDropTrailerUseCase retryLinkDropTrailerUseCase;

    public LinkDropTrailerContinuation2(RetryLinkDropTrailerUseCase retryLinkDropTrailerUseCase, Continuation continuation) {
        super(continuation);
        this.retryLinkDropTrailerUseCase = retryLinkDropTrailerUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object linkDropTrailer = this.retryLinkDropTrailerUseCase.linkDropTrailer(null, this);
        // A returned suspension marker passes through unchanged; any other value is boxed in a new
        // Result.
        return linkDropTrailer == CoroutineIntrinsics.COROUTINE_SUSPENDED ? linkDropTrailer : new Result(linkDropTrailer);
    }
}
