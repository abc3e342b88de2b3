/*
 * Holds the resume state for the suspending AuthConfiguration.initialize call. On resume it stores
 * the result and re-enters initialize with itself. Setting the sign bit of label marks this call
 * as a resumption rather than a fresh start.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public AuthConfiguration configuration;
    public Object result;
    public final AuthConfiguration owner;
    public int label;

    public ResumeContinuation(AuthConfiguration clerkAuthenticationServiceConfig, Continuation continuation) {
        super(continuation);
        this.owner = clerkAuthenticationServiceConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.initialize(this);
    }
}
