package app.flow.continuations;

import app.compose.text.ComposeUtils;
import app.util.UiUtils;

import coroutines.SuspendBlock;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import preferences.PreferenceKey;
import preferences.PreferenceStore;

/** Removes {@link #key} from the preferences it receives. */
public final class RemoveKeyAction extends SuspendBlock implements Function2 {
  public final PreferenceKey key;
  public Object receiver;

  public RemoveKeyAction(PreferenceKey key, Continuation continuation) {
    super(2, continuation);
    this.key = key;
  }

  /**
   * Each call builds a fresh copy bound to its own receiver, so the key can be reused without
   * sharing receiver state.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    RemoveKeyAction removeKeyAction = new RemoveKeyAction(this.key, continuation);
    removeKeyAction.receiver = obj;
    return removeKeyAction;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a PreferenceStore and p2 a Continuation, or these casts throw ClassCastException.
    return ((RemoveKeyAction) create((PreferenceStore) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failure passed in as the resume value is rethrown before the store is touched.
    UiUtils.rethrowIfError(obj);
    PreferenceStore preferences = (PreferenceStore) this.receiver;
    PreferenceKey key = this.key;
    ComposeUtils.checkParameterNotNull("key", key);
    preferences.ensureWritable();
    preferences.values.remove(key);
    return Unit.INSTANCE;
  }
}
