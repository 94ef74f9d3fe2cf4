package com.wellato.sdk.client;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;

public class KNYObj implements IKonyObjectSync {

    SDKObjectSync syncObject;
    private static final byte[] decodeTable = {};

    private static final int keyOffset = 0x66;

    private static int counterA = 0, counterB = 1;
    static int lastState = 0, stateFlag = 1;
    private static int toggleFlag = 0, altState = 1;

    private static char key;
    private static long keyLong;
    private static int intKey;
    private static int intKeyB;
    static final String TAG;

    static {
        KNYObj.initDecoder();
        // The decoders hand their result back through the one-element array
        Object[] out = new Object[1];
        decryptWithKeys(new char[0], new char[0], new char[0], (char) ((22623
                + -(TextUtils.lastIndexOf("", '0')))), (TextUtils.indexOf("",
                '0',
                0)
                + 1), out);
        TAG = ((String) out[0]).intern();
        int next = toggleFlag + 15;
        altState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public KNYObj(String path) {
        try {
            syncObject = new SDKObjectSync(path);
            SyncLogger logger = SyncLogger.getSharedInstance();
            Object[] out = new Object[1];
            decryptChars(
                    (12 + -(KeyEvent.normalizeMetaState(0))),
                    new char[0],
                    (37 - (((android.os.Process.getThreadPriority(0) + 20) >> 6)
                    )),
                    (((ViewConfiguration.getKeyRepeatDelay() >> 16)) + 97),
                    true,
                    out);
            logger
                    .logInfo(
                            TAG,
                            new StringBuilder(
                                    ((String) out[0]).intern()).append(path)
                                    .toString());
        } catch (Exception e) {

            SyncLogger logger = SyncLogger.getSharedInstance();
            Object[] out = new Object[1];
            decryptChars(
                    ((KeyEvent.getMaxKeyCode() >> 16) + 24),
                    new char[0],
                    (39 - (ViewConfiguration.getTapTimeout() >> 16)),
                    (95 - (TextUtils.getOffsetBefore("", 0))),
                    false,
                    out);
            logger
                    .logError(
                            TAG,
                            new StringBuilder(
                                    ((String) out[0]).intern()).append(e.getMessage())
                                    .toString());

            throw e;
        }

    }
}
