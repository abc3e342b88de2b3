/*
 * Keeps the state of a suspended InitBatchUseCase.execute call. Across a suspension, the fields
 * hold the use case, two arrays of SqlQueryWithoutResult, a remote batch, an int index and the
 * resumed value, and invokeSuspend calls execute again with this object.
 */
package app.batch3;

import result.RemoteBatch;
import app.boxes.SqlQueryWithoutResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BoxLinkContinuation extends ContinuationImpl {
    public InitBatchUseCase flow;
    public SqlQueryWithoutResult[] boxes;
    public RemoteBatch batch;
    public SqlQueryWithoutResult[] oldBoxes;
    public int index;
    public Object result;
    public final InitBatchUseCase owner;
    public int state;

    public BoxLinkContinuation(InitBatchUseCase initBatchUseCase, Continuation continuation) {
        super(continuation);
        this.owner = initBatchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks this as a resumption under the Kotlin coroutine convention,
        // so execute is entered with this saved object rather than as a new call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
