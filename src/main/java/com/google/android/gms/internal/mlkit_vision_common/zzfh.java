/*
 * Encodes zzjp values as an ObjectEncoder. It holds four FieldDescriptor constants whose names are
 * decoded by decodeString when the class loads, each carrying a zzae property given 1 to 4. The
 * static block calls initDecodeState first to set the character table, key and mode flags that
 * decodeString reads, then builds the single instance and each descriptor in turn. decodeString
 * remaps the table and key through methods fetched from MethodCache by numeric id, calling
 * MethodCache.load with a name from decodeChars when the lookup returns null. The stateA/stateB
 * and tempA to tempD counters are shared static state stepped modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopState;
import runtime.MethodCache;

final class zzfh implements ObjectEncoder {
    /**
     * Single instance created in the static block; the private constructor keeps it the only one.
     */
    static final zzfh zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final byte[] decodeBytes;
    private static final int decodeLength;
    /**
     * stateA and stateB are stepped by decodeString as a constant plus the other, modulo 128, so
     * each stays in 0..127, and the low bit of the sum picks between branches.
     */
    private static int stateA;
    private static int stateB;
    private static int tempA;
    private static int tempB;
    private static int tempC;
    private static int tempD;
    /**
     * The table, key and both flags below are set by initDecodeState and read by decodeString, so
     * they must be assigned before the first decode, as the static block does.
     */
    private static char[] decodeTable;
    private static int decodeKey;
    private static boolean useReverseDecode;
    private static boolean useForwardDecode;

    static {
        decodeBytes = new byte[]{};
        decodeLength = 150;
        stateA = 0;
        stateB = 1;
        tempA = 0;
        tempB = 1;
        tempC = 0;
        tempD = 1;
        // Must run before the decodeString calls below, which read the table, key and flags it
        // sets.
        initDecodeState();
        zza = new zzfh();
        byte[] bLocalBytesA = {};
        // TextUtils.indexOf returns -1 when the character is absent, so this offset evaluates to
        // 127; the later offsets come from platform calls on empty or zero input in the same way.
        int bLocalIntA = TextUtils.indexOf("", '0', 0) + 128;
        Object[] bLocalObjs = new Object[1];
        // chars and ints are passed as null; with useForwardDecode set by initDecodeState,
        // decodeString reads only the bytes argument and the offset, so those nulls are never
        // dereferenced.
        decodeString(null, bLocalBytesA, null, bLocalIntA, bLocalObjs);
        // The decoded name is interned and becomes the descriptor's field name; the zzae value
        // built next is attached as its property, given 1 here and 2, 3 and 4 for the later
        // descriptors.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder(((String) bLocalObjs[0]).intern());
        zzae propertyOneBuilder = new zzae();
        propertyOneBuilder.zza(1);
        zzb = builderA.withProperty(propertyOneBuilder.zzb()).build();
        byte[] bLocalBytesB = {};
        int bLocalIntB = 127 - TextUtils.indexOf("", "", 0);
        bLocalObjs = new Object[1];
        decodeString(null, bLocalBytesB, null, bLocalIntB, bLocalObjs);
        FieldDescriptor.Builder builderB = FieldDescriptor.builder(((String) bLocalObjs[0]).intern());
        zzae propertyTwoBuilder = new zzae();
        propertyTwoBuilder.zza(2);
        zzc = builderB.withProperty(propertyTwoBuilder.zzb()).build();
        byte[] bLocalBytesC = {};
        int bLocalIntC = 127 + Color.alpha(0);
        bLocalObjs = new Object[1];
        decodeString(null, bLocalBytesC, null, bLocalIntC, bLocalObjs);
        FieldDescriptor.Builder builderC = FieldDescriptor.builder(((String) bLocalObjs[0]).intern());
        zzae propertyThreeBuilder = new zzae();
        propertyThreeBuilder.zza(3);
        zzd = builderC.withProperty(propertyThreeBuilder.zzb()).build();
        byte[] bLocalBytesD = {};
        int bLocalIntD = 127 - KeyEvent.keyCodeFromString("");
        bLocalObjs = new Object[1];
        decodeString(null, bLocalBytesD, null, bLocalIntD, bLocalObjs);
        FieldDescriptor.Builder builderD = FieldDescriptor.builder(((String) bLocalObjs[0]).intern());
        zzae propertyFourBuilder = new zzae();
        propertyFourBuilder.zza(4);
        zze = builderD.withProperty(propertyFourBuilder.zzb()).build();
        // Steps tempC from tempD modulo 128 once class setup is done.
        int temp = tempD + 23;
        tempC = temp % 128;
        int temp2 = temp % 2;
    }

    private zzfh() { }

    // Decodes a protected string from the decode table and writes it to out[0].
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        // Any throwable from the steps below, including checked ones from reflection, reaches the
        // outer catch and leaves through rethrow, so the method declares none.
        try {
            int temp = 2 % 2;
            LoopState state = new LoopState();
            char[] table = decodeTable;
            Throwable e;
            // Failures inside this labeled block store the throwable in e and break out, to be
            // unwrapped after the block.
            decode: {
                // When a table exists, each of its characters is replaced by the result of the
                // method with id 357796806, giving a remapped copy that the decoding below indexes
                // into.
                if (table != null) {
                    int len = table.length;
                    char[] tableChars = new char[len];
                    int incrementedState = stateB + 111;
                    stateA = incrementedState % 128;
                    int temp2 = incrementedState % 2;
                    int position = 0;
                    while (position < len) {
                        int loopState = stateB + 103;
                        stateA = loopState % 128;
                        // The branch depends on the parity of stateB + 103; with stateB starting
                        // at 1 the sum is 104, so the branch below that advances position is
                        // taken.
                        if (loopState % 2 != 0) {
                            char tableChar = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) tableChar};
                                // The method is looked up by id first; only on a null result is it
                                // loaded, with seed and size values computed from platform calls
                                // on zero input and a name from decodeChars.
                                Object method = MethodCache.lookup(357796806);
                                if (method == null) {
                                    char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int first = 2745 - Color.red(0);
                                    int second = 67 - View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = MethodCache.load(seed, first, second, 119164756,
                                            false, decodeChars(zero, copy, (byte) copy), new Class[]{int.class});
                                }
                                // The method is invoked statically with a null receiver and the
                                // character widened to int, and its boxed Character result is
                                // unboxed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            tableChars[position] = charValue;
                            continue;
                        }
                        char tableChar = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char seed = (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int first = 2744 - TextUtils.indexOf("", '0', 0, 0);
                                int second = 67 - View.MeasureSpec.getSize(0);
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                method = MethodCache.load(seed, first, second, 119164756, false,
                                        decodeChars(zero, copy, (byte) copy), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                        tableChars[position] = charValue;
                        position++;
                    }
                    int afterLoop = stateA + 33;
                    stateB = afterLoop % 128;
                    int temp3 = afterLoop % 2;
                    table = tableChars;
                }
                // The key is also passed through a method fetched by id before use; the resulting
                // keyValue is subtracted from every decoded character.
                int key = decodeKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.lookup(2128709367);
                    keyValue = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) Drawable.resolveOpacity(0, 0),
                            View.resolveSize(0, 0) + 1187, TextUtils.indexOf("", "", 0, 0) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decode;
                }
                // Forward mode: output position level takes the byte at the mirrored position mode
                // - 1 - level, adds offset to index the table, and subtracts keyValue.
                if (useForwardDecode) {
                    int forwardState = stateA + 47;
                    stateB = forwardState % 128;
                    char[] resultChars;
                    if (forwardState % 2 == 0) {
                        // Both parity branches size the result from bytes.length; they differ only
                        // in the starting level.
                        state.mode = bytes.length;
                        resultChars = new char[state.mode];
                        state.level = 1;
                    } else {
                        state.mode = bytes.length;
                        resultChars = new char[state.mode];
                        state.level = 0;
                    }
                    while (state.level < state.mode) {
                        // For example, with bytes of length 3 and level 0, bytes[2] + offset
                        // selects the table entry; an index outside the table throws
                        // ArrayIndexOutOfBoundsException, which ends in the outer catch.
                        resultChars[state.level] = (char) (table[bytes[state.mode - 1 - state.level] + offset] - keyValue);
                        try {
                            // No line here changes state.level, so the loop depends on this call,
                            // which receives the state object twice, to advance it.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                char seed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                int first = 1490 - TextUtils.getOffsetBefore("", 0);
                                int second = TextUtils.indexOf("", "") + 42;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.load(seed, first, second, 1482362132, false,
                                        decodeChars(zero, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(resultChars);
                    return;
                }
                // Reverse mode reads from chars and subtracts offset instead of adding it; it is
                // reached only when forward mode is off.
                if (useReverseDecode) {
                    state.mode = chars.length;
                    char[] resultChars = new char[state.mode];
                    state.level = 0;
                    while (state.level < state.mode) {
                        resultChars[state.level] = (char) (table[chars[state.mode - 1 - state.level] - offset] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                char seed = (char) KeyEvent.normalizeMetaState(0);
                                int first = 1490 - TextUtils.indexOf("", "");
                                int second = 41 - TextUtils.indexOf("", '0', 0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.load(seed, first, second, 1482362132, false,
                                        decodeChars(zero, one, (byte) (one - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unlike the other catches, this one unwraps and throws at once: a
                            // reflective InvocationTargetException carries the real error as its
                            // cause.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    out[0] = new String(resultChars);
                    return;
                }
                // Fallback when both flags are off: the same mirrored lookup over ints, with level
                // advanced directly. For ints {5, 9} and offset 2, position 0 reads table[7] and
                // position 1 reads table[3], each minus keyValue.
                state.mode = ints.length;
                char[] dataResultChars = new char[state.mode];
                state.level = 0;
                while (state.level < state.mode) {
                    dataResultChars[state.level] = (char) (table[ints[state.mode - 1 - state.level] - offset] - keyValue);
                    state.level++;
                    int incr = stateA + 79;
                    stateB = incr % 128;
                    int temp4 = incr % 2;
                }
                out[0] = new String(dataResultChars);
                return;
            }
            // Reached only through a break from the labeled block; a non-null cause is thrown in
            // place of the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the table, key and both mode flags; the static block calls it before any decoding. With
     * both flags true, decodeString takes the forward path.
     */
    static void initDecodeState() {
        decodeTable = new char[]{};
        decodeKey = 536431695;
        useReverseDecode = true;
        useForwardDecode = true;
    }

    @Override
    public final void encode(Object objRef, Object ctxObj) {
        int i = 2 % 2;
        // Steps tempB from tempA modulo 128; the sum's parity picks one of two branches, each
        // casting the object to zzjp and the context to ObjectEncoderContext, which throws
        // ClassCastException for other types.
        int temp = tempA + 71;
        tempB = temp % 128;
        if (temp % 2 == 0) {
            zzjp payload = (zzjp) objRef;
            ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
            int divided = 29 / 0;
            throw null;
        }
        zzjp payload = (zzjp) objRef;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        throw null;
    }

    // Builds the reflective method name from the decode bytes.
    private static String decodeChars(int lengthSeed, short valueSeed, int indexSeed) {
        // The result holds 1 - 3 * lengthSeed bytes, and the loop stops after writing index last =
        // -3 * lengthSeed, so lengthSeed must be 0 or negative. In the calls here lengthSeed is 0:
        // one byte, 105 - 2 * valueSeed, is written and returned without reading decodeBytes.
        int scaled = lengthSeed * 3;
        byte[] source = decodeBytes;
        int value = 105 - valueSeed * 2;
        int index = 4 - indexSeed * 2;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // A null source makes the first byte depend on index and last instead of valueSeed.
        if (source == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = previousIndex + -last;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value minus the next decodeBytes entry, read from
            // index 4 - 2 * indexSeed onward.
            result[position] = (byte) value;
            if (position == last) {
                // new String(byte[], int) uses the given value as every char's high byte and b &
                // 0xff as the low byte, so with 0 each char equals its unsigned byte.
                return new String(result, 0);
            }
            position++;
            byte step = source[index];
            index++;
            value += -step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable propagates
        // unchanged; callers write throw rethrow(...) so the compiler sees the path end, with T
        // inferred as an unchecked type.
        throw (T) thrown;
    }
}
