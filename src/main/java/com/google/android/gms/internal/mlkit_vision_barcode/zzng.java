/*
 * Builds six FieldDescriptors for an ObjectEncoder singleton, naming each one with a string from
 * decodeInts. The static initializer sets keySchedule first. For each field it passes an int array
 * and an output length to decodeInts, interns the result and builds a descriptor tagged with a
 * zzfa property numbered 1 to 6. decodeInts runs each key-schedule entry through a reflective
 * helper and copies the results into a working key. It then processes the input two ints at a
 * time: sixteen rounds using a reflective round helper, a final swap and XOR with key words 16 and
 * 17, and four output chars. decodeText builds a byte string used as one MethodCache.load
 * argument.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IntDecoderState;
import runtime.MethodCache;

/**
 * Single instance is exposed as zza; the private constructor stops other code from creating more,
 * and instances hold no state of their own.
 */
final class zzng implements ObjectEncoder {
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int fieldOffset;
    private static int fieldCursor = 1;
    private static int fieldIndex;
    private static int fieldSlot = 1;
    /**
     * Byte table read by decodeText from index 4 - 3*step onward; it needs at least that index
     * plus length*3 entries.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int seedValue = 143;
    /**
     * Read on every decodeInts call. When any block is decoded it must hold at least 18 entries,
     * because words 16 and 17 are read after the rounds.
     */
    private static int[] keySchedule;
    /**
     * Created before the static block runs, because static initializers run in textual order.
     */
    static final zzng zza = new zzng();
    static {
        // Must run first: with keySchedule still null, decodeInts would skip both mapping loops
        // and then throw NullPointerException at tmpIntKey.length.
        initKeySchedule();
        {
            int[] cipherInts = new int[]{};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // getScrollFriction returns a positive value, so the sign term is 1 and the output
            // length passed is 23.
            int length = 24 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
            Object[] decodedHolder = new Object[1];
            // The second argument is the number of chars taken from the decoded buffer, so it can
            // be at most twice the length of the int array.
            decodeInts(cipherInts, length, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(1);
            // The property carries the tag given to zzfa.zza, here 1; the built descriptor is not
            // assigned to anything in this class.
            builder.withProperty(properties.zzb()).build();
        }
        {
            int[] cipherInts = new int[]{};
            int packedPositionType = ExpandableListView.getPackedPositionType(0L) + 9;
            Object[] decodedHolder = new Object[1];
            decodeInts(cipherInts, packedPositionType, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(2);
            builder.withProperty(properties.zzb()).build();
        }
        {
            int[] cipherInts = new int[]{};
            int index = TextUtils.indexOf("", "");
            Object[] decodedHolder = new Object[1];
            decodeInts(cipherInts, index + 15, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(3);
            builder.withProperty(properties.zzb()).build();
        }
        {
            int[] cipherInts = new int[]{};
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            Object[] decodedHolder = new Object[1];
            decodeInts(cipherInts, 14 - combineMeasuredStates, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(4);
            builder.withProperty(properties.zzb()).build();
        }
        {
            int[] cipherInts = new int[]{};
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] decodedHolder = new Object[1];
            decodeInts(cipherInts, scrollBarFadeDuration + 17, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(5);
            builder.withProperty(properties.zzb()).build();
        }
        {
            int[] cipherInts = new int[]{};
            int lookupGid = android.os.Process.getGidForName("");
            Object[] decodedHolder = new Object[1];
            decodeInts(cipherInts, 30 - lookupGid, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(6);
            builder.withProperty(properties.zzb()).build();
        }
        // fieldIndex is never assigned in this class, so counter is 41, fieldSlot becomes 41, and
        // the even branch is skipped.
        int counter = fieldIndex + 41;
        fieldSlot = counter % 128;
        if (counter % 2 == 0) {
            int unused = 84 / 0;
        }
    }

    private zzng() {
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        // fieldOffset is never assigned in this class, so counter is 23 and fieldCursor becomes
        // 23.
        int counter = fieldOffset + 23;
        fieldCursor = counter % 128;
        int parity = counter % 2;
        // Arguments that are not a zztu and an ObjectEncoderContext fail here with
        // ClassCastException.
        zztu record = (zztu) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an obfuscated int array into a string with a 16-round block cipher over the key schedule.
    private static void decodeInts(int[] data, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            IntDecoderState state = new IntDecoderState();
            // charsA is scratch space for one block of two ints split into four 16-bit chars;
            // chars holds two output chars per input int.
            char[] charsA = new char[4];
            char[] chars = new char[data.length * 2];
            int[] tmpIntKey = keySchedule;
            Throwable failure;
            // A break out of this label skips the normal return and lands on the shared handler
            // that unwraps and rethrows failure.
            decode: {
                // Each schedule entry passes through a reflective int-to-int helper; the length of
                // the mapped array sets the size of the working key.
                if (tmpIntKey != null) {
                    int length = tmpIntKey.length;
                    int[] decoded = new int[length];
                    for (int i = 0; i < length; i++) {
                        int value = tmpIntKey[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.load((char) ((elapsedCpuTime < 0L
                                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28520),
                                        4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        TextUtils.indexOf("", '0', 0, 0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[i] = intValue;
                    }
                    tmpIntKey = decoded;
                }
                int length = tmpIntKey.length;
                int[] intKey = new int[length];
                // The schedule is mapped again and copied into the new intKey array, so changes
                // made to intKey during one call never reach keySchedule.
                int[] keySource = keySchedule;
                if (keySource != null) {
                    int sourceLength = keySource.length;
                    int[] decoded = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int value = keySource[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.load((char) (28522
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        android.os.Process.getGidForName("") + 4944,
                                        12 - TextUtils.lastIndexOf("", '0', 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[i] = intValue;
                    }
                    int counter = sequenceB + 67;
                    sequenceA = counter % 128;
                    if (counter % 2 != 0) {
                        int unusedMod = 4 % 5;
                    }
                    keySource = decoded;
                }
                // Both arrays come from keySchedule, so the copy length matches the source length.
                System.arraycopy(keySource, 0, intKey, 0, length);
                state.shuffleIndex = 0;
                while (true) {
                    if (state.shuffleIndex < data.length) {
                        // Each block reads data[shuffleIndex + 1], so the data array needs an even
                        // length. The split and rebuild give the ints back exactly: -1 splits into
                        // 0xFFFF and 0xFFFF, and (0xFFFF << 16) + 0xFFFF is -1 again.
                        charsA[0] = (char) (data[state.shuffleIndex] >> 16);
                        charsA[1] = (char) data[state.shuffleIndex];
                        charsA[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        charsA[3] = (char) data[state.shuffleIndex + 1];
                        state.shuffleDepth = (charsA[0] << 16) + charsA[1];
                        state.shuffleEnd = (charsA[2] << 16) + charsA[3];
                        // permute is applied to the working key twice per block, once before the
                        // rounds and once after the output is taken.
                        IntDecoderState.permute(intKey);
                        // Each round XORs the left word with key word round, passes mix of it and
                        // the state to the helper, moves the old right word to the left, and makes
                        // the helper's result the new right word.
                        for (int round = 0; round < 16; round++) {
                            int counter = sequenceA + 11;
                            sequenceB = counter % 128;
                            int parity = counter % 2;
                            state.shuffleDepth ^= intKey[round];
                            int mixed = IntDecoderState.mix(state.shuffleDepth);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.load((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 28521), 4943 - View.MeasureSpec.getMode(0),
                                            KeyEvent.keyCodeFromString("") + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unlike the other helper failures, a round failure is unwrapped
                                // and thrown at once instead of breaking to the shared handler;
                                // both paths end in rethrow.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = intValue;
                        }
                        // After the rounds the halves are swapped back and whitened, right with
                        // key word 16 and left with key word 17.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= intKey[16];
                        state.shuffleDepth ^= intKey[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        charsA[0] = (char) (state.shuffleDepth >>> 16);
                        charsA[1] = (char) state.shuffleDepth;
                        charsA[2] = (char) (state.shuffleEnd >>> 16);
                        charsA[3] = (char) state.shuffleEnd;
                        IntDecoderState.permute(intKey);
                        // Each block writes chars shuffleIndex*2 through shuffleIndex*2+3, so the
                        // writes stay inside chars, which holds data.length*2 entries, only while
                        // shuffleIndex+1 is below data.length.
                        chars[state.shuffleIndex * 2] = charsA[0];
                        chars[state.shuffleIndex * 2 + 1] = charsA[1];
                        chars[state.shuffleIndex * 2 + 2] = charsA[2];
                        chars[state.shuffleIndex * 2 + 3] = charsA[3];
                        // This method never changes shuffleIndex after setting it to 0, so the
                        // block loop ends only once this helper has moved it to data.length or
                        // beyond.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char charArg = (char) (58933 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3585;
                                int size = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                // Unlike the other loads, this one passes a string built by
                                // decodeText instead of an empty literal.
                                method = MethodCache.load(charArg, offset, size, 1698114635, false,
                                        decodeText(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // The result is the first key chars of the decoded buffer; a key larger than
                    // chars.length makes the String constructor throw
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(chars, 0, key);
                    return;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present to expose the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Written as a throw so no return is needed after the call; rethrow itself never
            // returns.
            throw rethrow(thrown);
        }
    }

    static void initKeySchedule() {
        // Replaces the schedule with a new array on each call; decodeInts reads it through the
        // field every time.
        keySchedule = new int[]{};
    }

    // Builds a string whose bytes are running differences taken from the byte table.
    private static String decodeText(short length, int offset, int step) {
        byte[] table = encodedBytes;
        // Output holds length*3 + 1 bytes. The first byte is 121 - 4*offset, and table reading
        // starts at 4 - 3*step; for example offset 1 and step 1 start at 117 and index 1.
        int n = length * 3;
        int s = 121 - offset * 4;
        int position = 4 - step * 3;
        byte[] buffer = new byte[n + 1];
        int i = 0;
        if (table == null) {
            s = -s + n;
            position++;
        }
        while (true) {
            // Each later byte is the previous one minus the next table byte. For example, table
            // bytes 3 and 5 after a start of 117 give 117, 114, 109.
            buffer[i] = (byte) s;
            int next = i + 1;
            if (i == n) {
                // new String(byte[], int) takes the int as the high byte of every char, so each
                // char here is the byte's low 8 bits with a zero high byte.
                return new String(buffer, 0);
            } else {
                s += (-table[position]);
                position++;
                i = next;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves
        // unchanged and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
