/*
 * Reacts to a closed WebSocket by completing the message channel with Unit, then reporting an
 * ApolloWebSocketClosedException to the subscriber.
 */
package app.scan;

import com.apollographql.apollo3.exception.ApolloWebSocketClosedException;

import coroutines.ChannelImpl;
import coroutines.MessageChannel;

import websocket.WebSocket;

import subscribers.Subscriber;

import app.compose.text.ComposeUtils;

import kotlin.Unit;

public final class WebSocketClosedHandler {

    public final MessageChannel channel;

    public final Subscriber subscriber;

    public WebSocketClosedHandler(ChannelImpl channelImpl, Subscriber subscriber) {
        this.channel = channelImpl;
        this.subscriber = subscriber;
    }

    public final void onClosed(WebSocket webSocket, int code, String reason) {
        ComposeUtils.checkParameterNotNull("webSocket", webSocket);
        ((ChannelImpl) this.channel).complete(Unit.INSTANCE);
        // The cast above holds because the constructor only accepts a ChannelImpl. Code 1000 with
        // reason bye yields the message WebSocket Closed code='1000' reason='bye'.
        this.subscriber.onError(new ApolloWebSocketClosedException("WebSocket Closed code='" + code + "' reason='" + reason + "'", null));
    }
}
