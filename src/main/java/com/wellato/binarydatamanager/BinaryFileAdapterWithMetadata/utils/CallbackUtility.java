package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.IFailureCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.ISuccessCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.OperationState;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import internal.CharCipher;
import internal.ReflectionCache;

public class CallbackUtility {
    private static char[] encodedChars;
    private static char charSeed;
    private static long longSeed;
    private static short[] seedShorts;
    private static int intSeed;
    private static final byte[] emptyByteTableC = {};
    private static final int maskValue;
    private static int rotationState;
    private static int rotationIndex;
    private static final byte[] encodedTableB;
    private static final int tableMask;
    private static int stateFlag;
    private static int stateCounter;
    static int stateLast;
    static int stateNext;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private static int intConfig;
    private static int keyB;
    private static int keyC;
    private static byte[] encodedBytes;

    static {
        maskValue = 42;
        rotationState = 0;
        rotationIndex = 1;
        encodedTableB = new byte[]{};
        tableMask = 254;
        stateFlag = 0;
        stateCounter = 1;
        stateLast = 0;
        stateNext = 1;
        initStaticTables();
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = (char) 5494;
        intConfig = 2086425493;
        keyB = 1203215424;
        keyC = -1707003409;
        encodedBytes = new byte[]{};
        int temp = stateFlag + 71;
        stateCounter = temp % 128;
        if (temp % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Gives callbacks created here access to logMapData
    static void logMapDataFromCallback(Map map, boolean verbose) {
        int guard = 2 % 2;
        int next = stateNext + 81;
        stateLast = next % 128;
        int parity = next % 2;
        logMapData(map, verbose);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void executeFailureCallback(BinaryCallback callback, Exception exception, String message) {
        int guard = 2 % 2;
        int next = stateLast + 25;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if (callback != null) {
            Map<String, Object> error = new HashMap<>();
            char[] keyChars = {};
            char[] seedChars = {};
            char[] outChars = {};
            char keyChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 48278);
            int offset = -866173878 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] decodedKey = new Object[1];
            decodeStringFromChars(keyChars, seedChars, outChars, keyChar, offset, decodedKey);
            String key = ((String) decodedKey[0]).intern();
            error.put(key, exception.toString());
            callback.execute(CallbackType.Failure, error);
            int next2 = stateNext + 73;
            stateLast = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            BinaryLogger.logError(message + " : " + exception.toString());
        }
    }

    public static void executeFailureCallback(BinaryCallback callback, Map<String, Object> data, String message) {
        int guard = 2 % 2;
        int next = stateNext + 9;
        stateLast = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if (callback != null) {
            next = next % 128 + 111;
            stateNext = next % 128;
            int guard2 = next % 2;
            callback.execute(CallbackType.Failure, data);
            next = stateLast + 87;
            stateNext = next % 128;
            int guard3 = next % 2;
        } else {
            BinaryLogger.logError(message);
        }
    }

    public static void executeProgressCallback(BinaryCallback callback, OperationState state, Map<String, Object> data) {
        int guard = 2 % 2;
        int next = stateLast + 61;
        stateNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        if (callback != null) {
            Map<String, Object> progress = new HashMap<>();
            byte keyByte = (byte) (-118 - TextUtils.indexOf("", '0', 0));
            int offset = -1005309843 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            short shift = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 126);
            int length = -65 - TextUtils.getCapsMode("", 0, 0);
            int seed = TextUtils.indexOf("", "") + 571036298;
            Object[] decodedKey = new Object[1];
            decodeStringFromBytes(keyByte, offset, shift, length, seed, decodedKey);
            String key = ((String) decodedKey[0]).intern();
            progress.put(key, state);
            if (data != null) {
                char[] keyChars = {};
                char[] seedChars = {};
                char[] outChars = {};
                char keyChar = (char) Color.alpha(0);
                int offset2 = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] decodedKey2 = new Object[1];
                decodeStringFromChars(keyChars, seedChars, outChars, keyChar, offset2, decodedKey2);
                String dataKey = ((String) decodedKey2[0]).intern();
                progress.put(dataKey, data);
            }

            callback.execute(CallbackType.Progress, progress);
            next = stateLast + 69;
        } else {
            byte keyByte = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 56);
            int offset = -1005309839 - Color.green(0);
            short shift = (short) (-88 - ExpandableListView.getPackedPositionChild(0L));
            int length = View.combineMeasuredStates(0, 0) - 38;
            int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 571036263;
            Object[] decodedKey = new Object[1];
            decodeStringFromBytes(keyByte, offset, shift, length, seed, decodedKey);
            String message = ((String) decodedKey[0]).intern();
            BinaryLogger.logWarning(message);
            next = stateLast + 41;
        }

        stateNext = next % 128;
        int guard2 = next % 2;
    }

    public static BinaryCallback constructBinaryCallback(ISuccessCallback successCallback, IFailureCallback failureCallback) {
        int guard = 2 % 2;
        BinaryCallback callback = new BinaryCallback();

        if (successCallback == null) {
            callback.setSuccessCallback(new ISuccessCallback() {
                private static final byte[] tableBytes = {};

                @Override
                public void onSuccess(Object message) {
                    int guard2 = 2 % 2;
                    char[] keyChars = {};
                    int offset = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] decodedKey = new Object[1];
                    decodeChars(keyChars, offset, decodedKey);
                    String key = ((String) decodedKey[0]).intern();
                    BinaryLogger.logTrace(key);

                    if (message instanceof Map) {
                        int next = stateCounter + 5;
                        stateLast = next % 128;
                        int guard3 = next % 2;
                        CallbackUtility.logMapDataFromCallback((Map) message, false);
                        next = stateCounter + 3;
                        stateLast = next % 128;
                        int guard4 = next % 2;
                    } else {
                        BinaryLogger.logDebug(message.toString());
                    }
                }

                private static String decodeText(short count, byte start, byte step) {
                    int total = count * 4;
                    int code = start + 112;
                    int index = 3 - (step * 3);
                    byte[] result = new byte[1 - total];
                    int length = 0 - total;
                    int resultIndex = -1;
                    byte[] key = tableBytes;
                    if (key == null) {
                        code = -code + index;
                        resultIndex = -1;
                    }

                    while (true) {
                        index++;
                        resultIndex++;
                        result[resultIndex] = (byte) code;
                        if (resultIndex == length) {
                            break;
                        }
                        code = -key[index] + code;
                    }

                    return new String(result, 0);
                }

                private static final int tableSize = 214;
                private static int stateA = 0;
                private static int stateB = 1;
                private static int stateCounter = 0;
                private static int stateLast = 1;
                private static long keyLong = 5734426740716935766L;

                // Passes on any throwable, checked or not, unchanged
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                private static void decodeChars(char[] encoded, int offset, Object[] out) {
                    int guard = 2 % 2;
                    CharCipher decoder = new CharCipher();
                    char[] decodedChars = CharCipher.decode(keyLong ^ 0x8adcf6a32406767L, encoded, offset);
                    decoder.start = 4;
                    while (decoder.start < decodedChars.length) {
                        decoder.end = decoder.start - 4;
                        int idx = decoder.start;
                        long step = decodedChars[decoder.start] ^ decodedChars[decoder.start % 4];
                        long step2 = decoder.end;
                        long key = keyLong;
                        Throwable thrown;
                        attempt:
                        {
                            char resolved;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = step2;
                                args[0] = step;
                                Object method = ReflectionCache.lookup(34959550);
                                if (method == null) {
                                    char nameChar = (char) (View.resolveSize(0, 0) + 33042);
                                    int nameInt = 3672 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int nameLen = 18 - TextUtils.getTrimmedLength("");
                                    byte b0 = 0;
                                    byte b1 = (byte) (b0 + 1);
                                    byte b2 = (byte) (b1 - 1);
                                    String name = decodeText(b0, b1, b2);
                                    Class<?>[] params = new Class<?>[3];
                                    params[2] = Long.TYPE;
                                    params[1] = Long.TYPE;
                                    params[0] = Long.TYPE;
                                    method = ReflectionCache.resolve(nameChar, nameInt, nameLen, 274510892, false, name, params);
                                }
                                resolved = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable t1) {
                                thrown = t1;
                                break attempt;
                            }
                            decodedChars[idx] = resolved;
                            try {
                                Object[] args2 = new Object[2];
                                args2[1] = decoder;
                                args2[0] = decoder;
                                Object method = ReflectionCache.lookup(-568788433);
                                if (method == null) {
                                    char nameChar2 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 41334);
                                    int nameInt2 = Color.alpha(0) + 3107;
                                    int nameLen2 = 45 - View.MeasureSpec.getMode(0);
                                    byte b3 = (byte) 0;
                                    byte b4 = b3;
                                    String nameStr2 = decodeText(b3, b4, b4);
                                    Class<?>[] params2 = new Class<?>[2];
                                    params2[1] = Object.class;
                                    params2[0] = Object.class;
                                    method = ReflectionCache.resolve(nameChar2, nameInt2, nameLen2, -867090755, false, nameStr2, params2);
                                }
                                ((Method) method).invoke(null, args2);
                            } catch (Throwable t2) {
                                thrown = t2;
                                break attempt;
                            }
                            int next = stateA + 31;
                            stateB = next % 128;
                            int guard2 = next % 2;
                            continue;
                        }
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            rethrow(cause);
                        }
                        rethrow(thrown);
                    }

                    String decoded = new String(decodedChars, 4, decodedChars.length - 4);
                    int next = stateB + 109;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                }
            });
        } else {
            callback.setSuccessCallback(successCallback);
        }

        int next;
        if (failureCallback == null) {
            callback.setFailureCallback(new IFailureCallback() {
                @Override
                public void onFailure(Object error) {
                    BinaryLogger.logError(String.valueOf(error));
                }
            });
            next = stateNext + 103;
            stateLast = next % 128;
        } else {
            callback.setFailureCallback(failureCallback);
            next = stateLast + 51;
            stateNext = next % 128;
        }

        int guardEnd = next % 2;
        return callback;
    }
}
