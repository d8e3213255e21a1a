/*
 * Unchecked ClientException subtype that carries only a message, so any handler for
 * ClientException also catches it.
 */
package com.caltetia.sdk.client.exceptions;

public class NoContentTypeException
	extends ClientException
{
	private static final long serialVersionUID = 1L;
	
	public NoContentTypeException( String message )
	{
		super( message );
	}
}
