/*
 * Builds the singleton encoder and, in its static initializer, decodes one field name and builds a
 * FieldDescriptor with property tag 1 from it. The name comes from decodeString. It walks the
 * encoded chars with a CipherState cursor, calls three helper methods fetched through
 * MethodLookup, and XORs each char with a key char and the three key fields. initKeys must run
 * before decodeString, because every output char mixes in keyLong, keyInt and keyChar. encode
 * casts its arguments to zzsf and ObjectEncoderContext. buildString produces the string argument
 * handed to MethodLookup.loadMethod.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodLookup;

final class zzlr implements ObjectEncoder {
    /**
     * keyChar, keyLong and keyInt are set by initKeys and each is XORed with the same 64-bit mask
     * inside decodeString before being folded into every output char.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Source bytes for buildString; it is a non-null empty array, so buildString can only finish
     * without reading it when a single byte is requested.
     */
    private static final byte[] encodedBytes = {};
    /**
     * decodeString reads this as byteSeed & 3, which is 1 for 125, to form buildString's first
     * argument.
     */
    private static final int byteSeed;
    /**
     * Counter pairs: each update stores a sum modulo 128, so these fields stay in 0..127.
     */
    private static int indexB;
    private static int indexA;
    private static int encodeMix;
    private static int encodeSeed;
    private static int initMix;
    private static int initSeed;
    /**
     * The single instance, created after initKeys; the constructor is private, so this is the only
     * one.
     */
    static final zzlr zza;

    static {
        byteSeed = 125;
        indexB = 0;
        indexA = 1;
        encodeMix = 0;
        encodeSeed = 1;
        initMix = 0;
        initSeed = 1;

        // Must precede decodeString, which reads the key fields set here for every char.
        zzlr.initKeys();

        zza = new zzlr();

        char[] tableA = {};
        char[] encodedChars = {};
        char[] keyArray = {};
        char keySeed = (char) Color.green(0);
        int tableDelta = 2094819222 - View.getDefaultSize(0, 0);

        // One-element out-parameter; decodeString stores the decoded String at index 0.
        Object[] decoded = new Object[1];

        decodeString(tableA, encodedChars, keyArray, keySeed, tableDelta, decoded);

        // The decoded name is interned and described with a zzfa property whose zza call receives
        // tag 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa propertyBuilder = new zzfa();
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();

        // With initSeed 1 the step is 102, which is even, so the branch below is not entered.
        int step = initSeed + 101;
        initMix = step % 128;
        if (step % 2 != 0) {
            int unused = 96 / 0;
        }
    }

    static void initKeys() {
        keyLong = -7199522903014521405L;
        keyInt = 2131966776;
        keyChar = 15160;
    }

    private zzlr() {}

    @Override
    public final void encode(Object obj, Object contextObj) {
        // The cast of obj fails with ClassCastException for anything that is not a zzsf.
        int unused = 2 % 2;
        int step = encodeSeed + 125;
        encodeMix = step % 128;
        int parity = step % 2;
        zzsf value = (zzsf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }

    // Decodes the encoded characters using a key buffer and a substitution table mixed by reflected helpers.
    private static void decodeString(char[] tableA, char[] encoded, char[] keyArray, char keySeed, int tableDelta, Object[] result) {
        // Any Throwable raised in the body reaches the outer catch and leaves unchecked through
        // sneakyThrow.
        try {
            int decodeIndexB1 = 2 % 2;
            CipherState state = new CipherState();

            // Key and table are copied so that the seeding and per-char writes below never touch
            // the caller's arrays.
            int keyLen = keyArray.length;
            char[] keyBuffer = new char[keyLen];

            int tableLen = tableA.length;
            char[] tableClone = new char[tableLen];

            System.arraycopy(keyArray, 0, keyBuffer, 0, keyLen);
            System.arraycopy(tableA, 0, tableClone, 0, tableLen);

            // Seeds the copies before the loop: keySeed XORs into the first key char and
            // tableDelta is added to table entry 2.
            keyBuffer[0] ^= keySeed;
            tableClone[2] += (char) tableDelta;

            int encodedLen = encoded.length;
            char[] out = new char[encodedLen];

            // volumeEnd is the shared cursor; the helpers receive state, so they see and can
            // update the same position.
            state.volumeEnd = 0;
            int steps = indexB + 75;
            indexA = steps % 128;
            int parity = steps % 2;

            // Produces one output char per encoded char, and the cursor moves only after an
            // iteration succeeds.
            while (state.volumeEnd < encodedLen) {
                int cont = indexB + 75;
                indexA = cont % 128;
                int check = cont % 2;

                Throwable failure;
                // A successful iteration ends in continue, so the statements after this block run
                // only when a helper call failed and set failure.
                decode: {
                    int encLetterCount;
                    int rightIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up by an int id, and on a miss it is loaded from
                        // arguments built out of platform calls and a seed constant.
                        Object method = MethodLookup.getCachedMethod(26177191);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodLookup.loadMethod((char) ((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 3569),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1230,
                                    android.os.Process.getGidForName("") + 25, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first helper's result indexes tableClone; the second helper's
                        // result, rightIndex, indexes both tableClone and keyBuffer.
                        encLetterCount = (Integer) ((Method) method).invoke(null, args);

                        Object[] args2 = {state};
                        Object method2 = MethodLookup.getCachedMethod(-943171047);
                        if (method2 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char idChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int offset = AndroidCharacter.getMirror('0') + 2860;
                            int length = 11 - Color.alpha(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method2 = MethodLookup.loadMethod(idChar, offset, length, -712925557, false,
                                    buildString(first, second, (byte) second), new Class[]{Object.class});
                        }
                        rightIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }

                    // Cycles through the first four key chars, so at volumeEnd 5 it uses
                    // keyBuffer[1]; the key buffer needs at least four entries once four chars are
                    // decoded.
                    int keyIndex = keyBuffer[state.volumeEnd % 4] * 32718;
                    char tableChar = tableClone[encLetterCount];
                    try {
                        // Arguments follow the helper's parameter list (Object, int, int): state,
                        // the scaled key char, then the table char.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyIndex;
                        args[0] = state;
                        Object method = MethodLookup.getCachedMethod(-283586042);
                        if (method == null) {
                            method = MethodLookup.loadMethod((char) (KeyEvent.getDeadChar(0, 0)
                                    + 62715), (ViewConfiguration.getTapTimeout() >> 16) + 716, Color.green(0) + 73,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }

                    // The scaled key char at rightIndex and the table char go to a two-int helper
                    // whose char result replaces that table slot.
                    int tableOffset = keyBuffer[rightIndex] * 32718;
                    char tableChar2 = tableClone[encLetterCount];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = tableOffset;
                        Object method = MethodLookup.getCachedMethod(1975770237);
                        if (method == null) {
                            char idChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                            int offset = 2233 - Color.green(0);
                            int length = Color.argb(0, 0, 0, 0) + 11;
                            byte first = (byte) (byteSeed & 3);
                            byte second = (byte) (first - 1);
                            method = MethodLookup.loadMethod(idChar, offset, length, 1737103599, false,
                                    buildString(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }

                    tableClone[rightIndex] = mixed;
                    // The key slot takes whatever state.currentChar holds after the helper calls,
                    // so later iterations that hit this index use the updated key.
                    keyBuffer[rightIndex] = state.currentChar;
                    int position = state.volumeEnd;
                    char encodedChar = encoded[state.volumeEnd];
                    // The long XOR expression is narrowed to char, keeping only its low 16 bits as
                    // the output char.
                    out[position] = (char) (int) (keyBuffer[rightIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int decodeIndexA = indexA + 45;
                    indexB = decodeIndexA % 128;
                    int decodeIndexA2 = decodeIndexA % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            result[0] = new String(out);
        } catch (Throwable cause) {
            // Because of the unchecked cast to the erased T, a checked Throwable can leave without
            // a throws clause; the RuntimeException return type lets callers write throw.
            throw sneakyThrow(cause);
        }
    }

    private static String buildString(int seedArg, int offsetArg, int lengthArg) {
        // Output has lengthArg*4+1 bytes starting from seedArg*4+65, and reading starts at source
        // index 4-offsetArg*2.
        int value = seedArg * 4 + 65;
        byte[] source = encodedBytes;
        int length = lengthArg * 4 + 1;
        int position = 4 - offsetArg * 2;
        byte[] out = new byte[length];
        int count;
        // encodedBytes is a final non-null array, so the else branch is taken.
        if (source == null) {
            int next = position;
            count = 0;
            next++;
            value = position + length;
            position = next;
        } else {
            count = 0;
        }
        // Writes the running value, stops once length bytes are written, and otherwise adds the
        // next source byte as a delta; with lengthArg 0 it returns after one byte.
        while (true) {
            out[count] = (byte) value;
            if (++count == length) {
                // The hibyte constructor forms each char from a byte with a zero high byte.
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
