/*
 * Implements a Firebase ObjectEncoder for zzkf values through the shared instance zza. The static
 * block calls initKeys and then runs decodeChars four times, each with its own seed, size and
 * start offset into keyChars. Each resulting string, interned, names one FieldDescriptor, and zzae
 * tags zzb, zzc, zzd and zze with field numbers 1 to 4 in that order. decodeChars turns each key
 * char into a long through methods it takes from MethodCache or resolves reflectively, advancing
 * an IndexState between entries, and then narrows the longs to chars. decodeString supplies the
 * name for one lookup, and the counter fields step modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexState;
import runtime.MethodCache;

final class zzfu implements ObjectEncoder {
    /**
     * decodeChars reads keyChars at startIndex + position and passes keyLong to every per-char
     * transform.
     */
    private static char[] keyChars;
    private static long keyLong;
    /**
     * Source bytes for decodeString, read only when its count argument is negative.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedLength;
    /**
     * Paired counters: one member takes the other's value plus a fixed step, reduced modulo 128.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initState;
    private static int initSeed;
    static final zzfu zza;
    /**
     * Descriptors for fields 1 to 4, each named by one decodeChars result in the static block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        // encodeState becomes (encodeSeed + 89) % 128, and the parity of that sum selects the
        // branch.
        int next = encodeSeed + 89;
        encodeState = next % 128;
        if (next % 2 == 0) {
            zzkf message = (zzkf) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzkf message2 = (zzkf) value;
        ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string of the given size into result[0].
    private static void decodeChars(char encodedData, int size, int startIndex, Object[] result) {
        try {
            int ignored = 2 % 2;
            // shuffleEnabled is the loop position, and nothing else in the loop changes it, so the
            // loop ends only when the call that receives the state twice moves it up to size.
            IndexState shuffle = new IndexState();
            // Holds one long per output char; with size 0, neither loop body runs.
            long[] data = new long[size];
            shuffle.shuffleEnabled = 0;
            int next = decodeSeed + 25;
            decodeState = next % 128;
            int parity = next % 2;
            while (true) {
                if (shuffle.shuffleEnabled >= size) {
                    break;
                }
                int index = shuffle.shuffleEnabled;
                // startIndex + size must not exceed keyChars.length, or this read throws and
                // sneakyThrow rethrows the error.
                char keyChar = keyChars[startIndex + index];
                try {
                    Object[] objArr = {Integer.valueOf(keyChar)};
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve((char) (58575 - View.combineMeasuredStates(0, 0)), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1217, 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), 1372252706, false, "", new Class[]{Integer.TYPE});
                    }
                    // The first call maps the key char to a long.
                    long longValue = ((Long) ((Method) method).invoke(null, objArr)).longValue();
                    // The second call mixes that long with the position, keyLong and encodedData
                    // (the char argument widened to int) to produce the stored value.
                    Object[] objArr2 = {Long.valueOf(longValue), Long.valueOf(index), Long.valueOf(keyLong), Integer.valueOf(encodedData)};
                    Object method2 = MethodCache.get(617652916);
                    if (method2 == null) {
                        method2 = MethodCache.resolve((char) (-16777216 - Color.rgb(0, 0, 0)), TextUtils.indexOf("", "") + 2908, 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 916022822, false, decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                    }
                    data[index] = ((Long) ((Method) method2).invoke(null, objArr2)).longValue();
                    Object[] objArr3 = {shuffle, shuffle};
                    Object method3 = MethodCache.get(-1735352777);
                    if (method3 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method3 = MethodCache.resolve((char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 58574), ((byte) KeyEvent.getModifierMetaStateMask()) + 1219, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method3).invoke(null, objArr3);
                } catch (Throwable th) {
                    // Method.invoke wraps the target's exception, so the cause is unwrapped and
                    // rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // In the second pass, the narrowing cast keeps the low 16 bits of each long; for
            // example, 0x10041 becomes 0x0041.
            char[] chars = new char[size];
            // Resetting the position lets the same state drive the second pass from index 0.
            shuffle.shuffleEnabled = 0;
            int secondNext = decodeSeed + 111;
            decodeState = secondNext % 128;
            int secondParity = secondNext % 2;
            while (shuffle.shuffleEnabled < size) {
                int loopNext = decodeState + 51;
                decodeSeed = loopNext % 128;
                int loopParity = loopNext % 2;
                chars[shuffle.shuffleEnabled] = (char) data[shuffle.shuffleEnabled];
                try {
                    Object[] objArr4 = {shuffle, shuffle};
                    Object method4 = MethodCache.get(-1735352777);
                    if (method4 == null) {
                        method4 = MethodCache.resolve((char) (58575 - Color.red(0)), 1217 - TextUtils.lastIndexOf("", '0', 0), 12 - Color.blue(0), -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method4).invoke(null, objArr4);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable th3) {
            // Reflection's checked exceptions leave the method unchanged but typed as unchecked.
            throw sneakyThrow(th3);
        }
    }

    /**
     * Runs first in the static block, so keyChars and keyLong are set before any decodeChars call.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyLong = 5884788350534645626L;
    }

    private zzfu() {
    }

    /**
     * Allocates 1 - 3*count bytes, so count must be 0 or negative; for example, count -1 gives 4
     * bytes. The first byte is 107 - 2*start, and each later byte adds the next source entry, read
     * from index 4 - 4*base onward; count 0 returns after one byte.
     */
    private static String decodeString(byte base, short start, int count) {
        int value = 107 - start * 2;
        int scaled = count * 3;
        int index = 3 - base * 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // This String constructor uses 0 as the high byte, so each char equals its byte's low
            // 8 bits.
            if (position == last) {
                return new String(bytes, 0);
            }
            byte step = source[index];
            position = nextPosition;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // The counters receive their starting values before any method steps them.
        seedLength = 82;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initState = 0;
        initSeed = 1;
        initKeys();
        zza = new zzfu();
        char seed = (char) KeyEvent.normalizeMetaState(0);
        int scrollDefaultDelay = 23 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1;
        Object[] objArr = new Object[1];
        // The seed, size and start offset all come from the platform calls above; the decoded text
        // names field 1.
        decodeChars(seed, scrollDefaultDelay, start, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // Each later descriptor repeats the same pattern with its own seed, size and start offset,
        // and with the next field number in zzae.
        char lastIndexOf = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int keyRepeatDelay = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int modifierMetaStateMask = 22 - ((byte) KeyEvent.getModifierMetaStateMask());
        Object[] objArr2 = new Object[1];
        decodeChars(lastIndexOf, keyRepeatDelay, modifierMetaStateMask, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char indexOf = (char) (TextUtils.indexOf("", '0', 0) + 49902);
        int indexOf2 = TextUtils.indexOf("", '0') + 23;
        int red = Color.red(0) + 30;
        Object[] objArr3 = new Object[1];
        decodeChars(indexOf, indexOf2, red, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char scrollBarSize = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 23173);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int packedPositionForGroup = 31 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int red2 = Color.red(0) + 52;
        Object[] objArr4 = new Object[1];
        decodeChars(scrollBarSize, packedPositionForGroup, red2, objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzae property4 = new zzae();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        // initState becomes (initSeed + 15) % 128, and the parity of that sum decides the final
        // branch.
        int next = initSeed + 15;
        initState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
