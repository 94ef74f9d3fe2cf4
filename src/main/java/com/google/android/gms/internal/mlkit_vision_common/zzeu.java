/*
 * Builds a singleton ObjectEncoder whose static initializer creates two FieldDescriptors, each
 * named by a string that decodeString assembles at run time and tagged through a zzae property
 * with 1 or 2. decodeString looks up helper methods by numeric id through onItemLoaded, building
 * them from a buildKey result when the lookup returns null, and calls them reflectively to get a
 * length and a start position. It then emits one character per step from byteTable or shortTable.
 * initSeeds must run before any decodeString call because decodeString reads seedA, seedB, seedC
 * and byteTable. The static counters below are shared by all methods and are rewritten on many
 * steps.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.validateCustomAction;

/**
 * Holds no instance state; all data lives in static fields, and the private constructor leaves zza
 * as the only instance.
 */
final class zzeu implements ObjectEncoder {

    static final zzeu zza = new zzeu();
    /**
     * Descriptor built in the static block with property tag 1; zzc below gets tag 2.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    /**
     * Seeds assigned by initSeeds; before use they are XORed with a fixed long constant and cast
     * to int, which keeps only the low 32 bits.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    /**
     * Entry table for the byte path of decodeString; when it is null, the short path reads
     * shortTable instead.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * Step table for buildKey: each byte after the first is the previous one plus the next entry
     * read from here.
     */
    private static final byte[] decodeTable = new byte[]{};
    private static final int decodeKey = 254;
    /**
     * Each counter is updated as (counter + constant) % 128, so it stays in 0..127 while it starts
     * non-negative; its parity selects between alternative branches.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;

    static {
        // Runs first because both decodeString calls below read the seeds and byteTable that
        // initSeeds sets.
        initSeeds();

        // Each key part is a constant adjusted by a system value shifted right. For example, a
        // scroll bar size below 256 gives getScrollBarSize() >> 8 == 0, so k2 stays 428905231.
        int k1 = -1575660122 - (android.os.Process.myTid() >> 22);
        int k2 = 428905231 - (ViewConfiguration.getScrollBarSize() >> 8);
        int m = -28 - (ViewConfiguration.getEdgeSlop() >> 16);
        short k3 = (short) (-35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        byte k4 = (byte) Color.alpha(0);

        // decodeString returns nothing; it writes the decoded string into slot 0 of this
        // one-element array.
        Object[] result = new Object[1];
        decodeString(k1, k2, m, k3, k4, result);
        // The decoded text is interned and used as the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        // The property receives tag 1 through zza before zzb() produces the value attached to the
        // descriptor.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();

        k1 = -1575660123 - TextUtils.lastIndexOf("", '0');
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot and is positive, so the sign test gives 1
        // and k2 becomes 428905239.
        k2 = 428905240 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The thread clock is compared against -1, not 0, so any non-negative reading gives 1 and
        // m becomes -28.
        m = -27 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        k3 = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 71);
        k4 = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);

        result = new Object[1];
        decodeString(k1, k2, m, k3, k4, result);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();

        // flagC takes flagD + 105 reduced modulo 128.
        int check = flagD + 105;
        flagC = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzeu() {
    }

    /**
     * Parameter roles as the code uses them: offset goes to the length helper, m to the index
     * helper and the start position, n to the append helper, and shiftValue and maskValue adjust
     * every table entry. Failures from reflective calls leave the labelled block and are rethrown
     * unwrapped.
     */
    private static void decodeString(int n, int m, int offset, short shiftValue, byte maskValue, Object[] resultOut) {
        try {
            int pass = 2 % 2;

            validateCustomAction action = new validateCustomAction();

            StringBuilder sb = new StringBuilder();
            // seedC is the second argument of the length helper.
            int k = seedC;

            Throwable failure;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = k;
                    args[0] = offset;
                    // Helper methods are resolved reflectively and cached by id
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);

                    // The helper is created only when the cache lookup by id returns null; the key
                    // arguments and the (int, int) signature describe it.
                    if (method == null) {
                        char keyChar = (char) (39665 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int keyOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3275;
                        int keyLength = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                        byte zero = (byte) 0;
                        byte keyB = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                keyChar,
                                keyOffset,
                                keyLength,
                                -373551644,
                                false,
                                buildKey(zero, keyB, (byte) keyB),
                                new Class[]{Integer.TYPE, Integer.TYPE}
                        );
                    }

                    // Method.invoke wraps any exception thrown by the helper in an
                    // InvocationTargetException, which is why getCause is checked after the block.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }

                // A helper result of -1 means the length must instead be read from byteTable or
                // shortTable.
                boolean mismatch = length == -1;

                if (mismatch) {
                    int check = counterA + 19;
                    int next = check % 128;
                    counterB = next;
                    byte[] table;
                    tableDecode:
                    {
                        if (check % 2 == 0) {
                            table = byteTable;
                            int trap = 32 / 0;
                            if (table == null) {
                                break tableDecode;
                            }
                        } else {
                            table = byteTable;
                            if (table == null) {
                                break tableDecode;
                            }
                        }
                        // The counter chain continues from the value computed above, keeping
                        // counterA below 128.
                        next += 117;
                        counterA = next % 128;
                        int parity = next % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Each byteTable entry passes through a second helper, taking an int and
                        // returning a Byte, into a new array; table refers to that copy only after
                        // the loop ends.
                        for (int j = 0; j < tableLength; j++) {
                            byte raw = table[j];
                            byte value;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = onItemLoaded.bitmapToByteArray(1389978994);
                                if (byteMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char keyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                    int keyOffset = Color.red(0) + 3524;
                                    int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30;
                                    byte keyA = (byte) (decodeTable[1] - 1);
                                    byte keyB = (byte) (keyA - 1);
                                    byteMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            keyChar,
                                            keyOffset,
                                            keyLength,
                                            1083220448,
                                            false,
                                            buildKey(keyA, keyB, (byte) keyB),
                                            new Class[]{Integer.TYPE}
                                    );
                                }
                                value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[j] = value;
                        }
                        table = decoded;
                    }

                    // A non-null table selects the byte-based length; otherwise the length comes
                    // from shortTable at m plus the low 32 bits of seedA XOR the constant.
                    if (table != null) {
                        int check2 = counterA + 75;
                        counterB = check2 % 128;
                        int parity2 = check2 % 2;
                        byte[] rawTable = byteTable;
                        int seed = seedA;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = seed;
                            indexArgs[0] = m;
                            Object indexMethod = onItemLoaded.bitmapToByteArray(-67778186);
                            if (indexMethod == null) {
                                char keyChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 39665);
                                int keyOffset = 3275 - (android.os.Process.myTid() >> 22);
                                int keyLength = 47 - ExpandableListView.getPackedPositionGroup(0L);
                                byte zero = (byte) 0;
                                byte keyB = (byte) zero;
                                indexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        keyChar,
                                        keyOffset,
                                        keyLength,
                                        -373551644,
                                        false,
                                        buildKey(zero, keyB, (byte) keyB),
                                        new Class[]{Integer.TYPE, Integer.TYPE}
                                );
                            }
                            // The helper maps m and seedA to the byteTable index that holds the
                            // encoded length.
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Only the low 8 bits of the XORed entry survive the byte cast, and the
                        // seedC term is added before the final byte cast, so the length lies in
                        // -128..127.
                        length = (byte) ((byte) (int) (rawTable[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (shortTable[m + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    }
                }

                // A length of zero or less skips all appends, so the result is the empty string.
                if (length > 0) {
                    int flagCheck1 = counterB + 99;
                    counterA = flagCheck1 % 128;
                    int d;
                    if (flagCheck1 % 2 != 0) {
                        d = m >>> length >> 5 >> (int) (seedA | 0x5f5a52ba47b79c06L);
                        if (mismatch) d++;
                    } else {
                        // Start position worked out: m + length - 2 plus the low 32 bits of seedA
                        // XOR the constant, with one more added when the length came from the
                        // tables.
                        d = m + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L);
                        if (mismatch) d++;
                    }
                    // action.position is the table index the character loop reads next; it is
                    // decremented after each read.
                    action.position = d;

                    int seed = seedB;
                    Object result;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = sb;
                        callArgs[2] = seed;
                        callArgs[1] = n;
                        callArgs[0] = action;
                        // The append helper receives action, n, seedB and sb; its return value is
                        // cast to StringBuilder and receives the first character from
                        // action.current.
                        Object appendMethod = onItemLoaded.bitmapToByteArray(-1442059856);
                        if (appendMethod == null) {
                            appendMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (36045 - Color.green(0)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1129,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 13,
                                    -1203622622,
                                    false,
                                    "",
                                    new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class}
                            );
                        }
                        result = ((Method) appendMethod).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }

                    ((StringBuilder) result).append(action.current);
                    // previous carries the last emitted character because each following one is
                    // computed as an offset from it.
                    action.previous = action.current;

                    // Builds a copy of byteTable with each entry XORed with the constant and cut
                    // to its low 8 bits; b then refers to that copy.
                    byte[] b = byteTable;
                    if (b != null) {
                        int len = b.length;
                        byte[] decoded = new byte[len];
                        int flagCheck2 = counterB + 15;
                        counterA = flagCheck2 % 128;
                        if (flagCheck2 % 2 != 0) {
                            int filler = 5 % 5;
                        }
                        int j = 0;
                        while (j < len) {
                            int flagCheck3 = counterA + 89;
                            counterB = flagCheck3 % 128;
                            if (flagCheck3 % 2 == 0) {
                                decoded[j] = (byte) (int) (b[j] | 0x5f5a52ba47b79c06L);
                                continue;
                            }
                            decoded[j] = (byte) (int) (b[j] ^ 0x5f5a52ba47b79c06L);
                            j++;
                        }
                        int flagCheck4 = counterB + 23;
                        counterA = flagCheck4 % 128;
                        int dummyMod = flagCheck4 % 2;
                        b = decoded;
                    }

                    // notNull fixes once which table the character loop reads; it depends only on
                    // whether byteTable was null.
                    boolean notNull;
                    if (b != null) {
                        int flagCheck5 = counterB + 39;
                        counterA = flagCheck5 % 128;
                        int dummyMod2 = flagCheck5 % 2;
                        notNull = true;
                    } else {
                        notNull = false;
                    }

                    // Each character is derived from the previous one, walking the table backwards
                    action.index = 1;
                    // The loop starts at index 1 because the first character is already appended,
                    // so length characters are produced in total.
                    while (action.index < length) {
                        if (notNull) {
                            // Example: with previous 65, an entry of 3 after XOR, a shiftValue of
                            // -35 and a maskValue of 0, the byte becomes -32 and the new character
                            // is 33.
                            byte charByte = (byte) (int) (byteTable[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((byte) (charByte + shiftValue) ^ maskValue));
                        } else {
                            short val2 = (short) (int) (shortTable[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((short) (val2 + shiftValue) ^ maskValue));
                        }
                        sb.append(action.current);
                        action.previous = action.current;
                        action.index++;
                    }
                }

                // The result goes back through resultOut, and the return skips the failure
                // handling that follows the block.
                resultOut[0] = sb.toString();
                return;
            }

            // Unwraps one level, so the exception thrown inside a helper surfaces rather than its
            // reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave this method without declaring it.
            throw rethrow(t);
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int pass = 2 % 2;
        int check = flagA + 101;
        flagB = check % 128;
        int parity = check % 2;

        zzje value = (zzje) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Produces keyC * 2 + 1 bytes, turned into a String through the hibyte constructor with 0 as
     * the high byte of each char. The first byte is keyA * 2 + 99, and each later byte adds
     * decodeTable[idx], where idx starts at keyB * 4 + 4 and rises by one. Example: keyA, keyB and
     * keyC all 0 give len 0, so the loop writes the single byte 99 and returns before reading the
     * table.
     */
    private static String buildKey(byte keyA, byte keyB, short keyC) {
        int len = keyC * 2;
        byte[] dt = decodeTable;
        int idx = keyB * 4 + 4;
        int val = keyA * 2 + 99;
        byte[] buf = new byte[len + 1];
        int counter;

        if (dt == null) {
            int base = idx;
            counter = 0;
            idx++;
            val = base + len;
        } else {
            counter = 0;
        }

        while (true) {
            buf[counter] = (byte) val;
            // The exit check follows the write, so position len is filled before returning, which
            // is why buf has len + 1 slots.
            if (counter == len) {
                return new String(buf, 0);
            }
            counter++;
            byte step = dt[idx];
            idx++;
            val += step;
        }
    }

    /**
     * Sets the values decodeString depends on; it is called at the start of the static
     * initializer, before either descriptor is built.
     */
    static void initSeeds() {
        seedA = -1579618057;
        seedC = 1203215395;
        seedB = 442316473;
        byteTable = new byte[]{};
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown unchanged
     * and the declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
