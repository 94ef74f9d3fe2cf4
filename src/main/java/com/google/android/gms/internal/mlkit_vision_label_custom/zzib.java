/*
 * Builds one ObjectEncoder instance with two FieldDescriptors tagged by zzco properties set to 1
 * and 2; the first name is produced at class load by decryptChars. decryptChars deciphers a char
 * array two characters at a time with 16 rounds that alternately update each half. Each
 * half-update is delegated to a four-int method resolved through MethodLookup, and a reflective
 * call on a BlockCursor moves the position along the array. The key characters come from
 * initKeyChars, which the static block runs before decoding, and reflective failures are unwrapped
 * and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.BlockCursor;
import decoding.MethodLookup;

final class zzib implements ObjectEncoder {
    private static int counterA;
    /**
     * Set by initKeyChars; keyCharA and keyCharC feed the update of each pair's second character,
     * keyCharB and keyCharD the first.
     */
    private static char keyCharB;
    private static int counterB;
    private static char keyCharD;
    static final zzib zza;
    private static final int keyLength;
    private static int stepB;
    private static char keyCharA;
    private static int stepA;
    private static int stepC;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    /**
     * Added by decodeString to its running value, starting at index start * 3 + 4.
     */
    private static final byte[] keyBytes;
    private static int stepD;
    private static char keyCharC;

    static {
        keyBytes = new byte[]{};
        keyLength = 130;
        counterA = 0;
        counterB = 1;
        stepB = 0;
        stepA = 1;
        stepC = 0;
        stepD = 1;
        // Must run before decryptChars reads the four key characters.
        initKeyChars();
        zza = new zzib();
        // The first field name is decoded at class load time.
        char[] encoded = new char[]{};
        // Number of deciphered characters kept as the name; it must not exceed the array length.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
        Object[] firstName = new Object[1];
        decryptChars(encoded, length, firstName);
        String name = ((String) firstName[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder("");
        property = new zzco();
        property.zza(2);
        zzc = secondBuilder.withProperty(property.zzb()).build();
        int flow = stepD + 89;
        stepC = flow % 128;
        int parity = flow % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int flow = stepA + 23;
        stepB = flow % 128;
        int parity = flow % 2;
        // The casts throw ClassCastException if value is not a zzml or the context not an
        // ObjectEncoderContext.
        zzml text = (zzml) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Deciphers data pair by pair into plain and stores its first length characters in result[0].
     * data.length must be even, since each step reads data[queueEnd + 1].
     */
    private static void decryptChars(char[] data, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] plain = new char[data.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Each pair of characters goes through 16 rounds.
            while (cursor.queueEnd < data.length) {
                pair[0] = data[cursor.queueEnd];
                pair[1] = data[cursor.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 per round, so rounds 0, 1 and 2 use
                // 58224, 17721 and -22782; as an int it does not wrap within 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Addition binds tighter than XOR, so mixed is (low + sum) ^ ((low <<
                            // 4) + the low 16 bits of keyCharA XORed with a 64-bit constant).
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char key = keyCharC;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The new second character comes from a four-int method (id
                                // 516892051) given the old second character, mixed, low >>> 5 and
                                // keyCharC; the same method updates the first character.
                                Object method = MethodLookup.cachedMethod(516892051);
                                if (method == null) {
                                    char keyChar = (char) ((android.os.Process.myPid() >> 22) + 29672);
                                    int offset = 2086 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int count = 17 - KeyEvent.normalizeMetaState(0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodLookup.lookup(keyChar, offset, count, 210166017,
                                            false, decodeString(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The first character is then updated from the already-updated second
                            // one, so the order of the two halves within a round must stay as
                            // written.
                            pair[1] = newHigh;
                            char currentLow = pair[0];
                            int mixed2 = newHigh + sum ^ (newHigh << 4) + (char) (int) (keyCharB ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = newHigh >>> 5;
                            char key2 = keyCharD;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) currentLow;
                                Object method = MethodLookup.cachedMethod(516892051);
                                if (method == null) {
                                    char keyChar = (char) (29672 - KeyEvent.normalizeMetaState(0));
                                    int offset = 2086 - Color.alpha(0);
                                    int count = TextUtils.lastIndexOf("", '0', 0) + 18;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodLookup.lookup(keyChar, offset, count, 210166017,
                                            false, decodeString(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newLow;
                            sum -= 40503;
                            round++;
                            int flow = counterA + 123;
                            counterB = flow % 128;
                            int parity = flow % 2;
                            continue;
                        }
                        // After 16 rounds the pair is written to the same positions in plain.
                        plain[cursor.queueEnd] = pair[0];
                        plain[cursor.queueEnd + 1] = pair[1];
                        try {
                            // This call receives the cursor twice and is the only thing that
                            // changes queueEnd, so it must advance it or the outer loop never
                            // ends.
                            Object[] args = {cursor, cursor};
                            Object method = MethodLookup.cachedMethod(-848670703);
                            if (method == null) {
                                method = MethodLookup.lookup((char) (MotionEvent.axisFromString("")
                                        + 1), 1201 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        16 - View.resolveSize(0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int flow = counterB + 53;
                        counterA = flow % 128;
                        int parity = flow % 2;
                        break;
                    }
                    // Reflection wraps the invoked method's exception, so the cause is rethrown
                    // when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length characters of plain become the string.
            result[0] = new String(plain, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four key characters; the static block calls it before the first decryptChars.
     */
    static void initKeyChars() {
        keyCharB = '\ua71d';
        keyCharD = '\u8efd';
        keyCharA = '\u30d4';
        keyCharC = '\uadce';
    }

    private zzib() {
    }

    /**
     * Builds 1 - count * 2 bytes, so a positive count gives a negative size and throws
     * NegativeArraySizeException. With count 0, as both callers pass, it writes one byte of 111 -
     * base * 2 (plus index when keyBytes is null) and returns before reading keyBytes.
     */
    private static String decodeString(int start, int count, short base) {
        byte[] key = keyBytes;
        int index = start * 3 + 4;
        int value = 111 - base * 2;
        int doubled = count * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (key == null) {
            value += index++;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = key[index];
            index++;
            value += delta;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared, and the return type allows the
     * throw rethrow(...) form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
