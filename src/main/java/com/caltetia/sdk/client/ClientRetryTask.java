/*
 * Sleeps the given number of seconds off the calling thread, then resends the client's stored
 * headers and request through Client.send, which counts it as another send.
 */
package com.caltetia.sdk.client;

import android.os.AsyncTask;

public class ClientRetryTask extends AsyncTask<String, Void, Void> {

    private int _retry;
    private Client _c;

    public ClientRetryTask(Client client, int retryTime){
        _c = client;
        _retry = retryTime;
    }

    @Override
    protected Void doInBackground(String... params) {
        try {
            // Seconds become milliseconds here, and an interrupted sleep is only printed, so the
            // resend still happens.
            Thread.sleep(_retry * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        _c.send(_c.getHeaders(), _c.getRequest());
        return null;
    }
}
