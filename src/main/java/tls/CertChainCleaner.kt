/*
 * Adapts the chain cleaner that OkHttp's current platform builds for a trust manager to this
 * abstract clean method. The method takes a presented certificate chain and a hostname and returns
 * the cleaned chain.
 */
package tls

import okhttp3.internal.platform.Platform
import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

abstract class CertChainCleaner {
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        fun forTrustManager(trustManager: X509TrustManager): CertChainCleaner {
            // Callers get the platform's cleaner rather than building one here.
            val cleaner = Platform.get().buildCertificateChainCleaner(trustManager)
            // The platform cleaner is built once, and each clean call delegates to it.
            return object : CertChainCleaner() {
                override fun clean(chain: List<Certificate>, hostname: String) = cleaner.clean(chain, hostname)
            }
        }
    }
}
