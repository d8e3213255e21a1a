/*
 * Checks issuer lookup and chain cleaning with certificates read from PEM test resources. The
 * index must match an issuer by the key that signed the certificate, not by name alone. A cleaned
 * chain must end at the trusted root, with unrelated certificates dropped.
 */
package tls

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CertChainCleanerTest {

    private fun cert(name: String) = CertificateFactory.getInstance("X.509")
        .generateCertificate(javaClass.classLoader!!.getResourceAsStream("tls/$name.pem")) as X509Certificate

    private val root = cert("root")
    private val leaf = cert("leaf")

    @Test
    fun indexFindsTheIssuerOnlyWhenItsKeySignedTheCertificate() {
        val index = IssuerCertIndex(root)
        assertEquals(root, index.findByIssuerAndSignature(leaf))
        // Same issuer name as the root, signed by another key.
        assertNull(index.findByIssuerAndSignature(cert("forged")))
        // A certificate that the root did not issue finds no issuer.
        assertNull(index.findByIssuerAndSignature(cert("other")))
    }

    @Test
    fun chainIsCleanedToTheTrustedRoot() {
        // An in-memory key store that holds only the root; load(null) creates it empty.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("root", root) }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }.trustManagers.single() as X509TrustManager

        val cleaned = CertChainCleaner.forTrustManager(trustManager).clean(listOf(leaf, cert("other")), "pay.example.test")

        // The unrelated certificate is dropped, and the root, which was not in the input, is added
        // at the end.
        assertEquals(listOf(leaf, root), cleaned)
    }
}
