package com.wellato.sdk.client;

/**
 * The network options that KonyRestClient reads: how often a failed request is retried, and its timeout.
 */
public class NetworkOptions {
	private int retryCount;
	private int timeout;

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}
