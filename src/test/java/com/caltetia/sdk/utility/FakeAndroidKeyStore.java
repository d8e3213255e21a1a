/*
 * Registers a JCA Provider under the name "AndroidKeyStore" that supplies a KeyStore and an RSA
 * KeyPairGenerator, so code that asks for that provider by name works on the JVM. Both services
 * read and write one static map from alias to private-key entry. Generating a pair adds an entry,
 * and the key store looks entries up, lists them and deletes them. install must run before the
 * code under test asks for the provider. uninstall deregisters it and also empties the map, so
 * keys do not carry over between tests.
 */
package com.caltetia.sdk.utility;

import android.security.KeyPairGeneratorSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test-only stand-in for the "AndroidKeyStore" provider, which Robolectric does not offer: an
 * in-memory key store whose RSA generator stores each pair under the alias of its
 * KeyPairGeneratorSpec, as the device key store does.
 */
final class FakeAndroidKeyStore extends Provider {

    private static final String NAME = "AndroidKeyStore";
    /**
     * Static, so every Store, every Generator and every installed provider see the same entries
     * until uninstall clears them.
     */
    private static final Map<String, KeyStore.PrivateKeyEntry> ENTRIES = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
        super(NAME, "1.0", "in-memory test key store");
        // newInstance is overridden so each service constructs its private nested class directly
        // rather than having the framework load it by class name.
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override public Object newInstance(Object parameter) { return new Store(); }
        });
        putService(new Service(this, "KeyPairGenerator", "RSA", Generator.class.getName(), null, null) {
            @Override public Object newInstance(Object parameter) { return new Generator(); }
        });
    }

    static void install() {
        // addProvider appends the provider at the lowest preference, and it is found when asked
        // for by name.
        Security.addProvider(new FakeAndroidKeyStore());
    }

    static void uninstall() {
        Security.removeProvider(NAME);
        ENTRIES.clear();
    }

    static int keyCount() {
        return ENTRIES.size();
    }

    private static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override public void initialize(int keysize, SecureRandom random) {}

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyPairGeneratorSpec is accepted here. Any other spec type fails the cast
            // with a ClassCastException.
            alias = ((KeyPairGeneratorSpec) params).getKeystoreAlias();
        }

        @Override public KeyPair generateKeyPair() {
            try {
                // The key material comes from the JDK's SunRsaSign provider, so encrypting and
                // decrypting with the stored keys works end to end.
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                rsa.initialize(1024);
                KeyPair pair = rsa.generateKeyPair();
                // A pair generated under an alias that is already present replaces the earlier
                // entry, so the map holds one entry per alias.
                ENTRIES.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] { new PublicKeyCertificate(pair.getPublic()) }));
                return pair;
            } catch (Exception e) {
                // generateKeyPair cannot throw checked exceptions, so failures from the provider
                // lookup or generation are wrapped.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * KeyStore.PrivateKeyEntry needs a non-empty certificate chain whose first certificate carries
     * a public key of the private key's algorithm. This type carries the generated public key to
     * meet that requirement.
     */
    private static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey key) {}
        @Override public void verify(PublicKey key, String sigProvider) {}
        @Override public String toString() { return "certificate of " + key; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    /**
     * Every lookup goes to ENTRIES, so a KeyStore obtained later sees the pairs made by any
     * Generator.
     */
    private static final class Store extends KeyStoreSpi {
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) { return ENTRIES.get(alias); }
        @Override public java.security.Key engineGetKey(String alias, char[] password) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getPrivateKey();
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getCertificateChain();
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getCertificate();
        }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Entries can only be added by generating a pair, because the setter methods throw.
         */
        @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public int engineSize() { return ENTRIES.size(); }
        /**
         * Every stored alias counts as a key entry, and none counts as a certificate-only entry.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return ENTRIES.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        /**
         * Loading and storing do nothing. Callers must still call KeyStore.load before use, and
         * this lets that call succeed.
         */
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }
}
