/*
 * A two-argument suspend block that writes one fixed key and value into a MutablePreferences.
 * invoke builds a fresh copy through create, binding the preferences as receiver, then runs
 * invokeSuspend on that copy. Key and value are shared by every copy; only the receiver differs.
 */
package app.flow.continuations;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

/** Stores {@link #value} under {@link #key} in the preferences it receives. */
public final class PutValueAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Preferences.Key key;
  public final Object value;
  public Object receiver;

  public PutValueAction(Preferences.Key key, Object value, Continuation continuation) {
    super(2, continuation);
    this.key = key;
    this.value = value;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    PutValueAction putValueAction = new PutValueAction(this.key, this.value, continuation);
    putValueAction.receiver = obj;
    return putValueAction;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The casts require p1 to be a MutablePreferences and p2 a Continuation; other types raise
    // ClassCastException.
    return ((PutValueAction) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if obj is a failed Result, so the write happens only on success.
    ResultKt.throwOnFailure(obj);
    ((MutablePreferences) this.receiver).set(this.key, this.value);
    return Unit.INSTANCE;
  }
}
