/*
 * Bound service whose binder takes each onResult callback from a client and forwards its code and
 * message to the PaymentResultNotifier singleton.
 */
package com.huawei.ethiopia.pay.sdk.api.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.ethiopia.pay.sdk.ICallbackService;

import t6.PaymentResultNotifier;

public class PayService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // A new Stub is built on each bind; all of them share the notifier singleton.
        return new ICallbackService.Stub(){
            @Override
            public void onResult(int code, String msg) {
                PaymentResultNotifier.getInstance().notifyResult(code,msg);
            }
        };
    }
}
