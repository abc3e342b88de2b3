package app.scan;

import app.util.UiUtils;

import continuations.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambda used as the KeepAliveConfig payload provider. Both entry points return null.
 */
public final class CrashFileStore extends SuspendLambda implements Function1 {
    public CrashFileStore(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object receiver) {
        new CrashFileStore(1, (Continuation) receiver);
        UiUtils.rethrowIfError(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes the resumed value to UiUtils.rethrowIfError before returning null.
        UiUtils.rethrowIfError(obj);
        return null;
    }
}
