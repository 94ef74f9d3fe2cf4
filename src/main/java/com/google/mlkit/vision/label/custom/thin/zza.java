/*
 * Creates custom image labelers for MultiFlavorDetectorCreator. The constructor decrypts a
 * 41-character string and passes it to zznl.zzb, which returns the zzna client kept in zzc. create
 * logs an event describing the requested model through that client. It then fetches the MLTask for
 * the options from the zzb map and wraps it in an ImageLabelerImpl, with an executor chosen by the
 * ExecutorSelector. decryptString decodes each stored character, mixes it with its index and two
 * keys through reflective helpers from MethodCache, and keeps the low 16 bits of each result.
 */
package com.google.mlkit.vision.label.custom.thin;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.mlkit_vision_label_custom.zzjr;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjs;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzjt;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzju;
import com.google.android.gms.internal.mlkit_vision_label_custom.SourceBuilder;
import com.google.android.gms.internal.mlkit_vision_label_custom.zzna;
import com.google.android.gms.internal.mlkit_vision_label_custom.EventEncoder;
import com.google.android.gms.internal.mlkit_vision_label_custom.zznl;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;
import com.google.mlkit.vision.label.custom.CustomImageLabelerOptions;
import com.google.mlkit.vision.label.internal.ImageLabelerImpl;

import java.lang.reflect.Method;

import decoder.CounterState;
import decoder.MethodCache;

final class zza implements MultiFlavorDetectorCreator.DetectorCreator {

    private static int cursorA = 0;
    private static int cursorB = 1;

    private static final byte[] decodeTable = {};
    private static final int tableLength = 98;
    /**
     * Passed unchanged as the key argument to the mixing helper for every character.
     */
    private static long encodedKey = -3510608550733723727L;
    private static char[] encodedChars = {};
    private static int primaryState = 0;
    private static int secondaryState = 1;

    /**
     * Map from which create obtains the MLTask for a given options object.
     */
    private final zzb zza;
    private final ExecutorSelector zzb;
    private final zzna zzc;

    zza(zzb labelerMap, ExecutorSelector executorSelector) {
        char key = (char) (63760 - KeyEvent.getDeadChar(0, 0));
        int length = TextUtils.indexOf("", "", 0, 0) + 41;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] result = new Object[1];
        // decryptString stores its output in result[0]; the key, length and offset choose and
        // unlock a slice of encodedChars that starts at offset.
        decryptString(key, length, offset, result);
        // The decrypted text is interned and handed to zznl.zzb, which returns the zzna client
        // that create uses to send event records.
        zzna labelClient = zznl.zzb(((String) result[0]).intern());
        this.zza = labelerMap;
        this.zzb = executorSelector;
        this.zzc = labelClient;
    }

    @Override
    public final MultiFlavorDetectorCreator.MultiFlavorDetector create(MultiFlavorDetectorCreator.DetectorOptions options) {
        int unused = 2 % 2;
        // Only CustomImageLabelerOptions are accepted; any other DetectorOptions type fails this
        // cast with ClassCastException.
        CustomImageLabelerOptions labelerOptions = (CustomImageLabelerOptions) options;
        zzna labelClient = this.zzc;
        // The record carries a fixed zzjr value and a source built from the options' model (via
        // zzg.zza) and a fixed output spec. It is encoded in mode 1 and sent with zzjt.zzae before
        // the labeler is built.
        zzju record = new zzju();
        record.zze(zzjr.zzb);
        SourceBuilder source = new SourceBuilder();
        source.withModel(zzg.zza(labelerOptions, null));
        source.withOutputSpec(zzjs.zza);
        record.zzg(source.build());
        labelClient.zze(EventEncoder.createWithMode(record, 1), zzjt.zzae);
        // The task comes from the zzb map, whose entries are built by zzb.create; getExecutorToUse
        // is given the executor set on the options.
        ImageLabelerImpl labeler = ImageLabelerImpl.newInstance((MLTask) zza.get(labelerOptions),
                zzb.getExecutorToUse(labelerOptions.getExecutor()));
        int step = primaryState + 43;
        secondaryState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return labeler;
    }

    /**
     * Builds a string of length characters from encodedChars starting at offset and stores it in
     * result[0]; offset + length must not exceed the array length, or the index exception
     * propagates.
     */
    private static void decryptString(char key, int length, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            CounterState counter = new CounterState();
            long[] longs = new long[length];
            counter.shuffleEnabled = 0;
            int cb = cursorB + 105;
            cursorA = cb % 128;
            int parity = cb % 2;
            while (counter.shuffleEnabled < length) {
                int loopStep = cursorB + 59;
                cursorA = loopStep % 128;
                int loopParity = loopStep % 2;
                int index = counter.shuffleEnabled;
                // Each char is first turned into a long by one helper and then mixed by another
                // with its index, encodedKey and key.
                char encoded = encodedChars[offset + index];

                long decoded;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58575),
                                TextUtils.indexOf("", "", 0, 0) + 1218, 11 - TextUtils.indexOf("", '0'),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long position = index;
                long keyValue = encodedKey;
                long mixed;
                try {
                    // Arguments are the decoded value, the index, encodedKey and key, in the order
                    // of the long, long, long, int parameter types the helper is loaded with.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = decoded;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char first = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int second = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2908;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int third = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        method = MethodCache.load(first, second, third, 916022822, false,
                                decodeConstant(b2, b3, (byte) b3),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                longs[index] = mixed;

                // Advances the counter
                try {
                    // The loop body never increments counter.shuffleEnabled, so the loop ends only
                    // if this call, given the counter in both slots, changes it.
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        char first = (char) (58575 - TextUtils.indexOf("", "", 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodCache.load(first,
                                1218 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                12 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -1965466971, false, "",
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

            char[] result1 = new char[length];
            // The first pass leaves the index at length, so it is reset before the second pass.
            counter.shuffleEnabled = 0;
            while (counter.shuffleEnabled < length) {
                // Narrowing to char keeps only the low 16 bits of each mixed long; for example,
                // 0x12345 becomes 0x2345.
                result1[counter.shuffleEnabled] = (char) (int) longs[counter.shuffleEnabled];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodCache.load((char) (58575
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1218, 12 - TextUtils.indexOf("", ""),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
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
            result[0] = new String(result1);
        } catch (Throwable undeclared) {
            // Failures leave unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds s*3 + 1 bytes, starting at b3*2 + 107 and subtracting successive table entries read
     * from index b1*3 + 4. The only call passes zeros, so it returns one byte of value 107 without
     * reading the table.
     */
    private static String decodeConstant(byte b1, short s, byte b3) {
        byte[] table = decodeTable;

        int shortVal = s * 3;

        int startIdx = (b3 * 2) + 107; // offset starting value

        int flag = (b1 * 3) + 4;

        byte[] result = new byte[shortVal + 1];

        int i;

        if (table == null) {
            i = 0;
            startIdx += -shortVal;
            flag += 1;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) startIdx;

            if (i == shortVal) {
                return new String(result, 0);
            }

            i += 1;
            startIdx += -table[flag];
            flag += 1;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
