package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdk.callback.MessagingCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.messaging.MessagingService;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import runtime.CharCipherState;
import runtime.MethodRegistry;

/**
 * Implementation of {@link com.wellato.sdk.services.messaging.MessagingService}
 */
class MessagingServiceImpl implements MessagingService {

    private static long decodeKey;
    private static int baseIndex;
    private static int decodeStateB;
    private static byte[] decodeByteTable;
    private static short[] decodeShortTable;
    private static int decodeStateC;

    private static final byte[] emptyBytes = {};
    private static final int decodeSalt = 173;

    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    private static String TAG;

    private String mDeviceId;
    private String mDeviceToken;
    private String mUserFriendlyId;
    Map<String, String> mKmsConfig = new HashMap<String, String>();
    private String mkmsbaseURL = null;

    // Prepares the decoding tables and decodes the log tag
    static {
        initDecodeTables();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int arg0 = -1041537202 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int arg1 = -139631865 - View.getDefaultSize(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int arg2 = -1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        short arg3 = (short) (73 - KeyEvent.getDeadChar(0, 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte arg4 = (byte) (53 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decodeString(arg0, arg1, arg2, arg3, arg4, result);
        TAG = ((String) result[0]).intern();
        int next = stateC + 77;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public MessagingServiceImpl() {
        try {
            Map<String, String> configMap = KonySettings.kmsConfiguration;
            if (configMap == null) {
                KonyException exception = new KonyException(KonySettings.currentException);
                throw exception;
            }
            mKmsConfig = configMap;
            String url = configMap.get("url");
            mkmsbaseURL = url;
            int next = stateB + 57;
            stateA = next % 128;
            if (next % 2 != 0) {
                int unused = 3 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerInBackground(String mDeviceToken, String mUserFriendlyId, String mDeviceId,
            MessagingCallback messagingCallback) {
        int unused = 2 % 2;
        int next = stateA + 119;
        stateB = next % 128;
        int parity = next % 2;
        String authToken = null;
        registerInBackgroundWithAuthToken(mDeviceToken, mUserFriendlyId, mDeviceId, authToken,
                messagingCallback);
        if (parity == 0) {
            throw null;
        }
        int after = stateA + 69;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // Decrypts the given chars with reflectively resolved helpers and stores the text in out[0]
    private static void decodeChars(char[] encoded, int keyOffset, Object[] out) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] result = CharCipherState.decrypt(decodeKey ^ 0x8adcf6a32406767L, encoded, keyOffset);
            state.index = 4;
            int next = cursorB + 15;
            cursorA = next % 128;
            if (next % 2 != 0) {
                int unusedQuotient = 5 / 4;
            }
            while (state.index < result.length) {
                int loopNext = cursorA + 33;
                cursorB = loopNext % 128;
                int loopParity = loopNext % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = result[state.index] ^ result[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = MethodRegistry.cachedMethod(34959550);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33042);
                        float minVolume = AudioTrack.getMinVolume();
                        int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3672;
                        int second = Color.blue(0) + 18;
                        byte nameSeed = (byte) (emptyBytes[0] - 1);
                        byte nameLength = (byte) nameSeed;
                        method = MethodRegistry.resolveMethod(c, first, second, 274510892, false,
                                decodeName(nameSeed, nameLength, (byte) nameLength),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodRegistry.cachedMethod(-568788433);
                    if (method == null) {
                        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 41335);
                        int first = 3107 - TextUtils.indexOf("", "", 0);
                        int second = TextUtils.lastIndexOf("", '0') + 46;
                        byte nameSeed = (byte) emptyBytes[0];
                        byte nameLength = (byte) (nameSeed - 1);
                        method = MethodRegistry.resolveMethod(c, first, second, -867090755, false,
                                decodeName(nameSeed, nameLength, (byte) nameLength),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result, 4, result.length - 4);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
