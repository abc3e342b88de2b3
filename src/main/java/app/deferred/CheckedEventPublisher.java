/*
 * Publisher guard that forwards an event to the delegate only when the event's type is in the
 * allowed set; any other type throws DependencyException, and the delegate never sees that event.
 */
package app.deferred;

import com.google.firebase.components.DependencyException;

import java.util.Set;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

public final class CheckedEventPublisher implements Publisher {
    public final Set allowedEvents;

    public final Publisher delegate;

    public CheckedEventPublisher(Set allowedEvents, Publisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }

    @Override
    public final void publish(Event firebaseEvent) {
        // The check uses getType, so an event is allowed by its type alone and its payload plays
        // no part.
        if (!this.allowedEvents.contains(firebaseEvent.getType())) {
            throw new DependencyException("Attempting to publish an undeclared event " + firebaseEvent + ".");
        } else {
            this.delegate.publish(firebaseEvent);
        }
    }
}
