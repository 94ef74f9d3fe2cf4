package com.wellato.sdk.callback;

/**
 * The interface KNYCallback defines methods that must be implemented by result callbacks.
 *
 * onSuccess(Object): Called on success
 * onFailure(Object) Called on failure.
 */
public interface KNYCallback
{
	void onSuccess( Object param );
	
	void onFailure( Object param );
}
