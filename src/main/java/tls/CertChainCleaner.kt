package tls

import di.j_2
import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

abstract class CertChainCleaner {
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        fun forTrustManager(trustManager: X509TrustManager): CertChainCleaner {
            // Callers get the implementation from j_2.a rather than building one here.
            return j_2.a.g().c(trustManager)
        }
    }
}
