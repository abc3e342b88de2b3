/*
 * Implements SocketAdapter with Android's SSLSockets API, which exists only from API 29.
 * configureProtocols turns on session tickets and writes the ALPN names into the socket's SSL
 * parameters, and getSelectedProtocol reads back the negotiated application protocol. isSupported
 * checks only the SDK level, while isSupportedSocket asks SSLSockets about one particular socket.
 */
package app.tls.platform

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import protocol.ProtocolNames

@Suppress("UNCHECKED_CAST")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // A null or empty protocol both mean nothing was negotiated, so callers only ever see null
        // or a non-empty name.
        return if (protocol == null || protocol == "") {
            null
        } else {
            protocol
        }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String, protocols: List<String>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            val params = socket.sslParameters
            val protocolNames = ProtocolNames.alpnNames(protocols)
            params.applicationProtocols = protocolNames.toTypedArray<String>()
            socket.sslParameters = params
        } catch (iae: IllegalArgumentException) {
            // Configuration errors surface to callers as IOException, keeping the
            // IllegalArgumentException as the cause.
            throw IOException("Android internal error", iae)
        }

    }

    public override fun isSupported(): Boolean {
        return Companion.isSupported()
    }

    companion object {
        // SSLSockets is only available from API 29.
        fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 29
    }
}
