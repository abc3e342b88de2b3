package app.event;

import com.google.firebase.DataCollectionDefaultChange;

public final class Event {

    public final Object payload;

    public Event(DataCollectionDefaultChange change) {
        this.payload = change;
    }

    /**
     * The type printed is always DataCollectionDefaultChange's class, never the runtime class of
     * whatever payload holds.
     */
    public final String toString() {
        Object obj = this.payload;
        return String.format("Event{type: %s, payload: %s}", new Object[]{DataCollectionDefaultChange.class, obj});
    }
}
