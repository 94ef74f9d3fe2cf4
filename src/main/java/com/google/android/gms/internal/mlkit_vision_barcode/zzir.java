/*
 * Encodes zzha values as an ObjectEncoder; its static initializer first fills the tables through
 * initTables, then decodes five field names with decodeString and builds a FieldDescriptor for
 * each, numbered 1 to 5 through zzfa. decodeString reads a slice of charTable and, for each
 * position, passes the char through one reflective helper, feeds the result with the position,
 * seedLong and a key into a second helper, and calls a third to advance an IndexState it shares
 * with its loop. The decoded longs are narrowed to chars and the string is handed back through
 * out[0]. Helpers come from MethodCache, and any failure is unwrapped to its cause and rethrown
 * unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexState;
import runtime.MethodCache;

/**
 * Implements ObjectEncoder for zzha values; the single instance is zza, created by the static
 * initializer after initTables has set the tables.
 */
final class zzir implements ObjectEncoder {
    /**
     * Encoded characters that decodeString reads at offset plus position, so each field name
     * occupies its own slice of this array.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character decoding helper, so every
     * character of every string is decoded with the same seed.
     */
    private static long seedLong;
    /**
     * Delta table that decodeLiteral walks; it is a final non-null array, so decodeLiteral never
     * takes its null branch here.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyMask;
    /**
     * Each counter pair is advanced by adding a constant to one member and storing the result mod
     * 128 in the other, so both stay in 0 to 127; for example decodeCounter 0 plus 119 gives
     * decodeState 119.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeCounter;
    private static int encodeState;
    private static int initCounter;
    private static int initState;
    static final zzir zza;

    static {
        keyMask = 223;
        decodeCounter = 0;
        decodeState = 1;
        encodeCounter = 0;
        encodeState = 1;
        initCounter = 0;
        initState = 1;
        // Must come before any decodeString call, because decodeString reads charTable and
        // seedLong and would find them unset otherwise.
        initTables();
        zza = new zzir();
        // The three arguments of each decodeString call come from platform calls with empty or
        // zero inputs; for example TextUtils.indexOf("", "") returns 0, so length1 is 9.
        char key1 = (char) KeyEvent.keyCodeFromString("");
        int length1 = 9 - TextUtils.indexOf("", "");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested comparison reduces the packed position to its sign, -1, 0 or 1, and offset1
        // is -1 minus that sign.
        int offset1 = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] out1 = new Object[1];
        decodeString(key1, length1, offset1, out1);
        // The decoded name is interned and used as the field name; the number handed to zzfa.zza,
        // whose zzb result is attached as a property, rises from 1 to 5 across the five
        // descriptors in declaration order.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        char key2 = (char) View.MeasureSpec.getSize(0);
        int length2 = 8 - android.os.Process.getGidForName("");
        int offset2 = Gravity.getAbsoluteGravity(0, 0) + 9;
        Object[] out2 = new Object[1];
        decodeString(key2, length2, offset2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Comparing against -1 gives 1 for any non-negative thread clock, which makes key3 equal
        // to 0.
        char key3 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        int length3 = TextUtils.indexOf("", '0', 0) + 11;
        int offset3 = 18 - KeyEvent.getDeadChar(0, 0);
        Object[] out3 = new Object[1];
        decodeString(key3, length3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key4 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 937);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length4 = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        // With the empty-string searches returning -1, each call's offset plus length meets the
        // next call's offset: slices start at 0, 9, 18, 28 and 37 with lengths 9, 9, 10, 9 and 17,
        // so the five names sit back to back in charTable.
        int offset4 = TextUtils.lastIndexOf("", '0') + 29;
        Object[] out4 = new Object[1];
        decodeString(key4, length4, offset4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        // Touch slop shifted right by 8 is 0 for any slop below 256, giving key5 the value 0.
        char key5 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int length5 = 17 - View.resolveSizeAndState(0, 0, 0);
        int offset5 = 36 - TextUtils.indexOf("", '0');
        Object[] out5 = new Object[1];
        decodeString(key5, length5, offset5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();
        // Advances the init counter pair once per class initialization.
        int step = initCounter + 103;
        initState = step % 128;
        int parity = step % 2;
    }

    /**
     * Casts the value to zzha and the target to ObjectEncoderContext after advancing encodeCounter
     * from encodeState; both parity branches perform the same casts.
     */
    @Override
    public final void encode(Object value, Object target) {
        int remainder = 2 % 2;
        int step = encodeState + 83;
        encodeCounter = step % 128;
        if (step % 2 != 0) {
            zzha record = (zzha) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        zzha record = (zzha) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes length chars of charTable starting at offset with the given key; the string is stored in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Any throwable from the body, including those rethrown after unwrapping, reaches the
        // outer catch and leaves through rethrow unchanged.
        try {
            int remainder = 2 % 2;
            // The index lives in an IndexState because the advancing helper takes that object as
            // both of its arguments and moves the index itself; both loops end only once it
            // reaches length.
            IndexState state = new IndexState();
            // The first pass fills values with one decoded long per position and the second
            // narrows them to chars, so no char is built until every position has been decoded.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // End of the first pass; the index is reset next so the second pass starts again
                // at position 0.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            String result = new String(chars);
                            int finalStep = decodeState + 77;
                            decodeCounter = finalStep % 128;
                            int finalParity = finalStep % 2;
                            out[0] = result;
                            return;
                        }
                        int step = decodeCounter + 119;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // The cast keeps the low 16 bits of the decoded long, so 0x10041 would
                        // become 0x0041.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // lookup by numeric id is tried first and resolve is called only when
                            // it returns null; the resolve arguments are computed from platform
                            // calls only on that miss.
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                char methodKey = (char) (58574 - (byte) KeyEvent.getModifierMetaStateMask());
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(methodKey,
                                        1218 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Storing the failure and breaking out of both loops sends control to
                            // the unwrapping step after the outer loop.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                // offset selects this string's slice of the shared table and position walks it.
                char encoded = charTable[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) (TextUtils.indexOf("", '0', 0)
                                + 58576), TextUtils.getOffsetBefore("", 0) + 1218,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The first helper turns the raw char into a long that becomes the first
                    // argument of the second helper.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long positionValue = position;
                long seed = seedLong;
                long decoded;
                try {
                    // Slots are filled from last to first but end in the order mixed, position,
                    // seed, key, matching the long, long, long, int parameter list given to
                    // resolve.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = mixed;
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        char methodKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int methodStart = (byte) KeyEvent.getModifierMetaStateMask() + 2909;
                        int methodLength = 10 - TextUtils.lastIndexOf("", '0', 0);
                        byte literalFirst = (byte) 0;
                        byte literalSecond = (byte) literalFirst;
                        // This resolve call takes its name string from decodeLiteral, while the
                        // other lookups in this method pass an empty name.
                        method = MethodCache.resolve(methodKey, methodStart, methodLength, 916022822, false,
                                decodeLiteral(literalFirst, literalSecond, (byte) (literalSecond - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (MotionEvent.axisFromString("")
                                + 58576), TextUtils.lastIndexOf("", '0', 0) + 1219, Color.green(0) + 12, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful advance reaches continue; every exception path falls
                    // through to the break and then to the unwrapping.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps what the called method throws in InvocationTargetException, so
            // the cause is that original exception; a throwable without a cause, such as one
            // raised by the reflection call itself, is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table and the seed that decodeString reads; the static initializer calls it before
     * any decoding.
     */
    static void initTables() {
        charTable = new char[]{};
        seedLong = -4128391658043090438L;
    }

    /**
     * Private so zza stays the only instance.
     */
    private zzir() {}

    // Builds a string from the byte table, starting at the given seeds.
    private static String decodeLiteral(byte valueSeed, int lengthSeed, short indexSeed) {
        // The result holds 1 - length bytes and the loop stops at position -length, so a
        // lengthSeed of 0, as in the call from decodeString, writes a single byte and returns
        // before reading the table.
        int length = lengthSeed * 3;
        int value = valueSeed * 4 + 107;
        int index = indexSeed + 4;
        byte[] table = emptyBytes;
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int position;
        // emptyBytes is non-null, so the else branch is the one taken.
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor puts 0 in each char's high byte, so each char equals its
                // byte read unsigned, 0 to 255.
                return new String(result, 0);
            }
            // index is bumped before the read, so the first delta comes from the starting index
            // plus one.
            index++;
            byte delta = table[index];
            position++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
