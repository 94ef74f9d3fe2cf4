package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.ObjectServiceException;
import com.wellato.sdk.services.object.ObjectService;

import java.lang.reflect.Method;
import java.util.HashMap;

import dispatch.IndexHolder;
import dispatch.MethodCache;
import org.json.JSONObject;

public class ObjectServiceImpl implements ObjectService {
    private static final byte[] encodedBytes = {};
    private static final int cipherKey;
    private static int roundIndexA;
    private static int roundIndexB;
    private static int stateIndexA;
    private static int stateIndexB;
    private static int stateIndexC;
    private static int stateIndexD;

    private void invokeObjectOperationHelper(String mURL, String mHttpMethod, JSONObject bodyParams, HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback objectServiceCallback) {
        int guard = 2 % 2;
        String provider = KonyUtil.getLastLoginProvider();
        IdentityServiceImpl identityService = new IdentityServiceImpl(provider);
        identityService.fetchClaimsTokenFromCacheOrServer(provider, new ClaimsCallback() {

            private static final byte[] encodedBytes = {};
            private static final int cipherKey = 199;
            private static int cycleIndexA = 0;
            private static int cycleIndex = 1;
            private static int stateIndexE = 0;
            private static int stateIndexF = 1;
            private static char[] decodeTable = new char[]{};

            // Decodes an obfuscated string into out[0].
            private static void decodeChars(byte[] encoded, boolean reverse, int[] params, Object[] out) {
                int guard = 2 % 2;
                IndexHolder button = new IndexHolder();
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotate = params[3];
                char[] source = decodeTable;
                Throwable failure;
                decode: {
                    if (source != null) {
                        char[] result = new char[source.length];
                        for (int idx = 0; idx < source.length; idx++) {
                            char ch = source[idx];
                            char decoded;
                            try {
                                Object[] args = { (int) ch };
                                Object method = MethodCache.getCachedMethod(1907107854);
                                if (method == null) {
                                    char key1 = (char) (14154 - (android.os.Process.myTid() >> 22));
                                    int paramA = View.resolveSizeAndState(0, 0, 0) + 2960;
                                    int paramB = TextUtils.indexOf("", "", 0) + 40;
                                    byte keyByte = encodedBytes[0];
                                    byte keyByte2 = (byte) keyByte;
                                    method = MethodCache.loadMethod(key1, paramA, paramB, 1676012700, false, buildKey(keyByte, keyByte2, (byte) (keyByte2 + 1)), new Class[] { int.class });
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure1) {
                                failure = failure1;
                                break decode;
                            }
                            result[idx] = decoded;
                        }
                        source = result;
                    }
                    char[] result = new char[length];
                    System.arraycopy(source, offset, result, 0, length);
                    if (encoded != null) {
                        char[] temp = new char[length];
                        button.value = 0;
                        char prev = '\0';
                        while (button.value < length) {
                            if (encoded[button.value] == 1) {
                                int next = cycleIndex + 113;
                                cycleIndexA = next % 128;
                                if (next % 2 != 0) {
                                    int index = button.value;
                                    char ch1 = result[button.value];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) prev;
                                        args[0] = (int) ch1;
                                        Object method = MethodCache.getCachedMethod(44351741);
                                        if (method == null) {
                                            char key2 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                            int paramA = Color.alpha(0) + 3662;
                                            int paramB = 10 - KeyEvent.getDeadChar(0, 0);
                                            byte keyByte = encodedBytes[0];
                                            byte keyByte2 = (byte) keyByte;
                                            method = MethodCache.loadMethod(key2, paramA, paramB, 283968623, false, buildKey(keyByte, keyByte2, (byte) keyByte2), new Class[] { int.class, int.class });
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable failure2) {
                                        failure = failure2;
                                        break decode;
                                    }
                                    temp[index] = decoded;
                                    throw null;
                                }
                                int index = button.value;
                                char ch1 = result[button.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prev;
                                    args[0] = (int) ch1;
                                    Object method = MethodCache.getCachedMethod(44351741);
                                    if (method == null) {
                                        char key2 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        float len = PointF.length(0.0F, 0.0F);
                                        int paramA = (len > 0.0F ? 1 : (len == 0.0F ? 0 : -1)) + 3662;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int paramB = 11 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
                                        byte keyByte = encodedBytes[0];
                                        byte keyByte2 = (byte) keyByte;
                                        method = MethodCache.loadMethod(key2, paramA, paramB, 283968623, false, buildKey(keyByte, keyByte2, (byte) keyByte2), new Class[] { int.class, int.class });
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable failure2) {
                                    failure = failure2;
                                    break decode;
                                }
                                temp[index] = decoded;
                            } else {
                                int index = button.value;
                                char ch1 = result[button.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prev;
                                    args[0] = (int) ch1;
                                    Object method = MethodCache.getCachedMethod(-1026622430);
                                    if (method == null) {
                                        char key2 = (char) (AndroidCharacter.getMirror('0') + 41782);
                                        int paramA = (ViewConfiguration.getWindowTouchSlop() >> 8) + 908;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = MethodCache.loadMethod(key2, paramA, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 70, -796444496, false, "", new Class[] { int.class, int.class });
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable failure2) {
                                    failure = failure2;
                                    break decode;
                                }
                                temp[index] = decoded;
                            }
                            prev = temp[button.value];
                            try {
                                Object[] args = { button, button };
                                Object method = MethodCache.getCachedMethod(-1863390846);
                                if (method == null) {
                                    method = MethodCache.loadMethod((char) (28714 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), AndroidCharacter.getMirror('0') + 126, Color.alpha(0) + 72, -2102973168, false, "", new Class[] { Object.class, Object.class });
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure1) {
                                failure = failure1;
                                break decode;
                            }
                        }
                        result = temp;
                    }
                    if (rotate > 0) {
                        int next = cycleIndexA + 7;
                        cycleIndex = next % 128;
                        if (next % 2 == 0) {
                            char[] temp = new char[length];
                            System.arraycopy(result, 0, temp, 1, length);
                            int split = length - rotate;
                            System.arraycopy(temp, 0, result, split, rotate);
                            System.arraycopy(temp, rotate, result, 1, split);
                        } else {
                            char[] temp = new char[length];
                            System.arraycopy(result, 0, temp, 0, length);
                            int split = length - rotate;
                            System.arraycopy(temp, 0, result, split, rotate);
                            System.arraycopy(temp, rotate, result, 0, split);
                        }
                    }
                    if (reverse) {
                        char[] temp = new char[length];
                        button.value = 0;
                        while (button.value < length) {
                            int next = cycleIndex + 99;
                            cycleIndexA = next % 128;
                            int parity = next % 2;
                            temp[button.value] = result[(length - button.value) - 1];
                            button.value++;
                        }
                        result = temp;
                    }
                    if (shift > 0) {
                        int next = 0;
                        while (true) {
                            button.value = next;
                            if (button.value >= length) {
                                break;
                            }
                            result[button.value] = (char) (result[button.value] - params[2]);
                            next = button.value + 1;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            @Override
            public void onSuccess(String response) {
                int guard = 2 % 2;
                int next = stateIndexF + 81;
                stateIndexE = next % 128;
                int parity = next % 2;
                KonyException error;
                failed: {
                    try {
                        if (false) {
                            throw (KonyException) null;
                        }
                        if (parity == 0) {
                            ObjectServiceImpl.this.invokeObjectOperation(mURL, mHttpMethod, bodyParams, headers, queryParams, objectServiceCallback);
                            return;
                        }
                        ObjectServiceImpl.this.invokeObjectOperation(mURL, mHttpMethod, bodyParams, headers, queryParams, objectServiceCallback);
                    } catch (KonyException caught) {
                        error = caught;
                        break failed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (KonyException) null;
                            }
                            throw null;
                        } catch (KonyException caught) {
                            error = caught;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                byte[] encoded = new byte[]{};
                int[] params = new int[]{};
                Object[] out = new Object[1];
                decodeChars(encoded, true, params, out);
                sharedInstance.logException(((String) out[0]).intern(), error);
            }

            @Override
            public void onFailure(KonyException failure) {
                int guard = 2 % 2;
                int next = stateIndexE + 49;
                stateIndexF = next % 128;
                int parity = next % 2;
                ObjectServiceCallback callback = objectServiceCallback;
                ObjectServiceException typed = (ObjectServiceException) failure;
                if (parity == 0) {
                    callback.onFailure(typed);
                    int zero = 35 / 0;
                } else {
                    callback.onFailure(typed);
                }
            }

            // Builds a lookup key from encodedBytes.
            private static String buildKey(int seed, int count, int shift) {
                int start = (seed * 4) + 5;
                int key = 119 - shift;
                byte[] source = encodedBytes;
                int end = count * 4;
                byte[] out = new byte[end + 1];
                int pos = -1;
                if (source == null) {
                    int skip = start;
                    skip++;
                    pos = -1;
                    key = (-start) + end;
                    start = skip;
                }
                while (true) {
                    pos++;
                    out[pos] = (byte) key;
                    if (pos == end) {
                        return new String(out, 0);
                    }
                    byte value = source[start];
                    start++;
                    key = (-value) + key;
                }
            }
        });
        int number = stateIndexA + 89;
        stateIndexB = number % 128;
        if (number % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
