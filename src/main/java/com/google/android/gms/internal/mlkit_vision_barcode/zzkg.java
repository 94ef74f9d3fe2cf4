/*
 * Encodes a zzqk object into a Firebase ObjectEncoderContext as four fields. The static
 * initializer first sets keyLong, then builds the four FieldDescriptors. Each descriptor is named
 * by a string that decodeChars rebuilds from a char array and an integer seed, and tagged through
 * zzfa with 1, 2, 3 or 4. decodeChars sends every char through a helper method found via
 * MethodCache, XORs the result with a key, and narrows the values back into chars. encode then
 * writes the payload's zza() and zzb() values plus two nulls under those descriptors.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.io.IOException;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

final class zzkg implements ObjectEncoder {
    private static int slotA;
    private static int slotB = 1;
    private static int cycleB;
    private static int cycleC;
    private static long keyLong;
    private static int cycleD;
    /**
     * Shared encoder instance; the constructor is private, so this field is the only instance the
     * class creates.
     */
    static final zzkg zza;
    /**
     * Descriptors for the four encoded fields, built once in the static block with zzfa tags 1 to
     * 4; encode adds them in that same order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static int cycleA;

    static {
        cycleA = 1;
        cycleB = 1;
        // initKeys has to run before any decodeChars call, because the first decode pass XORs
        // every value with keyLong; calling it later would decode with keyLong still at its
        // default of 0.
        initKeys();
        zza = new zzkg();
        char[] encodedChars = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction (-1, 0 or 1) is added to 13042 to form the seed that
        // decodeChars stores in its DecodeState.
        int offset = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 13042;
        Object[] out = new Object[1];
        decodeChars(encodedChars, offset, out);
        // intern() returns the canonical String instance for the decoded name, so equal names
        // built elsewhere share one object.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        // zzfa is given tag 1 and its zzb() result becomes the descriptor's property; the next
        // three descriptors repeat this with tags 2, 3 and 4.
        zzfa firstBuilder = new zzfa();
        firstBuilder.zza(1);
        zzb = builder.withProperty(firstBuilder.zzb()).build();
        char[] encodedChars1 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position for group 0, child 0 (-1, 0 or 1) is subtracted from
        // 30592 to form this seed.
        int offset1 = 30592 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
        Object[] out1 = new Object[1];
        decodeChars(encodedChars1, offset1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzfa secondBuilder = new zzfa();
        secondBuilder.zza(2);
        zzc = builder1.withProperty(secondBuilder.zzb()).build();
        char[] encodedChars2 = {};
        // Shifting the edge slop right by 16 leaves 0 for any slop below 65536, and the seed is
        // then 15859.
        int offset2 = (ViewConfiguration.getEdgeSlop() >> 16) + 15859;
        Object[] out2 = new Object[1];
        decodeChars(encodedChars2, offset2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa thirdBuilder = new zzfa();
        thirdBuilder.zza(3);
        zzd = builder2.withProperty(thirdBuilder.zzb()).build();
        char[] encodedChars3 = {};
        int offset3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26261;
        Object[] out3 = new Object[1];
        decodeChars(encodedChars3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa fourthBuilder = new zzfa();
        fourthBuilder.zza(4);
        zze = builder3.withProperty(fourthBuilder.zzb()).build();
        int next = cycleD + 69;
        cycleA = next % 128;
        int parityCheck = next % 2;
    }

    @Override
    public final void encode(Object data, Object context) throws IOException {
        int guard = 2 % 2;
        int next = cycleC + 51;
        cycleB = next % 128;
        int parityCheck = next % 2;
        // The casts throw ClassCastException when data is not a zzqk or context is not an
        // ObjectEncoderContext.
        zzqk payload = (zzqk) data;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Tags 1 and 2 carry the payload's zza() and zzb() values, while tags 3 and 4 are written
        // as null on every call.
        encoderContext.add(zzb, payload.zza());
        encoderContext.add(zzc, payload.zzb());
        encoderContext.add(zzd, null);
        encoderContext.add(zze, null);
        int next1 = cycleB + 79;
        cycleC = next1 % 128;
        int parityCheck1 = next1 % 2;
    }

    // Rebuilds a field name from encoded chars through reflectively loaded helper methods.
    private static void decodeChars(char[] chars, int endPos, Object[] results) {
        try {
            int guard = 2 % 2;
            DecodeState stub = new DecodeState();
            // The seed travels inside the DecodeState, which is handed to every helper call along
            // with each char.
            stub.seed = endPos;
            int length = chars.length;
            // First pass: one transformed long per input char. Second pass: each long is narrowed
            // to a char of the result.
            long[] longs = new long[length];
            stub.index = 0;
            int next = slotA + 55;
            slotB = next % 128;
            int parityCheck = next % 2;
            while (true) {
                Throwable pending;
                block: {
                    // The first pass is done once the state index reaches the input length; the
                    // index is reset so that the second pass walks the same positions.
                    if (stub.index >= chars.length) {
                        char[] decoded = new char[length];
                        stub.index = 0;
                        while (stub.index < chars.length) {
                            int next1 = slotA + 9;
                            slotB = next1 % 128;
                            // slotA is never assigned in this class, so next1 is 9 on every
                            // iteration, which is odd, and the path after this block runs.
                            if (next1 % 2 == 0) {
                                decoded[stub.index] = (char) (int) longs[stub.index];
                                try {
                                    Object[] callArgs = { stub, stub };
                                    // lookup returns null until a method is cached under this key,
                                    // and only then is it resolved from the computed arguments.
                                    // Every index-advancing call here uses key 1140222391 and two
                                    // Object parameters.
                                    Object method = MethodCache.lookup(1140222391);
                                    if (method == null) {
                                        char resolveChar = (char) (3569 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = MethodCache.resolve(resolveChar,
                                                1230 + (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)),
                                                24 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                1371516197, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable ex) {
                                    pending = ex;
                                    break block;
                                }
                                int unused = 84 / 0;
                                continue;
                            }
                            // The cast keeps only the low 16 bits of the long; for example,
                            // 0x10041 becomes the char 0x0041.
                            decoded[stub.index] = (char) (int) longs[stub.index];
                            try {
                                Object[] callArgs = { stub, stub };
                                // The loop relies on this helper to move stub.index forward, since
                                // nothing else in the second pass changes it.
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char resolveChar = (char) (3570 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
                                    int resolveOffset = 1229 - MotionEvent.axisFromString("");
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.resolve(resolveChar, resolveOffset,
                                            25 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)),
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable ex) {
                                // Reflection wraps a helper's own exception in
                                // InvocationTargetException. The cause is rethrown so callers see
                                // the helper's exception, and any other reflection failure is
                                // rethrown unchanged.
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        }
                        results[0] = new String(decoded);
                        return;
                    }
                    // The position is saved before the helper calls because the index-advancing
                    // call afterwards changes stub.index.
                    int pos = stub.index;
                    char encoded = chars[stub.index];
                    long longValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = stub;
                        callArgs[1] = stub;
                        // The char is widened to int to match the int.class parameter given to
                        // resolve.
                        callArgs[0] = (int) encoded;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            char resolveChar = (char) (17871 - (ViewConfiguration.getScrollBarSize() >> 8));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolve(resolveChar,
                                    1109 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
                                    20 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable ex) {
                        pending = ex;
                        break block;
                    }
                    // Each helper result is XORed with keyLong mixed with a fixed constant, so
                    // changing keyLong in initKeys changes every decoded char.
                    longs[pos] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] callArgs = { stub, stub };
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            method = MethodCache.resolve(
                                    (char) (3569 + (ViewConfiguration.getEdgeSlop() >> 16)),
                                    1230 + View.resolveSizeAndState(0, 0, 0),
                                    24 - Gravity.getAbsoluteGravity(0, 0),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable ex) {
                        pending = ex;
                    }
                }
                // Reached through break block when a first-pass helper call fails; it uses the
                // same unwrap rule as the second pass.
                Throwable cause = pending.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw pending;
            }
        } catch (Throwable failure) {
            // rethrow lets any throwable, checked or not, leave this method unwrapped; inside the
            // static block it surfaces as ExceptionInInitializerError.
            throw rethrow(failure);
        }
    }

    /**
     * Sets the key used by the XOR step in decodeChars; the static block calls it before the first
     * decode.
     */
    static void initKeys() {
        keyLong = -5596857130515285190L;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzkg() {}

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
     * return type only lets callers write throw rethrow(...) so the compiler sees the path end
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
