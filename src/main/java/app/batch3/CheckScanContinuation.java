/*
 * Resumes a suspended DropTrailerRemover.removeDropTrailer call. It stores the resumed value,
 * marks the resumption and re-enters removeDropTrailer with this object, wrapping a finished
 * result in Result.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.result.Result;
import kotlin.coroutines.Continuation;

public final class CheckScanContinuation extends Continuation2 {
    public Object result;
    public final DropTrailerRemover useCase;
    public int state;

    public CheckScanContinuation(DropTrailerRemover dropTrailerRemover, Continuation continuation) {
        super(continuation);
        this.useCase = dropTrailerRemover;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object removeDropTrailer = this.useCase.removeDropTrailer(null, this);
        // COROUTINE_SUSPENDED is passed back unwrapped so the caller still sees the suspension.
        // Any other value is a finished outcome and is wrapped in a Result.
        return removeDropTrailer == CoroutineIntrinsics.COROUTINE_SUSPENDED ? removeDropTrailer : new Result(removeDropTrailer);
    }
}
