package com.caltetia.sdk.client;

/**
 * HttpDelegate provides the means for an object to return back a response once the object's job is completed.
 * This object MUST implement the following method:
 * 
 * <code>onSuccess(HttpResponse response)</code> 
 * <code>onFailure(Exception e)</code>
 * <code>onRedirect(HttpResponse sender)</code>
 * 
 * These methods are especially useful when working with an asynchronous task, because the calling thread 
 * has no way of knowing when a response has been received.  Using this delegate eliminates the need for 
 * the program to constantly check for a response each thread.
 */
public interface HttpDelegate {
    /**
     * Receives the finished response. Client copies its status, content type and charset here
     * before notifying its delegate.
     */
    public void onSuccess(HttpResponse response);
    public void onFailure(Exception e);
    /**
     * The return value decides whether the redirect in sender is followed.
     */
    public boolean onRedirect(HttpResponse sender);
}
