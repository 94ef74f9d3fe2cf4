/*
 * Holds a singleton ObjectEncoder whose static initializer decodes three field names and builds a
 * FieldDescriptor for each. The names come from decodeString, which runs a per-character XOR
 * stream cipher. The cipher's mixing steps are static helpers fetched by id through MethodLoader
 * and invoked by reflection. initKeys must run before any decoding, because decodeString reads the
 * three key fields. decryptString builds the name arguments passed to MethodLoader.loadMethod.
 * rethrow lets checked failures from the reflective calls escape the static initializer unchanged.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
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

final class zzea implements ObjectEncoder {
    /**
     * Set by initKeys. Inside decodeString each one is XORed with the same 64-bit constant and
     * folded into every output character.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Source of the byte deltas that decryptString adds to its running value after the first
     * output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int mask = 88;
    // Counters that only feed opaque arithmetic alongside the real work.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;
    /**
     * The only instance. It is created in the static block after initKeys and before the names are
     * decoded.
     */
    static final zzea zza;

    @Override
    public final void encode(Object detectorEvent, Object objectEncoderContext) {
        int unused = 2 % 2;
        // Sets flagB to (flagA + 73) mod 128; with flagA at 0 that is 73.
        int counter = zzea.flagA + 73;
        zzea.flagB = counter % 128;
        int parity = counter % 2;
        zzcl event = (zzcl) detectorEvent;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    // Decodes the obfuscated characters into result[0] using reflectively loaded helper methods.
    private static void decodeString(char[] table, char[] encoded, char[] key, char keyMask, int tableOffset, Object[] result) {
        try {
            int unused = 2 % 2;
            // The state object is shared by every reflective helper and by the loop. volumeEnd is
            // the output position and volumeChannel is read back as the next key character.
            CipherState state = new CipherState();
            int keyLength = key.length;
            // Works on copies, so the masking, the offset and the per-character rewrites below
            // never change the caller's key or table arrays.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires a key of length at least 1 and a table of length at least 3.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += ((char) tableOffset);
            int length = encoded.length;
            char[] decoded = new char[length];
            state.volumeEnd = 0;
            while (state.volumeEnd < length) {
                Throwable failure;
                // Every failing reflective call breaks out of this block to the shared unwrapping
                // code after it. The success path ends in continue, so that code runs only on
                // failure.
                invocation: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        // Each helper is first looked up by its numeric id. loadMethod runs only
                        // when the lookup returns null.
                        Object firstMethod = MethodLoader.cachedMethod(26177191);
                        if (firstMethod == null) {
                            // The platform calls here give fixed values on empty or zero input.
                            // TextUtils.indexOf("", '0') is -1 and Color.red(0) is 0, so the
                            // arguments are 3569, 1230 and 24.
                            firstMethod = MethodLoader.loadMethod(((char) (3568 - TextUtils.indexOf("", '0'))), 1230 - Color.red(0), Color.red(0) + 24, 331786805, false, "", new Class[]{ Object.class });
                        }
                        // The first helper's result indexes tableCopy. The second helper's result
                        // indexes both keyCopy and tableCopy.
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodLoader.cachedMethod(-943171047);
                        if (secondMethod == null) {
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            secondMethod = MethodLoader.loadMethod(((char) View.combineMeasuredStates(0, 0)), TextUtils.lastIndexOf("", '0') + 2909, TextUtils.getOffsetAfter("", 0) + 11, -712925557, false, decryptString(start, next, (byte) (next + 1)), new Class[]{ Object.class });
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // The key is read cyclically over four slots; for example, position 5 uses
                    // keyCopy[1]. The char is widened and multiplied as an int.
                    int scaled = keyCopy[state.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaled;
                        args[0] = state;
                        // The third helper's return value is ignored, so its effect can only reach
                        // later steps through the shared state.
                        Object method = MethodLoader.cachedMethod(-283586042);
                        if (method == null) {
                            method = MethodLoader.loadMethod(((char) (62715 - (android.os.Process.myTid() >> 22))), TextUtils.indexOf("", '0', 0) + 717, 73 - Color.red(0), -45017452, false, "", new Class[]{ Object.class, Integer.TYPE, Integer.TYPE });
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
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            method = MethodLoader.loadMethod(((char) (ViewConfiguration.getTouchSlop() >> 8)), 2233 - (ViewConfiguration.getTapTimeout() >> 16), -16777205 - Color.rgb(0, 0, 0), 1737103599, false, decryptString(start, next, (byte) next), new Class[]{ Integer.TYPE, Integer.TYPE });
                        }
                        // The fourth helper turns the scaled key and the table character into the
                        // char that replaces tableCopy[second].
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    // The table and key evolve with each character, so positions must be decoded
                    // strictly in order from 0.
                    tableCopy[second] = mixed;
                    keyCopy[second] = state.volumeChannel;
                    int index = state.volumeEnd;
                    char encodedChar = encoded[state.volumeEnd];
                    // Only the low 16 bits survive. keyInt and keyChar are unmasked and then
                    // truncated to int and char before joining the XOR, while keyLong joins at
                    // full width.
                    decoded[index] = (char) (int) (keyCopy[second] ^ encodedChar ^ (zzea.keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (zzea.keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (zzea.keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int counter = zzea.stateB + 63;
                    zzea.stateA = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown when there is one. Otherwise the failure itself, such as a
                // ClassCastException from unboxing, is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String text = new String(decoded);
            int counter = zzea.stateB + 75;
            zzea.stateA = counter % 128;
            int parity = counter % 2;
            // The result is stored only after every character is decoded; a failure leaves
            // result[0] unchanged.
            result[0] = text;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables as they are, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decodeString, which reads all three fields; the static block calls it first.
     */
    static void initKeys() {
        zzea.keyLong = 4126763991154269408L;
        zzea.keyInt = 2131966776;
        zzea.keyChar = 15160;
    }

    static {
        initKeys();
        zza = new zzea();
        char[] firstTable = {};
        char[] firstEncoded = {};
        char[] firstKey = {};
        // Derived from the drawing-cache size shifted right by 24. It is XORed into the first key
        // character.
        char firstMask = ((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] firstResult = new Object[1];
        // The table offset is -1611380146 plus the sign of the scroll friction (-1, 0 or 1), added
        // to tableCopy[2].
        zzea.decodeString(firstTable, firstEncoded, firstKey, firstMask, -1611380146 + (scrollFriction > 0f ? 1 : (scrollFriction == 0f ? 0 : -1)), firstResult);
        // The decoded name is interned and given a zzay property set through zza(1). The second
        // and third names repeat this with 2 and 3.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondTable = {};
        char[] secondEncoded = {};
        char[] secondKey = {};
        char secondMask = ((char) (ViewConfiguration.getEdgeSlop() >> 16));
        Object[] secondResult = new Object[1];
        zzea.decodeString(secondTable, secondEncoded, secondKey, secondMask, KeyEvent.getMaxKeyCode() >> 16, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdTable = {};
        char[] thirdEncoded = {};
        char[] thirdKey = {};
        char thirdMask = ((char) KeyEvent.normalizeMetaState(0));
        Object[] thirdResult = new Object[1];
        zzea.decodeString(thirdTable, thirdEncoded, thirdKey, thirdMask, Color.red(0), thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // Sets flagC to (flagD + 31) mod 128; with flagD at 1 that is 32.
        int counter = zzea.flagD + 31;
        zzea.flagC = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzea() {
    }

    // Builds a helper method name from encodedBytes.
    private static String decryptString(short offset, byte half, short base) {
        // The output length is 1 - 2 * half and its last index is -2 * half, so half 0 yields a
        // one-byte array. The loop then returns before reading encodedBytes.
        int index = offset + 4;
        byte[] source = zzea.encodedBytes;
        int doubled = half * 2;
        // The first byte is 69 minus four times base.
        int value = 69 - base * 4;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }

        // The index is advanced before each write. After each write, if the position is not yet
        // last, the next delta is read from encodedBytes and added to the value.
        while (true) {
            index++;
            out[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // With hibyte 0, String(byte[], int) maps each byte to the char whose high byte is
                // zero and whose low byte is that byte.
                return new String(out, 0);
            }
            byte delta = source[index];
            position = nextPosition;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any throwable as allowed here. The
     * RuntimeException return type lets callers write throw rethrow(...) so that their control
     * flow visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
