/*
 * Builds six field descriptors when the class loads and supplies an ObjectEncoder for zzlz records
 * through the single instance zza. Each descriptor name comes from decodeString, which takes char
 * arrays plus an XOR value and an offset computed from Android platform calls, and each is tagged
 * 1 to 6 through a zzay property. decodeString runs a per-character loop that resolves four static
 * methods from ReflectionCache by integer key, loading them on a miss, and invokes them on a
 * shared CipherState. initKeys must run before the first decodeString call, because every output
 * character is XORed with the static keys it sets. Paired static counters are advanced modulo 128
 * at each stage, and their parity picks a branch.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

/**
 * The private constructor leaves zza as the only instance, created once in the static initializer.
 */
final class zzfw implements ObjectEncoder {
    /**
     * keyChar, keyLong and keyInt are set only by initKeys and form the XOR mask applied to every
     * character decodeString produces.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * buildKeyString walks this table, subtracting each byte from its running value.
     */
    private static final byte[] byteTable = {};
    private static final int byteSeed;
    /**
     * Each counter pair is advanced modulo 128 by decodeString, encode or the static initializer,
     * and the parity of the step picks a branch.
     */
    private static int cipherStep;
    private static int cipherSeed;
    private static int encodeStep;
    private static int encodeSeed;
    private static int initStep;
    private static int initSeed;
    static final zzfw zza;

    static {
        byteSeed = 229;
        cipherStep = 0;
        cipherSeed = 1;
        encodeStep = 0;
        encodeSeed = 1;
        initStep = 0;
        initSeed = 1;
        // This call comes before the first decodeString call because the XOR at the end of that
        // method's loop reads keyLong, keyInt and keyChar.
        initKeys();
        zza = new zzfw();

        char[] table1 = {};
        char[] input1 = {};
        char[] key1 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // This is 1 minus the sign of the elapsed CPU time, so a positive time gives 0 and a zero
        // time gives 1.
        char xor1 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int offset1 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] result1 = new Object[1];
        decodeString(table1, input1, key1, xor1, offset1, result1);
        // The decoded text is interned and used as the descriptor name, while the zzay property
        // carries the tag number set on the next lines.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        // The tags run 1 to 6 in the order the six descriptors are built.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        char[] table2 = {};
        char[] input2 = {};
        char[] key2 = {};
        // Process ids below 2^22 shift to 0, which leaves the XOR value at 26567.
        char xor2 = (char) (26567 - (android.os.Process.myPid() >> 22));
        int offset2 = TextUtils.getTrimmedLength("");
        Object[] result2 = new Object[1];
        decodeString(table2, input2, key2, xor2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        char[] table3 = {};
        char[] input3 = {};
        char[] key3 = {};
        char xor3 = (char) (40976 - AndroidCharacter.getMirror('0'));
        int offset3 = TextUtils.indexOf("", "", 0) - 1327841401;
        Object[] result3 = new Object[1];
        decodeString(table3, input3, key3, xor3, offset3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        char[] table4 = {};
        char[] input4 = {};
        char[] key4 = {};
        char xor4 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int offset4 = (ViewConfiguration.getTapTimeout() >> 16) - 638004867;
        Object[] result4 = new Object[1];
        decodeString(table4, input4, key4, xor4, offset4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();

        char[] table5 = {};
        char[] input5 = {};
        char[] key5 = {};
        char xor5 = (char) (9056 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int offset5 = -404658272 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result5 = new Object[1];
        decodeString(table5, input5, key5, xor5, offset5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzay property5 = new zzay();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();

        char[] table6 = {};
        char[] input6 = {};
        char[] key6 = {};
        char xor6 = (char) (-1 - MotionEvent.axisFromString(""));
        int offset6 = 89585150 - TextUtils.getOffsetAfter("", 0);
        Object[] result6 = new Object[1];
        decodeString(table6, input6, key6, xor6, offset6, result6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) result6[0]).intern());
        zzay property6 = new zzay();
        property6.zza(6);
        builder6.withProperty(property6.zzb()).build();

        // With initSeed at 1, step is 56 and initStep becomes 56, and the even step skips the
        // branch.
        int step = initSeed + 55;
        initStep = step % 128;
        if (step % 2 != 0) {
            int unusedDivision = 72 / 0;
        }
    }

    @Override
    public final void encode(Object object, Object contextObject) {
        int unused = 2 % 2;
        // With encodeSeed at 1, step is 58 and encodeStep becomes 58, so the even path below is
        // taken.
        int step = encodeSeed + 57;
        encodeStep = step % 128;
        if (step % 2 != 0) {
            zzlz record = (zzlz) object;
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            int unusedDivision = 57 / 0;
            throw null;
        }
        zzlz record = (zzlz) object;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Decodes an obfuscated string into resultArray[0]; the cipher steps are resolved and invoked reflectively.
    private static void decodeString(char[] tableChars, char[] inputChars, char[] keyChars, char keyXor, int offsetAdjust, Object[] resultArray) {
        // Every throwable in the body, including those unwrapped from the reflective calls, leaves
        // through rethrow, so the method declares no checked exceptions.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // The key and table are copied, so the per-call changes below never reach the caller's
            // arrays.
            int keyLength = keyChars.length;
            char[] dynamicKeyStack = new char[keyLength];
            int tableLength = tableChars.length;
            char[] executionArray = new char[tableLength];
            System.arraycopy(keyChars, 0, dynamicKeyStack, 0, keyLength);
            System.arraycopy(tableChars, 0, executionArray, 0, tableLength);
            // Only key entry 0 is XORed and only table entry 2 is shifted, so the key needs at
            // least one entry and the table at least three.
            dynamicKeyStack[0] ^= keyXor;
            executionArray[2] += (char) offsetAdjust;
            int inputLength = inputChars.length;
            char[] outputArray = new char[inputLength];
            state.index = 0;
            // On the first call cipherSeed is 1, so step is 46 and cipherStep becomes 46.
            int step = cipherSeed + 45;
            cipherStep = step % 128;
            int parity = step % 2;
            // Each pass produces one output character: two handlers yield indices, a third updates
            // the state, and a fourth yields the character written back into the table.
            while (state.index < inputLength) {
                Throwable failure;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // A null result from lookup means the handler is not cached yet, so it is
                        // loaded with arguments derived from platform calls.
                        Object firstHandler = ReflectionCache.lookup(26177191);
                        if (firstHandler == null) {
                            // These calls return 0, 0 and 0.0 for the arguments given, giving
                            // 3569, 1230 and 24.
                            char scanCode = (char) (TextUtils.indexOf("", "", 0, 0) + 3569);
                            int scrollIndex = 1230 - View.resolveSizeAndState(0, 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            firstHandler = ReflectionCache.load(scanCode, scrollIndex,
                                    24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 331786805,
                                    false, "", new Class[]{Object.class});
                        }
                        // The handler is invoked statically with a null receiver, and its Integer
                        // result indexes executionArray.
                        firstIndex = (Integer) ((Method) firstHandler).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondHandler = ReflectionCache.lookup(-943171047);
                        if (secondHandler == null) {
                            char scanCode = (char) TextUtils.getCapsMode("", 0, 0);
                            int scrollIndex = 2907 - ImageFormat.getBitsPerPixel(0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int shiftFactor = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11;
                            // 229 & 3 is 1, so length is 0 and buildKeyString writes a single
                            // byte.
                            byte seed = (byte) (byteSeed & 3);
                            byte length = (byte) (seed - 1);
                            secondHandler = ReflectionCache.load(scanCode, scrollIndex, shiftFactor, -712925557, false,
                                    buildKeyString(seed, length, (byte) length), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondHandler).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Taking index modulo 4 cycles through key entries 0 to 3, so the key must
                    // hold at least four chars, and each one is multiplied by 32718 before it is
                    // passed on.
                    int scaledKey = dynamicKeyStack[state.index % 4] * 32718;
                    char tableChar = executionArray[firstIndex];
                    try {
                        Object[] thirdArgs = new Object[3];
                        // The third handler takes (state, scaled key, table char) in that order,
                        // matching the Object, int, int parameter list given to load.
                        thirdArgs[2] = (int) tableChar;
                        thirdArgs[1] = scaledKey;
                        thirdArgs[0] = state;
                        Object thirdHandler = ReflectionCache.lookup(-283586042);
                        if (thirdHandler == null) {
                            char scanCode = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 62715);
                            int scrollIndex = View.combineMeasuredStates(0, 0) + 716;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            thirdHandler = ReflectionCache.load(scanCode, scrollIndex,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 74,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) thirdHandler).invoke(null, thirdArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int scaledSecond = dynamicKeyStack[secondIndex] * 32718;
                    char swapSource = executionArray[firstIndex];
                    char swapped;
                    try {
                        Object[] fourthArgs = new Object[2];
                        fourthArgs[1] = (int) swapSource;
                        fourthArgs[0] = scaledSecond;
                        Object fourthHandler = ReflectionCache.lookup(1975770237);
                        if (fourthHandler == null) {
                            char scanCode = (char) (android.os.Process.myTid() >> 22);
                            int scrollIndex = TextUtils.indexOf("", "") + 2233;
                            int shiftFactor = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                            byte seed = (byte) 0;
                            byte length = (byte) seed;
                            fourthHandler = ReflectionCache.load(scanCode, scrollIndex, shiftFactor, 1737103599, false,
                                    buildKeyString(seed, length, (byte) length), new Class[]{int.class, int.class});
                        }
                        // The fourth handler combines the scaled key at secondIndex with the table
                        // char at firstIndex and returns a Character.
                        swapped = (Character) ((Method) fourthHandler).invoke(null, fourthArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Writing the result into the table and state.current into the key stack at
                    // secondIndex makes each later character depend on the earlier ones.
                    executionArray[secondIndex] = swapped;
                    dynamicKeyStack[secondIndex] = state.current;
                    int position = state.index;
                    char dataChar = inputChars[state.index];
                    // Each three-key term is XORed with the same 64-bit constant, and the combined
                    // value is cut to a char.
                    outputArray[position] = (char) (int) (dynamicKeyStack[secondIndex] ^ dataChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    // cipherSeed does not change inside the loop, so loopStep is the same on every
                    // pass and cipherStep settles at (cipherSeed + 91) % 128.
                    int loopStep = cipherSeed + 91;
                    cipherStep = loopStep % 128;
                    int loopParity = loopStep % 2;
                    continue;
                }
                // Method.invoke wraps a handler's own exception, so the cause is thrown when
                // present and the target's exception surfaces instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(outputArray);
            // Tracing one call, cipherSeed 1 and one loop pass give cipherStep 92, and 92 + 125 =
            // 217, which is odd, so cipherSeed becomes 89 and the result is stored.
            int finalStep = cipherStep + 125;
            cipherSeed = finalStep % 128;
            if (finalStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Only an odd finalStep reaches this store, and callers read the decoded string from
            // slot 0.
            resultArray[0] = result;
        } catch (Throwable thrown) {
            // rethrow's generic cast lets checked throwables pass unchanged, and its
            // RuntimeException return type lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * These three statics are read only by the XOR in decodeString, so this method must run before
     * that method first does.
     */
    static void initKeys() {
        keyLong = 270692290216670319L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    private zzfw() {}

    /**
     * Starts from 69 - seed * 4 and emits length * 3 + 1 bytes, each after the first being the
     * previous one minus the next table byte.
     */
    private static String buildKeyString(int seed, byte length, int offset) {
        int current = 69 - seed * 4;
        byte[] table = byteTable;
        // With an offset of 0 the table read starts at position 4, and each unit of offset moves
        // the start back by four.
        int position = 4 - offset * 4;
        int last = length * 3;
        byte[] output = new byte[last + 1];
        int count;
        // The null branch applies a one-off adjustment, but a non-null table starts the count at 0
        // with the value unchanged.
        if (table == null) {
            current += -position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            output[count] = (byte) current;
            if (count == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low eight bits.
                return new String(output, 0);
            }
            // When last is 0 the method returns before this read, so a length of 0 never touches
            // the table.
            byte delta = table[position];
            count++;
            current += -delta;
            position++;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any throwable, checked or not, is thrown
     * as is without a declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
