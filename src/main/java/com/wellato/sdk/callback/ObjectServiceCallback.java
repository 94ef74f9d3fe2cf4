/*
 * Callback that receives a JSON result on success or an ObjectServiceException on failure.
 */
package com.wellato.sdk.callback;

import com.wellato.sdk.common.ObjectServiceException;

import org.json.JSONObject;

public interface ObjectServiceCallback
{
	void onSuccess( JSONObject parameter );
	
	void onFailure( ObjectServiceException error );
	
}
