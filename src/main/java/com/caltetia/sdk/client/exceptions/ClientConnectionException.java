/*
 * Checked exception that carries a message, an underlying cause, or both, so callers must catch it
 * or declare it.
 */
package com.caltetia.sdk.client.exceptions;

public class ClientConnectionException
	extends Exception
{
	private static final long serialVersionUID = 7304892338956189173L;

	public ClientConnectionException( String message )
	{
		super( message );
	}
	
	public ClientConnectionException( String message, Throwable cause )
	{
		super( message, cause );
	}
	
	public ClientConnectionException( Throwable cause )
	{
		super( cause );
	}
}
