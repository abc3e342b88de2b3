/*
 * A context element that carries a CoroutineRunner and a CoroutineScope and is identified by the
 * shared static Key. plus and fold merge it with other execution contexts: an element already
 * stored under Key is dropped and this one is placed first. get and minusKey hand key lookup and
 * removal to ContextElements.
 */
package app.apollo;

import graphql.BatchIdGeneratorContinuation;
import graphql.CombinedContext;
import graphql.ContextKey;
import graphql.EmptyContext;
import graphql.ExecutionContext;

import coroutine.CoroutineRunner;
import coroutine.CoroutineScope;

import keys.CrashFileStore;

import app.analytics.params.ContextElements;

public final class DispatcherContext implements BatchIdGeneratorContinuation {
    /**
     * Every instance returns this same key from getKey, so all DispatcherContext elements compete
     * for one slot in a combined context.
     */
    public static final CrashFileStore Key = new CrashFileStore();
    public final CoroutineRunner dispatcher;
    public final CoroutineScope handler;

    public DispatcherContext(CoroutineRunner coroutineDispatcher, kotlinx.coroutines.internal.d_2 scope) {
        this.dispatcher = coroutineDispatcher;
        this.handler = scope;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final Object fold(Object accumulator) {
        // Puts this element in front of the accumulated context, dropping any element with the same key
        ExecutionContext acc = (ExecutionContext) accumulator;
        ExecutionContext rest = acc.minusKey(DispatcherContext.Key);
        return rest == EmptyContext.EMPTY ? this : new CombinedContext(this, rest);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        // An empty argument returns this element unchanged. Otherwise the other context's fold
        // receives this element as its starting accumulator.
        return context == EmptyContext.EMPTY ? this : (ExecutionContext) context.fold(this);
    }

    @Override
    public final BatchIdGeneratorContinuation get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final CrashFileStore getKey() {
        return DispatcherContext.Key;
    }
}
