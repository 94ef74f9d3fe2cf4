/*
 * Reports a messaging-service failure holding only a message, which getMessage returns from this
 * class's own field.
 */
package com.wellato.sdk.common;

public class MessagingServiceException extends KonyException {
	private static final long serialVersionUID = 4664456874499611218L;

	private String message = null;
	
	public MessagingServiceException(String message) {
		super(message);
		this.message = message;
	}	


	@Override
	public String getMessage() {
		return message;
	}
	
}
