package app.logging2;

import app.compose.text.ComposeUtils;

import app.events.LogRecord;

import observers.ErrorObserver;

/**
 * Clears the logger's accepting flag when data arrives.
 */
public final class ReadyObserver implements ErrorObserver {

    // region Properties

    public final BackgroundLogger logger;

    // endregion

    // region Initialization

    public ReadyObserver(BackgroundLogger backgroundLogger) {
        this.logger = backgroundLogger;
    }

    // endregion

    // region Interface Actions

    @Override // observers.ErrorObserver
    public final void onNext(Object data) {
        // A value that is not a LogRecord fails the cast. Any record clears accepting, and only
        // the constructor ever sets it.
        ComposeUtils.checkParameterNotNull("data", (LogRecord) data);
        this.logger.accepting.set(false);
    }

    // endregion
}
