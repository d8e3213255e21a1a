/*
 * Extends SimpleClientDelegate with a hook whose boolean answer decides whether a client follows a
 * redirect response.
 */
package com.caltetia.sdk.client.interfaces;

import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.client.Client;
import com.caltetia.sdk.client.HttpResponse;

public interface FullClientDelegate
	extends SimpleClientDelegate
{
	
	public boolean followRedirectForRequest( RecordMap<String,Object> request, Client client, HttpResponse response );
	
}
