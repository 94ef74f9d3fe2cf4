package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.KNYBinaryDownloadCallback;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.Map;
import support.MethodCache;
import support.VolumeState;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {

    private static int seedValue;
    private static char charKey;
    private static long keyLong;
    private static int intKeyB;
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int decodeRemainder;
    private static int decodeCounter;
    static int branchRemainder;
    static int branchCounter;
    private static int auxBranchRemainder;
    private static int auxBranchCounter;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void getBinary(Map<String, Object> downloadParams, KNYBinaryDownloadCallback downloadCallback) {
        int zero = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int key = View.resolveSize(0, 0) + 21;
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int start = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int count = 102 - TextUtils.getTrimmedLength("");
        Object[] out;
        Object[] decoded = out = new Object[1];
        decodeShifted(key, encoded, start, count, false, out);
        logger.logTrace(tag, ((String) decoded[0]).intern());
        KonySyncAuthUtil.getClaimsToken(new ClaimsTokenDownloadCallback(this, downloadParams, downloadCallback));
        int counter = branchCounter + 73;
        branchRemainder = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void clearOfflineData(Map<String, Object> map, KNYCallback syncCallback) {
        int zero = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        char key = (char) (11927 - KeyEvent.getDeadChar(0, 0));
        int salt = -1595485498 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] out;
        Object[] decoded = out = new Object[1];
        decodeWithKey(table, input, seed, key, salt, out);
        logger.logInfo(tag, ((String) decoded[0]).intern());
        this.syncObject.clearData(map, new SyncCallback() {
            private static final byte[] callbackDecodeTable = {};
            private static final int callbackDecodeSeed;
            private static int callbackDecodeRemainder;
            private static int callbackDecodeCounter;
            private static int callbackBranchRemainder;
            private static int callbackBranchCounter;
            private static long callbackKeyLong;
            private static int callbackIntKey;
            private static char callbackCharKey;

            static {
                callbackDecodeSeed = 185;
                callbackDecodeRemainder = 0;
                callbackDecodeCounter = 1;
                callbackBranchRemainder = 0;
                callbackBranchCounter = 1;
                callbackKeyLong = -3985678805132498751L;
                callbackIntKey = 2131966776;
                callbackCharKey = '\u3b38';
            }

            // Decodes an obfuscated string; its helper methods are resolved through reflection.
            private static void decodeMessage(char[] table, char[] input, char[] seed, char key, int salt, Object[] out) {
                int zero = 2 % 2;
                VolumeState state = new VolumeState();
                int seedLength = seed.length;
                char[] seedCopy = new char[seedLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                seedCopy[0] ^= key;
                tableCopy[2] += (char) salt;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.index = 0;
                while (state.index < inputLength) {
                    int counter = callbackDecodeCounter + 41;
                    callbackDecodeRemainder = counter % 128;
                    int parity = counter % 2;
                    Throwable failure;
                    step: {
                        int tableIndex;
                        int seedIndex;
                        try {
                            Object[] tableArgs = {state};
                            Object tableMethod = MethodCache.lookup(26177191);
                            if (tableMethod == null) {
                                char loadKey = (char) ((android.os.Process.myPid() >> 22) + 3569);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                tableMethod = MethodCache.load(loadKey,
                                        1230 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        MotionEvent.axisFromString("") + 25, 331786805, false, "",
                                        new Class[]{Object.class});
                            }
                            tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                            Object[] seedArgs = {state};
                            Object seedMethod = MethodCache.lookup(-943171047);
                            if (seedMethod == null) {
                                char loadKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                int loadOffset = 2908 - Color.red(0);
                                int loadLength = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte nameKey = (byte) 0;
                                byte nameStart = (byte) nameKey;
                                seedMethod = MethodCache.load(loadKey, loadOffset, loadLength, -712925557, false,
                                        callbackDecodeName(nameKey, nameStart, (byte) nameStart), new Class[]{Object.class});
                            }
                            seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        int scrambled = seedCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] stepArgs = new Object[3];
                            stepArgs[2] = (int) tableChar;
                            stepArgs[1] = scrambled;
                            stepArgs[0] = state;
                            Object stepMethod = MethodCache.lookup(-283586042);
                            if (stepMethod == null) {
                                stepMethod = MethodCache.load((char) (TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 62716), 716 - TextUtils.getOffsetAfter("", 0),
                                        73 - View.MeasureSpec.makeMeasureSpec(0, 0), -45017452, false, "",
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        int scrambledSeed = seedCopy[seedIndex] * 32718;
                        char nextTableChar = tableCopy[tableIndex];
                        char mixedChar;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) nextTableChar;
                            mixArgs[0] = scrambledSeed;
                            Object mixMethod = MethodCache.lookup(1975770237);
                            if (mixMethod == null) {
                                char loadKey = (char) (android.os.Process.myPid() >> 22);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int loadOffset = 2233 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int loadLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte nameKey = (byte) 0;
                                byte nameStart = (byte) nameKey;
                                mixMethod = MethodCache.load(loadKey, loadOffset, loadLength, 1737103599, false,
                                        callbackDecodeName(nameKey, nameStart, (byte) (nameStart + 1)), new Class[]{int.class, int.class});
                            }
                            mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        tableCopy[seedIndex] = mixedChar;
                        seedCopy[seedIndex] = state.value;
                        int position = state.index;
                        char inputChar = input[state.index];
                        output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (callbackKeyLong ^ 0x8385aa8c7f133b38L)
                                ^ (int) (callbackIntKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (callbackCharKey ^ 0x8385aa8c7f133b38L));
                        state.index++;
                        continue;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                String decodedText = new String(output);
                int counter = callbackDecodeCounter + 103;
                callbackDecodeRemainder = counter % 128;
                int parity = counter % 2;
                out[0] = decodedText;
            }

            @Override
            public void onSuccess(Object objectResult) {
                int zero = 2 % 2;
                int counter = callbackBranchCounter + 23;
                callbackBranchRemainder = counter % 128;
                int parity = counter % 2;
                SyncLogger callbackLogger = SyncLogger.getSharedInstance();
                String callbackTag = TAG;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                char key = (char) (54280 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int salt = TextUtils.lastIndexOf("", '0', 0, 0) + 1709665772;
                Object[] out;
                Object[] decoded = out = new Object[1];
                decodeMessage(table, input, seed, key, salt, out);
                callbackLogger.logInfo(callbackTag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    callback.onSuccess(objectResult);
                } else {
                    String missingTag = TAG;
                    char[] missingTable = {};
                    char[] missingInput = {};
                    char[] missingSeed = {};
                    char missingKey = (char) (22580 - ExpandableListView.getPackedPositionChild(0L));
                    int missingSalt = (android.os.Process.myPid() >> 22) - 1083536525;
                    Object[] missingOut;
                    Object[] missingDecoded = missingOut = new Object[1];
                    decodeMessage(missingTable, missingInput, missingSeed, missingKey, missingSalt, missingOut);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                }
                int nextCounter = callbackBranchRemainder + 27;
                callbackBranchCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }

            @Override
            public void onFailure(Object objectResult) {
                int zero = 2 % 2;
                SyncLogger callbackLogger = SyncLogger.getSharedInstance();
                String callbackTag = TAG;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int salt = -1463555149 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decodeMessage(table, input, seed, key, salt, out);
                String prefix = ((String) decoded[0]).intern();
                callbackLogger.logError(callbackTag, prefix + objectResult);
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int counter = callbackBranchRemainder + 63;
                    callbackBranchCounter = counter % 128;
                    if (counter % 2 == 0) {
                        callback.onFailure(objectResult);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(objectResult);
                } else {
                    String missingTag = TAG;
                    char[] missingTable = {};
                    char[] missingInput = {};
                    char[] missingSeed = {};
                    char missingKey = (char) (37812 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    Object[] missingOut = new Object[1];
                    decodeMessage(missingTable, missingInput, missingSeed, missingKey, deadChar, missingOut);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingOut[0]).intern());
                }
            }

            private static String callbackDecodeName(byte xorConstant, short lengthMultiplier, short offsetConstant) {
                int destinationLength = 1 - lengthMultiplier * 4;
                int stringCode = offsetConstant * 4 + 65;
                byte[] table = callbackDecodeTable;
                int sourceOffset = 3 - xorConstant * 2;
                byte[] bytes = new byte[destinationLength];
                int destinationOffset;
                if (table == null) {
                    destinationOffset = 0;
                    stringCode = sourceOffset + destinationLength;
                } else {
                    destinationOffset = 0;
                }
                while (true) {
                    sourceOffset++;
                    int stringOffset = destinationOffset + 1;
                    bytes[destinationOffset] = (byte) stringCode;
                    if (stringOffset == destinationLength) {
                        return new String(bytes, 0);
                    }
                    byte delta = table[sourceOffset];
                    destinationOffset = stringOffset;
                    stringCode += delta;
                }
            }
        });
        int counter = branchRemainder + 121;
        branchCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initKeyParts() {
        keyLong = -8969575562434364616L;
        intKeyB = 2131966776;
        charKey = '\u6982';
        seedValue = 2032332466;
    }

    private static String decodeString(final int xorConstantA, final int lengthMultiplier, final int offsetPosConstant) {
        int destinationLength = 1 - lengthMultiplier * 4;
        int sourceOffset = 3 - xorConstantA * 2;
        int stringCode = offsetPosConstant + 65;
        byte[] table = decodeTable;
        byte[] bytes = new byte[destinationLength];
        int destinationOffset;
        if (table == null) {
            stringCode += -destinationLength;
            destinationOffset = 0;
        } else {
            destinationOffset = 0;
        }
        while (true) {
            sourceOffset++;
            int stringOffset = destinationOffset + 1;
            bytes[destinationOffset] = (byte) stringCode;
            if (stringOffset == destinationLength) {
                return new String(bytes, 0);
            }
            stringCode += -table[sourceOffset];
            destinationOffset = stringOffset;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
