package events;

/**
 * Marker of the app's event sinks (NoopEventSink, ViewUtils). It declares no members.
 */
public interface EventSink {
}
