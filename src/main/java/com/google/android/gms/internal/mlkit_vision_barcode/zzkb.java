/*
 * Builds three field names when the class loads and attaches the property numbers 1, 2 and 3 to
 * them through zzfa and FieldDescriptor, after setting up decode state and the shared zza
 * instance. Each name comes from decodeString. It reads a window of decodeChars one character at a
 * time and passes each character through two helpers that MethodCache supplies and that are
 * invoked by reflection. It advances a DecodeCursor through a third helper, then narrows the
 * results to chars. decodeName supplies one string argument for a lookup, and sneakyThrow lets any
 * failure from the reflective calls leave decodeString unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodCache;

final class zzkb implements ObjectEncoder {
    /**
     * Source characters for decodeString; each call reads length entries starting at its offset,
     * so offset plus length must stay within the array.
     */
    private static char[] decodeChars;
    /**
     * Passed to the combining helper as the seed for every character; set only by initDecodeState.
     */
    private static long decodeSeed;
    /**
     * Byte source for decodeName's running sum; it is only read when decodeName is asked for more
     * than one byte.
     */
    private static final byte[] emptyBytes = {};
    private static final int magicKey;
    /**
     * Every Out counter is set to its In counter plus a constant, modulo 128, and the In counters
     * keep their initial values in this class; for example, decodeCounterIn 0 plus 87 gives
     * decodeCounterOut 87.
     */
    private static int decodeCounterIn;
    private static int decodeCounterOut;
    private static int encodeCounterOut;
    private static int encodeCounterIn;
    private static int initCounterOut;
    private static int initCounterIn;
    /**
     * Shared instance; the constructor is private, so this is the only one, and it is created
     * before the field names are built.
     */
    static final zzkb zza;

    static {
        magicKey = 124;
        decodeCounterIn = 0;
        decodeCounterOut = 1;
        encodeCounterOut = 0;
        encodeCounterIn = 1;
        initCounterOut = 0;
        initCounterIn = 1;
        // Must run before the decodeString calls below, which read decodeChars and decodeSeed;
        // without it decodeChars would still be null when indexed.
        initDecodeState();
        zza = new zzkb();

        // The key, length and starting offset for the first name each come from a platform call;
        // the length sets how many characters are read from decodeChars.
        char firstKey = (char) (android.os.Process.myTid() >> 22);
        int firstLength = 7 - TextUtils.getOffsetBefore("", 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int firstOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        Object[] firstOut = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstOut);
        // The decoded text is interned and used as the field name; zzfa is given the number 1, and
        // its zzb result is set as the descriptor's property.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        // Same steps as the first name, with the key raised by 26778, a length of 9 plus the sign
        // of AudioTrack.getMinVolume(), and the property number 2.
        char secondKey = (char) ((android.os.Process.myTid() >> 22) + 26778);
        float minVolume = AudioTrack.getMinVolume();
        int secondLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
        int secondOffset = 6 - android.os.Process.getGidForName("");
        Object[] secondOut = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        // Third name, with the property number 3.
        char thirdKey = (char) (android.os.Process.myTid() >> 22);
        int thirdLength = 9 - TextUtils.getCapsMode("", 0, 0);
        int thirdOffset = 16 - TextUtils.indexOf("", "");
        Object[] thirdOut = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // Sets initCounterOut to (1 + 63) % 128 = 64.
        int next = initCounterIn + 63;
        initCounterOut = next % 128;
        int parity = next % 2;
    }

    /**
     * Requires obj to be a zzqe and ctx to be an ObjectEncoderContext, or the casts throw
     * ClassCastException; the counter step sets encodeCounterOut to (1 + 125) % 128 = 126.
     */
    @Override
    public final void encode(Object obj, Object ctx) {
        int unused = 2 % 2;
        int next = encodeCounterIn + 125;
        encodeCounterOut = next % 128;
        int parity = next % 2;
        zzqe message = (zzqe) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes a string into out[0] through reflectively resolved helper methods.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Any throwable from the body, including checked ones rethrown from the reflective calls,
        // reaches the caller unchanged through sneakyThrow.
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character; the first loop fills it and the second narrows
            // it to chars.
            long[] values = new long[length];
            cursor.index = 0;
            // The loop condition reads cursor.index, which only the advance call further down
            // changes, so that call moves the loop forward one character at a time.
            while (cursor.index < length) {
                int next = decodeCounterIn + 87;
                decodeCounterOut = next % 128;
                int parity = next % 2;
                int index = cursor.index;
                // offset plus index selects the source character, so the window read is
                // decodeChars[offset] through decodeChars[offset + length - 1].
                char encoded = decodeChars[offset + index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // The first helper maps the character, boxed as an int to match the int.class
                    // parameter, to a long; the cache is asked by id first, and resolve is reached
                    // only when it returns null.
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        char methodKey = (char) ((android.os.Process.myTid() >> 22) + 58575);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve(methodKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1217,
                                11 - (byte) KeyEvent.getModifierMetaStateMask(), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // Unboxing needs the helper to return a Long; a null or any other type fails
                    // here.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps the helper's own exception in an
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // error; failures that have no cause are rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long position = index;
                long seed = decodeSeed;
                long decoded;
                try {
                    // The argument slots must line up with the parameter types long, long, long,
                    // int: the mapped value, the character's position, decodeSeed and the key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        char methodKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int methodStart = 2908 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int methodSpan = 11 - KeyEvent.keyCodeFromString("");
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        // With all three seeds at 0, decodeName returns a one-character string
                        // built from the single byte 107, without reading emptyBytes.
                        method = MethodCache.resolve(methodKey, methodStart, methodSpan, 916022822, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Stored at the index captured before the advance call, so the write lands on the
                // character just read.
                values[index] = decoded;
                try {
                    // Advances the cursor, with the same cursor passed as both arguments; the
                    // advance calls in the second loop share this lookup id.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (58575
                                - TextUtils.indexOf("", "")), Color.alpha(0) + 1218,
                                12 - (android.os.Process.myPid() >> 22), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int after = decodeCounterIn + 59;
                decodeCounterOut = after % 128;
                int afterParity = after % 2;
            }
            // The second pass copies the values into chars and keeps only the low 16 bits of each
            // long, so 65601 becomes 65.
            char[] chars = new char[length];
            cursor.index = 0;
            int next = decodeCounterIn + 45;
            decodeCounterOut = next % 128;
            int parity = next % 2;
            while (cursor.index < length) {
                // With decodeCounterIn at its initial 0, step is 105, which is odd, so the if body
                // is skipped and the copy below the if runs.
                int step = decodeCounterIn + 105;
                decodeCounterOut = step % 128;
                if (step % 2 == 0) {
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) (58575
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.green(0) + 1218,
                                    KeyEvent.keyCodeFromString("") + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Division by zero: this branch always fails.
                    int fault = 53 / 0;
                    continue;
                }
                // Same narrowing and advance as in the branch above; the advance call is again the
                // only thing that moves cursor.index.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (ImageFormat.getBitsPerPixel(0)
                                + 58576), TextUtils.indexOf("", '0', 0) + 1219, 11 - TextUtils.lastIndexOf("", '0'),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The method returns void, so the result goes back in out[0] and callers cast it to
            // String.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Throwable is caught as a whole, and the throw form lets the compiler treat this path
            // as ending.
            throw sneakyThrow(undeclared);
        }
    }

    static void initDecodeState() {
        // Called from the static initializer before any decodeString call; it sets both the source
        // characters and the seed.
        decodeChars = new char[]{};
        decodeSeed = 9118817150259660677L;
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzkb() {}

    // Builds a string from a running sum over emptyBytes.
    private static String decodeName(int startSeed, int valueSeed, short lengthSeed) {
        // value starts at 107 minus twice valueSeed, last is three times lengthSeed, and reading
        // starts at emptyBytes index 4 plus twice startSeed.
        int value = 107 - valueSeed * 2;
        int last = lengthSeed * 3;
        byte[] source = emptyBytes;
        int pos = startSeed * 2 + 4;
        byte[] data = new byte[last + 1];
        int index = -1;
        if (source == null) {
            int nextPos = pos;
            nextPos++;
            value = pos + last;
            pos = nextPos;
        }
        // Writes last + 1 bytes, each the running value, and adds the next source byte between
        // writes; with last 0 only the starting value is written.
        while (true) {
            index++;
            data[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char of its
                // unsigned value, from 0 to 255.
                return new String(data, 0);
            }
            byte step = source[pos];
            pos++;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is while the
        // compiler sees no checked exception; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
