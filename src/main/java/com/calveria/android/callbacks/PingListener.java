package com.calveria.android.callbacks;

public interface PingListener
{
    /**
     * Called when a ping has completed.
     */
    void onPingCompletion();
}
