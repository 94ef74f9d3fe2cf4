/*
 * Declares a second ObjectEncoder with four field descriptors, tagged 1 to 4, built at class load
 * from names produced by decode. decode works one char at a time. It adds an offset to each
 * encoded char and passes the result, with decodeKey, to a method cached under a numeric id. It
 * then optionally rotates the chars left and reverses them. initTable sets decodeKey before the
 * first decode call. encode casts its arguments to zzke and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodLookup;

final class zzgk implements ObjectEncoder {
    /**
     * Key passed with every char to the per-char method; initTable sets it.
     */
    private static int decodeKey;
    private static final byte[] lookupBytes = {};
    private static final int lookupOffset;
    private static int decodeCounter;
    private static int decodeTracker;
    private static int encodeCounter;
    private static int encodeTracker;
    private static int initCounter;
    private static int initTracker;
    /**
     * Shared encoder instance; the constructor is private.
     */
    static final zzgk zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        lookupOffset = 16;
        decodeCounter = 0;
        decodeTracker = 1;
        encodeCounter = 0;
        encodeTracker = 1;
        initCounter = 0;
        initTracker = 1;
        // Must run before decode, because every decoded char depends on decodeKey.
        initTable();
        zza = new zzgk();
        char[] encoded = {};
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 252;
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the first name is 18 chars
        // long.
        int length = -16777198 - Color.rgb(0, 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int rotation = 1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] result = new Object[1];
        // The first and fourth names are reversed after rotation; the second and third are only
        // rotated.
        decode(true, encoded, offset, length, rotation, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encoded1 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 251;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
        int rotation1 = 3 - TextUtils.indexOf("", "", 0, 0);
        Object[] result1 = new Object[1];
        decode(false, encoded1, offset1, length1, rotation1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzco property1 = new zzco();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        char[] encoded2 = {};
        // combineMeasuredStates(0, 0) ORs two zeros, so offset2 is 250.
        int offset2 = 250 - View.combineMeasuredStates(0, 0);
        int length2 = 20 - (android.os.Process.myTid() >> 22);
        int rotation2 = 8 - TextUtils.indexOf("", "", 0);
        Object[] result2 = new Object[1];
        decode(false, encoded2, offset2, length2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        char[] encoded3 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 250;
        int length3 = 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int rotation3 = 3 - (android.os.Process.myTid() >> 22);
        Object[] result3 = new Object[1];
        decode(true, encoded3, offset3, length3, rotation3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(4);
        zze = builder3.withProperty(property3.zzb()).build();
        int next = initTracker + 87;
        initCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        int next = encodeCounter + 27;
        encodeTracker = next % 128;
        int parity = next % 2;
        // The casts throw ClassCastException unless value is a zzke and target is an
        // ObjectEncoderContext.
        zzke stats = (zzke) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an encoded field name, optionally rotated and reversed, into result[0].
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // encoded must hold at least length chars. The decoded name is exactly length chars
            // long.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = encoded[state.index];
                // The offset is added before the keyed call. For example, offset 252 and an
                // encoded char of 10 give 262.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = chars[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Cached method id 1491260413 takes the shifted char and the key as ints and
                    // returns the Character that replaces the slot.
                    Object method = MethodLookup.getCachedMethod(1491260413);
                    if (method == null) {
                        method = MethodLookup.resolveMethod((char) (KeyEvent.keyCodeFromString("")
                                + 3569), View.getDefaultSize(0, 0) + 1230,
                                24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    // Reflective calls wrap errors thrown inside the target, so the cause is
                    // thrown whenever one exists.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                chars[position] = decoded;
                // state.index is not advanced in this method, so the loop relies on this call to
                // move through the chars.
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.getCachedMethod(716388514);
                    if (method == null) {
                        char start = (char) (55686 - View.resolveSizeAndState(0, 0, 0));
                        int first = 2350 - TextUtils.getOffsetBefore("", 0);
                        int size = KeyEvent.normalizeMetaState(0) + 45;
                        byte lookupStart = (byte) 0;
                        byte count = (byte) lookupStart;
                        method = MethodLookup.resolveMethod(start, first, size, 955972656, false,
                                buildDecodedString(lookupStart, count, (byte) count), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // Rotates left by rotation places, which must not exceed length. For example, "abcde"
            // with rotation 2 copies "ab" to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                int next = decodeTracker + 63;
                decodeCounter = next % 128;
                int parity = next % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Builds a reversed copy in which slot i takes chars[length - 1 - i]. The loop again
            // relies on the invoked method to advance state.index.
            if (reverse) {
                int next = decodeCounter + 67;
                decodeTracker = next % 128;
                char[] reversed;
                if (next % 2 == 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLookup.getCachedMethod(716388514);
                        if (method == null) {
                            char start = (char) (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int first = 2351 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int size = 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte lookupStart = (byte) 0;
                            byte count = (byte) lookupStart;
                            method = MethodLookup.resolveMethod(start, first, size, 955972656, false,
                                    buildDecodedString(lookupStart, count, (byte) count), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
                // The reversed array replaces chars, so the result string is built from the
                // reversed order.
                chars = reversed;
            }
            // The returned string is exactly length chars: rotation and reversal reorder chars but
            // never add or drop any.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Every Throwable, including checked ones, leaves through rethrow and is not wrapped.
            throw rethrow(undeclared);
        }
    }

    static void initTable() {
        decodeKey = 2032332321;
    }

    private zzgk() {}

    /**
     * Produces 1 - count * 3 bytes. The first byte is seed * 2 + 106, and each later byte
     * subtracts one lookupBytes entry. With count 0, as both callers pass, the size is 1 and the
     * method returns before lookupBytes is read.
     */
    private static String buildDecodedString(byte offset, byte count, byte seed) {
        int size = 1 - count * 3;
        byte[] source = lookupBytes;
        int value = seed * 2 + 106;
        int position = 3 - offset * 2;
        byte[] out = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (++index == size) {
                // The high byte is 0 in this String constructor, so each byte maps to a char from
                // 0 to 255.
                return new String(out, 0);
            }
            value += -source[position];
        }
    }

    /**
     * The unchecked cast to the type parameter lets checked throwables escape undeclared. The
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
