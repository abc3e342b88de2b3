/*
 * Saved suspension state for Connector.connect. Each resume stores the value passed in, marks
 * label, and calls connect on the same connector with this continuation.
 */
package app.scan;

import kotlin.coroutines.Continuation;

import continuations.Continuation2;

public final class ConnectContinuation extends Continuation2 {

    public final Connector connector;

    public Object result;

    public int label;

    public Connector savedConnector;

    public Connector currentConnector;

    public ConnectContinuation(Connector connector, Continuation continuation) {
        super(continuation);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.connector.connect(this);
    }
}
