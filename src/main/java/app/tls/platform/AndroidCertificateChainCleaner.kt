/*
 * Validates a server certificate chain for a hostname through Android's X509TrustManagerExtensions
 * and returns the chain it produces, converting any CertificateException into
 * SSLPeerUnverifiedException with the original as its cause. Equality and hash code depend only on
 * the identity of the wrapped trust manager, so two cleaners over the same trust manager are equal
 * even if their extensions objects differ.
 */
package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import app.util.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun checkServerTrusted(hostname: String, chain: List<Certificate>): List<Certificate> {
        try {
            val certificates = (chain as List<X509Certificate>).toTypedArray()
            return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            val ssle = SSLPeerUnverifiedException(ce.message)
            ssle.initCause(ce)
            throw ssle
        }

    }

    override fun hashCode(): Int {
        // Identity hash of the trust manager matches the reference test in equals, so equal
        // cleaners always hash alike.
        return System.identityHashCode(trustManager)
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
    }
}
