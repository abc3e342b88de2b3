/*
 * Resume state for DataUpdater.update: invokeSuspend records the resumed value, sets label's sign
 * bit and re-enters update with null and this continuation.
 */
package app.flow.continuations;

import coroutines.Continuation2;

import data.DataUpdater;

import kotlin.coroutines.Continuation;

/** Continuation that resumes {@link DataUpdater#update}. */
public final class SyncContinuation extends Continuation2 {
  public int label;
  public final DataUpdater owner;
  public Object result;

  public SyncContinuation(DataUpdater dataUpdater, Continuation completion) {
    super(completion);
    this.owner = dataUpdater;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.update(null, this);
  }
}
