/*
 * Resumes a suspended DataStoreWorker.process call, storing the resumed value and re-entering
 * process with this object.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.datastore.core.DataStoreWorker;
import kotlin.coroutines.Continuation;

public final class ReadDataContinuation extends Continuation2 {
    public Object result;
    public final DataStoreWorker owner;
    public int state;

    public ReadDataContinuation(DataStoreWorker dataStoreWorker, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. process's return value is passed back unwrapped, with
        // no Result box.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
