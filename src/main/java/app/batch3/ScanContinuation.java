/*
 * Stores the BatchTitleProvider2 and a string across getTitle's suspensions; resuming records the
 * incoming result and calls getTitle again with a null first argument and this frame.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Keeps getTitle's locals across suspension points.
 */
public final class ScanContinuation extends ContinuationImpl {
    public BatchTitleProvider2 savedProvider;
    public String savedText;
    public Object result;
    public int label;
    public final BatchTitleProvider2 provider;

    public ScanContinuation(BatchTitleProvider2 batchTitleProvider2, Continuation continuation) {
        super(continuation);
        this.provider = batchTitleProvider2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit distinguishes a resumed frame from a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getTitle(null, this);
    }
}
