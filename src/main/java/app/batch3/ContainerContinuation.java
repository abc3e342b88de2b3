/*
 * Keeps the state of a suspended BatchTitleProvider.loadBatchTitle call. The container field holds
 * a ConnectionStrings value across the suspension, and invokeSuspend re-enters loadBatchTitle with
 * this object.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.strings.ConnectionStrings;
import kotlin.coroutines.Continuation;

public final class ContainerContinuation extends ContinuationImpl {
    public ConnectionStrings container;
    public Object value;
    public final BatchTitleProvider owner;
    public int state;

    public ContainerContinuation(BatchTitleProvider batchTitleProvider, Continuation continuation) {
        super(continuation);
        this.owner = batchTitleProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of state tells the re-entered call that it is resuming, following the
        // Kotlin coroutine convention. The null argument leaves the call to rely on saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadBatchTitle(null, this);
    }
}
