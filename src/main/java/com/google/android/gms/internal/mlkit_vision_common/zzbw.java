/*
 * Encodes one record type through Firebase encoders: a singleton ObjectEncoder holds three
 * FieldDescriptors whose names are decrypted when the class loads and tagged 1, 2 and 3 through
 * zzae. decodeString turns packed int pairs into chars with a 16-round Feistel pass whose keys
 * come from keyTable. It calls helper methods that MethodCache looks up by numeric id and that are
 * invoked by reflection. Static step counters are rolled modulo 128 and shared between the encoder
 * and the decoder. initKeyTable must run before any decodeString call, and the static block calls
 * it first.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.MethodCache;

final class zzbw implements ObjectEncoder
{
    /**
     * Key schedule source, set by initKeyTable and read twice by decodeString, each time passing
     * every entry through a reflected int-to-int method.
     */
    private static int[] keyTable;
    /**
     * Signed delta table that decodeEncodedString reads from index n3 * 4 + 4 on.
     */
    private static final byte[] encodedBytes = {};
    /**
     * decodeString subtracts one from this, so with 1 all three arguments it passes to
     * decodeEncodedString are 0.
     */
    private static final int baseOffset;
    /**
     * These counters are rolled as (counter + constant) % 128, so they stay within 0..127; several
     * of the parities computed from them are never read.
     */
    private static int sequenceIndex;
    private static int stepIndex;
    private static int lastStep;
    private static int nextStep;
    private static int stepCounter;
    private static int stepSeed;
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final zzbw zza;
    /**
     * Three descriptors carrying field tags 1, 2 and 3 in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    
    static {
        baseOffset = 1;
        sequenceIndex = 0;
        stepIndex = 1;
        lastStep = 0;
        nextStep = 1;
        stepCounter = 0;
        stepSeed = 1;
        // Must come before the first decodeString call below, which reads keyTable.
        initKeyTable();
        zza = new zzbw();
        final int[] array = {};
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so n is 11, the number of decrypted chars
        // decodeString keeps.
        final int n = -16777205 - Color.rgb(0, 0, 0);
        final Object[] array2 = new Object[1];
        decodeString(array, n, array2);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)array2[0]).intern());
        final zzae propertyBuilder = new zzae();
        // Sets the tag on the property that the descriptor carries.
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();
        final int[] array3 = {};
        final int n2 = 10 - TextUtils.getCapsMode("", 0, 0);
        final Object[] array4 = new Object[1];
        decodeString(array3, n2, array4);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)array4[0]).intern());
        final zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
        final int[] array5 = {};
        final long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime, which is positive on a running device, so n3 is 22.
        final int n3 = 23 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        final Object[] array6 = new Object[1];
        decodeString(array5, n3, array6);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)array6[0]).intern());
        final zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();
        // With stepSeed 1 the step is 126, so stepCounter becomes 126 and the even step skips the
        // branch.
        final int step = stepSeed + 125;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            final int n4 = 39 / 0;
        }
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        final int zero = 2 % 2;
        // nextStep is 1 at load, so step is 32, lastStep becomes 32 and the even path below is
        // taken.
        final int step = nextStep + 31;
        lastStep = step % 128;
        if (step % 2 != 0) {
            final zzat record = (zzat)o;
            final ObjectEncoderContext context = (ObjectEncoderContext)o2;
            ((Object)null).hashCode();
            throw null;
        }
        final zzat record = (zzat)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
    
    // Decrypts the packed characters in array with the key table and stores the first n chars as a String in array2[0].
    private static void decodeString(final int[] array, final int n, final Object[] array2) {
        try {
            final int zero = 2 % 2;
            final CipherState state = new CipherState();
            final char[] block = new char[4];
            final char[] chars = new char[array.length * 2];
            // First pass maps each keyTable entry through the method with id -149310921; only the
            // length of the result is used, to size roundKeys.
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                if (keys != null) {
                    final int length = keys.length;
                    final int[] converted = new int[length];
                    for (int i = 0; i < length; i++) {
                        final int key = keys[i];
                        int value;
                        try {
                            final Object[] args = {key};
                            // Cached lookup by id; on a miss the method is resolved with arguments
                            // computed from platform calls and then reused on later calls.
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                final float pointLength = PointF.length(0.0F, 0.0F);
                                final char seed = (char)((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 28521);
                                final int offset = (android.os.Process.myPid() >> 22) + 4943;
                                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve(seed, offset,
                                        13 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -447711579, false, "",
                                        new Class[] { int.class });
                            }
                            // Invoked as a static method with a null receiver; any failure leaves
                            // the decode block for the unwrap step near the end.
                            value = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[i] = value;
                    }
                    keys = converted;
                }
                final int keyCount = keys.length;
                final int[] roundKeys = new int[keyCount];
                // Second pass converts keyTable again, and these values become the round keys.
                int[] source = keyTable;
                if (source != null) {
                    final int length2 = source.length;
                    final int[] converted2 = new int[length2];
                    for (int j = 0; j < length2; j++) {
                        final int step = stepIndex + 119;
                        sequenceIndex = step % 128;
                        final int parity = step % 2;
                        final int key = source[j];
                        int value;
                        try {
                            final Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                final char seed = (char)(28520 - TextUtils.lastIndexOf("", '0'));
                                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodCache.resolve(seed,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 14, -447711579, false, "",
                                        new Class[] { int.class });
                            }
                            value = (Integer)((Method)method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted2[j] = value;
                    }
                    source = converted2;
                }
                // The rounds read roundKeys[0] through roundKeys[17], so keyTable must hold at
                // least 18 entries.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Each block reads array[shuffleIndex] and array[shuffleIndex + 1], so array
                    // needs an even length.
                    if (state.shuffleIndex < array.length) {
                        final int step = sequenceIndex + 119;
                        stepIndex = step % 128;
                        final int parity = step % 2;
                        // Each int is split into its high and low 16-bit chars, and the chars are
                        // joined back into two 32-bit halves.
                        block[0] = (char)(array[state.shuffleIndex] >> 16);
                        block[1] = (char)array[state.shuffleIndex];
                        block[2] = (char)(array[state.shuffleIndex + 1] >> 16);
                        block[3] = (char)array[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // Reverses the key order for this block; the second reversal after the
                        // rounds restores it, so every block starts from the same order.
                        CipherState.reverseKeys(roundKeys);
                        int k = 0;
                        // Each round xors the left half with its round key, feeds
                        // CipherState.round of it with the state into the reflected call, then
                        // shifts the right half left and takes the call's result as the new right
                        // half.
                        while (k < 16) {
                            state.shuffleDepth ^= roundKeys[k];
                            final int mixed = CipherState.round(state.shuffleDepth);
                            int value;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    final char seed = (char)((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 28521);
                                    final int offset = KeyEvent.keyCodeFromString("") + 4943;
                                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.resolve(seed, offset,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12,
                                            -1318457130, false, "",
                                            new Class[] { Object.class, int.class, Object.class, Object.class });
                                }
                                value = (Integer)((Method)method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                            k++;
                            final int innerStep = stepIndex + 93;
                            sequenceIndex = innerStep % 128;
                            final int innerParity = innerStep % 2;
                        }
                        // Undoes the last round's swap, then xors the halves with keys 16 and 17.
                        final int shuffleDepth = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = shuffleDepth;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        final int shuffleDepth2 = state.shuffleDepth;
                        final int shuffleEnd = state.shuffleEnd;
                        block[0] = (char)(state.shuffleDepth >>> 16);
                        block[1] = (char)state.shuffleDepth;
                        block[2] = (char)(state.shuffleEnd >>> 16);
                        block[3] = (char)state.shuffleEnd;
                        CipherState.reverseKeys(roundKeys);
                        // chars has two slots per input int, matching the four chars each two-int
                        // block yields at shuffleIndex * 2.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            final Object[] args = {state, state};
                            // The loop body never changes shuffleIndex itself, so the loop ends
                            // only if this call, which receives state, advances it or throws.
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                final char seed = (char)((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                        + 58933);
                                final int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3585;
                                final int size = 9 - (ViewConfiguration.getTapTimeout() >> 16);
                                final byte base = (byte)(baseOffset - 1);
                                final byte count = (byte)base;
                                method = MethodCache.resolve(seed, offset, size, 1698114635, false,
                                        decodeEncodedString(base, count, (byte)count), new Class[] { Object.class, Object.class });
                            }
                            ((Method)method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps the first n chars; n must not exceed array.length * 2.
                    final String s = new String(chars, 0, n);
                    final int step = sequenceIndex + 1;
                    stepIndex = step % 128;
                    if (step % 2 == 0) {
                        ((Object)null).hashCode();
                        throw null;
                    }
                    array2[0] = s;
                    return;
                }
            }
            // Reflection wraps exceptions from the invoked method, so the cause is rethrown when
            // present, otherwise the failure itself.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave without a throws clause.
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Called from the static block before any descriptor name is decrypted.
     */
    static void initKeyTable() {
        keyTable = new int[] {};
    }
    
    private zzbw() {}
    
    // Builds a string whose bytes start at n * 3 + 121 and step by the deltas in encodedBytes.
    private static String decodeEncodedString(final int n, final int n2, final int n3) {
        // The first output byte is n * 3 + 121, deltas are read from n3 * 4 + 4, and n2 * 4 + 1
        // bytes are produced.
        int value = n * 3 + 121;
        int position = n3 * 4 + 4;
        final byte[] source = encodedBytes;
        final int last = n2 * 4;
        final byte[] bytes = new byte[last + 1];
        // Starting at -1 makes the first increment store at index 0.
        int i = -1;
        if (source == null) {
            int next = position;
            next++;
            value = position + last;
            position = next;
        }
        while (true) {
            i++;
            bytes[i] = (byte)value;
            // With n2 of 0, last is 0 and this returns after one byte, so encodedBytes is never
            // read.
            if (i == last) {
                // The hibyte constructor gives each char a high byte of 0 and the byte as its low
                // 8 bits.
                return new String(bytes, 0);
            }
            final byte delta = source[position];
            position++;
            // Each later byte is the previous value plus a signed delta; the byte cast wraps any
            // overflow.
            value += delta;
        }
    }
    
    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is unchecked because of erasure; the RuntimeException return type lets callers
        // write throw rethrow(...) so the compiler sees the path end.
        throw (T)thrown;
    }
}
