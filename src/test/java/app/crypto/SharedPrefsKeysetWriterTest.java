/*
 * Round-trip tests for SharedPrefsKeysetWriter: a Tink keyset is written with it and read back by
 * Tink's own SharedPrefKeysetReader under the same key name and preferences file. Sameness is
 * shown by use rather than by comparing bytes, since text sealed with the original keyset must
 * open with the keyset read back. One test writes the keyset in clear to a named file. The other
 * encrypts it with a master AEAD and passes null for the file name.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsKeysetWriterTest {

    private static final byte[] PLAIN = "card 4111".getBytes(StandardCharsets.UTF_8);

    private Context context;
    private KeysetHandle handle;

    @Before
    public void setUp() throws Exception {
        // Registers Tink's AEAD key managers; without this, generating AES-GCM keysets and getting
        // Aead primitives from them fails.
        AeadConfig.register();
        context = RuntimeEnvironment.getApplication();
        handle = KeysetHandle.generateNew(KeyTemplates.get("AES128_GCM"));
    }

    private void assertSameKeys(KeysetHandle read) throws Exception {
        // Null associated data on both sides; encryption and decryption must use the same value or
        // decrypt throws.
        byte[] cipherText = handle.getPrimitive(Aead.class).encrypt(PLAIN, null);
        assertArrayEquals(PLAIN, read.getPrimitive(Aead.class).decrypt(cipherText, null));
    }

    @Test
    public void plainKeysetIsReadBackByTinksReader() throws Exception {
        CleartextKeysetHandle.write(handle, new SharedPrefsKeysetWriter(context, "keys", "crypto_prefs"));

        assertSameKeys(CleartextKeysetHandle.read(new SharedPrefKeysetReader(context, "keys", "crypto_prefs")));
    }

    @Test
    public void encryptedKeysetInDefaultPreferencesIsReadBackWithItsMasterKey() throws Exception {
        Aead master = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM")).getPrimitive(Aead.class);

        // Writer and reader both get a null file name, which makes Tink's reader use the default
        // shared preferences. The round trip therefore only succeeds if the writer stored the
        // keyset there too.
        handle.write(new SharedPrefsKeysetWriter(context, "keys", null), master);

        assertSameKeys(KeysetHandle.read(new SharedPrefKeysetReader(context, "keys", null), master));
    }
}
