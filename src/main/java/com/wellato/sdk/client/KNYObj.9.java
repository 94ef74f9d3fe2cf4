package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.HashMap;
import decoder.DecodeCursor;
import decoder.ReflectionCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {
    private static int charKey;
    private static final byte[] decodeTable = {};
    private static final int decodeBase;
    private static int decodeCounter;
    private static int decodeParity;
    static int flowCounter;
    static int flowParity;
    private static int flowState;
    static final String TAG;
    SDKObjectSync syncObject;

    @Override
    public void deleteByPK(HashMap<String, Object> pkData, KNYCallback syncCallback) {
        int unused = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        int delta = 12 - Color.blue(0);
        char[] encoded = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int start = 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length = 99 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decryptedArray = new Object[1];
        decryptChars(delta, encoded, start, length, true, decryptedArray);
        sharedInstance.logTrace(tag, ((String) decryptedArray[0]).intern());
        syncObject.deleteByPK(pkData, new SyncCallback() {
            private static final byte[] decodeTable = {};
            private static final int decodeBase;
            private static int decodeCounter;
            private static int decodeParity;
            private static int flowCounter;
            private static int flowParity;
            private static int charKey;

            static {
                decodeBase = 67;
                decodeCounter = 0;
                decodeParity = 1;
                flowCounter = 0;
                flowParity = 1;
                charKey = 2032332471;
            }

            // Rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string into output[0]
            private static void decodeChars(boolean reverse, char[] source, int delta, int length, int shift, Object[] output) {
                int unused = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                char[] result = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    cursor.current = source[cursor.position];
                    result[cursor.position] = (char) (delta + cursor.current);
                    int position = cursor.position;
                    char shifted = result[position];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        Object method = ReflectionCache.get(1491260413);
                        if (method == null) {
                            char firstKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569);
                            int secondKey = 1230 - TextUtils.indexOf("", "", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ReflectionCache.resolve(firstKey, secondKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, 1252726639,
                                    false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    result[position] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.get(716388514);
                        if (method == null) {
                            char firstKey = (char) (View.MeasureSpec.getMode(0) + 55686);
                            int secondKey = View.resolveSize(0, 0) + 2350;
                            int thirdKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45;
                            byte nameLength = (byte) 0;
                            byte nameIndex = (byte) nameLength;
                            method = ReflectionCache.resolve(firstKey, secondKey, thirdKey, 955972656, false,
                                    decodeName(nameLength, nameIndex, (byte) nameIndex), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }
                if (shift > 0) {
                    int step = decodeParity + 49;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    cursor.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                }
                if (reverse) {
                    int step = decodeCounter + 61;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(716388514);
                            if (method == null) {
                                char firstKey = (char) (KeyEvent.normalizeMetaState(0) + 55686);
                                int secondKey = 2349 - (byte) KeyEvent.getModifierMetaStateMask();
                                int thirdKey = 45 - TextUtils.indexOf("", "", 0);
                                byte nameLength = (byte) 0;
                                byte nameIndex = (byte) nameLength;
                                method = ReflectionCache.resolve(firstKey, secondKey, thirdKey, 955972656, false,
                                        decodeName(nameLength, nameIndex, (byte) nameIndex), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    result = reversed;
                }
                output[0] = new String(result);
            }

            @Override
            public void onSuccess(Object data) {
                int unused = 2 % 2;
                int step = flowCounter + 79;
                flowParity = step % 128;
                int stepParity = step % 2;
                SyncLogger sharedInstance1 = SyncLogger.getSharedInstance();
                String tag1 = KNYObj.access$000();
                char[] encoded1 = {};
                float length = PointF.length(0.0F, 0.0F);
                int delta = 99 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int count = 31 - View.resolveSizeAndState(0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int shift = 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] decryptedArray = new Object[1];
                decodeChars(false, encoded1, delta, count, shift, decryptedArray);
                sharedInstance1.logInfo(tag1, ((String) decryptedArray[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int next = flowCounter + 103;
                    flowParity = next % 128;
                    int nextParity = next % 2;
                    callback.onSuccess(data);
                } else {
                    String tag2 = KNYObj.access$000();
                    char[] encoded2 = {};
                    int delta2 = 96 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int count2 = TextUtils.getCapsMode("", 0, 0) + 85;
                    int shift2 = 42 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] decryptedArray1 = new Object[1];
                    decodeChars(true, encoded2, delta2, count2, shift2, decryptedArray1);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) decryptedArray1[0]).intern());
                }
            }

            @Override
            public void onFailure(Object data) {
                int unused = 2 % 2;
                int step = flowCounter + 17;
                flowParity = step % 128;
                int stepParity = step % 2;
                SyncLogger sharedInstance1 = SyncLogger.getSharedInstance();
                String tag1 = KNYObj.access$000();
                char[] encoded1 = {};
                int delta = 95 - MotionEvent.axisFromString("");
                int count = (ViewConfiguration.getTapTimeout() >> 16) + 27;
                int shift = android.os.Process.getGidForName("") + 13;
                Object[] decryptedArray = new Object[1];
                decodeChars(true, encoded1, delta, count, shift, decryptedArray);
                sharedInstance1.logInfo(tag1, ((String) decryptedArray[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int next = flowParity + 57;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        callback.onFailure(data);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(data);
                    int after = flowParity + 45;
                    flowCounter = after % 128;
                    int afterParity = after % 2;
                } else {
                    String tag2 = KNYObj.access$000();
                    char[] encoded2 = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int delta2 = 96 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int count2 = 81 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int shift2 = 20 - android.os.Process.getGidForName("");
                    Object[] decryptedArray1 = new Object[1];
                    decodeChars(false, encoded2, delta2, count2, shift2, decryptedArray1);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) decryptedArray1[0]).intern());
                }
            }

            // Builds a short name from the decode table
            private static String decodeName(byte length, byte tableIndex, byte base) {
                int last = length * 4;
                byte[] table = decodeTable;
                int index = tableIndex * 4 + 4;
                int value = base * 4 + 106;
                byte[] result = new byte[last + 1];
                int position;
                if (table == null) {
                    value += last;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        return new String(result, 0);
                    }
                    value += table[index];
                    index++;
                    position = next;
                }
            }
        });
        int step = flowParity + 47;
        flowCounter = step % 128;
        int stepParity = step % 2;
    }
}
