/*
 * Marks a payment error as an mPointException carrying only a message.
 */
package com.caltetia.sdk.exceptions;

public class PaymentErrorException extends mPointException {

	public PaymentErrorException(String detailMessage) {
		super(detailMessage);
	}

}
