/*
 * Resumes a suspended DataStoreWorker.process call by storing the resumed value and re-entering
 * process with this object.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.datastore.core.DataStoreWorker;
import kotlin.coroutines.Continuation;

public final class WriteDataContinuation extends Continuation2 {
    public Object result;
    public final DataStoreWorker owner;
    public int state;

    public WriteDataContinuation(DataStoreWorker dataStoreWorker, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This makes the same process(null, this) call as the read continuation. The return value
        // passes through without a Result wrapper.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
