/*
 * Implements EventSink with no members of its own, so it adds no behavior.
 */
package app.analytics;

import events.EventSink;

public final class NoopEventSink implements EventSink {
}
