/*
 * Lets Java call withContext: runOn runs block in the given context through the caller's
 * continuation and returns its result or the suspension marker.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * withContext for the repositories' suspend lambdas.
 */
public final class DispatchUtils {
    private DispatchUtils() {
    }

    public static Object runOn(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
