/*
 * Continuation for SetPalletBarcodeWorker's suspending doWork. It saves the resumed value in
 * result, sets the high bit of label, then calls doWork with itself so the worker continues with
 * that state.
 */
package app.worker;

import com.eldaza.partners.scan.app.worker.SetPalletBarcodeWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetPalletBarcodeWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SetPalletBarcodeWorker worker;

    public SetPalletBarcodeWorkerContinuation(final SetPalletBarcodeWorker worker, final Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    // the high bit of label marks a resumed call
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The return value is passed straight back, so a suspension signal from doWork propagates
        // to the caller unchanged.
        return this.worker.doWork(this);
    }
}
