/*
 * Immutable log record holding contextual info, a message, an optional tag and an optional
 * throwable; the accessors return the fields as stored, and the text form comes from
 * ComposeUtils.describeInternalError.
 */
package logging;

import app.compose.text.ComposeUtils;
import context.ContextualInfo;
import app.events.LogRecord;

public final class InternalErrorEvent implements LogRecord
{
    public final ContextualInfo contextualInfo;

    public final String message;

    public final String tag;

    public final Throwable throwable;

    /**
     * Short form: tag is always null, and the exception is dropped when the mask has the 8 bit
     * set; for example, mask 9 gives 9 & 8 = 8, so throwable is null, while mask 1 keeps it.
     */
    public InternalErrorEvent(ContextualInfo contextualInfo, String message, Exception e, int mask) {
        this(contextualInfo, message, null, (mask & 8) != 0 ? null : e);
    }

    @Override
    public final ContextualInfo getContextualInfo() {
        return contextualInfo;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final Throwable getThrowable() {
        return throwable;
    }

    @Override
    public final String getToString() {
        return ComposeUtils.describeInternalError(this);
    }

    public InternalErrorEvent(ContextualInfo contextualInfo, String message, String tag, Throwable throwable) {
        ComposeUtils.checkParameterNotNull("contextualInfo", contextualInfo);
        ComposeUtils.checkParameterNotNull("message", message);
        this.contextualInfo = contextualInfo;
        this.message = message;
        this.tag = tag;
        this.throwable = throwable;
    }

}
