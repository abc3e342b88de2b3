/*
 * Implements SocketAdapter for Bouncy Castle JSSE sockets, which it recognizes by their being
 * BCSSLSocket instances. configureProtocols writes the ALPN names into the socket's parameters and
 * does nothing for any other socket. getSelectedProtocol casts without that check, so it needs a
 * BCSSLSocket, and it turns a null or empty negotiated protocol into null.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import protocol.ProtocolNames

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val bc = socket as BCSSLSocket
        val protocol = bc.applicationProtocol
        return if (protocol == null || protocol == "") {
            null
        } else {
            protocol
        }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String, protocols: List<String>) {
        if (isSupportedSocket(socket)) {
            val bc = socket as BCSSLSocket
            val params = bc.parameters
            val protocolNames = ProtocolNames.alpnNames(protocols)
            params.applicationProtocols = protocolNames.toTypedArray<String>()
            bc.parameters = params
        }
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    companion object
}
