/*
 * A one-argument suspend lambda that yields null. invoke returns null after throwOnFailure passes
 * over Unit. invokeSuspend returns null unless the resumed value is a failed Result, which
 * throwOnFailure rethrows. KeepAliveConfig uses it as its payload provider.
 */
package app.scan;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CrashFileStore extends SuspendLambda implements Function1<Object, Object> {
    public CrashFileStore(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object receiver) {
        new CrashFileStore(1, (Continuation) receiver);
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes the resumed value to ResultKt.throwOnFailure before returning null.
        ResultKt.throwOnFailure(obj);
        return null;
    }
}
