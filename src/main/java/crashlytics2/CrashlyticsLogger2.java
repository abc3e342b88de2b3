/*
 * Singleton that writes verbose, debug and warning messages to the Android log under one fixed
 * tag. Each message is written only if isLoggable allows its level.
 */
package crashlytics2;

import android.util.Log;

public final class CrashlyticsLogger2 {
  public static final CrashlyticsLogger2 INSTANCE = new CrashlyticsLogger2();

  public final void logVerbose(String msg) {
    if (this.isLoggable(Log.VERBOSE)) Log.v("FirebaseCrashlytics", msg, null);
  }

  public final void logDebug(String msg) {
    if (this.isLoggable(Log.DEBUG)) Log.d("FirebaseCrashlytics", msg, null);
  }

  public final void logWarning(String msg, Exception e) {
    if (this.isLoggable(Log.WARN)) Log.w("FirebaseCrashlytics", msg, e);
  }

  // INFO and above are always logged
  public final boolean isLoggable(int severity) {
    // Levels below INFO, such as VERBOSE and DEBUG, depend on the level Log.isLoggable reports for
    // this tag.
    return Log.INFO <= severity || Log.isLoggable("FirebaseCrashlytics", severity);
  }
}
