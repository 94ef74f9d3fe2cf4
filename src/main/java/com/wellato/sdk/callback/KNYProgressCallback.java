package com.wellato.sdk.callback;

/**
 * The interface KNYProgressCallback provides a method to report progress.
 *
 * onProgress(Object): Passes back progress
 */
public interface KNYProgressCallback
{
	void onProgress( Object param );
}
