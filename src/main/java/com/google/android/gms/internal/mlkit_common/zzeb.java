/*
 * Holds a singleton ObjectEncoder whose static initializer decodes four field names and builds a
 * FieldDescriptor for each. Each name is produced by decodeString's per-character XOR cipher,
 * whose mixing steps are static helpers loaded by id through MethodLoader and invoked by
 * reflection. Those helpers share a CipherState that carries the position and the next key
 * character. initKeys sets the three key fields before any decoding. decryptString supplies
 * loadMethod's name argument by subtracting byte deltas from a running value.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodLoader;

final class zzeb implements ObjectEncoder {
    /**
     * Assigned by initKeys. In decodeString each is XORed with the same 64-bit constant and folded
     * into every decoded character.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Deltas that decryptString subtracts from its running value for each output byte after the
     * first.
     */
    private static final byte[] encodedBytes = {};
    private static final int mask = 206;
    // Counters that only feed opaque arithmetic alongside the real work.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;
    /**
     * The only instance. It is built after initKeys and before the four names are decoded.
     */
    static final zzeb zza;

    @Override
    public final void encode(Object detectorStatus, Object objectEncoderContext) {
        int unused = 2 % 2;
        // Sets flagB to (flagA + 7) mod 128; starting from 0 that is 7.
        int counter = zzeb.flagA + 7;
        zzeb.flagB = counter % 128;
        int parity = counter % 2;
        zzck status = (zzck) detectorStatus;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    // Decodes the obfuscated characters into result[0] using reflectively loaded helper methods.
    private static void decodeString(char[] table, char[] encoded, char[] key, char keyMask, int tableOffset, Object[] result) {
        try {
            int unused = 2 % 2;
            // One state object is shared by the loop and all reflective helpers. volumeEnd is the
            // output position and volumeChannel is the next key character.
            CipherState state = new CipherState();
            int keyLength = key.length;
            // Copying protects the caller's arrays from the masking, the offset and the
            // per-character rewrites.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires a nonempty key and a table of at least three characters.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += ((char) tableOffset);
            int length = encoded.length;
            char[] decoded = new char[length];
            state.volumeEnd = 0;
            int counter = zzeb.stateB + 95;
            zzeb.stateA = counter % 128;
            int parity = counter % 2;
            while (state.volumeEnd < length) {
                // Sets stateB to (stateA + 49) mod 128 on every pass. The parity is computed but
                // not read.
                int loopCounter = zzeb.stateA + 49;
                zzeb.stateB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                // A failing reflective call breaks out of this labeled block to the unwrapping
                // code after it. Success ends with continue, so that code is reached only on
                // failure.
                invocation: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        // Each helper is found by a numeric id through cachedMethod. loadMethod is
                        // called only when that returns null.
                        Object firstMethod = MethodLoader.cachedMethod(26177191);
                        if (firstMethod == null) {
                            firstMethod = MethodLoader.loadMethod(((char) (TextUtils.getTrimmedLength("") + 3569)), 1230 - View.MeasureSpec.makeMeasureSpec(0, 0), 24 - View.resolveSizeAndState(0, 0, 0), 331786805, false, "", new Class[]{ Object.class });
                        }
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodLoader.cachedMethod(-943171047);
                        if (secondMethod == null) {
                            char methodMask = ((char) Color.argb(0, 0, 0, 0));
                            float minVolume = AudioTrack.getMinVolume();
                            // Adds the sign of AudioTrack's minimum volume (-1, 0 or 1) to 2908.
                            int methodOffset = (minVolume > 0f ? 1 : (minVolume == 0f ? 0 : -1)) + 2908;
                            int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                            // start 1 and next 0 give decryptString base 1, offset 0 and count 0,
                            // so its output is one byte and no delta is read.
                            byte start = (byte) 1;
                            byte next = (byte) (start - 1);
                            secondMethod = MethodLoader.loadMethod(methodMask, methodOffset, methodLength, -712925557, false, decryptString(start, next, (byte) next), new Class[]{ Object.class });
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // Cycles through four key slots by position; for example, position 6 reads
                    // keyCopy[2].
                    int scaled = keyCopy[state.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaled;
                        args[0] = state;
                        // The third helper's return value is discarded; only its changes to the
                        // shared state carry forward.
                        Object method = MethodLoader.cachedMethod(-283586042);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The char argument is 62714 plus the sign of
                            // SystemClock.elapsedRealtime().
                            method = MethodLoader.loadMethod(((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 62714)), KeyEvent.getDeadChar(0, 0) + 716, 73 - KeyEvent.keyCodeFromString(""), -45017452, false, "", new Class[]{ Object.class, Integer.TYPE, Integer.TYPE });
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    int scaledSecond = keyCopy[second] * 32718;
                    char tableCharSecond = tableCopy[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = scaledSecond;
                        Object method = MethodLoader.cachedMethod(1975770237);
                        if (method == null) {
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            method = MethodLoader.loadMethod(((char) (ViewConfiguration.getPressedStateDuration() >> 16)), 2232 - TextUtils.lastIndexOf("", '0', 0), 11 - (android.os.Process.myTid() >> 22), 1737103599, false, decryptString(start, next, (byte) next), new Class[]{ Integer.TYPE, Integer.TYPE });
                        }
                        // The fourth helper's char replaces tableCopy[second] below.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // These writes make each character depend on all earlier ones, so decoding
                    // must proceed in order.
                    tableCopy[second] = mixed;
                    keyCopy[second] = state.volumeChannel;
                    int index = state.volumeEnd;
                    char encodedChar = encoded[state.volumeEnd];
                    // The result keeps only the low 16 bits. keyInt and keyChar are truncated
                    // after unmasking, and keyLong stays 64-bit until the final cast.
                    decoded[index] = (char) (int) (keyCopy[second] ^ encodedChar ^ (zzeb.keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (zzeb.keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (zzeb.keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause
                // is thrown if present. Failures without a cause, such as unboxing errors,
                // propagate as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after the full loop succeeds, so a failure leaves result[0] as it was.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Propagates the throwable unwrapped, whether checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * decodeString reads these three fields, so the static block calls this before any decoding.
     */
    static void initKeys() {
        zzeb.keyLong = 1040412856007111683L;
        zzeb.keyInt = 2131966776;
        zzeb.keyChar = 15160;
    }

    static {
        initKeys();
        zza = new zzeb();
        char[] firstTable = {};
        char[] firstEncoded = {};
        char[] firstKey = {};
        // Finding "" in "" from index 0 gives 0, so the first mask is 0.
        char firstMask = ((char) TextUtils.indexOf("", "", 0));
        Object[] firstResult = new Object[1];
        // The offset is 1188502320 plus the size packed in MeasureSpec 0.
        zzeb.decodeString(firstTable, firstEncoded, firstKey, firstMask, 1188502320 + View.MeasureSpec.getSize(0), firstResult);
        // Interned and given a zzay property set through zza(1). The following blocks use 2, 3 and
        // 4 for their names.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondTable = {};
        char[] secondEncoded = {};
        char[] secondKey = {};
        char secondMask = ((char) TextUtils.indexOf("", ""));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime minus 1, so the value lies in -2..0.
        int secondOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] secondResult = new Object[1];
        zzeb.decodeString(secondTable, secondEncoded, secondKey, secondMask, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdTable = {};
        char[] thirdEncoded = {};
        char[] thirdKey = {};
        char thirdMask = ((char) (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] thirdResult = new Object[1];
        // The current thread id shifted right by 22 is added to 192233468.
        zzeb.decodeString(thirdTable, thirdEncoded, thirdKey, thirdMask, (android.os.Process.myTid() >> 22) + 192233468, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthTable = {};
        char[] fourthEncoded = {};
        char[] fourthKey = {};
        // 18787 minus the key code that KeyEvent.keyCodeFromString returns for the empty string.
        char fourthMask = ((char) (18787 - KeyEvent.keyCodeFromString("")));
        Object[] fourthResult = new Object[1];
        zzeb.decodeString(fourthTable, fourthEncoded, fourthKey, fourthMask, Color.rgb(0, 0, 0) + 1691725171, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // Sets flagD to (flagC + 85) mod 128. With flagC at its initial 0 the counter is 85, which
        // is odd, so the branch below is not taken.
        int counter = zzeb.flagC + 85;
        zzeb.flagD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzeb() {
    }

    // Builds a helper method name from encodedBytes.
    private static String decryptString(byte base, short offset, int count) {
        // The first output byte is 69 minus four times base.
        int value = 69 - base * 4;
        byte[] source = zzeb.encodedBytes;
        // count sets the last index at count * 3 and the array at count * 3 + 1 bytes; for
        // example, count 2 gives 7 bytes.
        int last = count * 3;
        // The first delta is read at offset * 4 + 4.
        int index = offset * 4 + 4;
        byte[] out = new byte[last + 1];
        int position;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            value += -index;
            index = nextIndex;
            position = 0;
        } else {
            position = 0;
        }

        // Each pass writes the running value as a byte and returns once the last index is written.
        // Otherwise it reads the next delta and subtracts it.
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // With hibyte 0, each byte becomes the char holding that byte in its low 8 bits.
                return new String(out, 0);
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets any throwable leave without being declared. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
