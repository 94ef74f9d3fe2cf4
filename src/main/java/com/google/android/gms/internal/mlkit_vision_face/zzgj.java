/*
 * A Firebase ObjectEncoder for the zzkf type, shared through one static instance, with seven field
 * descriptors built once when the class loads. Each descriptor name comes from decodeString. That
 * method shifts a char array by an offset, passes every char through a method that MethodRegistry
 * resolves by reflection, keyed by sessionHash, then optionally rotates and reverses the chars.
 * Each descriptor also carries a zzcq property set to its own tag, 1 through 7 in order.
 * clearSessionCache must set sessionHash before the first decode.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodRegistry;

/**
 * Stateless apart from static fields; the single instance is zza and the constructor is private.
 */
final class zzgj implements ObjectEncoder {
    /**
     * Key passed as the second argument to the per-char mapping method; only clearSessionCache
     * assigns it.
     */
    private static int sessionHash;
    /**
     * Byte source read by bridgeHeader; it is empty, so bridgeHeader may only be called with a
     * count of 0.
     */
    private static final byte[] clientTimestamp = {};
    private static final int timestampSeconds;
    /**
     * Each counter/seed pair is updated as seed plus a constant, kept modulo 128; in
     * decodeString's reverse branch, decodeCounter feeds decodeSeed.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int encodeCounter;
    private static int encodeSeed;
    private static int initCounter;
    private static int initSeed;
    static final zzgj zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    static {
        timestampSeconds = 49;
        decodeCounter = 0;
        decodeSeed = 1;
        encodeCounter = 0;
        encodeSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // Must precede the decodeString calls below, since every mapped char reads sessionHash.
        clearSessionCache();
        zza = new zzgj();

        char[] chars1 = {};
        // The window touch slop is far below 256, so the shift gives 0 and the offset is 206.
        int offset1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 206;
        // TextUtils.indexOf on an empty range returns -1, so the length is 7.
        int length1 = 6 - TextUtils.indexOf("", '0', 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int rotation1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3;
        Object[] result1 = new Object[1];
        decodeString(true, chars1, offset1, length1, rotation1, result1);
        // The decoded name is interned and becomes the descriptor's name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzcq property1 = new zzcq();
        // Tag 1 is attached through the zzcq property; the other descriptors use tags 2 to 7 in
        // the same way.
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        char[] chars2 = {};
        int offset2 = TextUtils.getTrimmedLength("") + 199;
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length is -16777193 + 16777216 =
        // 23.
        int length2 = -16777193 - Color.rgb(0, 0, 0);
        int rotation2 = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result2 = new Object[1];
        decodeString(true, chars2, offset2, length2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        char[] chars3 = {};
        int offset3 = 198 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // Process ids stay below 2^22, so the shift gives 0 and the length is 9.
        int length3 = 9 - (android.os.Process.myPid() >> 22);
        // -16777216 + 16777221 gives a rotation of 5.
        int rotation3 = Color.rgb(0, 0, 0) + 16777221;
        Object[] result3 = new Object[1];
        decodeString(false, chars3, offset3, length3, rotation3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        char[] chars4 = {};
        int offset4 = TextUtils.getTrimmedLength("") + 198;
        int length4 = 23 - ExpandableListView.getPackedPositionGroup(0L);
        // '0' has no mirror character, so getMirror returns it (48) and the rotation is 56 - 48 =
        // 8.
        int rotation4 = 56 - AndroidCharacter.getMirror('0');
        Object[] result4 = new Object[1];
        decodeString(false, chars4, offset4, length4, rotation4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        char[] chars5 = {};
        int offset5 = 202 - View.MeasureSpec.getMode(0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and the length is 14.
        int length5 = 14 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int rotation5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1;
        Object[] result5 = new Object[1];
        decodeString(false, chars5, offset5, length5, rotation5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        char[] chars6 = {};
        int offset6 = KeyEvent.normalizeMetaState(0) + 200;
        // With no requested modes, getCapsMode returns 0, so the length is 21.
        int length6 = 21 - TextUtils.getCapsMode("", 0, 0);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int rotation6 = zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1;
        Object[] result6 = new Object[1];
        decodeString(true, chars6, offset6, length6, rotation6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzcq property6 = new zzcq();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();

        char[] chars7 = {};
        int offset7 = Color.blue(0) + 197;
        int length7 = 21 - (ViewConfiguration.getScrollBarSize() >> 8);
        // Color.argb(0, 0, 0, 0) is 0, giving a rotation of 20; Color.blue(0) above is also 0,
        // giving an offset of 197.
        int rotation7 = Color.argb(0, 0, 0, 0) + 20;
        Object[] result7 = new Object[1];
        decodeString(false, chars7, offset7, length7, rotation7, result7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) result7[0]).intern());
        zzcq property7 = new zzcq();
        property7.zza(7);
        zzh = builder7.withProperty(property7.zzb()).build();

        int step = initSeed + 9;
        initCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // The branch depends on the parity of encodeSeed + 65; with the seed at 1 the step is 66,
        // which is even, so the first block is skipped.
        int step = encodeSeed + 65;
        encodeCounter = step % 128;
        if (step % 2 != 0) {
            zzkf face = (zzkf) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int quotient = 25 / 0;
            throw null;
        }
        // The value must be a zzkf and the target an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        zzkf face = (zzkf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Shifts each char by the offset, maps it through a reflectively resolved method,
     * optionally rotates and reverses the result and stores the string in out[0].
     */
    private static void decodeString(boolean reverse, char[] chars, int offset, int length, int rotation,
            Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // chars must hold at least length elements; otherwise indexing throws, and the error
            // is rethrown unchecked by the outer catch.
            char[] decoded = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                int step = decodeSeed + 111;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.repeatCount = chars[state.startTime];
                // Each input char is shifted up by offset before mapping; for example, an input of
                // 5 with offset 206 becomes 211.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int key = sessionHash;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The mapping method is cached in the registry under a fixed id and resolved
                    // on the first miss with an (int, int) signature. It is then invoked
                    // statically with the char code and sessionHash, and its boxed Character
                    // replaces the shifted char.
                    Object method = MethodRegistry.getMethod(1491260413);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodRegistry.resolveMethod((char) ((packedPositionForChild < 0L
                                ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3570),
                                ExpandableListView.getPackedPositionChild(0L) + 1231,
                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; unwrapping the
                    // cause lets the caller see the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                // advances state.startTime
                try {
                    // The loop has no increment of its own, so it ends only because this call
                    // advances startTime.
                    Object[] args = {state, state};
                    Object method = MethodRegistry.getMethod(716388514);
                    if (method == null) {
                        char id = (char) (View.resolveSize(0, 0) + 55686);
                        int base = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2350;
                        int size = TextUtils.getTrimmedLength("") + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodRegistry.resolveMethod(id, base, size, 955972656, false,
                                bridgeHeader(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
            // Rotates left by rotation places using a copy: for example, "abcdefg" with rotation 2
            // becomes "cdefgab". rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                int step = decodeSeed + 53;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            // Builds the reversed chars in a new array; the index moves through the same registry
            // method as the mapping loop.
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                int step = decodeCounter + 5;
                decodeSeed = step % 128;
                int parity = step % 2;
                while (state.startTime < length) {
                    reversed[state.startTime] = decoded[length - state.startTime - 1];
                    // advances state.startTime
                    try {
                        Object[] args = {state, state};
                        Object method = MethodRegistry.getMethod(716388514);
                        if (method == null) {
                            char id = (char) (View.resolveSize(0, 0) + 55686);
                            int base = View.resolveSize(0, 0) + 2350;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int size = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodRegistry.resolveMethod(id, base, size, 955972656, false,
                                    bridgeHeader(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
                decoded = reversed;
            }
            // The method returns void, so the caller reads the decoded string from out[0].
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave through usePayload without a throws
            // clause.
            throw usePayload(thrown);
        }
    }

    /**
     * Restores the fixed key that the mapping method receives for every char.
     */
    static void clearSessionCache() {
        sessionHash = 2032332523;
    }

    private zzgj() {
    }

    /**
     * Builds count * 4 + 1 bytes. The first is base * 2 + 106, and each later byte adds the next
     * clientTimestamp entry, starting at index 4 - start * 4. With all arguments 0, lastIndex is
     * 0, so it returns after one byte without reading the source.
     */
    private static String bridgeHeader(short start, byte base, byte count) {
        byte[] source = clientTimestamp;
        int value = base * 2 + 106;
        int lastIndex = count * 4;
        int position = 4 - start * 4;
        byte[] result = new byte[lastIndex + 1];
        int written = -1;
        if (source == null) {
            int next = position;
            next++;
            value = position + lastIndex;
            position = next;
        }
        while (true) {
            written++;
            result[written] = (byte) value;
            if (written == lastIndex) {
                // The two-argument String constructor takes each byte as a char's low byte, with a
                // high byte of 0.
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException usePayload(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // return type only lets callers write throw usePayload(e).
        throw (T) thrown;
    }
}
