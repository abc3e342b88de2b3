package app.event;

import com.google.firebase.a_2;

public final class Event {

    public final Object payload;

    public Event(a_2 change) {
        this.payload = change;
    }

    /**
     * The type printed is always a_2's class, never the runtime class of whatever payload holds.
     */
    public final String toString() {
        Object obj = this.payload;
        return String.format("Event{type: %s, payload: %s}", new Object[]{a_2.class, obj});
    }
}
