/*
 * Resumes LinkDropTrailer.linkContainerToDropTrailer. invokeSuspend saves the value it is resumed
 * with, sets the sign bit of label, and calls the method again with two null arguments and this
 * object. Any result other than COROUTINE_SUSPENDED is wrapped in a Result.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class LinkDropTrailerContinuation extends Continuation2 {
    public LinkDropTrailer L$0;
    public String L$1;
    public String L$2;
    public LinkDropTrailer L$3;
    public Object result;
    public int label;
    /**
     * The LinkDropTrailer instance re-entered on every resumption, fixed at construction.
     */
    public final LinkDropTrailer linkDropTrailer;

    public LinkDropTrailerContinuation(LinkDropTrailer linkDropTrailer, Continuation continuation) {
        super(continuation);
        this.linkDropTrailer = linkDropTrailer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object linkContainerToDropTrailer = this.linkDropTrailer.linkContainerToDropTrailer(null, null, this);
        return linkContainerToDropTrailer == CoroutineIntrinsics.COROUTINE_SUSPENDED ? linkContainerToDropTrailer : new Result(linkContainerToDropTrailer);
    }
}
