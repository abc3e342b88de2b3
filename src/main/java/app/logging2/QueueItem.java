package app.logging2;

import app.compose.text.ComposeUtils;

import context.ContextualInfo;
import context.LogEntry;

import events.LogEventData;

/**
 * A queued log event together with its contextual information.
 */
public final class QueueItem {

    // region Properties

    /** Contextual information for the log event. */
    public final ContextualInfo contextualInfo;

    /** Log event data. */
    public final LogEventData logEventData;

    // endregion

    // region Initialization

    public QueueItem(LogEntry logEntry, LogEventData logEventData) {
        // The LogEntry is kept as its ContextualInfo type, and equals and hashCode compare it as
        // that type.
        this.contextualInfo = logEntry;
        this.logEventData = logEventData;
    }

    // endregion

    // region Overridden Members

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QueueItem)) {
            return false;
        }
        QueueItem queueItem = (QueueItem) object;
        // Items are equal only when both the context and the event data match, and a null matches
        // only a null.
        if (ComposeUtils.areNullableEqual(this.contextualInfo, queueItem.contextualInfo)) {
            return ComposeUtils.areNullableEqual(this.logEventData, queueItem.logEventData);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as 31 * context hash + event hash, from the same two fields equals uses. Both
        // fields must be non-null here.
        return this.logEventData.hashCode() + (this.contextualInfo.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "QueueItem(contextualInfo=" + this.contextualInfo + ", logEventData=" + this.logEventData + ")";
    }

    // endregion
}
