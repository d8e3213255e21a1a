// Stand-in for the Salesforce Marketing Cloud SDK's push-module ready callback (not served on Maven Central).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface pushModule);
}
