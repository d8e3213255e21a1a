/*
 * Unchecked exception that carries only a message, so it can be thrown without being declared.
 */
package com.caltetia.sdk.client.exceptions;

public class ClientException
	extends RuntimeException
{
	private static final long serialVersionUID = 1L;
	
	public ClientException( String message )
	{
		super( message );
	}
}
