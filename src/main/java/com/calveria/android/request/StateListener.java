package com.calveria.android.request;

/**
 * Callback that receives ApiClient.Status changes through notifyState.
 */
public interface StateListener {

	void notifyState(ApiClient.Status state);
}
