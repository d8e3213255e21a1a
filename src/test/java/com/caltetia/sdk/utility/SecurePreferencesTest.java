/*
 * Checks that SecurePreferences keeps a value encrypted in the "securepreferences"
 * SharedPreferences file, that a new instance can decrypt it, and that delete removes it. Keys
 * live in FakeAndroidKeyStore for the length of each test.
 */
package com.caltetia.sdk.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric has no AndroidKeyStore, so these run over FakeAndroidKeyStore (test scope).
 */
@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesTest {

    private Context context;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        FakeAndroidKeyStore.uninstall();
    }

    @Test
    public void valueIsStoredEncryptedAndReadBackByALaterInstance() {
        new SecurePreferences(context).save("userId", "ann");

        // The raw stored string is read straight from the file to show that the plaintext is not
        // what lands there.
        String stored = context.getSharedPreferences("securepreferences", Context.MODE_PRIVATE).getString("userId", null);
        assertNotNull(stored);
        assertNotEquals("ann", stored);

        // A second instance creates the keys again; the saved value must stay readable.
        SecurePreferences later = new SecurePreferences(context);
        assertEquals("ann", later.read("userId"));
        // After two instances have been created, exactly one alias exists in the key store.
        assertEquals(1, FakeAndroidKeyStore.keyCount());

        later.delete("userId");
        // read returns null once the entry has been deleted.
        assertNull(later.read("userId"));
    }
}
