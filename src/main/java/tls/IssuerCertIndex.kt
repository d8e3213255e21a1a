/*
 * Indexes CA certificates by subject name for OkHttp's TrustRootIndex lookup. A lookup first
 * narrows candidates to those whose subject equals the certificate's issuer name. It then returns
 * the first candidate whose public key verifies the certificate's signature.
 */
package tls

import okhttp3.internal.tls.TrustRootIndex
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class IssuerCertIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
    /**
     * Certificates with the same subject share one set, so equal certificates collapse into a
     * single entry.
     */
    private val certsByIssuer: Map<X500Principal, Set<X509Certificate>> = caCerts.groupBy { it.subjectX500Principal }.mapValues { it.value.toMutableSet() }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        // Null when no indexed CA has that subject name.
        val issuerCandidates = certsByIssuer[cert.issuerX500Principal] ?: return null
        for (issuerCandidate in issuerCandidates) {
            try {
                cert.verify(issuerCandidate.publicKey)
                return issuerCandidate
            } catch (ignored: Exception) {
                // Not signed by this candidate; try the next one.
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Equality compares only the indexed sets, so the order of constructor arguments does not
        // matter.
        return other is IssuerCertIndex && other.certsByIssuer == certsByIssuer
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
