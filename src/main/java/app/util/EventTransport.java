/*
 * Sends log events through one of two lazily created senders built from one factory for
 * UploadDestination.INSTANCE. The constructor initializes the sender runtime with the context,
 * then wraps SenderProvider instances in LazyValue, so no sender is obtained until its first use.
 * dispatch picks the sender from options.format: 0 selects the JSON sender and any other value the
 * proto sender. It then serializes the event with that same format value and sets DEFAULT or
 * VERY_LOW priority from the event's urgency.
 */
package app.util;

import android.content.Context;

import app.deferred.LazyValue;
import backend.UploadDestination;
import common.EventSender;
import common.SenderFactory;
import common.SenderRuntime;
import events.EventEncoding;
import events.EventPayload;
import events.EventPriority;
import logging.LogEvent;
import suppliers.SenderProvider;

public final class EventTransport implements LogEventSink {
    /**
     * May stay null; format-0 events are then not sent at all.
     */
    public LazyValue jsonTransport;
    public final LazyValue protoTransport;
    public final TransportOptions options;

    public EventTransport(final Context context, final TransportOptions options) {
        this.options = options;
        final UploadDestination destination = UploadDestination.INSTANCE;
        SenderRuntime.initialize(context);
        final SenderFactory factory = SenderRuntime.getInstance().newFactory(destination);
        // The JSON transport only exists when the destination supports that encoding
        if (UploadDestination.supportedEncodings.contains(new EventEncoding("json"))) {
            jsonTransport = new LazyValue(new SenderProvider(factory, 2));
        }
        protoTransport = new LazyValue(new SenderProvider(factory, 3));
    }

    @Override
    public final void dispatch(final LogEvent event) {
        final TransportOptions options = this.options;
        Object o;
        EventPayload payload;
        // Format 0 is routed only to the JSON sender; without one, dispatch returns quietly.
        if (options.format == 0) {
            o = jsonTransport;
            if (o != null) {
                o = (EventSender)((LazyValue)o).get();
                // Nonzero urgency maps to DEFAULT priority and zero to VERY_LOW; for example,
                // urgency 1 gives DEFAULT.
                if (event.urgency != 0) {
                    final byte[] j = event.toBytes(options.format);
                    payload = new EventPayload(j, EventPriority.DEFAULT);
                }
                else {
                    final byte[] j2 = event.toBytes(options.format);
                    payload = new EventPayload(j2, EventPriority.VERY_LOW);
                }
                ((EventSender)o).send(payload);
            }
        }
        else {
            // Every nonzero format goes to the proto sender, which is always created.
            o = (EventSender)protoTransport.get();
            if (event.urgency != 0) {
                final byte[] j3 = event.toBytes(options.format);
                payload = new EventPayload(j3, EventPriority.DEFAULT);
            }
            else {
                final byte[] j4 = event.toBytes(options.format);
                payload = new EventPayload(j4, EventPriority.VERY_LOW);
            }
            ((EventSender)o).send(payload);
        }
    }
}
