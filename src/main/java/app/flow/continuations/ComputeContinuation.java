/*
 * Keeps the resume state of ScanTask.compute: invokeSuspend stores the resumed value, flags label,
 * and re-enters compute with null as the first argument and this object as the continuation.
 */
package app.flow.continuations;

import app.scan.ScanTask;

import coroutines.Continuation2;

import kotlin.coroutines.Continuation;

/** Continuation that resumes {@link ScanTask#compute}. */
public final class ComputeContinuation extends Continuation2 {
  public int label;
  public final ScanTask owner;
  public Object result;

  public ComputeContinuation(ScanTask scanTask, Continuation completion) {
    super(completion);
    this.owner = scanTask;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit while leaving the lower bits of label unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.owner.compute(null, this);
  }
}
