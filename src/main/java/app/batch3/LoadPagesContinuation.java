/*
 * Holds SyncBatchesUseCase.syncBatch1's paused state, including a RemoteBatch, an iterator and its
 * current item, and resumes that method, passing 0 as its first argument.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import result.RemoteBatch;

public final class LoadPagesContinuation extends ContinuationImpl {
    public SyncBatchesUseCase savedUseCase;
    public Object savedValue;
    public RemoteBatch batch;
    public Iterator iterator;
    public Object item;
    public int label;
    public final SyncBatchesUseCase useCase;
    public Object result;

    public LoadPagesContinuation(SyncBatchesUseCase syncBatchesUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = syncBatchesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.useCase.syncBatch1(0, this);
        // A COROUTINE_SUSPENDED reply is passed up untouched so the caller also suspends; any
        // finished value is wrapped in c8.j_2 first.
        if (value == h8.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new c8.j_2(value);
    }
}
