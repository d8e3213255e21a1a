// Stand-in for com.google.android.gms.wallet.PaymentsClient of play-services-wallet (not served on Maven Central).
// No Google Pay on this device: isReadyToPay answers false and loadPaymentData is cancelled, unless a test
// sets readyToPay / paymentDataJson first.
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** What isReadyToPay answers (tests may switch it on). */
    public static boolean readyToPay = false;
    /** The payment data loadPaymentData answers with; null = the user cancelled the sheet. */
    public static String paymentDataJson = null;

    PaymentsClient(Context context, Wallet.WalletOptions options) {}

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = paymentDataJson;
        return json == null ? Tasks.<PaymentData>forCanceled() : Tasks.forResult(PaymentData.fromJson(json));
    }
}
