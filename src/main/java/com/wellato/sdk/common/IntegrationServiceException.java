/*
 * Reports a failed integration-service call, built either from a bare message or from an operation
 * status, MF code, error code and error message that callers read back through getters.
 */
package com.wellato.sdk.common;

public class IntegrationServiceException extends KonyException {
	private static final long serialVersionUID = 4664456874499611218L;

	private int opstatus;
	private String errorCode = null;
	private String errorMessage = null;
	private String message = null;
	
	public IntegrationServiceException(String message) {
		super(message);
		this.message = message;
	}	
	
	/**
	 * The error message also fills the message field, so getMessage matches getErrorMessage; the
	 * one-argument form leaves opstatus 0 and the codes null.
	 */
	public IntegrationServiceException(int opstatus, String mfCode, String errorCode, String errorMessage) {
		super(errorMessage);
		this.opstatus = opstatus;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.message = errorMessage;
		setMFCode(mfCode);
	}

	public int getOpstatus() {
		return opstatus;
	}

	@Override
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String getMessage() {
		return message;
	}
	
}
