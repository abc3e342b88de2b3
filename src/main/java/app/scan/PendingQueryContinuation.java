/*
 * Saved suspension state for QueryHandler.handlePending. A resume records the value, marks label,
 * and calls handlePending on the same handler with this continuation, alongside a pending map and
 * a current handler slot.
 */
package app.scan;

import java.util.LinkedHashMap;

import continuations.Continuation2;

import kotlin.coroutines.Continuation;

public final class PendingQueryContinuation extends Continuation2 {

    public final QueryHandler handler;

    public Object result;

    public int label;

    public LinkedHashMap pending;

    public QueryHandler currentHandler;

    public PendingQueryContinuation(QueryHandler queryHandler, Continuation continuation) {
        super(continuation);
        this.handler = queryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.handler.handlePending(this);
    }
}
