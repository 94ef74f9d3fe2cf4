package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.Map;
import support.CipherState;
import support.MethodCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {

    private static final byte[] decodeTable = {};
    private static final int keyOffset;
    private static int counterA;
    private static int counterB;
    static int stateNext;
    static int stateIndex;
    private static char charKey;
    private static long keyLong;
    private static int intKeyB;
    private static int pendingIndex;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void rollback(Map<String, Object> map, final KNYCallback syncCallback) {
        int i2 = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int decodeLength = KeyEvent.keyCodeFromString("") + 18;
        char[] encoded = {};
        int decodeOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23;
        int decodeKey = ExpandableListView.getPackedPositionChild(0L) + 105;
        Object[] decoded = new Object[1];
        decodeMessage(decodeLength, encoded, decodeOffset, decodeKey, false, decoded);
        logger.logInfo(tag, ((String) decoded[0]).intern());
        syncObject.rollback(map, new SyncCallback() {
            private static final byte[] decodeTable = {};
            private static final int cipherKey = 15;
            private static int callbackCounterA = 0;
            private static int callbackCounterB = 1;
            private static int stateIndex = 0;
            private static int stateNext = 1;
            private static char keyPartC = '\u3b38';
            private static long keyPartD = -8969575562434364616L;
            private static int keyPartE = -1796648981;

            @Override
            public void onSuccess(Object syncObject) {
                int nextState = 2 % 2;
                int nextIdx = stateIndex + 13;
                stateNext = nextIdx % 128;
                KNYCallback cb;
                if (nextIdx % 2 == 0) {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    char[] keyBytes = {};
                    char[] cipherBytes = {};
                    char[] rawBytes = {};
                    char keyVal = (char) (22702 >> View.MeasureSpec.getSize(1));
                    int stateVal = 1540227189 / TextUtils.getTrimmedLength("");
                    Object[] decoded = new Object[1];
                    decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                    logger.logInfo(tag, ((String) decoded[0]).intern());
                    cb = syncCallback;
                    if (cb != null) {
                        cb.onSuccess(syncObject);
                        return;
                    }
                } else {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    char[] keyBytes = {};
                    char[] cipherBytes = {};
                    char[] rawBytes = {};
                    char keyVal = (char) (26864 - View.MeasureSpec.getSize(0));
                    int stateVal = TextUtils.getTrimmedLength("") + 1540227189;
                    Object[] decoded = new Object[1];
                    decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                    logger.logInfo(tag, ((String) decoded[0]).intern());
                    cb = syncCallback;
                    if (cb != null) {
                        cb.onSuccess(syncObject);
                        return;
                    }
                }
                String tag = TAG;
                char[] keyBytes = {};
                char[] cipherBytes = {};
                char[] rawBytes = {};
                char keyVal = (char) (View.resolveSize(0, 0) + 37037);
                int stateVal = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] decoded = new Object[1];
                decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                CommonUtils.printMissingCallbackMsg(tag, ((String) decoded[0]).intern());
                int updatedNext = stateIndex + 115;
                stateNext = updatedNext % 128;
                int resultQueueState = updatedNext % 2;
            }

            @Override
            public void onFailure(Object err) {
                int syncState = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                char[] keyBytes = {};
                char[] cipherBytes = {};
                char[] rawBytes = {};
                char keyVal = (char) (585 - TextUtils.indexOf("", "", 0, 0));
                int stateVal = (ViewConfiguration.getScrollBarSize() >> 8) - 1939444485;
                Object[] decoded = new Object[1];
                decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                String message = ((String) decoded[0]).intern();
                logger.logError(tag, message + err);
                KNYCallback cb = syncCallback;
                if (cb != null) {
                    int nextState = stateNext + 105;
                    stateIndex = nextState % 128;
                    int progress = nextState % 2;
                    cb.onFailure(err);
                } else {
                    String missingTag = TAG;
                    char[] missingKeyBytes = {};
                    char[] missingCipherBytes = {};
                    char[] missingRawBytes = {};
                    char missingKeyVal = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21422);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int missingStateVal = -503869510 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] missingDecoded = new Object[1];
                    decodeChars(missingKeyBytes, missingCipherBytes, missingRawBytes, missingKeyVal, missingStateVal,
                            missingDecoded);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                    int nextState = stateNext + 81;
                    stateIndex = nextState % 128;
                    if (nextState % 2 != 0) {
                        int resultLabel = 5 % 2;
                    }
                }
            }

            // Decodes an obfuscated string and stores it in output[0]; the steps are run through
            // reflectively resolved methods.
            private static void decodeChars(char[] keyBytes, char[] cipherBytes, char[] rawBytes, char keyVal, int stateVal, Object[] output) {
                int calcVal = 2 % 2;
                CipherState indexer = new CipherState();
                int rawLen = rawBytes.length;
                char[] rawData = new char[rawLen];
                int keyLen = keyBytes.length;
                char[] keyData = new char[keyLen];
                System.arraycopy(rawBytes, 0, rawData, 0, rawLen);
                System.arraycopy(keyBytes, 0, keyData, 0, keyLen);
                rawData[0] ^= keyVal;
                keyData[2] += (char) stateVal;
                int outLen = cipherBytes.length;
                char[] decodedOut = new char[outLen];
                indexer.volumeEnd = 0;
                while (indexer.volumeEnd < outLen) {
                    int updateIdx = callbackCounterB + 121;
                    callbackCounterA = updateIdx % 128;
                    int chkVal = updateIdx % 2;
                    try {
                        Object[] firstArgs = {indexer};
                        Object methodA = MethodCache.get(26177191);
                        if (methodA == null) {
                            methodA = MethodCache.load((char) (3569
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    KeyEvent.keyCodeFromString("") + 1230, 24 - View.MeasureSpec.getMode(0),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        int firstIdx = (Integer) ((Method) methodA).invoke(null, firstArgs);
                        Object[] secondArgs = {indexer};
                        Object methodB = MethodCache.get(-943171047);
                        if (methodB == null) {
                            char nameChar = (char) Color.green(0);
                            int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2908;
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameLength = 11 - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            methodB = MethodCache.load(nameChar, nameOffset, nameLength, -712925557, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        int secondIdx = (Integer) ((Method) methodB).invoke(null, secondArgs);
                        int keyProduct = rawData[indexer.volumeEnd % 4] * 32718;
                        char rawChar = keyData[firstIdx];
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) rawChar;
                        mixArgs[1] = keyProduct;
                        mixArgs[0] = indexer;
                        Object methodC = MethodCache.get(-283586042);
                        if (methodC == null) {
                            methodC = MethodCache.load((char) ((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 62715), Drawable.resolveOpacity(0, 0) + 716,
                                    73 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) methodC).invoke(null, mixArgs);
                        int swapProduct = rawData[secondIdx] * 32718;
                        char swapRaw = keyData[firstIdx];
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) swapRaw;
                        swapArgs[0] = swapProduct;
                        Object methodD = MethodCache.get(1975770237);
                        if (methodD == null) {
                            char nameChar = (char) Color.green(0);
                            int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2233;
                            int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            methodD = MethodCache.load(nameChar, nameOffset, nameLength, 1737103599, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                        }
                        char swappedChar = (Character) ((Method) methodD).invoke(null, swapArgs);
                        keyData[secondIdx] = swappedChar;
                        rawData[secondIdx] = indexer.volumeChannel;
                        int decodeIdx = indexer.volumeEnd;
                        char subRaw = cipherBytes[indexer.volumeEnd];
                        decodedOut[decodeIdx] = (char) (int) (rawData[secondIdx] ^ subRaw ^ (keyPartD ^ 0x8385aa8c7f133b38L)
                                ^ (int) (keyPartE ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyPartC ^ 0x8385aa8c7f133b38L));
                        indexer.volumeEnd++;
                        int skip = callbackCounterB + 5;
                        callbackCounterA = skip % 128;
                        int peek = skip % 2;
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(failure);
                    }
                }
                String decodedStr = new String(decodedOut);
                int counterVal = callbackCounterB + 79;
                callbackCounterA = counterVal % 128;
                if (counterVal % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                output[0] = decodedStr;
            }

            // Throws the given throwable unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            private static String decodeString(int rowIndex, byte colOffset, int adjustValue) {
                byte[] table = decodeTable;
                int lengthOffset = colOffset * 2;
                int readIndex = rowIndex * 4 + 4;
                int currentByte = adjustValue * 4 + 65;
                byte[] nameBytes = new byte[1 - lengthOffset];
                int arrayEndIdx = 0 - lengthOffset;
                int finalPos = -1;
                if (table == null) {
                    int tempIdx = readIndex;
                    tempIdx++;
                    finalPos = -1;
                    currentByte = -readIndex + currentByte;
                    readIndex = tempIdx;
                }
                while (true) {
                    finalPos++;
                    nameBytes[finalPos] = (byte) currentByte;
                    if (finalPos == arrayEndIdx) {
                        return new String(nameBytes, 0);
                    }
                    byte nextByte = table[readIndex];
                    readIndex++;
                    currentByte = -nextByte + currentByte;
                }
            }
        });
        int nextIdx = stateIndex + 89;
        stateNext = nextIdx % 128;
        if (nextIdx % 2 != 0) {
            int divResult = 39 / 0;
        }
    }
}
