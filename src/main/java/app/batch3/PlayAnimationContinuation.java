/*
 * Resumption state for AnimationController.playAnimation. invokeSuspend saves the incoming value
 * in result and sets the sign bit of label. It then calls playAnimation with null as the first
 * argument and this object as the continuation, returning the outcome as is.
 */
package app.batch3;

import app.animation.AnimationController;
import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class PlayAnimationContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AnimationController animationController;

    public PlayAnimationContinuation(AnimationController animationController, Continuation continuation) {
        super(continuation);
        this.animationController = animationController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.animationController.playAnimation(null, this);
    }
}
