package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.Map;
import internal.onItemLoaded;
import internal.setVolumeTo;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {
    private static char charKey;
    private static long keyLong;
    private static int intKeyB;
    private static final byte[] decodeTable = {};
    private static final int keyOffset;
    private static int counterA;
    private static int counterB;
     static int JalteZoSDKSecureFileStorageHelper;
     static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
     static final String TAG;
     SDKObjectSync syncObject;

    @Override
    public void markForUpload(Map<String, Object> map, KNYCallback syncCallback) {
        int unused = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] keyChars = {};
        char[] input = {};
        char[] seedChars = {};
        char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int shift = Color.blue(0) - 1223294707;
        Object[] result;
        Object[] resultHolder = result = new Object[1];
        decodeMessage(keyChars, input, seedChars, seed, shift, result);
        sharedInstance.logTrace(tag, ((String) resultHolder[0]).intern());
        syncObject.markForUpload(map, new SyncCallback() {
            private static final byte[] callbackTable = {};
            private static final int cipherKey;
            private static int callbackCounterA;
            private static int callbackCounterB;
            private static int deleteDirectoryFromInternalStoragedefault;
            private static int deleteImagesFromInternalStoragedefault;
            private static long keyPartD;
            private static int keyPartE;
            private static char keyPartC;

            static {
                cipherKey = 58;
                callbackCounterA = 0;
                callbackCounterB = 1;
                deleteDirectoryFromInternalStoragedefault = 0;
                deleteImagesFromInternalStoragedefault = 1;
                keyPartD = -3672264014778585129L;
                keyPartE = 2131966776;
                keyPartC = '\u3b38';
            }

            // Decodes an obfuscated string and stores it in out[0].
            private static void decodeChars(char[] keyChars, char[] input, char[] seedChars, char seed, int shift, Object[] out) {
                int unused = 2 % 2;
                setVolumeTo state = new setVolumeTo();
                int seedLength = seedChars.length;
                char[] seedCopy = new char[seedLength];
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                seedCopy[0] ^= seed;
                keyCopy[2] += (char) shift;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.volumeEnd = 0;
                while (state.volumeEnd < inputLength) {
                    int counter = callbackCounterB + 9;
                    callbackCounterA = counter % 128;
                    int parity = counter % 2;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 3569), 1230 - (ViewConfiguration.getTapTimeout() >> 16),
                                    23 - android.os.Process.getGidForName(""), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        Object method = onItemLoaded.bitmapToByteArray(-943171047);
                        if (method == null) {
                            char methodKey = (char) TextUtils.getOffsetAfter("", 0);
                            int methodId = 2908 - TextUtils.getOffsetBefore("", 0);
                            int methodLength = Drawable.resolveOpacity(0, 0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodId, methodLength, -712925557, false,
                                    decodeKey(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    int mixed = seedCopy[state.volumeEnd % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.argb(0, 0, 0, 0)
                                    + 62715), Color.argb(0, 0, 0, 0) + 716,
                                    72 - (byte) KeyEvent.getModifierMetaStateMask(), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    int mixedSeed = seedCopy[seedIndex] * 32718;
                    char nextKeyChar = keyCopy[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextKeyChar;
                        args[0] = mixedSeed;
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            char methodKey = (char) (TextUtils.indexOf("", '0') + 1);
                            int methodId = 2233 - (KeyEvent.getMaxKeyCode() >> 16);
                            int methodLength = Color.red(0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodId, methodLength, 1737103599, false,
                                    decodeKey(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    keyCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char inputChar = input[state.volumeEnd];
                    output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyPartD ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyPartE ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyPartC ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                }
                String decoded = new String(output);
                int counter = callbackCounterA + 31;
                callbackCounterB = counter % 128;
                int parity = counter % 2;
                out[0] = decoded;
            }

            // Rethrows a checked throwable without wrapping it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            @Override
            public void onSuccess(Object successResponse) {
                int unused = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] keyChars = {};
                char[] input = {};
                char[] seedChars = {};
                char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int shift = -665521642 - View.resolveSize(0, 0);
                Object[] result;
                Object[] resultHolder = result = new Object[1];
                decodeChars(keyChars, input, seedChars, seed, shift, result);
                logger.logInfo(tag, ((String) resultHolder[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int counter = deleteDirectoryFromInternalStoragedefault + 71;
                    deleteImagesFromInternalStoragedefault = counter % 128;
                    if (counter % 2 == 0) {
                        callback.onSuccess(successResponse);
                        int trap = 93 / 0;
                    } else {
                        callback.onSuccess(successResponse);
                    }
                } else {
                    String missingTag = KNYObj.TAG;
                    char[] missingKeyChars = {};
                    char[] missingInput = {};
                    char[] missingSeedChars = {};
                    char missingSeed = (char) ((android.os.Process.myTid() >> 22) + 4258);
                    float minVolume = AudioTrack.getMinVolume();
                    int missingShift = 465393796 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] missingResult;
                    Object[] missingHolder = missingResult = new Object[1];
                    decodeChars(missingKeyChars, missingInput, missingSeedChars, missingSeed, missingShift, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingHolder[0]).intern());
                }
                int counter = deleteImagesFromInternalStoragedefault + 111;
                deleteDirectoryFromInternalStoragedefault = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public void onFailure(Object failureResponse) {
                int unused = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] keyChars = {};
                char[] input = {};
                char[] seedChars = {};
                char seed = (char) TextUtils.getTrimmedLength("");
                int shift = -946997519 + android.os.Process.getGidForName("");
                Object[] result;
                Object[] resultHolder = result = new Object[1];
                decodeChars(keyChars, input, seedChars, seed, shift, result);
                String prefix = ((String) resultHolder[0]).intern();
                logger.logInfo(tag, new StringBuilder(prefix).append(failureResponse).toString());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int counter = deleteDirectoryFromInternalStoragedefault + 89;
                    deleteImagesFromInternalStoragedefault = counter % 128;
                    if (counter % 2 == 0) {
                        callback.onFailure(failureResponse);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(failureResponse);
                } else {
                    String missingTag = KNYObj.TAG;
                    char[] missingKeyChars = {};
                    char[] missingInput = {};
                    char[] missingSeedChars = {};
                    char missingSeed = (char) TextUtils.getOffsetBefore("", 0);
                    int missingShift = 1027488473 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] missingResult = new Object[1];
                    decodeChars(missingKeyChars, missingInput, missingSeedChars, missingSeed, missingShift, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                    int counter = deleteImagesFromInternalStoragedefault + 91;
                    deleteDirectoryFromInternalStoragedefault = counter % 128;
                    int parity = counter % 2;
                }
            }

            private static String decodeKey(short start, short offset, int base) {
                int value = base * 4 + 65;
                int index = 3 - offset * 3;
                byte[] table = callbackTable;
                int scaled = start * 3;
                byte[] buffer = new byte[1 - scaled];
                int last = 0 - scaled;
                int position;
                if (table == null) {
                    position = 0;
                    value = -index + last;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    buffer[position] = (byte) value;
                    if (position == last) {
                        return new String(buffer, 0);
                    }
                    position++;
                    value = -table[index] + value;
                }
            }
        });
        int counter = bitmapToByteArray + 25;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            int trap = 64 / 0;
        }
    }
}
