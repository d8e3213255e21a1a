/*
 * Checks how VaultBioLockHelper behaves without fingerprint support: it reports no supported
 * types, and an authentication attempt ends with an UNKNOWN status passed to the delegate.
 * Recorder captures that status array and fails the test if stored credentials are ever handed
 * back.
 */
package com.caltetia.sdk.utility;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.utility.interfaces.AuthenticationDelegate;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The key store is FakeAndroidKeyStore (test scope), as Robolectric has no AndroidKeyStore.
 * The fingerprint path cannot be driven here: FingerprintManagerCompat of the androidx.core in
 * the build (1.19.1) reports no hardware and never authenticates, whatever the shadows say.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultBioLockHelperTest {

    private Context context;
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh Recorder whose
     * status starts as null.
     */
    private final Recorder delegate = new Recorder();

    private static final class Recorder implements AuthenticationDelegate {
        /**
         * Holds the last array passed to handleStatus. null means no status was reported.
         */
        RecordMap<String, Object>[] status;

        @Override public void handleStatus(RecordMap<String, Object>[] result) { status = result; }

        @Override public void handleFoundStoredcredentails(String userId, String password) {
            throw new AssertionError("no credentials without a fingerprint");
        }
    }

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
    public void withoutFingerprintHardwareTheDelegateHearsItIsUnsupported() {
        VaultBioLockHelper helper = new VaultBioLockHelper(context, delegate);
        assertTrue(helper.getSupportedTypes().isEmpty());

        helper.performFingerPrintAuthentication();

        assertNotNull(delegate.status);
        // The first status entry is read as a Map keyed by the ordinal of UNKNOWN, which is boxed
        // to an Integer key.
        Object message = ((Map<?, ?>) delegate.status[0]).get(VaultBioLockHelper.STATUS_CODE.UNKNOWN.ordinal());
        assertTrue(String.valueOf(message).contains("No biometric authentication supported"));
    }
}
