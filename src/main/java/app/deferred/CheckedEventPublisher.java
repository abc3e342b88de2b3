package app.deferred;

import com.google.firebase.components.DependencyException;

import java.util.Set;

import publishing.Event;
import publishing.EventPublisher;

/**
 * Wraps a publisher and forwards only when allowedEvents contains the checked class.
 */
public final class CheckedEventPublisher implements EventPublisher {
    public final Set allowedEvents;

    public final EventPublisher delegate;

    public CheckedEventPublisher(Set allowedEvents, EventPublisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }

    @Override
    public final void publish(Event firebaseEvent) {
        // On refusal a DependencyException names the event, and nothing reaches the delegate.
        if (!this.allowedEvents.contains(com.google.firebase.a_2.class)) {
            throw new DependencyException("Attempting to publish an undeclared event " + firebaseEvent + ".");
        } else {
            this.delegate.publish(firebaseEvent);
        }
    }
}
