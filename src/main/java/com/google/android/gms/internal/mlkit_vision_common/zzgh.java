/*
 * Creates one shared encoder instance and a single field descriptor when the class loads. The
 * descriptor's name comes from decode, and its attached property is set with 1. decode rebuilds a
 * string char by char from a key array, a table array and a data array. Each step uses two index
 * helpers, a step helper and a swap helper, fetched by reflection from MethodCache, plus three
 * static keys. initKeys must therefore run first. buildName supplies the name argument for two
 * helper lookups, and rethrow lets any failure leave decode unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzgh implements ObjectEncoder {
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Delta table for buildName. It is read only when more than one byte is requested.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeRemainder;
    private static int encodeRemainder;
    private static int encodeCounter;
    private static int initRemainder;
    private static int initCounter;
    /**
     * The only instance this class creates, since the constructor is private.
     */
    static final zzgh zza;
    private static final FieldDescriptor zzb;

    static {
        nameSeed = 211;
        decodeCounter = 0;
        decodeRemainder = 1;
        encodeRemainder = 0;
        encodeCounter = 1;
        initRemainder = 0;
        initCounter = 1;
        // decode reads the static keys for every char, so they must be set before the call below.
        initKeys();
        zza = new zzgh();
        char[] table = {};
        char[] data = {};
        char[] key = {};
        char mask = (char) (AndroidCharacter.getMirror('0') - 48);
        int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] out;
        // out and result are the same one-element array, and decode leaves the name in its slot 0.
        Object[] result = out = new Object[1];
        decode(table, data, key, mask, offset, out);
        // Interned, so equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        // A fresh property object is set with 1, and its zzb() result is attached to the
        // descriptor.
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int initStep = initCounter + 93;
        initRemainder = initStep % 128;
        int initParity = initStep % 2;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object rawContext) {
        int unused = 2 % 2;
        int step = encodeCounter + 33;
        encodeRemainder = step % 128;
        int parity = step % 2;
        // Any other value or context type fails here with ClassCastException.
        zzko event = (zzko) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Reassembles an encoded field name from the given tables and stores it in out[0].
    private static void decode(char[] table, char[] data, char[] key, char mask, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            // decode works on copies, so the caller's arrays stay unchanged while the loop
            // rewrites entries.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Needs a key of at least four entries, because position % 4 indexes it below, and a
            // table of at least three entries, because entry 2 is adjusted next.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.position = 0;
            int step = decodeRemainder + 69;
            decodeCounter = step % 128;
            int parity = step % 2;
            // Produces one output char per data char. state.position serves as the loop index and
            // reaches every helper through state.
            while (state.position < dataLength) {
                int tableIndex;
                try {
                    Object[] indexArgs = {state};
                    // The cached Method is tried first. Only on a miss is it resolved, with
                    // parameter types matching the invoke arguments.
                    Object indexMethod = MethodCache.lookup(26177191);
                    if (indexMethod == null) {
                        indexMethod = MethodCache.resolve((char) (TextUtils.indexOf("", "")
                                + 3569), View.MeasureSpec.getSize(0) + 1230, 23 - TextUtils.indexOf("", '0'), 331786805,
                                false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                } catch (Throwable caught) {
                    // Method.invoke wraps a helper's exception, so the cause is rethrown when
                    // present. This call and the next handle failure in their own catch blocks,
                    // not through the labelled block.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int keyIndex;
                try {
                    Object[] keyArgs = {state};
                    Object keyMethod = MethodCache.lookup(-943171047);
                    if (keyMethod == null) {
                        char seedChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int seedStart = 2909 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int seedLength = TextUtils.getTrimmedLength("") + 11;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        keyMethod = MethodCache.resolve(seedChar, seedStart, seedLength, -712925557, false,
                                buildName(first, second, (byte) -second), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // The key entry chosen by position modulo 4, scaled by 32718, goes to the step
                // helper with the table char at tableIndex.
                int scrambled = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                Throwable error;
                // The step and swap failures exit through break failed to the unwrapping code
                // after the block. Success ends with continue.
                failed: {
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) tableChar;
                        stepArgs[1] = scrambled;
                        stepArgs[0] = state;
                        Object stepMethod = MethodCache.lookup(-283586042);
                        if (stepMethod == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            stepMethod = MethodCache.resolve((char) (62715
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    716 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    AndroidCharacter.getMirror('0') + 25, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The key entry at keyIndex, scaled by 32718, and the table char at tableIndex
                    // feed the swap helper, whose Character result is unboxed.
                    int mixed = keyCopy[keyIndex] * 32718;
                    char swapChar = tableCopy[tableIndex];
                    char swapped;
                    try {
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) swapChar;
                        swapArgs[0] = mixed;
                        Object swapMethod = MethodCache.lookup(1975770237);
                        if (swapMethod == null) {
                            char seedChar = (char) Color.green(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int seedStart = 2233 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int seedLength = AndroidCharacter.getMirror('0') - 37;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            swapMethod = MethodCache.resolve(seedChar, seedStart, seedLength, 1737103599, false,
                                    buildName(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Both write-backs come before the output char, so the XOR below uses the key
                    // entry just replaced from state.output.
                    tableCopy[keyIndex] = swapped;
                    keyCopy[keyIndex] = state.output;
                    int position = state.position;
                    char dataChar = data[state.position];
                    // The output is the updated key entry XOR the data char XOR the three static
                    // keys, each first XORed with 0x8385aa8c7f133b38L, then narrowed to 16 bits.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.position++;
                    continue;
                }
                // Surfaces the helper's own exception rather than the reflective wrapper when a
                // cause exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String name = new String(decoded);
            int endStep = decodeCounter + 31;
            decodeRemainder = endStep % 128;
            if (endStep % 2 == 0) {
                int trap = 96 / 0;
                out[0] = name;
                return;
            }
            out[0] = name;
        } catch (Throwable thrown) {
            // Passes checked throwables out unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Sets the keys used by decode.
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u9304';
    }

    private zzgh() {}

    /**
     * Emits length * 3 + 1 bytes, beginning at 69 - base * 4, and subtracts nameBytes[index] for
     * each later byte. index starts at start + 4 and is incremented before each write, so the
     * first read is at start + 5. For example, with length 0, as in both calls from decode, one
     * byte is returned and the table is never read.
     */
    private static String buildName(int length, byte base, int start) {
        byte[] source = nameBytes;
        int value = 69 - base * 4;
        int last = length * 3;
        int index = start + 4;
        byte[] result = new byte[last + 1];
        int pos;
        // With no table, the starting value is lowered by last.
        if (source == null) {
            value += -last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            // Returns right after writing index last, so result is filled exactly.
            if (pos == last) {
                return new String(result, 0);
            }
            value += -source[index];
            pos = next;
        }
    }

    /**
     * T is erased and inferred as RuntimeException at the caller, so any Throwable leaves
     * unchanged. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
