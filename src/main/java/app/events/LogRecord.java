package app.events;

import app.logging.ContextualInfo;

/**
 * Read-only view of one log entry, exposing only getters.
 */
public interface LogRecord {
    ContextualInfo getContextualInfo();
    String getMessage();
    String getTag();
    Throwable getThrowable();
    String getToString();
}
