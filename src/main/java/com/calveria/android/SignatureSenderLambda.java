/*
 * Adapts the SignatureListener callback so that each shouldSendSignature call invokes
 * SignatureSender.sendSignature on the wrapped sender, on the caller's thread. A static method
 * separately caches Thread.activeCount(). It refreshes the value on call counts 0, 8040440,
 * 16080880 and so on, and returns the stored value between refreshes.
 */
package com.calveria.android;

import com.calveria.android.callbacks.SignatureListener;

public final class SignatureSenderLambda implements SignatureListener {

    public static int bitmapToByteArray;

    public static int deleteImagesFromInternalStoragedefault;

    public final SignatureSender sender;

    // Refreshes the cached value only on every 8040440th call.
    public static int byteArrayToBitmap() {
        int calls = SignatureSenderLambda.bitmapToByteArray;
        int remainder = calls % 8040440;
        SignatureSenderLambda.bitmapToByteArray = calls + 1;
        if (remainder != 0) {
            return deleteImagesFromInternalStoragedefault;
        }
        return deleteImagesFromInternalStoragedefault = Thread.activeCount();
    }

    public SignatureSenderLambda(SignatureSender sender) {
        this.sender = sender;
    }

    @Override
    public final void shouldSendSignature() {
        SignatureSender.sendSignature(sender);
    }

}
