/*
 * Callbacks through which a Client hands its caller either an error or a processed response.
 */
package com.caltetia.sdk.client.interfaces;

import com.caltetia.sdk.client.Client;

public interface SimpleClientDelegate
{
	
	public void handleError( Exception error, Client client );
	
	public void processResponse( Object response, Client client );
	
}
