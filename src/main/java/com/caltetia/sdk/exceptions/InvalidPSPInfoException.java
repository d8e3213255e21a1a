/*
 * Marks invalid PSP info as an mPointException carrying only a message.
 */
package com.caltetia.sdk.exceptions;

public class InvalidPSPInfoException extends mPointException {

	public InvalidPSPInfoException(String detailMessage) {
		super(detailMessage);
	}

}
