/*
 * Adapts a Play services task success listener to a Kotlin function: onSuccess passes the task
 * result straight to callback.
 */
package app.config;

import com.eldaza.partners.scan.app.config.network.SetFirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackAdapter implements OnSuccessListener {

  public final int callbackKind;

  public final Function1 callback;

  public CallbackAdapter(int callbackKind, Function1 callback) {
    this.callbackKind = callbackKind;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object p0) {
    // Every callbackKind value, unknown ones included, ends in the same invoke call with the
    // unchanged result.
    switch (this.callbackKind) {
      case 0:
        int sourceId = SetFirebaseRemoteConfigSettings.FLAG_NONE;
        callback.invoke(p0);
        break;
      case 1:
        callback.invoke(p0);
        break;
      default:
        callback.invoke(p0);
        break;
    }
  }
}
