package com.wellato.sdk.services.sync.listener;

/**
 * The error of a sync session, as ErrorInfoImpl reads it.
 */
public interface ErrorInfo {
	String getErrorCode();

	String getErrorMessage();

	String getErrorDetails();

	String getMfcode();
}
