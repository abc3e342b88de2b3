/*
 * Suspended state for incrementRatingSeenCounter: each resumption stores the delivered value in
 * result, sets label's sign bit and re-enters the counter method with this continuation.
 */
package app.flow.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/** Continuation that resumes {@link UserPreferences#incrementRatingSeenCounter}. */
public final class LabelDContinuation extends ContinuationImpl {
  public int label;
  public final UserPreferences owner;
  public Object result;

  public UserPreferences boxStage;

  public LabelDContinuation(UserPreferences userPreferences, Continuation completion) {
    super(completion);
    this.owner = userPreferences;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.incrementRatingSeenCounter(this);
  }
}
