/*
 * Supplies the ObjectEncoder for zzss records and builds one FieldDescriptor when the class loads.
 * The static initializer calls initTables and creates the singleton zza. It then derives
 * decodeString's key, length and start from constants mixed with platform queries, decodes a field
 * name, interns it, and builds a descriptor whose property comes from a zzfa given 1. decodeString
 * maps each table char to a long through two methods fetched by id from MethodCache, then narrows
 * those longs to chars in a second pass, and reflective failures are unwrapped and rethrown
 * unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodCache;

final class zzme implements ObjectEncoder {
    static final zzme zza;
    private static final int MAGIC_SEED;
    private static final byte[] EMPTY_BYTES;
    /**
     * Source table for decodeString, indexed from start; keyLong is passed to the second cached
     * method for every character.
     */
    private static char[] charTable;
    private static long keyLong;
    /**
     * Counters reduced modulo 128 and updated as decodeString runs.
     */
    private static int readIndex;
    private static int writeIndex;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        EMPTY_BYTES = new byte[0];
        MAGIC_SEED = 0xfe;
        readIndex = 0;
        writeIndex = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before decodeString, which reads charTable and keyLong.
        initTables();
        zza = new zzme();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of data 0 is 0, so the sign term is 0 and key equals the constant.
        char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9455);
        // Thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting right by 6
        // gives 0, leaving length 9.
        int length = 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int start = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] result = new Object[1];
        decodeString(key, length, start, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // stateD is 1 here, so counter is 76 and stateC becomes 76.
        int counter = stateD + 75;
        stateC = counter % 128;
        int parity = counter % 2;
    }

    private zzme() {
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char key, int length, int start, Object[] out) {
        // Makes two passes over length entries: the first fills values with one long per table
        // char, and the second narrows each long to a char.
        try {
            int remainder = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // A negative length throws NegativeArraySizeException here.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                char encoded = charTable[start + index];
                Throwable error;
                decode: {
                    long mixed;
                    try {
                        // The first cached method turns the char code into a long; the second
                        // mixes that long with its index, keyLong and key.
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 58576), 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    long position = index;
                    long seed = keyLong;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(617652916);
                        // On a miss, the method is resolved with parameter types (long, long,
                        // long, int) and a one-byte name from decodeLiteral.
                        if (method == null) {
                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int lookupStart = 2908 - (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int lookupLength = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = MethodCache.resolve(lookupChar, lookupStart, lookupLength, 916022822, false,
                                    decodeLiteral(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    values[index] = decoded;
                    try {
                        // Nothing else in this loop changes state.index, so the loop ends only
                        // when this call advances it; the second loop relies on the same call.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) (58575
                                    - (android.os.Process.myPid() >> 22)), View.resolveSizeAndState(0, 0, 0) + 1218,
                                    12 - Color.argb(0, 0, 0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Exceptions raised inside an invoked method arrive wrapped, and throwing the
                // cause restores the original.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            state.index = 0;
            int counter = readIndex + 57;
            writeIndex = counter % 128;
            if (counter % 2 == 0) {
                int quotient = 3 / 5;
            }
            while (state.index < length) {
                int step = writeIndex + 55;
                readIndex = step % 128;
                int parity = step % 2;
                // The cast keeps only the low 16 bits of each long; for example, 0x10041 becomes
                // 0x41.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                                0) + 58575), Color.alpha(0) + 1218,
                                12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void initTables() {
        // Called once from the static initializer to set the table and key that decodeString
        // reads.
        charTable = new char[]{};
        keyLong = -82743989550628378L;
    }

    @Override
    public final void encode(Object record, Object objectEncoderContext) {
        int remainder = 2 % 2;
        int counter = stateA + 123;
        stateB = counter % 128;
        int parity = counter % 2;
        // A record that isn't a zzss, or a context that isn't an ObjectEncoderContext, fails here
        // with ClassCastException.
        zzss value = (zzss) record;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    // Builds the method name passed to a reflective lookup.
    private static String decodeLiteral(byte count, byte index, short encoderType) {
        byte[] table = EMPTY_BYTES;
        // Length is 1 - 4 * encoderType. The only caller passes 0, so the result is one byte of
        // value 107 - count * 3, returned before table is read.
        int length = 1 - encoderType * 4;
        int value = 107 - count * 3;
        int cursor = index + 4;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value += cursor;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            cursor++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value = table[cursor] + value;
            position = next;
        }
    }

    /**
     * Throws the argument unchanged, so checked exceptions pass through decodeString without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
