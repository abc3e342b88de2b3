/*
 * Saved suspension state for ReceiverOwner.receive. On resume it stores the value, marks label,
 * and calls receive again with null for both leading arguments and itself, keeping webSocket and
 * subscriber slots.
 */
package app.scan;

import websocket.WebSocket;

import subscribers.Subscriber;

import continuations.Continuation2;

import kotlin.coroutines.Continuation;

public final class ReceiveContinuation extends Continuation2 {

    public final ReceiverOwner owner;

    public Object result;

    public int label;

    public WebSocket webSocket;

    public Subscriber subscriber;

    public ReceiveContinuation(ReceiverOwner receiverOwner, Continuation continuation) {
        super(continuation);
        this.owner = receiverOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(null, null, this);
    }
}
