package com.wellato.sdk.client;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.Map;
import support.CipherState;
import support.ReflectionCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync{

    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeState;
    private static int decodeCounter;
    static int controlCounter;
    static int controlState;
    private static int auxiliaryState;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void cancelSync(Map<String, Object> options, KNYCallback syncCallback) {
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        char[] cancelSync = {};
        char[] cancelSync1 = {};
        char[] cancelSync2 = {};
        char cancelSyncKey = (char) (6647 - (byte) KeyEvent.getModifierMetaStateMask());
        float minVolume = AudioTrack.getMinVolume();
        int length2 = minVolume > 0 ? 1 : (minVolume == 0) ? 0 : -1;

        Object[] out2 = new Object[1];

        decryptWithKeys(cancelSync,cancelSync1,cancelSync2,cancelSyncKey,length2,out2);
        sharedInstance.logInfo(TAG, out2[0].toString().intern());

        syncObject.cancelSync(new SyncCallback() {
            private static final byte[] NAME_BYTES = {};
            private static final int NAME_SEED;
            private static int decodeState;
            private static int decodeCounter;
            private static int callbackCounter;
            private static int callbackState;
            private static char[] cipherAlphabet;
            private static char cipherKey;

            static {
                NAME_SEED = 231;
                decodeState = 0;
                decodeCounter = 1;
                callbackCounter = 0;
                callbackState = 1;
                cipherAlphabet = new char[]{};
                cipherKey = '\u3d40';
            }

            // Decodes an obfuscated string of the given length into out[0].
            private static void decodeWithShift(int length, byte shift, char[] input, Object[] out) {
                CipherState state = new CipherState();
                char[] alphabet = cipherAlphabet;
                Throwable failure;
                decode: {
                    if (alphabet != null) {
                        int roll = decodeCounter + 109;
                        decodeState = roll % 128;
                        int count;
                        char[] mapped;
                        int index;
                        if (roll % 2 != 0) {
                            count = alphabet.length;
                            mapped = new char[count];
                            index = 1;
                        } else {
                            count = alphabet.length;
                            mapped = new char[count];
                            index = 0;
                        }
                        while (index < count) {
                            char source = alphabet[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.cachedMethod(84408676);
                                if (method == null) {
                                    char tag = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64330);
                                    int offset = (android.os.Process.myTid() >> 22) + 3447;
                                    int size = KeyEvent.normalizeMetaState(0) + 26;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolveMethod(tag, offset, size, 391003638,
                                            false, methodName(first, second, (byte) second), new Class[]{int.class});
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[index] = mappedChar;
                            index++;
                            int step = decodeCounter + 75;
                            decodeState = step % 128;
                        }
                        alphabet = mapped;
                    }
                    char keyChar = cipherKey;
                    char gridWidth;
                    try {
                        Object[] args = {(int) keyChar};
                        Object method = ReflectionCache.cachedMethod(84408676);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char tag = (char) (64330
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int offset = TextUtils.indexOf("", '0') + 3448;
                            int size = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolveMethod(tag, offset, size, 391003638, false,
                                    methodName(first, second, (byte) second), new Class[]{int.class});
                        }
                        gridWidth = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    char[] result = new char[length];
                    int pairLength;
                    if (length % 2 != 0) {
                        int roll = decodeState + 69;
                        decodeCounter = roll % 128;
                        pairLength = length - 1;
                        result[pairLength] = (char) (input[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    if (pairLength > 1) {
                        int roll = decodeState + 29;
                        decodeCounter = roll % 128;
                        state.position = 0;
                        while (state.position < pairLength) {
                            state.first = input[state.position];
                            state.second = input[state.position + 1];
                            if (state.first == state.second) {
                                int branch = decodeState + 17;
                                decodeCounter = branch % 128;
                                if (branch % 2 == 0) {
                                    result[state.position] = (char) (state.first * shift);
                                    result[state.position >>> 1] = (char) (state.second >>> shift);
                                } else {
                                    result[state.position] = (char) (state.first - shift);
                                    result[state.position + 1] = (char) (state.second - shift);
                                }
                            } else {
                                int located;
                                try {
                                    Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                            state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                                    Object method = ReflectionCache.cachedMethod(-695835334);
                                    if (method == null) {
                                        char tag = (char) Color.blue(0);
                                        int offset = 2745 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int size = KeyEvent.normalizeMetaState(0) + 67;
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        method = ReflectionCache.resolveMethod(tag, offset, size, -993025624,
                                                false, methodName(first, second, (byte) (second - 1)),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    located = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                if (located == state.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state,
                                                state, (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                        Object method = ReflectionCache.cachedMethod(1183072190);
                                        if (method == null) {
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ReflectionCache.resolveMethod((char) (packedPosition
                                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                                    TextUtils.indexOf("", '0') + 643, 74 - View.resolveSize(0, 0),
                                                    1422785324, false, "",
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.position] = alphabet[firstIndex];
                                    result[state.position + 1] = alphabet[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                    int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.position] = alphabet[firstIndex];
                                    result[state.position + 1] = alphabet[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                    result[state.position] = alphabet[firstIndex];
                                    result[state.position + 1] = alphabet[secondIndex];
                                }
                            }
                            state.position += 2;
                            int step = decodeState + 81;
                            decodeCounter = step % 128;
                        }
                    }
                    for (int index = 0; index < length; index++) {
                        int step = decodeCounter + 13;
                        decodeState = step % 128;
                        result[index] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Rethrows the given throwable unchanged, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            @Override
            public void onSuccess(Object response) {
                int roll = callbackCounter + 109;
                callbackState = roll % 128;
                SyncLogger logger = SyncLogger.getSharedInstance();
                char[] onSuccess = {};

                Object[] out = new Object[1];

                decodeWithShift(MotionEvent.axisFromString("") + 39, (byte) (TextUtils.indexOf("", "", 0, 0) + 119), onSuccess, out);
                logger.logInfo(KNYObj.getTag(), out[0].toString().intern());
                if(syncCallback!=null) {
                    int branch = callbackState + 87;
                    callbackCounter = branch % 128;
                    if (branch % 2 != 0) {
                        syncCallback.onSuccess(response);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    syncCallback.onSuccess(response);
                } else {
                    char[] missingCallback = {};

                    Object[] missingOut = new Object[1];

                    decodeWithShift((ViewConfiguration.getTouchSlop() >> 8) + 91, (byte) (48 - KeyEvent.keyCodeFromString("")), missingCallback, missingOut);
                    CommonUtils.printMissingCallbackMsg(KNYObj.getTag(), missingOut[0].toString().intern());
                    int step = callbackState + 117;
                    callbackCounter = step % 128;
                }
            }
            @Override
            public void onFailure(Object error) {
                SyncLogger logger = SyncLogger.getSharedInstance();
                char[] onFailure = {};

                Object[] out2 = new Object[1];

                decodeWithShift((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33, (byte) (KeyEvent.keyCodeFromString("") + 15), onFailure, out2);
                logger.logInfo(KNYObj.getTag(), out2[0].toString().intern()+ error);
                if(syncCallback!=null)
                    syncCallback.onFailure(error);
                else {
                    char[] missingCallback = {};

                    Object[] missingOut = new Object[1];

                    decodeWithShift(88 - TextUtils.getTrimmedLength(""), (byte) (TextUtils.getOffsetBefore("", 0) + 90), missingCallback, missingOut);
                    CommonUtils.printMissingCallbackMsg(KNYObj.getTag(), missingOut[0].toString().intern());
                    int step = callbackState + 107;
                    callbackCounter = step % 128;
                }
                int roll = callbackCounter + 23;
                callbackState = roll % 128;
                if (roll % 2 == 0) {
                    // Deliberately throws ArithmeticException on this branch.
                    int trap = 94 / 0;
                }
            }

            // Builds a reflective method name from NAME_BYTES.
            private static String methodName(int first, int second, int third) {
                int last = third * 2;
                byte[] table = NAME_BYTES;
                int value = second + 115;
                int position = 4 - first * 2;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    int next = position;
                    next++;
                    index = 0;
                    value = -position + value;
                    position = next;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        return new String(bytes, 0);
                    }
                    byte delta = table[position];
                    index++;
                    position++;
                    value = -delta + value;
                }
            }
        });
        int branch = controlCounter + 91;
        controlState = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }

}
