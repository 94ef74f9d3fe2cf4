package com.wellato.sdk.client.listener;

/**
 * What a request retry knows: the retries left and the error response that caused it.
 */
public class RetryContext {
	private int retriesLeft;
	private String errorResponse;

	public int getRetriesLeft() {
		return retriesLeft;
	}

	public void setRetriesLeft(int retriesLeft) {
		this.retriesLeft = retriesLeft;
	}

	public String getErrorResponse() {
		return errorResponse;
	}

	public void setErrorResponse(String errorResponse) {
		this.errorResponse = errorResponse;
	}
}
