/*
 * Checks, under Robolectric, that a result sent to PayService's binder through the
 * ICallbackService proxy reaches a listener registered on the PaymentResultNotifier singleton. The
 * listener records each code and message pair, the service is created and bound, onResult is
 * called through the proxy, and exactly one recorded pair is expected.
 */
package com.huawei.ethiopia.pay.sdk.api.core.service

import android.content.Intent
import com.huawei.ethiopia.pay.sdk.ICallbackService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import t6.PaymentResultNotifier

@RunWith(RobolectricTestRunner::class)
class PayServiceTest {

    @Test
    fun resultSentToTheBoundServiceReachesTheNotifier() {
        // Collects every pair the listener receives, so a duplicate or a missing delivery makes
        // the list comparison below fail.
        val results = mutableListOf<Pair<Int, String>>()
        val listener = PaymentResultNotifier.Listener { code, msg -> results += code to msg }
        PaymentResultNotifier.getInstance().addListener(listener)
        try {
            val binder = Robolectric.buildService(PayService::class.java).create().get().onBind(Intent())
            // Through the proxy, as the pay app calls it across processes.
            ICallbackService.Stub.Proxy(binder).onResult(-1, "CANCELLED")
            assertEquals(listOf(-1 to "CANCELLED"), results)
        } finally {
            // The notifier is a process-wide singleton, so the listener is removed even when the
            // assertion fails; otherwise it would keep collecting results during later tests.
            PaymentResultNotifier.getInstance().removeListener(listener)
        }
    }
}
