package com.wellato.sdk.common;

public class IdentityServiceException extends KonyException {
	private static final long serialVersionUID = -3385047398512637302L;

	private int statuscode;
	private String httpStatus = null;
	private String errorMessage = null;
	private String message = null;
	
	public IdentityServiceException(String message) {
		super(message);
		this.message = message;
	}	
		
	public IdentityServiceException(int statuscode,String httpStatus, String mfCode, String errorMessage) {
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
