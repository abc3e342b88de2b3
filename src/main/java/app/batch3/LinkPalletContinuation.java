/*
 * Continuation for LinkPallet.linkContainerToPallet. Once result and label are updated, that
 * method is called again on each resumption with two null arguments and this object.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class LinkPalletContinuation extends Continuation2 {
    public String L$0;
    public String L$1;
    public LinkPallet L$2;
    public Object result;
    public int label;
    public final LinkPallet linkPallet;

    public LinkPalletContinuation(LinkPallet linkPallet, Continuation continuation) {
        super(continuation);
        this.linkPallet = linkPallet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object linkContainerToPallet = this.linkPallet.linkContainerToPallet(null, null, this);
        // Only the COROUTINE_SUSPENDED marker, compared by identity, escapes unwrapped; any other
        // return becomes a new Result.
        return linkContainerToPallet == CoroutineIntrinsics.COROUTINE_SUSPENDED ? linkContainerToPallet : new Result(linkContainerToPallet);
    }
}
