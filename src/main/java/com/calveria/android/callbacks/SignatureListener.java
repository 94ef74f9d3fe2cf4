package com.calveria.android.callbacks;

public interface SignatureListener
{
    /**
     * Called when the signature should be sent.
     */
    void shouldSendSignature();
}
