/*
 * Resumes a suspended RetryLinkPalletBarcodeUseCase.linkPalletBarcode call. It stores the resumed
 * value and re-enters the call with this object, returning a completed value wrapped in Result.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.result.Result;
import kotlin.coroutines.Continuation;

public final class ResolveFlowContinuation extends Continuation2 {
    public Object result;
    public final RetryLinkPalletBarcodeUseCase useCase;
    public int state;

    public ResolveFlowContinuation(RetryLinkPalletBarcodeUseCase retryLinkPalletBarcodeUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = retryLinkPalletBarcodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object linkPalletBarcode = this.useCase.linkPalletBarcode(null, this);
        // COROUTINE_SUSPENDED must reach the caller unwrapped so that it suspends too. Any real
        // outcome of linkPalletBarcode is boxed in Result.
        return linkPalletBarcode == CoroutineIntrinsics.COROUTINE_SUSPENDED ? linkPalletBarcode : new Result(linkPalletBarcode);
    }
}
