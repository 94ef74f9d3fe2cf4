/*
 * Keeps a single ObjectEncoder instance, zza, for zzcj records. Its static initializer decodes
 * three field names with decrypt and builds a FieldDescriptor for each, tagged through zzay with
 * property numbers 1 to 3. decrypt turns each input char into an output char by mixing private
 * copies of a key and a table through four reflectively invoked helpers. It finds each helper
 * through MethodCache and all four share one CipherState. The output XOR reads keyLong, keyInt and
 * keyChar, so initKeys must run before any decrypt call, and the static block calls it first.
 * decodeName supplies a helper name for MethodCache.load, and rethrow lets checked failures
 * escape.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * The private constructor leaves zza as the only instance, and the class keeps no per-instance
 * state.
 */
final class zzdy implements ObjectEncoder {
    /**
     * These three are set only by initKeys. decrypt XORs each with the same 64-bit mask and folds
     * the result into every output char, so changing any of them changes every decoded string.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * decodeName reads this table only when it must produce more than one char. Both callers pass
     * a count of 0, so it is never indexed.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decryptFlag;
    private static int decryptCounter;
    private static int encodeCounter;
    private static int encodeFlag;
    private static int initCounter;
    private static int initFlag;
    /**
     * The shared instance is created after initKeys, so the keys are already set before the
     * field-name decoding that follows.
     */
    static final zzdy zza;

    static {
        NAME_SEED = 61;
        decryptFlag = 0;
        decryptCounter = 1;
        encodeCounter = 0;
        encodeFlag = 1;
        initCounter = 0;
        initFlag = 1;
        // This must come before the decrypt calls below, because their output XOR reads the key
        // fields.
        initKeys();
        zza = new zzdy();
        Object[] result = new Object[1];
        // Each decrypt call writes its String into the one-element result array. decrypt copies
        // the key and table before changing them, so the literals passed here stay as they are.
        decrypt(new char[]{}, new char[]{}, new char[]{}, (char) View.resolveSizeAndState(0, 0, 0),
                KeyEvent.normalizeMetaState(0) + 1533547558, result);
        // intern() lets equal names share one String instance. The builder then gets a property
        // from zzay, whose zza argument differs per field (1 here, then 2 and 3).
        FieldDescriptor.Builder withName = FieldDescriptor.builder(((String) result[0]).intern());
        zzay builder = new zzay();
        builder.zza(1);
        withName.withProperty(builder.zzb()).build();
        Object[] result2 = new Object[1];
        decrypt(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getTouchSlop() >> 8),
                View.combineMeasuredStates(0, 0), result2);
        FieldDescriptor.Builder withName2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay builder2 = new zzay();
        builder2.zza(2);
        withName2.withProperty(builder2.zzb()).build();
        Object[] result3 = new Object[1];
        decrypt(new char[]{}, new char[]{}, new char[]{}, (char) (48 - AndroidCharacter.getMirror('0')),
                android.os.Process.getThreadPriority(0) + 20 >> 6, result3);
        FieldDescriptor.Builder withName3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay builder3 = new zzay();
        builder3.zza(3);
        withName3.withProperty(builder3.zzb()).build();
        int next = initCounter + 39;
        initFlag = next % 128;
        if (next % 2 == 0) {
            int trap = 12 / 0;
        }
    }

    private zzdy() {
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int i = 2 % 2;
        int next = encodeCounter + 51;
        encodeFlag = next % 128;
        int parity = next % 2;
        zzcj record = (zzcj) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; each step runs through a reflectively loaded helper.
    private static void decrypt(char[] table, char[] input, char[] key, char keyMask, int tableOffset, Object[] out) {
        // Any Throwable raised inside, including checked ones from the reflective helpers, is
        // caught at the end and handed to rethrow, so callers see the original exception without a
        // throws clause.
        try {
            int i = 2 % 2;
            // One CipherState is shared by all four helpers. Its index drives the loop, and its
            // value becomes the new key char at each step.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Key and table are copied first so that the in-place updates below do not reach the
            // caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyCopy[0] and tableCopy[2] are indexed directly, so key needs at least one char and
            // table at least three.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            int next = decryptCounter + 105;
            decryptFlag = next % 128;
            int parity = next % 2;
            // One output char is produced per input char. state.index advances only at the end of
            // the body, so the output length equals the input length.
            while (state.index < inputLength) {
                int step = decryptCounter + 121;
                decryptFlag = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // MethodCache.find is tried first, and load runs only on a miss. The load
                    // arguments are built from platform calls on empty or zero inputs plus fixed
                    // offsets.
                    Object method = MethodCache.find(26177191);
                    if (method == null) {
                        method = MethodCache.load((char) (3569
                                - View.combineMeasuredStates(0, 0)), TextUtils.getCapsMode("", 0, 0) + 1230,
                                Gravity.getAbsoluteGravity(0, 0) + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    // The helper returns an index into tableCopy, which this step uses twice.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's own exception, so its cause is rethrown when
                    // present. Otherwise the reflective failure itself propagates.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.find(-943171047);
                    if (method == null) {
                        char id = (char) KeyEvent.keyCodeFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2907;
                        int nameLength = TextUtils.indexOf("", '0', 0) + 12;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        // decodeName receives count 0, start -1 and seed 0, so it returns a
                        // one-char name whose code is 0 * 4 + 65 = 65.
                        method = MethodCache.load(id, offset, nameLength, -712925557, false,
                                decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The key char is picked by index modulo 4; for example, index 6 reads keyCopy[2].
                // Inputs of four or more chars therefore need a key of at least four chars.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    // This helper gets the state, the mixed key char and the table char, and its
                    // return value is ignored. It runs before tableCopy[tableIndex] is read again
                    // below.
                    Object method = MethodCache.find(-283586042);
                    if (method == null) {
                        char id = (char) (62715 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodCache.load(id,
                                717 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 73, -45017452,
                                false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Here keyIndex, not the modulo-4 position, selects the key char fed to the
                // replacement helper.
                int mixedKey = keyCopy[keyIndex] * 32718;
                char currentTableChar = tableCopy[tableIndex];
                char replacement;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = mixedKey;
                    Object method = MethodCache.find(1975770237);
                    if (method == null) {
                        char id = (char) TextUtils.getOffsetAfter("", 0);
                        int offset = Color.argb(0, 0, 0, 0) + 2233;
                        int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.load(id, offset, nameLength, 1737103599, false,
                                decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class, int.class});
                    }
                    replacement = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The helper's char replaces tableCopy[keyIndex], and state.value replaces
                // keyCopy[keyIndex], so later steps work on the changed table and key.
                tableCopy[keyIndex] = replacement;
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The output XORs the updated key char, the input char and three terms from
                // keyLong, keyInt and keyChar, each XORed with one mask. The final char cast keeps
                // only the low 16 bits.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.index++;
                int tail = decryptCounter + 49;
                decryptFlag = tail % 128;
                int tailParity = tail % 2;
            }
            // An empty input produces an empty String without calling any helper.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns fixed values to the three key fields. decrypt depends on this having run, which the
     * static block ensures by calling it first.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u4728';
    }

    // Builds a method name from NAME_BYTES.
    private static String decodeName(short count, int start, short seed) {
        // The result has 1 - 2 * count chars, so count 0 gives one char. The first char is seed *
        // 4 + 65, and each later char adds the next source byte, starting at index start + 5.
        byte[] source = NAME_BYTES;
        int index = start + 4;
        int doubled = count * 2;
        int value = seed * 4 + 65;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses each byte as the low 8 bits of a char whose high byte
                // is 0, so byte values map one to one onto chars 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            value = source[index] + value;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable, checked or not, propagates unchanged. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
