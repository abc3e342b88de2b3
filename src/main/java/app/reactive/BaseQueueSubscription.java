/*
 * Base for subscriptions that also act as pollable queues, keeping their state in the inherited
 * AtomicInteger; offering a value always throws UnsupportedOperationException.
 */
package app.reactive;

import flow.FlowSubscription;
import queues.PollableQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueueSubscription
        extends AtomicInteger
        implements PollableQueue, FlowSubscription {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
