/*
 * Provides an ObjectEncoder singleton whose static initializer builds two FieldDescriptor
 * constants, each named by a string that decrypt rebuilds and tagged with a zzae property holding
 * 1 or 2. decrypt first passes every char of the shared keyChars table through a method fetched
 * from MethodCache. It then gets an integer key from a second cached method, and picks one of
 * three index arrays according to reverseFlag and plainFlag. Each output char is the table char at
 * an adjusted index minus the key, with indices read from last to first. initTables has to run
 * before any decrypt call, because decrypt reads the table, the key seed and both flags it sets.
 * The static counters are shared across calls and are each rewritten as another counter plus a
 * constant, modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.MethodCache;

/**
 * The constructor is private, so the only instance is zza, created in the static initializer.
 */
final class zzfc implements ObjectEncoder {
    /**
     * Checked before plainFlag in decrypt, so when both are true the byteIndices branch runs and
     * the other two index arrays are never read.
     */
    private static boolean reverseFlag;
    private static boolean plainFlag;
    /**
     * Source table for decrypt; decrypt maps a local copy, so the field keeps its raw values
     * between calls.
     */
    private static char[] keyChars;
    /**
     * Seed handed to a cached method inside decrypt to produce the key subtracted from every
     * output char.
     */
    private static int keyOffset;
    private static final byte[] encodedBytes = {};
    private static final int tableSize;
    /**
     * cursorA and cursorB are rewritten as each other plus a constant modulo 128, and the parity
     * of that sum picks branches in decrypt.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateA to stateD follow the same modulo-128 scheme for the static initializer and encode.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zzfc zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // The counters get their starting values before decrypt runs, because decrypt reads
        // cursorA and cursorB immediately.
        tableSize = 234;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before both decrypt calls below, since it fills keyChars, keyOffset and the
        // flags that decrypt depends on.
        initTables();
        zza = new zzfc();
        byte[] firstIndices = {};
        // This offset is added to each byte index in decrypt's reverse branch, so it must match
        // how the index table was built.
        int firstOffset = TextUtils.indexOf("", '0') + 128;
        Object[] firstResult = new Object[1];
        decrypt(null, firstIndices, null, firstOffset, firstResult);
        // The cast assumes decrypt stored a String in result[0]; intern returns the pooled
        // instance for the descriptor name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        // The value 1 here and 2 for the second descriptor are what tell zzb and zzc apart.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondIndices = {};
        // This is computed the same way as the first offset through a different overload, and
        // serves the same role for the second name.
        int secondOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
        Object[] secondResult = new Object[1];
        decrypt(null, secondIndices, null, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // With stateC at 0, parity is 89, so stateD becomes 89 and 89 % 2 is 1, which skips the
        // throwing branch on first class load.
        int parity = stateC + 89;
        stateD = parity % 128;
        if (parity % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Field encoding is not present in this build; every call throws.
    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // Starting from stateA at 0, parity is 75 and stateB becomes 75.
        int parity = stateA + 75;
        stateB = parity % 128;
        if (parity % 2 == 0) {
            zzjk event = (zzjk) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzjk event = (zzjk) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Rebuilds a protected string from one of the index tables; result[0] receives it.
    private static void decrypt(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        // Any throwable raised inside goes through rethrow, so checked exceptions leave without a
        // throws clause.
        try {
            int zero = 2 % 2;
            // The cursor holds the output length in mode and the current position in level; it is
            // passed by reference so an invoked method can change them.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = keyChars;
            Throwable failure;
            // A failing reflective call records its throwable and breaks out of this block to the
            // unwrapping code after it.
            decode: {
                if (table != null) {
                    int parity = cursorA + 3;
                    cursorB = parity % 128;
                    int length;
                    char[] mapped;
                    int index;
                    // With cursorA at 0, parity is 3, which is odd, so mapping starts at index 0;
                    // an even parity starts at 1 and leaves mapped[0] as '\0'.
                    if (parity % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        // The loop rewrites cursorA on every pass, which changes the parity seen
                        // by later calls.
                        int step = cursorB + 7;
                        cursorA = step % 128;
                        int stepParity = step % 2;
                        char raw = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            // The method is looked up by numeric id, and load is called only when
                            // find returns null, with a name from resolveName and a single int
                            // parameter type.
                            Object method = MethodCache.find(357796806);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int position = 2744 - ExpandableListView.getPackedPositionChild(0L);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 66;
                                byte base = (byte) 0;
                                byte shift = (byte) (base + 1);
                                method = MethodCache.load(seed, position, size, 119164756, false,
                                        resolveName(base, shift, (byte) (shift - 1)), new Class[]{int.class});
                            }
                            // The invoked method returns a boxed Character, which is unboxed into
                            // the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The key comes from invoking the cached method 2128709367 with keyOffset.
                int keySeed = keyOffset;
                int key;
                try {
                    Object[] args = {keySeed};
                    Object method = MethodCache.find(2128709367);
                    key = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) (-1
                            - ExpandableListView.getPackedPositionChild(0L)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1187,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective invocation wraps the real error, so its cause is thrown when
                    // there is one.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Reverse branch: decoded[i] = table[byteIndices[n - 1 - i] + offset] - key. With
                // n = 3, i = 0 reads byteIndices[2] and i = 2 reads byteIndices[0].
                if (reverseFlag) {
                    int parity = cursorB + 115;
                    cursorA = parity % 128;
                    int parityBit = parity % 2;
                    cursor.mode = byteIndices.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    int next = cursorA + 33;
                    cursorB = next % 128;
                    int nextBit = next % 2;
                    // cursor.level is not incremented in this loop, so progress depends on the
                    // invoked method updating the cursor passed to it.
                    while (cursor.level < cursor.mode) {
                        decoded[cursor.level] = (char) (table[byteIndices[cursor.mode - 1 - cursor.level] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.find(1242745222);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                int position = 1490 - KeyEvent.keyCodeFromString("");
                                int size = Color.rgb(0, 0, 0) + 16777258;
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = MethodCache.load(seed, position, size, 1482362132, false,
                                        resolveName(base, shift, (byte) shift), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This branch has the same reversed reading as the reverse branch, but uses
                // charIndices and subtracts offset instead of adding it.
                if (plainFlag) {
                    cursor.mode = charIndices.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        decoded[cursor.level] = (char) (table[charIndices[cursor.mode - 1 - cursor.level] - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.find(1242745222);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char seed = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int position = TextUtils.getTrimmedLength("") + 1490;
                                int size = 42 - TextUtils.indexOf("", "", 0, 0);
                                byte base = (byte) 0;
                                byte shift = (byte) base;
                                method = MethodCache.load(seed, position, size, 1482362132, false,
                                        resolveName(base, shift, (byte) shift), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // In the fallback branch, intIndices minus offset are used and the loop advances
                // level itself, with no reflective call.
                cursor.mode = intIndices.length;
                char[] decoded = new char[cursor.mode];
                cursor.level = 0;
                while (cursor.level < cursor.mode) {
                    decoded[cursor.level] = (char) (table[intIndices[cursor.mode - 1 - cursor.level] - offset] - key);
                    cursor.level++;
                }
                result[0] = new String(decoded);
                return;
            }
            // The cause is thrown in preference to the wrapper, which mirrors the key lookup's
            // handling.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With both flags set to true, decrypt always takes the byteIndices branch; the static
     * initializer therefore passes null for charIndices and intIndices.
     */
    static void initTables() {
        keyChars = new char[]{};
        keyOffset = 536432015;
        plainFlag = true;
        reverseFlag = true;
    }

    private zzfc() {}

    // Builds a method name from the encoded byte table.
    private static String resolveName(int base, byte shift, short count) {
        byte[] source = encodedBytes;
        int position = 3 - base * 4;
        int current = shift * 2 + 103;
        int length = 1 - count * 2;
        byte[] output = new byte[length];
        int index;
        // When source is null, current is reset to position + length before the single write.
        if (source == null) {
            index = 0;
            current = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) current;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char in the 0 to 255 range.
                return new String(output, 0);
            }
            position++;
            byte delta = source[position];
            index = next;
            current = delta + current;
        }
    }

    /**
     * The unchecked cast to T lets any throwable escape as unchecked; the RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
