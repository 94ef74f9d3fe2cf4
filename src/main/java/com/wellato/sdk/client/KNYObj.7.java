package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.HashMap;
import runtime.onItemLoaded;
import runtime.validateCustomAction;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {
    private static final byte[] keyBytes = {};
    private static final int keySeed;
    private static int flowCounterA;
    private static int flowCounterB;
    static int JalteZoSDKSecureFileStorageHelper;
    static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void updateByPK(final HashMap<String, Object> updateSet, final HashMap<String, Object> primaryKeysTable, final KNYCallback syncCallback) {
        int unusedRemainder = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] firstChars = {};
        char[] secondChars = {};
        char[] thirdChars = {};
        char key = (char) (Drawable.resolveOpacity(0, 0) + 50348);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int seed = 1563412721 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decryptWithKeys(firstChars, secondChars, thirdChars, key, seed, decoded);
        sharedInstance.logTrace(tag, ((String) decoded[0]).intern());
        this.syncObject.updateByPK(updateSet, primaryKeysTable, new SyncCallback() {
            private static short[] shortTable;
            private static final byte[] decodeTable = {};
            private static final int decodeSeed;
            private static int callbackCounterA;
            private static int callbackCounterB;
            private static int rotationIndex;
            private static int rotationBase;
            private static int offsetKey;
            private static int lengthKey;
            private static int pageKey;
            private static byte[] byteTable;

            @Override
            public void onSuccess(Object result) {
                int unusedRemainder = 2 % 2;
                int counter = rotationBase + 125;
                rotationIndex = counter % 128;
                int parity = counter % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = KNYObj.access$000();
                int typeArg = -599626585 - Color.red(0);
                int pointerArg = ExpandableListView.getPackedPositionChild(0L) - 1856754934;
                int bitArg = Color.green(0) - 2;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short maskArg = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                byte flagArg = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                Object[] decoded = new Object[1];
                decodeSequence(typeArg, pointerArg, bitArg, maskArg, flagArg, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int callbackCounter = rotationBase + 55;
                    rotationIndex = callbackCounter % 128;
                    if (callbackCounter % 2 != 0) {
                        callback.onSuccess(result);
                        throw null;
                    }
                    callback.onSuccess(result);
                } else {
                    String missingTag = KNYObj.access$000();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int missingType = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 599626586;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int missingPointer = -1856754905 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int missingBit = 52 - TextUtils.indexOf("", "", 0);
                    short missingMask = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    byte missingFlag = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    Object[] missingMessage = new Object[1];
                    decodeSequence(missingType, missingPointer, missingBit, missingMask, missingFlag, missingMessage);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingMessage[0]).intern());
                }
            }

            @Override
            public void onFailure(Object result) {
                int unusedRemainder = 2 % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = KNYObj.access$000();
                int typeArg = (ViewConfiguration.getTouchSlop() >> 8) - 599626585;
                int pointerArg = (android.os.Process.myTid() >> 22) - 1856755041;
                int bitArg = -6 - Color.blue(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                short maskArg = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte flagArg = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                decodeSequence(typeArg, pointerArg, bitArg, maskArg, flagArg, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int counter = rotationIndex + 53;
                    rotationBase = counter % 128;
                    int parity = counter % 2;
                    callback.onFailure(result);
                } else {
                    String missingTag = KNYObj.access$000();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int missingType = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 599626586;
                    int missingPointer = -1856755015 - TextUtils.indexOf("", "", 0, 0);
                    char mirror = AndroidCharacter.getMirror('0');
                    short missingMask = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                    byte missingFlag = (byte) ExpandableListView.getPackedPositionType(0L);
                    Object[] missingMessage = new Object[1];
                    decodeSequence(missingType, missingPointer, mirror, missingMask, missingFlag, missingMessage);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingMessage[0]).intern());
                }
                int counter = rotationIndex + 17;
                rotationBase = counter % 128;
                if (counter % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
            }

            // Builds a string from the encoded tables and stores it in results[0].
            private static void decodeSequence(int rType, int callbackPtr, int continueBit, short lenKeyMask, byte maskedFlag, Object[] results) {
                int unusedRemainder = 2 % 2;
                validateCustomAction state = new validateCustomAction();
                StringBuilder builder = new StringBuilder();
                int seed = lengthKey;
                Throwable failure;
                decode: {
                    int runCount;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = continueBit;
                        Object method = onItemLoaded.bitmapToByteArray(-67778186);
                        if (method == null) {
                            char c = (char) (39665 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int lookupA = Color.green(0) + 3275;
                            int lookupB = AndroidCharacter.getMirror('0') - 1;
                            byte first = decodeTable[1];
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupA, lookupB, -373551644, false,
                                    decodeText(second, (byte) (second + 1), (byte) first), new Class[]{int.class, int.class});
                        }
                        runCount = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int extra;
                    if (runCount == -1) {
                        int counter = callbackCounterA + 63;
                        callbackCounterB = counter % 128;
                        if (counter % 2 != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    if (extra == 1) {
                        int counter = callbackCounterA + 121;
                        callbackCounterB = counter % 128;
                        int parity = counter % 2;
                        byte[] table = byteTable;
                        if (table != null) {
                            int length = table.length;
                            byte[] copy = new byte[length];
                            for (int j = 0; j < length; j++) {
                                byte value = table[j];
                                byte mapped;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                                        int lookupA = (android.os.Process.myTid() >> 22) + 3524;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int lookupB = 31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        byte first = (byte) decodeTable[1];
                                        byte second = (byte) first;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupA, lookupB, 1083220448,
                                                false, decodeText(first, second, (byte) second), new Class[]{int.class});
                                    }
                                    mapped = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                copy[j] = mapped;
                            }
                            table = copy;
                        }
                        if (table != null) {
                            byte[] source = byteTable;
                            int offset = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = callbackPtr;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char c = (char) (39665 - (android.os.Process.myPid() >> 22));
                                    int lookupA = View.getDefaultSize(0, 0) + 3275;
                                    int lookupB = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47;
                                    byte first = decodeTable[1];
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupA, lookupB, -373551644,
                                            false, decodeText(second, (byte) (second + 1), (byte) first),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            runCount = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                        } else {
                            runCount = (short) ((short) (int) (shortTable[callbackPtr + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                    ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                        }
                    }
                    if (runCount > 0) {
                        state.index = callbackPtr + runCount - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L) + extra;
                        int page = pageKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = page;
                            args[1] = rType;
                            args[0] = state;
                            Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                            appended = ((Method) (cached == null
                                    ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36045
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 1128 - Color.blue(0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 12, -1203622622, false, "",
                                    new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int counter = callbackCounterA + 41;
                            callbackCounterB = counter % 128;
                            int parity = counter % 2;
                            int length = table.length;
                            byte[] copy = new byte[length];
                            for (int j = 0; j < length; j++) {
                                copy[j] = (byte) (int) (table[j] ^ 0x5f5a52ba47b79c06L);
                            }
                            table = copy;
                        }
                        boolean condA = table != null;
                        state.count = 1;
                        while (state.count < runCount) {
                            if (condA) {
                                byte byteVal = (byte) (int) (byteTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                                state.current = (char) (state.previous + ((byte) (byteVal + lenKeyMask) ^ maskedFlag));
                            } else {
                                short shortVal = (short) (int) (shortTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                                state.current = (char) (state.previous + ((short) (shortVal + lenKeyMask) ^ maskedFlag));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    results[0] = builder.toString();
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    rethrow(cause);
                }
                rethrow(failure);
            }

            // Rethrows any throwable without a checked-exception declaration.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Rebuilds a reflective member name from decodeTable.
            private static String decodeText(int dlen, short arrIdx, short startPos) {
                int length = startPos * 2 + 1;
                byte[] table = decodeTable;
                int key = 101 - arrIdx * 2;
                int position = 3 - dlen * 4;
                byte[] resultC = new byte[length];
                int index;
                if (table == null) {
                    index = 0;
                    key = position + key;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    resultC[index] = (byte) key;
                    if (next == length) {
                        return new String(resultC, 0);
                    }
                    position++;
                    byte delta = table[position];
                    index = next;
                    key += delta;
                }
            }

            static {
                decodeSeed = 214;
                callbackCounterA = 0;
                callbackCounterB = 1;
                rotationIndex = 0;
                rotationBase = 1;
                offsetKey = 689719655;
                lengthKey = 1203215399;
                pageKey = 1678381000;
                byteTable = new byte[]{};
            }
        });
        int counter = JalteZoSDKSecureFileStorageHelper + 27;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }
}
