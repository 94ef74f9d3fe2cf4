package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import o.onItemLoaded;
import o.setVolumeTo;

// Helpers that decode obfuscated strings and log key/value maps.
public class CallbackUtility {
    // XOR masks used by decodeWithKeyAlt
    private static char altCharSeed;
    private static long altLongSeed;
    private static int altIntSeed;
    private static int rotationState;
    private static int rotationIndex;
    static int loopIndex;
    static int loopState;
    // XOR masks used by decodeWithKey
    private static long longSeed;
    private static int intSeed;
    private static char charSeed;

    /**
     * Decodes source into result[0], one output char per source char; an empty source yields an
     * empty string. It works on copies, so the caller's key and table arrays are never changed. A
     * non-empty source needs key to have at least 4 chars and table at least 3.
     */
    private static void decodeWithKey(char[] table, char[] source, char[] key, char keyMask, int offset, Object[] result) {
        setVolumeTo volume = null;
        try {
            int parity = 2 % 2;
            volume = new setVolumeTo();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The mask is applied only to the first key char, and the offset only to table slot 2.
            // These seed the per-call state, so every later char depends on them.
            keyCopy[0] = (char) (keyCopy[0] ^ keyMask);
            tableCopy[2] = (char) (tableCopy[2] + offset);
            int sourceLength = source.length;
            char[] output = new char[sourceLength];
            volume.volumeEnd = 0;
            while (volume.volumeEnd < sourceLength) {
                // The rotation counters are kept in 0..127 by the % 128. For example,
                // rotationIndex 100 gives 100 + 119 = 219, and 219 % 128 = 91. They do not feed
                // into output.
                int next = rotationIndex + 119;
                rotationState = next % 128;
                int nextParity = next % 2;
                int index;
                int index2;
                try {
                    Object[] args1 = {volume};
                    // Each reflective method is looked up by its numeric id and only built when
                    // the lookup returns null.
                    Object method1 = onItemLoaded.bitmapToByteArray(26177191);
                    if (method1 == null) {
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - View.getDefaultSize(0, 0)),
                                Gravity.getAbsoluteGravity(0, 0) + 1230,
                                24 - View.getDefaultSize(0, 0),
                                331786805,
                                false,
                                "B",
                                new Class[]{Object.class});
                    }
                    // Both indices are read from volume before the update below. Their order
                    // matters because that update changes volume's state.
                    index = (Integer) ((Method) method1).invoke(null, args1);
                    Object[] args2 = {volume};
                    Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method2 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                TextUtils.getCapsMode("", 0, 0) + 2908,
                                11 - TextUtils.getOffsetBefore("", 0),
                                -712925557,
                                false,
                                decodeString(0, (short) 54, (byte) 0),
                                new Class[]{Object.class});
                    }
                    index2 = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable err) {
                    // Reflection wraps the callee's exception. Rethrowing the cause lets callers
                    // see the original exception rather than the reflective wrapper.
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // Only the first four key chars drive this step. The product is an int and can
                // exceed the char range.
                int keyValue = keyCopy[volume.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[index];
                try {
                    Object[] args1 = {volume, keyValue, (int) tableChar};
                    Object method1 = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method1 == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (62716 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                MotionEvent.axisFromString("") + 717,
                                ExpandableListView.getPackedPositionType(0L) + 73,
                                -45017452,
                                false,
                                "C",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // This uses index2 but reads tableCopy[index] again, the same slot read before the
                // volume update.
                int keyValue2 = keyCopy[index2] * 32718;
                char tableChar2 = tableCopy[index];
                char decoded;
                try {
                    Object[] args1 = {keyValue2, (int) tableChar2};
                    Object method1 = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float minVolume = AudioTrack.getMinVolume();
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                Drawable.resolveOpacity(0, 0) + 2233,
                                11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                1737103599,
                                false,
                                decodeString(0, (short) 50, (byte) 0),
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // The table and key are overwritten in place, so each char's decoding depends on
                // every earlier one. Decoding a substring on its own would not reproduce the same
                // chars.
                tableCopy[index2] = decoded;
                // volumeChannel is read after the update call above, so it reflects that call's
                // result.
                keyCopy[index2] = volume.volumeChannel;
                int pos = volume.volumeEnd;
                char sourceChar = source[volume.volumeEnd];
                // Each static seed is masked with the same 64-bit constant. The long, int and char
                // terms are combined, and the final cast keeps only the low 16 bits.
                output[pos] = (char) (
                        keyCopy[index2] ^
                        sourceChar ^
                        (longSeed ^ 0x8385aa8c7f133b38L) ^
                        (int) (intSeed ^ 0x8385aa8c7f133b38L) ^
                        (char) (int) (charSeed ^ 0x8385aa8c7f133b38L)
                );
                // Advancing volumeEnd is the loop's only progress. Because index lookups take
                // volume, they see the new position on the next pass.
                volume.volumeEnd++;
                int next2 = rotationState + 75;
                rotationIndex = next2 % 128;
                int nextParity2 = next2 % 2;
            }
            // The string is built only after the whole loop finishes, so a failure partway through
            // leaves result[0] unset.
            String decodedText = new String(output);
            int next3 = rotationState + 87;
            rotationIndex = next3 % 128;
            int nextParity3 = next3 % 2;
            result[0] = decodedText;
        } catch (Throwable wrapped) {
            // Every failure, including reflective lookup errors, leaves through rethrow.
            throw rethrow(wrapped);
        }
    }

    /**
     * Uses the same steps as decodeWithKey with a different argument order, but XORs with the alt
     * seeds. For the same inputs the two methods therefore give different text unless the seeds
     * agree.
     */
    private static void decodeWithKeyAlt(char[] table, int offset, char[] key, char[] source, char keyMask, Object[] result) {
        setVolumeTo volume = null;
        try {
            int parity = 2 % 2;
            volume = new setVolumeTo();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // As in decodeWithKey, only key slot 0 is masked and only table slot 2 is offset.
            keyCopy[0] = (char) (keyCopy[0] ^ keyMask);
            tableCopy[2] = (char) (tableCopy[2] + offset);
            int sourceLength = source.length;
            char[] output = new char[sourceLength];
            volume.volumeEnd = 0;
            while (volume.volumeEnd < sourceLength) {
                int next = rotationIndex + 49;
                rotationState = next % 128;
                int nextParity = next % 2;
                int index;
                int index2;
                try {
                    Object[] args1 = {volume};
                    Object method1 = onItemLoaded.bitmapToByteArray(26177191);
                    if (method1 == null) {
                        // The library calls here and in the sibling branches are made with zero or
                        // empty arguments. They only shape the lookup arguments, and the ids
                        // passed match those in decodeWithKey.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1230,
                                24 - KeyEvent.getDeadChar(0, 0),
                                331786805,
                                false,
                                "B",
                                new Class[]{Object.class});
                    }
                    index = (Integer) ((Method) method1).invoke(null, args1);
                    Object[] args2 = {volume};
                    Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method2 == null) {
                        method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2908,
                                Color.argb(0, 0, 0, 0) + 11,
                                -712925557,
                                false,
                                decodeString(0, (short) 54, (byte) 0),
                                new Class[]{Object.class});
                    }
                    index2 = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // Only the first four key chars feed this step, so key needs at least 4 chars for
                // any non-empty source.
                int keyValue = keyCopy[volume.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[index];
                try {
                    Object[] args1 = {volume, keyValue, (int) tableChar};
                    Object method1 = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method1 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62714),
                                ExpandableListView.getPackedPositionType(0L) + 716,
                                73 - TextUtils.getOffsetBefore("", 0),
                                -45017452,
                                false,
                                "C",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                int keyValue2 = keyCopy[index2] * 32718;
                char tableChar2 = tableCopy[index];
                char decoded;
                try {
                    Object[] args1 = {keyValue2, (int) tableChar2};
                    Object method1 = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method1 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) View.MeasureSpec.getMode(0),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2234,
                                TextUtils.lastIndexOf("", '0') + 12,
                                1737103599,
                                false,
                                decodeString(0, (short) 50, (byte) 0),
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // This is an in-place update as in decodeWithKey, so the order of these two writes
                // relative to the XOR below must stay.
                tableCopy[index2] = decoded;
                keyCopy[index2] = volume.volumeChannel;
                int pos = volume.volumeEnd;
                char sourceChar = source[volume.volumeEnd];
                // This matches decodeWithKey's output step but uses the alt seeds.
                output[pos] = (char) (
                        keyCopy[index2] ^
                        sourceChar ^
                        (altLongSeed ^ 0x8385aa8c7f133b38L) ^
                        (int) (altIntSeed ^ 0x8385aa8c7f133b38L) ^
                        (char) (int) (altCharSeed ^ 0x8385aa8c7f133b38L)
                );
                volume.volumeEnd++;
            }
            String decodedText = new String(output);
            // Unlike decodeWithKey, the counter is advanced once after the loop rather than on
            // every pass.
            int next2 = rotationIndex + 3;
            rotationState = next2 % 128;
            int nextParity2 = next2 % 2;
            result[0] = decodedText;
        } catch (Throwable wrapped) {
            throw rethrow(wrapped);
        }
    }

    /**
     * Logs each map entry as "key = value" at error level when error is true, otherwise at debug
     * level. An empty map logs nothing. A null value prints as "null" through string
     * concatenation.
     */
    static void logMapData(Map<String, Object> map, boolean error) {
        int parity = 2 % 2;
        if (map != null) {
            // Values are fetched with map.get per key. A map whose get disagrees with its key set
            // would log whatever get returns.
            Iterator<String> iterator = map.keySet().iterator();
            int next = loopIndex + 79;
            loopState = next % 128;
            int nextParity = next % 2;
            // The loop counters stay in 0..127 and do not affect what is logged.
            while (iterator.hasNext()) {
                int next2 = loopState + 71;
                loopIndex = next2 % 128;
                int nextParity2 = next2 % 2;
                String key = iterator.next();
                if (!error) {
                    BinaryLogger.logDebug(key + " = " + map.get(key));
                    next = loopState + 121;
                    loopIndex = next % 128;
                    nextParity = next % 2;
                } else {
                    BinaryLogger.logError(key + " = " + map.get(key));
                }
            }
            // This return keeps the fixed message below for the null-map case only.
            return;
        }
        // With a null map, one fixed decoded message is logged instead, at the level chosen by
        // error.
        if (error) {
            // These library calls take zero arguments and only feed the decode arguments. The two
            // branches pass different seeds, so each level logs its own text.
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte seedByte = (byte) (70 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
            int seedInt = Color.red(0) - 1005309808;
            short seedShort = (short) (-50 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int seedInt2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 66;
            int seedInt3 = View.MeasureSpec.getSize(0) + 571036261;
            Object[] decodedHolder = new Object[1];
            // The decoded text comes back through the one-slot holder array, not a return value.
            decodeStringFromBytes(seedByte, seedInt, seedShort, seedInt2, seedInt3, decodedHolder);
            // intern() returns the pooled instance, so repeated logs of this message share one
            // String.
            BinaryLogger.logError(((String) decodedHolder[0]).intern());
        } else {
            byte seedByte = (byte) (69 - ExpandableListView.getPackedPositionChild(0L));
            int seedInt = TextUtils.indexOf("", "", 0, 0) - 1005309808;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short seedShort = (short) (-49 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            long uptimeMillis = SystemClock.uptimeMillis();
            int seedInt2 = -65 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int seedInt3 = KeyEvent.normalizeMetaState(0) + 571036261;
            Object[] decodedHolder = new Object[1];
            decodeStringFromBytes(seedByte, seedInt, seedShort, seedInt2, seedInt3, decodedHolder);
            // This is the debug-level counterpart of the error message above.
            BinaryLogger.logDebug(((String) decodedHolder[0]).intern());
        }
    }
}
