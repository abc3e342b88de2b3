/*
 * Saved suspension state for Source.emit. A resume stores the value in result, marks label, and
 * calls emit on the same source with null and this continuation.
 */
package app.scan;

import app.animation.Source;

import kotlin.coroutines.Continuation;

import continuations.Continuation2;

public final class SourceContinuation extends Continuation2 {

    public final Source source;

    public Object result;

    public int label;

    public SourceContinuation(Source source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
