/*
 * Serves as a singleton ObjectEncoder whose static initializer first seeds the character cipher,
 * then rebuilds two field names with decodeString and turns each into a FieldDescriptor tagged 1
 * and 2 through zzfa. decodeString runs every character through two reflected helpers, then
 * rotates the buffer left and optionally reverses it, handing the string back in a one-slot array.
 * Each helper comes from lookup.getCached, or from lookup.resolve when the cache returns null. The
 * static counters are stepped modulo 128 as side effects, and any reflection failure is unwrapped
 * to its cause and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.RotationCursor;
import decoder.lookup;

/**
 * Holds no instance state; zza is the only instance, and the private constructor keeps it that
 * way.
 */
final class zzmz implements ObjectEncoder {
    /**
     * Seed passed with every character to the first reflected helper in decodeString; it is set by
     * initCipherSeed and read only there.
     */
    private static int cipherSeed;
    private static final byte[] decodeTable = {};
    private static final int decodeBase;
    /**
     * decodeState and decodeSeed are stepped by decodeString as side effects: each step adds a
     * constant and keeps the value modulo 128, so they stay within 0..127.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeState;
    private static int encodeSeed;
    private static int initState;
    private static int initSeed;
    static final zzmz zza;

    static {
        decodeBase = 37;
        decodeState = 0;
        decodeSeed = 1;
        encodeState = 0;
        encodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // Must run before the decodeString calls below, because decodeString reads cipherSeed for
        // every character.
        initCipherSeed();
        zza = new zzmz();
        char[] firstEncoded = {};
        int firstOffset = 255 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int firstLength = (KeyEvent.getMaxKeyCode() >> 16) + 10;
        int firstRotation = TextUtils.indexOf("", "") + 4;
        Object[] firstOut;
        Object[] firstResult = firstOut = new Object[1];
        // The decoded text comes back in firstOut[0], which is the same array as firstResult, so
        // the next line can read it from there.
        decodeString(false, firstEncoded, firstOffset, firstLength, firstRotation, firstOut);
        // The name is interned and the zzfa property carries tag 1; the built descriptor is not
        // kept in any field.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondOffset = 253 - View.resolveSizeAndState(0, 0, 0);
        int secondLength = 12 - KeyEvent.getDeadChar(0, 0);
        int secondRotation = 5 - (android.os.Process.myTid() >> 22);
        Object[] secondOut;
        Object[] secondResult = secondOut = new Object[1];
        // The second name is decoded with reverse set, so after rotation its characters are also
        // mirrored; its descriptor gets tag 2.
        decodeString(true, secondEncoded, secondOffset, secondLength, secondRotation, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // With initSeed at 1 the step is 64, so initState becomes 64 and the parity test below is
        // false.
        int initStep = initSeed + 63;
        initState = initStep % 128;
        if (initStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // encodeSeed starts at 1, so the first step is 10 and encodeState becomes 10; the even
        // result selects the second path.
        int step = encodeSeed + 9;
        encodeState = step % 128;
        if (step % 2 != 0) {
            zztm data = (zztm) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int trap = 79 / 0;
            throw null;
        }
        zztm data = (zztm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Shifts each character through a reflected helper, then rotates and optionally reverses; result goes to out[0].
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        try {
            int zero = 2 % 2;
            RotationCursor cursor = new RotationCursor();
            // Output buffer of exactly length chars; encoded must hold at least length entries, or
            // the read below throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                // Counter step only; the parity is never read.
                int step = decodeSeed + 105;
                decodeState = step % 128;
                int parity = step % 2;
                cursor.current = encoded[cursor.position];
                // Each char is first shifted by offset, with the cast keeping the low 16 bits; for
                // example, offset 250 plus char 10 gives 260.
                decoded[cursor.position] = (char) (offset + cursor.current);
                int position = cursor.position;
                char shifted = decoded[position];
                int seed = cipherSeed;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    // Helper taking the shifted char and cipherSeed as ints and returning a
                    // Character; it is taken from the cache first and resolved only when the cache
                    // has nothing.
                    Object method = lookup.getCached(1491260413);
                    if (method == null) {
                        char key = (char) (TextUtils.indexOf("", "") + 3569);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = lookup.resolve(key,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1230,
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // Static invocation, so the receiver is null; the unboxed result replaces the
                    // shifted value in the buffer slot.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the real error, and anything without a cause
                    // is thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mapped;
                try {
                    // The cursor fills both argument slots. Nothing else in this loop changes
                    // cursor.position, so this call is what moves the loop on to the next
                    // character.
                    Object[] args = {cursor, cursor};
                    Object method = lookup.getCached(716388514);
                    if (method == null) {
                        char key = (char) (Color.green(0) + 55686);
                        int codeStart = 2350 - View.MeasureSpec.getSize(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int codeLength = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = lookup.resolve(key, codeStart, codeLength, 955972656, false,
                                buildName(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class, Object.class});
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
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // since copy[0..2) lands at the end and copy[2..5) at the start. A rotation larger
            // than length makes arraycopy throw, and zero or a negative value skips the step.
            if (rotation > 0) {
                int step = decodeState + 115;
                decodeSeed = step % 128;
                int parity = step % 2;
                cursor.rotation = rotation;
                // The copy is needed because both arraycopy calls must read the original order
                // while decoded is being overwritten.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
            }
            // Mirrors the buffer, so cdeab becomes baedc; as in the first loop, the reflected call
            // given the cursor is the only thing that advances cursor.position.
            if (reverse) {
                int step = decodeState + 65;
                decodeSeed = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                cursor.position = 0;
                int nextStep = decodeSeed + 111;
                decodeState = nextStep % 128;
                int nextParity = nextStep % 2;
                while (cursor.position < length) {
                    reversed[cursor.position] = decoded[length - cursor.position - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = lookup.getCached(716388514);
                        if (method == null) {
                            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 55687);
                            int codeStart = 2350 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int codeLength = TextUtils.getCapsMode("", 0, 0) + 45;
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = lookup.resolve(key, codeStart, codeLength, 955972656, false,
                                    buildName(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class, Object.class});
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
                int lastStep = decodeState + 105;
                decodeSeed = lastStep % 128;
                int lastParity = lastStep % 2;
                // The reversed buffer replaces decoded, so the string below is built from it.
                decoded = reversed;
            }
            // The result goes back through the caller's one-slot array.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Everything caught here, checked exceptions included, leaves through rethrow without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    static void initCipherSeed() {
        // The field is assigned here rather than at its declaration, so the static block has to
        // call this before any decoding.
        cipherSeed = 2032332332;
    }

    private zzmz() {}

    // Builds a reflection name from the byte table.
    private static String buildName(int start, int seed, int size) {
        int index = 3 - start * 4;
        byte[] table = decodeTable;
        int value = seed * 3 + 106;
        int length = 1 - size * 4;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = index + -value;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            written = next;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...), and nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
