package com.caltetia.sdk.exceptions;

/**
 * Parent of the payment exceptions (InvalidPSPInfoException, PaymentErrorException).
 */
public class mPointException extends Exception {

	private static final long serialVersionUID = 1L;

	public mPointException(String detailMessage) {
		super(detailMessage);
	}

}
