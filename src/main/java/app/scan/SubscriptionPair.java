/*
 * Immutable pairing of a Subscriber with a Sink, both fixed at construction.
 */
package app.scan;

import subscribers.Subscriber;

import streams.Sink;

public final class SubscriptionPair {

    public final Subscriber subscriber;

    public final Sink sink;

    public SubscriptionPair(Subscriber subscriber, Sink sink) {
        this.subscriber = subscriber;
        this.sink = sink;
    }
}
