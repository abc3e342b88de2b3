/*
 * Resume frame for AuthStateChecker.checkAuthState, keeping a checker reference and one string
 * across its suspension points.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadSessionContinuation extends ContinuationImpl {
    public AuthStateChecker savedChecker;
    public String savedText;
    public Object result;
    public int label;
    public final AuthStateChecker authStateChecker;

    public LoadSessionContinuation(AuthStateChecker authStateChecker, Continuation continuation) {
        super(continuation);
        this.authStateChecker = authStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking label's sign bit tells checkAuthState it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.authStateChecker.checkAuthState(this);
    }
}
