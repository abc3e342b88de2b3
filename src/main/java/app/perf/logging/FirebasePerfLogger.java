/*
 * Process-wide logger that writes to the Android log under the tag "FirebasePerformance", but only
 * while enabled is true. The flag starts false, so every method does nothing until something sets
 * it. The single instance is created lazily, and its constructor also lazily creates the shared
 * LoggerSettings. The formatting variants build their message only when enabled, which saves the
 * String.format cost while logging is off.
 */
package app.perf.logging;

import android.util.Log;

import java.util.Locale;

public final class FirebasePerfLogger {
    public static volatile FirebasePerfLogger instance;
    public boolean enabled = false;
    public final LoggerSettings settings;

    public static FirebasePerfLogger getInstance() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once set,
        // and the second check stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (FirebasePerfLogger.class) {
                if (instance == null) {
                    instance = new FirebasePerfLogger();
                }
            }
        }
        return instance;
    }

    public FirebasePerfLogger() {
        // Locks on the LoggerSettings class so concurrent constructors cannot create two settings
        // objects; each logger then shares that one instance.
        synchronized (LoggerSettings.class) {
            if (LoggerSettings.instance == null) {
                LoggerSettings.instance = new LoggerSettings(0);
            }
        }
        this.settings = LoggerSettings.instance;
    }

    public final void debug(String message) {
        if (this.enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (this.enabled) {
            // Locale.ENGLISH keeps digits and decimal separators the same whatever the device
            // locale is.
            String message = String.format(Locale.ENGLISH, format, args);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void warn(String message) {
        if (this.enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.w("FirebasePerformance", message);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.e("FirebasePerformance", message);
        }
    }

    public final void infoFormat(String format, Object... args) {
        if (this.enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            Log.i("FirebasePerformance", message);
        }
    }
}
