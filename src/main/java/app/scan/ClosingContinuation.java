/*
 * Saved suspension state for Connector.close. Resuming stores the result, marks label, and
 * re-enters the static close with the same connector and this object.
 */
package app.scan;

import kotlin.coroutines.Continuation;

import continuations.Continuation2;

public final class ClosingContinuation extends Continuation2 {

    public final Connector connector;

    public Object result;

    /**
     * Only its sign bit is touched here; the remaining bits are left to Connector.close.
     */
    public int label;

    public Connector savedConnector;

    public Connector currentConnector;

    public ClosingContinuation(Connector connector, Continuation continuation) {
        super(continuation);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return Connector.close(this.connector, this);
    }
}
