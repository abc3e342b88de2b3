/*
 * Saved suspension state for ChannelOwner.emit. On resume it stores the result, marks label, and
 * calls emit again with null as the first argument and itself as the continuation.
 */
package app.scan;

import channels.ChannelOwner;

import kotlin.coroutines.Continuation;

import continuations.Continuation2;

public final class ChannelContinuation extends Continuation2 {

    public final ChannelOwner channelOwner;

    public Object result;

    public int label;

    public ChannelContinuation(ChannelOwner channelOwner, Continuation continuation) {
        super(continuation);
        this.channelOwner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.channelOwner.emit(null, this);
    }
}
