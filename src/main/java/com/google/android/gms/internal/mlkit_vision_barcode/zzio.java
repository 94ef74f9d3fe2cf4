/*
 * Sets up, in its static initializer, three Firebase field descriptors tagged 1, 2 and 3, and
 * exposes one shared instance, zza, as an ObjectEncoder for zzgz values. The descriptor names come
 * from decodeString. decodeString runs each pair of chars through sixteen rounds, and each half of
 * a round is computed by a method that MethodCache resolves and that is called by reflection.
 * decodeLiteral builds a helper string from decodeBytes for that resolution. The four decodeKey
 * chars are shared state that initDecodeKeys sets; the static block calls it before any
 * decodeString call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

final class zzio implements ObjectEncoder
{
    /**
     * Round keys: B and D feed the update of the right char of a pair, and C and E feed the update
     * of the left char. Only initDecodeKeys assigns them.
     */
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    private static char decodeKeyE;
    private static final byte[] decodeBytes = {};
    private static final int decodeSeed;
    /**
     * decodeString rewrites each of these from the other plus a constant modulo 128, so both stay
     * in 0..127.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    private static int encodeCounterA;
    private static int encodeCounterB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * The constructor is private, so this is the only instance the class creates.
     */
    static final zzio zza;

    @Override
    public final void encode(Object obj, Object o) {
        int parity = 2 % 2;
        // With the initial encodeCounterA of 1, encodeCounterB becomes 2 and (1 + 1) % 2 is 0, so
        // the first call takes the lower path.
        encodeCounterB = (encodeCounterA + 1) % 128;
        if ((encodeCounterA + 1) % 2 != 0) {
            final zzgz encodedMessage = (zzgz)obj;
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o;
            int trap = 25 / 0;
            throw null;
        }
        final zzgz encodedMessage2 = (zzgz)obj;
        final ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)o;
        throw null;
    }

    private zzio() {
    }

    static {
        // The counters are set before any decodeString call, because decodeString reads and writes
        // stateCounterA and stateCounterB.
        decodeSeed = 43;
        stateCounterA = 0;
        stateCounterB = 1;
        encodeCounterB = 0;
        encodeCounterA = 1;
        initCounterA = 0;
        initCounterB = 1;
        // The keys must be in place before the first decodeString below, because every round reads
        // them.
        initDecodeKeys();
        zza = new zzio();
        char[] field_CHAR_ARRAY;
        int n;
        Object[] array;
        field_CHAR_ARRAY = new char[]{};
        // decodeString keeps only the first n chars of its output, so n sets the length of the
        // decoded name.
        n = (ViewConfiguration.getTouchSlop() >> 8) + 11;
        array = new Object[1];
        decodeString(field_CHAR_ARRAY, n, array);
        // The decoded name is interned and paired with a zzfa property whose zza argument is the
        // field tag, here 1.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)array[0]).intern());
        final zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        field_CHAR_ARRAY = new char[]{};
        n = 10 - KeyEvent.normalizeMetaState(0);
        array = new Object[1];
        decodeString(field_CHAR_ARRAY, n, array);
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)array[0]).intern());
        final zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        field_CHAR_ARRAY = new char[]{};
        n = KeyEvent.getDeadChar(0, 0) + 22;
        array = new Object[1];
        decodeString(field_CHAR_ARRAY, n, array);
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)array[0]).intern());
        final zzfa fieldPropertyBuilder3 = new zzfa();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // initCounterB is derived from initCounterA the same way as the other counters: plus a
        // constant, modulo 128.
        initCounterB = (initCounterA + 9) % 128;
        if ((initCounterA + 9) % 2 == 0)
        {
            int trap = 82 / 0;
        }
    }

    /**
     * Decodes src two chars at a time and stores a String of the first destLen decoded chars in
     * dest[0]. Any Throwable, including failures of the reflective calls, leaves through
     * rethrowUnchecked.
     */
    private static void decodeString(final char[] src, final int destLen, final Object[] dest) {
        try {
            int charCounter = 2 % 2;
            final DecodeState decodeState = new DecodeState();
            final char[] destArr = new char[src.length];
            // queueEnd is the index of the current pair. Each pass reads index and index + 1, so
            // src must have an even length.
            decodeState.queueEnd = 0;
            final char[] outCharBuffer = new char[2];
            while (decodeState.queueEnd < src.length) {
                outCharBuffer[0] = src[decodeState.queueEnd];
                outCharBuffer[1] = src[decodeState.queueEnd + 1];
                try {
                    // 16 rounds per pair of chars; each half-round function is resolved reflectively
                    for (int sum = 58224, round = 0; round < 16; sum -= 40503, ++round) {
                        stateCounterB = (stateCounterA + 17) % 128;
                        charCounter = (stateCounterA + 17) % 2;
                        final char right = outCharBuffer[1];
                        final char left = outCharBuffer[0];
                        // Java binds + tighter than ^, so this is (left + sum) ^ ((left << 4) +
                        // k). The long XOR is narrowed to int and then to char, so only its low 16
                        // bits count.
                        final int mixed = left + sum ^ (left << 4) + (char) (int) (decodeKeyB ^ 0xf7d1d4bd49eb7faL);
                        final int shifted = left >>> 5;
                        final char key = decodeKeyD;
                        // The method is looked up by id and resolved only on a cache miss. Later
                        // lookups reuse it.
                        Object method = MethodCache.getCachedMethod(516892051);
                        if (method == null) {
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            final char methodKey = (char) (29673
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            final int methodOffset = 2085 - android.os.Process.getGidForName("");
                            final int methodLength = ImageFormat.getBitsPerPixel(0) + 18;
                            final byte zero = (byte) 0;
                            method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 210166017,
                                    false, decodeLiteral(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The right half is replaced first. The left-half update below reads
                        // newRight, so swapping the two halves changes the result.
                        final char newRight = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) right, mixed, shifted, (int) key});
                        outCharBuffer[1] = newRight;
                        final char currentLeft = outCharBuffer[0];
                        final int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (decodeKeyC ^ 0xf7d1d4bd49eb7faL);
                        final int shifted2 = newRight >>> 5;
                        final char key2 = decodeKeyE;
                        method = MethodCache.getCachedMethod(516892051);
                        if (method == null) {
                            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            final char methodKey = (char) ((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 29672);
                            final int methodOffset = 2086 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            final int methodLength = Color.alpha(0) + 17;
                            final byte zero = (byte) 0;
                            method = MethodCache.resolveMethod(methodKey, methodOffset, methodLength, 210166017,
                                    false, decodeLiteral(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        outCharBuffer[0] = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) currentLeft, mixed2, shifted2, (int) key2});
                    }
                    // The finished pair goes back into the same index positions of destArr.
                    destArr[decodeState.queueEnd] = outCharBuffer[0];
                    destArr[decodeState.queueEnd + 1] = outCharBuffer[1];
                    // the reflected call moves decodeState on to the next pair
                    Object advance = MethodCache.getCachedMethod(-848670703);
                    if (advance == null) {
                        advance = MethodCache.resolveMethod((char) View.combineMeasuredStates(0, 0),
                                1202 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                16 - KeyEvent.keyCodeFromString(""), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{decodeState, decodeState});
                    stateCounterA = (stateCounterB + 103) % 128;
                    charCounter = (stateCounterB + 103) % 2;
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception, so the cause is rethrown when
                    // present to surface the real error.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // destLen must not exceed src.length, or this constructor throws
            // StringIndexOutOfBoundsException.
            dest[0] = new String(destArr, 0, destLen);
        }
        catch (Throwable concat) {
            // The helper's generic cast lets checked Throwables propagate here without a throws
            // clause.
            throw rethrowUnchecked(concat);
        }
    }

    /**
     * Builds a byte array of length 1 - 3 * length from a running value that starts at seed * 3 +
     * 111 and drops by each successive decodeBytes entry. With length 0, as every call here
     * passes, lastIndex is 0, so one byte is written and decodeBytes is never read.
     */
    private static String decodeLiteral(final byte seed, final int offset, final short length) {
        int position = 4 - offset * 3;
        final byte[] dBytes = zzio.decodeBytes;
        final int scaledLength = length * 3;
        int value = seed * 3 + 111;
        final byte[] array = new byte[1 - scaledLength];
        final int lastIndex = 0 - scaledLength;
        int written = -1;
        if (dBytes == null) {
            int next = position;
            next++;
            value += -position;
            position = next;
            written = -1;
        }
        while (true) {
            written++;
            array[written] = (byte) value;
            if (written == lastIndex) {
                // This deprecated constructor uses 0 as the high byte, so each char equals its
                // byte masked to 0..255.
                return new String(array, 0);
            }
            final byte delta = dBytes[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unwrapped. The
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This must run before decodeString; the static initializer calls it ahead of the first
     * decode.
     */
    static void initDecodeKeys() {
        zzio.decodeKeyC = '\ufc21';
        zzio.decodeKeyE = '\u8632';
        zzio.decodeKeyB = '\u7bb6';
        zzio.decodeKeyD = '\u6e19';
    }
}
