// Stand-in for the Salesforce Marketing Cloud SDK entry point (not served on Maven Central).
// requestSdk holds listeners until configure() has run, then hands them the SDK; mp hands out the push module.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

public class SFMCSdk {
    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

    private final PushModuleInterface pushModule = new PushModuleInterface();

    public static synchronized void configure(Context context) {
        if (instance == null) instance = new SFMCSdk();
        for (SFMCSdkReadyListener listener : waiting) listener.ready(instance);
        waiting.clear();
    }

    public static synchronized void requestSdk(SFMCSdkReadyListener listener) {
        if (instance != null) listener.ready(instance);
        else waiting.add(listener);
    }

    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }
}
