/*
 * Implements an ObjectEncoder for zzfy values, exposed as the single shared instance zza. The
 * static initializer first sets the key fields through initKeys, then builds eight
 * FieldDescriptors in turn. Each descriptor's name comes from decodeString, and a zzfa carries
 * that field's number, 1 through 8. decodeString creates its output one char at a time with a
 * CipherState, which it passes to static helper methods that it looks up in MethodCache and calls
 * by reflection. Each of the methods updates a shared pair of counter fields by adding a constant
 * and taking the result mod 128.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.MethodCache;

/**
 * The constructor is private and the only instance is made in the static initializer, so every
 * caller shares zza.
 */
final class zzhp implements ObjectEncoder {
    /**
     * The three key fields are zero until initKeys runs. decodeString XORs each of them with the
     * same 64-bit constant and mixes the result into every output char, so any decode run before
     * initKeys gives different chars.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Holds the source bytes for decodeName, which subtracts them one by one, and for the byte
     * arguments that decodeString passes to it.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each toggle/counter pair works the same way: add a fixed constant to one field and store it
     * mod 128 in the other, so stored values stay within 0..127. For example, decodeToggle 0 + 79
     * gives decodeCounter 79, and then 79 + 49 = 128 sets decodeToggle back to 0.
     */
    private static int decodeToggle;
    private static int decodeCounter;
    private static int encodeToggle;
    private static int encodeCounter;
    private static int initToggle;
    private static int initCounter;
    static final zzhp zza;

    static {
        nameSeed = 234;
        decodeToggle = 0;
        decodeCounter = 1;
        encodeToggle = 0;
        encodeCounter = 1;
        initToggle = 0;
        initCounter = 1;
        // Must come before the first decodeString call below, because the key fields feed every
        // decoded char.
        initKeys();
        zza = new zzhp();
        char[] table1 = {};
        char[] input1 = {};
        char[] seed1 = {};
        // The mask is XORed into the first seed char and the offset is added to the third table
        // char, so each field name gets its own adjustment to the same algorithm.
        char mask1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset1 = (android.os.Process.myPid() >> 22) + 1645109339;
        Object[] name1 = new Object[1];
        decodeString(table1, input1, seed1, mask1, offset1, name1);
        // The decoded name is interned and used as the descriptor name. The zzfa given 1 produces,
        // through zzb(), the property attached to the descriptor before build().
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name1[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] table2 = {};
        char[] input2 = {};
        char[] seed2 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // With a positive uptime the signum is 1, so mask2 works out to 0.
        char mask2 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with a zero base returns 0.0, so the signum is 0 and offset2 is
        // 1665387084.
        int offset2 = 1665387084 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] name2 = new Object[1];
        decodeString(table2, input2, seed2, mask2, offset2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        char[] table3 = {};
        char[] input3 = {};
        char[] seed3 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A negative packed value gives signum -1, and then the mask is -1 - (-1) = 0.
        char mask3 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        Object[] name3 = new Object[1];
        decodeString(table3, input3, seed3, mask3, keyCodeFromString, name3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzfa fieldPropertyBuilder3 = new zzfa();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        char[] table4 = {};
        char[] input4 = {};
        char[] seed4 = {};
        // Color.red(0) is 0, so this field's mask is 0.
        char mask4 = (char) Color.red(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so offset4 is -2001937976 exactly.
        int offset4 = -2001937976 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] name4 = new Object[1];
        decodeString(table4, input4, seed4, mask4, offset4, name4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzfa fieldPropertyBuilder4 = new zzfa();
        fieldPropertyBuilder4.zza(4);
        builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        char[] table5 = {};
        char[] input5 = {};
        char[] seed5 = {};
        char mask5 = (char) (385 - TextUtils.indexOf("", "", 0));
        int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] name5 = new Object[1];
        decodeString(table5, input5, seed5, mask5, edgeSlop, name5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) name5[0]).intern());
        zzfa fieldPropertyBuilder5 = new zzfa();
        fieldPropertyBuilder5.zza(5);
        builder5.withProperty(fieldPropertyBuilder5.zzb()).build();
        char[] table6 = {};
        char[] input6 = {};
        char[] seed6 = {};
        char mask6 = (char) View.resolveSizeAndState(0, 0, 0);
        int offset6 = TextUtils.indexOf("", '0', 0) + 1;
        Object[] name6 = new Object[1];
        decodeString(table6, input6, seed6, mask6, offset6, name6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) name6[0]).intern());
        zzfa fieldPropertyBuilder6 = new zzfa();
        fieldPropertyBuilder6.zza(6);
        builder6.withProperty(fieldPropertyBuilder6.zzb()).build();
        char[] table7 = {};
        char[] input7 = {};
        char[] seed7 = {};
        char mask7 = (char) (MotionEvent.axisFromString("") + 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset7 = 1760697104 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] name7 = new Object[1];
        decodeString(table7, input7, seed7, mask7, offset7, name7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) name7[0]).intern());
        zzfa fieldPropertyBuilder7 = new zzfa();
        fieldPropertyBuilder7.zza(7);
        builder7.withProperty(fieldPropertyBuilder7.zzb()).build();
        char[] table8 = {};
        char[] input8 = {};
        char[] seed8 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // With a positive elapsed time the signum is 1, so mask8 is 0. Color.green(0) on the next
        // line likewise gives an offset of 0.
        char mask8 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        int green = Color.green(0);
        Object[] name8 = new Object[1];
        decodeString(table8, input8, seed8, mask8, green, name8);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) name8[0]).intern());
        zzfa fieldPropertyBuilder8 = new zzfa();
        fieldPropertyBuilder8.zza(8);
        builder8.withProperty(fieldPropertyBuilder8.zzb()).build();
        // Same counter step as the other methods: initCounter 1 + 25 = 26, stored in initToggle.
        int step = initCounter + 25;
        initToggle = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object ctx) {
        int i = 2 % 2;
        // On the first call 1 + 61 = 62, which is even, so the second branch runs.
        int step = encodeCounter + 61;
        encodeToggle = step % 128;
        if (step % 2 != 0) {
            // Both branches cast value to zzfy and ctx to ObjectEncoderContext the same way. A
            // wrong type fails here with ClassCastException; otherwise the call ends at throw null
            // with a NullPointerException.
            zzfy protoMessage2 = (zzfy) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
            throw null;
        }
        zzfy protoMessage22 = (zzfy) value;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an encrypted string with a rolling cipher; the result is stored in out[0].
    private static void decodeString(char[] table, char[] input, char[] seed, char seedMask, int tableOffset, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // The seed and table are copied because the loop writes into both. The caller's arrays
            // stay unchanged, so each call starts from the same state.
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The mask and offset touch only seed index 0 and table index 2. A seed shorter than 1
            // or a table shorter than 3 throws ArrayIndexOutOfBoundsException, which the outer
            // catch rethrows.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state.index drives the loop, and the same CipherState goes to each reflective
            // helper, so anything a helper changes in it carries into the next step.
            state.index = 0;
            int step = decodeToggle + 79;
            decodeCounter = step % 128;
            int parity = step % 2;
            // One output char is made per input char. With an empty input the helpers are never
            // called and the result is an empty string.
            while (state.index < inputLength) {
                int loopStep = decodeCounter + 49;
                decodeToggle = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                decodeStep: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] indexArgs = {state};
                        // The cache is checked by id first. Only when it misses is the method
                        // resolved from the derived arguments. It is then invoked as a static
                        // method, with a null receiver, taking state and returning the table
                        // index.
                        Object tableIndexMethod = MethodCache.getCached(26177191);
                        if (tableIndexMethod == null) {
                            char id = (char) (Color.alpha(0) + 3569);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            tableIndexMethod = MethodCache.resolve(id,
                                    1231 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    23 - TextUtils.indexOf("", '0', 0), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, indexArgs);
                        Object[] seedArgs = {state};
                        // Same lookup pattern as above. This helper returns the seed index used
                        // for the write-back below.
                        Object seedIndexMethod = MethodCache.getCached(-943171047);
                        if (seedIndexMethod == null) {
                            char id = (char) (-1 - MotionEvent.axisFromString(""));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2908;
                            int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                            byte nameValue = (byte) (nameBytes[0] - 1);
                            byte nameIndex = (byte) nameValue;
                            seedIndexMethod = MethodCache.resolve(id, offset, size, -712925557, false,
                                    decodeName(nameValue, nameIndex, (byte) nameIndex), new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeStep;
                    }
                    // state.index % 4 cycles through the first four seed chars: index 5 reads
                    // seedCopy[1]. Inputs longer than three chars therefore need a seed of at
                    // least four chars.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // The arguments go in the order state, mixed seed value, table char, to
                        // match the resolved signature (Object, int, int).
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = mixed;
                        updateArgs[0] = state;
                        Object updateMethod = MethodCache.getCached(-283586042);
                        if (updateMethod == null) {
                            updateMethod = MethodCache.resolve((char) (62714
                                    - TextUtils.lastIndexOf("", '0')),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 716, 73 - Color.red(0), -45017452,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeStep;
                    }
                    int seedMixed = seedCopy[seedIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableChar2;
                        mixArgs[0] = seedMixed;
                        // This helper takes the second mixed seed value and the table char, and
                        // returns a char.
                        Object mixMethod = MethodCache.getCached(1975770237);
                        if (mixMethod == null) {
                            char id = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int offset = 2233 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int size = 11 - TextUtils.indexOf("", "", 0);
                            byte nameValue = (byte) nameBytes[0];
                            byte nameIndex = (byte) (nameValue - 1);
                            mixMethod = MethodCache.resolve(id, offset, size, 1737103599, false,
                                    decodeName(nameValue, nameIndex, (byte) nameIndex), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decodeStep;
                    }
                    // Writing the mixed char back into the table, and state.result into the seed,
                    // changes what later iterations read. Each output char therefore depends on
                    // every earlier step.
                    tableCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = state.result;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The XOR joins the updated seed char, the input char and the three key
                    // values, and the cast to char keeps only the low 16 bits.
                    output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Reflection wraps a helper's exception in an InvocationTargetException.
                // Unwrapping getCause rethrows the helper's own exception, and failures with no
                // cause are thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The method is void, so the string is passed back through out[0]. Callers read it
            // from there and cast it to String.
            String s = new String(output);
            int endStep = decodeCounter + 117;
            decodeToggle = endStep % 128;
            if (endStep % 2 != 0) {
                int trap = 54 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave a method that doesn't declare them, so
            // failures from the reflective calls propagate unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three key fields read by decodeString. The static initializer calls it before any
     * decoding.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u863d';
    }

    private zzhp() {}

    // Builds a method name from nameBytes by running subtraction.
    private static String decodeName(byte valueSeed, byte indexSeed, short lengthSeed) {
        // The output has lengthSeed * 2 + 1 bytes. The first byte is valueSeed * 4 + 65, and each
        // later byte is the previous one minus the next source byte, starting at index indexSeed *
        // 4 + 4. For example, lengthSeed 1 gives three bytes, reading source[index] and
        // source[index + 1].
        int index = indexSeed * 4 + 4;
        int length = lengthSeed * 2;
        int value = valueSeed * 4 + 65;
        byte[] source = nameBytes;
        byte[] result = new byte[length + 1];
        int position;
        // When the source is null, the start value is negated and offset by the length, and
        // reading begins one index later.
        if (source == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == length) {
                // The high-byte String constructor with 0 turns each byte into a char from 0 to
                // 255, ignoring the platform charset.
                return new String(result, 0);
            }
            value = -source[index] + value;
            index++;
            position = next;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
