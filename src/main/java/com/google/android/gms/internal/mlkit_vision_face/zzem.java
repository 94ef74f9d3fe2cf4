/*
 * Defines a singleton ObjectEncoder whose three FieldDescriptor constants are built once in the
 * static initializer. Each descriptor name comes from decodeString. It reads a slice of charTable
 * and passes each char through two reflected static methods looked up through MethodCache. The
 * second method mixes in key, the char's index and a seed, and the resulting String lands in a
 * one-element array. The static block must call initEncodedCharData first, because decodeString
 * reads charTable and key. The int counters stateA to stateD and cursorA/cursorB are shared
 * mutable statics that several methods update modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import reflection.LoopCounter;
import reflection.MethodCache;

final class zzem
        implements ObjectEncoder {

    /**
     * Shared single instance; the constructor is private, so this field is the only way to obtain
     * the encoder.
     */
    static final zzem zza = new zzem();
    /**
     * Tagged with property value 1 through zzcq; zzc and zzd follow the same pattern with 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Source array that unpackString reads its per-byte deltas from after writing the first byte.
     */
    private static final byte[] emptyBytes = {};
    private static final int tableSize = 176;
    /**
     * Passed to the second reflected call for every character in decodeString; assigned only by
     * initEncodedCharData.
     */
    private static long key;
    /**
     * decodeString reads length entries from here, starting at the offset it is given.
     */
    private static char[] charTable;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Must run before the decodeString calls below, because they read charTable and key, which
        // are assigned only here.
        initEncodedCharData();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout's sign (-1, 0 or 1) is subtracted, so a positive timeout gives a seed of
        // 48755.
        char seed = (char) (48756 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The fraction's sign is subtracted from 11, so a zero fraction gives a length of 11.
        int length = 11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int offset = KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        // The decoded name is interned and used as the descriptor name, and zzcq supplies the tag
        // property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // axisFromString returns -1 for an unknown label, so the seed here is 0.
        seed = (char) (MotionEvent.axisFromString("") + 1);
        // For thread ids below 4194304 the shift yields 0, giving a length of 10.
        length = (android.os.Process.myTid() >> 22) + 10;
        offset = ExpandableListView.getPackedPositionType(0L) + 11;
        result = new Object[1];
        decodeString(seed, length, offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzcq();
        property.zza(2);
        zzc = builder.withProperty(property.zzb()).build();
        seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 35190);
        // Timeouts under 65536 ms shift to 0, giving a length of 22 and an offset of 21.
        length = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
        offset = 21 - (ViewConfiguration.getTapTimeout() >> 16);
        result = new Object[1];
        decodeString(seed, length, offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzcq();
        property.zza(3);
        zzd = builder.withProperty(property.zzb()).build();
        // stateC starts at 0, so step is 107, which is odd. The branch below is therefore skipped
        // on class load, and stateD becomes 107.
        int step = stateC + 107;
        stateD = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzem() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int remainder = 2 % 2;
        int step = stateA + 123;
        stateB = step % 128;
        int parity = step % 2;
        // Both casts fail with ClassCastException if the arguments are not of these types.
        zzdr message = (zzdr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Builds a string of count*2+1 bytes. The first byte is base*4+107, truncated to a byte. Each
     * later byte adds the next emptyBytes entry, read from index 4 - start*2 onward. With count 0,
     * the method returns after one byte without reading the source.
     */
    private static String unpackString(short base, short count, byte start) {
        int current = base * 4 + 107;
        byte[] source = emptyBytes;
        int last = count * 2;
        int position = 3 - start * 2;
        byte[] output = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            current = last + current;
        } else {
            index = 0;
        }

        while (true) {
            output[index] = (byte) current;
            position++;
            // The end check comes before the next read, so exactly last+1 bytes are written and
            // the source is read only count*2 times.
            if (index == last) {
                // With a high byte of 0, each unsigned byte value becomes the char with the same
                // value.
                return new String(output, 0);
            }

            index++;
            current += source[position];
        }
    }

    /** Decodes an obfuscated string into {@code result[0]}. */
    private static void decodeString(char seed, int length, int offset, Object[] result) {
        try {
            int remainder = 2 % 2;
            // shuffleEnabled serves as the loop index. Nothing in this method increments it, so
            // the loop depends on the reflected call that receives counter to move forward.
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.shuffleEnabled = 0;
            Throwable failure;
            decoding:
            {
                while (counter.shuffleEnabled < length) {
                    int index = counter.shuffleEnabled;
                    // The caller must pass an offset and length that stay inside charTable.
                    char encoded = charTable[offset + index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // The method is found by its int id in the cache, or loaded with the
                        // lookup arguments below when the cache lacks it.
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            method = MethodCache.loadMethod((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1218,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // Invoking on a null target calls a static method, and its result is
                        // unboxed as a Long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Any failure is kept and the labelled block is left, so the code after
                        // the block can rethrow it.
                        failure = thrown;
                        break decoding;
                    }

                    long position = index;
                    long decodeKey = key;
                    long value;
                    try {
                        // Arguments are filled as (mixed, index, key, seed) to match the long,
                        // long, long, int parameter types.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = decodeKey;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            char lookupChar = (char) (-1 - TextUtils.indexOf("", '0'));
                            int lookupOffset = 2908 - Color.argb(0, 0, 0, 0);
                            int lookupCount = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                            byte zero = (byte) 0;
                            byte nameStart = (byte) zero;
                            method = MethodCache.loadMethod(lookupChar, lookupOffset, lookupCount, 916022822, false,
                                    unpackString(zero, nameStart, (byte) nameStart),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }

                    decoded[index] = value;
                    try {
                        // The same counter fills both Object parameters; this call is what
                        // advances shuffleEnabled to the next index.
                        Object[] args = {counter, counter};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            long uptime = SystemClock.elapsedRealtime();
                            method = MethodCache.loadMethod((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 58574),
                                    1218 - Gravity.getAbsoluteGravity(0, 0), 12 - KeyEvent.keyCodeFromString(""),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }

                    int step = cursorA + 107;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        int quotient = 4 / 5;
                    }
                }

                // The second pass narrows each long to a char and keeps its low 16 bits, so
                // 0x10041 becomes 0x0041.
                char[] chars = new char[length];
                // Reset so that the same advancing call walks the indices again from zero.
                counter.shuffleEnabled = 0;

                while (counter.shuffleEnabled < length) {
                    chars[counter.shuffleEnabled] = (char) (int) decoded[counter.shuffleEnabled];
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            char lookupChar = (char) (-16718641 - Color.rgb(0, 0, 0));
                            int lookupOffset = ExpandableListView.getPackedPositionGroup(0L) + 1218;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.loadMethod(lookupChar, lookupOffset,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13,
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                }

                String decodedString = new String(chars);
                int step = cursorB + 51;
                cursorA = step % 128;
                int parity = step % 2;
                result[0] = decodedString;
                return;
            }

            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the cause is unwrapped to surface the real failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows checked throwables without declaring them, so the static initializer sees
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the table and key that decodeString reads; it must run before any decodeString call.
     */
    static void initEncodedCharData() {
        charTable = new char[]{};
        key = 2750657308655510377L;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
