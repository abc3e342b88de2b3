/*
 * A two-argument suspend block that deletes one fixed key from a MutablePreferences. invoke makes
 * a new instance through create with the preferences bound as receiver and runs invokeSuspend on
 * it. Every instance shares the same key.
 */
package app.flow.continuations;

import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

/** Removes {@link #key} from the preferences it receives. */
public final class RemoveKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Preferences.Key key;
  public Object receiver;

  public RemoveKeyAction(Preferences.Key key, Continuation continuation) {
    super(2, continuation);
    this.key = key;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    RemoveKeyAction removeKeyAction = new RemoveKeyAction(this.key, continuation);
    removeKeyAction.receiver = obj;
    return removeKeyAction;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a MutablePreferences and p2 a Continuation, or the casts throw
    // ClassCastException.
    return ((RemoveKeyAction) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed Result in obj is rethrown here, so nothing is removed after a failure.
    ResultKt.throwOnFailure(obj);
    MutablePreferences preferences = (MutablePreferences) this.receiver;
    Preferences.Key key = this.key;
    ComposeUtils.checkParameterNotNull("key", key);
    preferences.remove(key);
    return Unit.INSTANCE;
  }
}
