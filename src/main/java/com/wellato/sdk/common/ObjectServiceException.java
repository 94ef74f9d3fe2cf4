/*
 * Reports a failed object-service call, built from a bare message or from a status code, HTTP
 * status text, MF code and error message exposed through getters.
 */
package com.wellato.sdk.common;

public class ObjectServiceException extends KonyException {
	private static final long serialVersionUID = 4664456874499611218L;

	private int statuscode;
	private String httpStatus = null;
	private String errorMessage = null;
	private String message = null;
	
	public ObjectServiceException(String message) {
		super(message);
		this.message = message;
	}	
		
	/**
	 * The MF code is not kept in a field here but handed to the inherited setMFCode; statuscode
	 * stays 0 in the one-argument form.
	 */
	public ObjectServiceException(int statuscode,String httpStatus, String mfCode, String errorMessage) {
		super(errorMessage);
		this.statuscode = statuscode;
		this.httpStatus = httpStatus;
		this.errorMessage = errorMessage;
		this.message = errorMessage;
		setMFCode(mfCode);
	}

	
	
	public int getStatuscode() {
		return statuscode;
	}

	public String getHttpStatus() {
		return httpStatus;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String getMessage() {
		return message;
	}
	
}
