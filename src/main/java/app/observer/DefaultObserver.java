/*
 * Logs each reported LogRecord at error level under tag APP, along with its throwable, unless mode
 * is 0.
 */
package app.observer;

import android.util.Log;

import app.events.LogRecord;

/**
 * Observer that logs the errors reported to it, unless created with mode 0.
 */
public final class DefaultObserver implements ErrorObserver {

    public final int mode;

    public DefaultObserver(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onNext(Object data) {
        switch (mode) {
            case 0:
                break;
            default: {
                // Any nonzero mode casts the data, so an argument that is not a LogRecord throws
                // ClassCastException.
                final LogRecord logData = (LogRecord) data;

                Log.e("APP", "Internal error caught. "
                        + logData.getToString(), logData.getThrowable());
                break;
            }
        }
    }

}
