package com.calveria.android.request;

public interface StateListener {

	void notifyState(RequestState.Phase state);
}
