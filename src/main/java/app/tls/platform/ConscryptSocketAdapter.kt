/*
 * Implements SocketAdapter through Conscrypt's static helpers, acting only on sockets that
 * Conscrypt recognizes. configureProtocols enables session tickets and sets the ALPN names on such
 * sockets and otherwise does nothing. getSelectedProtocol returns null for other sockets and
 * otherwise returns Conscrypt's answer as is, without turning an empty string into null.
 * isSupported defers to ConscryptPlatform.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import protocol.ProtocolNames

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isSupportedSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String, protocols: List<String>) {
        if (isSupportedSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            val protocolNames = ProtocolNames.alpnNames(protocols)
            Conscrypt.setApplicationProtocols(socket, protocolNames.toTypedArray<String>())
        }
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    companion object
}
