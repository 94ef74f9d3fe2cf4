/*
 * Holds a stateless encoder singleton whose static initializer builds three field descriptors,
 * tags them with property numbers 1, 2 and 3 through zzfa, and takes each name from decrypt.
 * decrypt turns an int array into characters with a sixteen-round Feistel-style cipher keyed by
 * keyTable, so initKeyTable must fill that table first. The cipher's key transform, round step and
 * per-block step are Methods fetched through MethodResolver. encode casts its arguments and then
 * throws.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.BlockState;
import guard.MethodResolver;

final class zzhn implements ObjectEncoder {
    private static final byte[] encodedData = {};
    private static final int seed = 227;
    private static int slotB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int slotA = 0;
    private static int slotC = 0;
    private static int slotD = 1;
    private static int[] keyTable;
    static final zzhn zza;

    static {
        initKeyTable();
        zza = new zzhn();
        Object[] decoded = new Object[1];
        // The length argument is 9 minus the touch slop shifted right by 8, so any slop below 256
        // gives 9 and the decoded name is cut to nine characters.
        decrypt(new int[]{}, 9 - (ViewConfiguration.getTouchSlop() >> 8), decoded);
        Object localObject1 = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa localFieldPropertyBuilder = new zzfa();
        localFieldPropertyBuilder.zza(1);
        ((FieldDescriptor.Builder)localObject1).withProperty(localFieldPropertyBuilder.zzb()).build();
        decoded = new Object[1];
        // axisFromString returns -1 for a name it does not know, so the length here is -1 + 10 =
        // 9.
        decrypt(new int[]{}, MotionEvent.axisFromString("") + 10, decoded);
        localObject1 = FieldDescriptor.builder(((String) decoded[0]).intern());
        localFieldPropertyBuilder = new zzfa();
        localFieldPropertyBuilder.zza(2);
        ((FieldDescriptor.Builder)localObject1).withProperty(localFieldPropertyBuilder.zzb()).build();
        decoded = new Object[1];
        // A maximum key code under 65536 shifts to 0, giving a length of 10, one more than the
        // first two names.
        decrypt(new int[]{}, 10 - (KeyEvent.getMaxKeyCode() >> 16), decoded);
        localObject1 = FieldDescriptor.builder(((String) decoded[0]).intern());
        localFieldPropertyBuilder = new zzfa();
        localFieldPropertyBuilder.zza(3);
        ((FieldDescriptor.Builder)localObject1).withProperty(localFieldPropertyBuilder.zzb()).build();
        // With slotC at its initial 0, j is 5, slotD becomes 5 and the odd value skips the branch;
        // an even j would raise ArithmeticException from the division by zero and abort class
        // initialization.
        int j = slotC + 5;
        slotD = j % 128;
        if (j % 2 == 0) {
            int trap = 9 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object context){
        int i = 2 % 2;
        int j = slotA + 119;
        slotB = j % 128;
        int k = j % 2;
        zzfw barcodeData = (zzfw)value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        // A value or context of another type fails first with ClassCastException; otherwise throw
        // null raises NullPointerException, so no field is ever added to the context.
        throw null;
    }


    private static void initKeyTable(){
        keyTable = new int[]{};
    }

    // Builds a string from the byte table, subtracting each following byte from the running value.
    private static String decodeString(int i0, short i1, int i2){
        byte[] data = encodedData;
        // The table read begins at i1 * 2 + 4, the running value starts at i0 * 4 + 121, and the
        // output holds 1 - i2 * 4 bytes, so i2 = 0 gives one byte and i2 = -1 gives five.
        int start = i1 * 2 + 4;
        int subtractedBase = i0 * 4 + 121;
        int outputLength = 1 - i2 * 4;
        byte[] result = new byte[outputLength];
        int index = 0;

        if (data == null){
            subtractedBase += -start;
            start += 1;
        }
        else{
            // Each pass stores the low byte of the running value, returns once outputLength bytes
            // are written, and otherwise subtracts the next table byte, so a one-byte result never
            // reads the table.
            for(;;){
                int target = index + 1;
                result[index] = (byte)subtractedBase;
                if (target == outputLength){
                    return new String(result, 0);
                }
                subtractedBase += -data[start] ;
                start += 1;
                index = target;
            }
        }
        for(;;){
            int target = index + 1;
            result[index] = (byte)subtractedBase;
            if (target == outputLength){
                return new String(result, 0);
            }
            subtractedBase += -data[start];
            start += 1;
            index = target;
        }

    }

    // Decodes a block-enciphered string; the round helpers are looked up reflectively.
    private static void decrypt(int[] keys, int outLen, Object[] result)  {
        try {
            int i = 2 % 2;
            BlockState modeAndExponent = new BlockState();
            char[] xorArray = new char[4];
            char[] encodedOutput = new char[keys.length * 2];
            int[] seedKeys = keyTable;
            Throwable failure;
            decoding: {
                // This first pass maps every keyTable entry through the resolved transform; only
                // the length of the mapped array is used afterwards.
                if (seedKeys != null) {
                    int length = seedKeys.length;
                    int[] seedKeysCopy = new int[length];
                    int index = 0;
                    while (index < length) {
                        int seedKey = seedKeys[index];
                        int decodedKey;
                        try {
                            Object[] args = {seedKey};
                            // When lookup yields null for this id, resolve supplies the Method
                            // from the given arguments; the same pattern repeats at each
                            // reflective step.
                            Object method = MethodResolver.lookup(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                        + 28521), MotionEvent.axisFromString("") + 4944,
                                        ExpandableListView.getPackedPositionGroup(0L) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        seedKeysCopy[index] = decodedKey;
                        index++;
                        int counter = stateA + 111;
                        stateB = counter % 128;
                        int parity = counter % 2;
                    }
                    seedKeys = seedKeysCopy;
                }
                int keyLen = seedKeys.length;
                int[] originalKeys = new int[keyLen];
                // The second pass maps keyTable again and keeps the result; its first keyLen
                // entries become originalKeys, the working key set for every block.
                int[] deletedInt = keyTable;
                if (deletedInt != null) {
                    int length = deletedInt.length;
                    int[] decodedKeys = new int[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        int seedKey = deletedInt[i3];
                        int decodedKey;
                        try {
                            Object[] args = {seedKey};
                            Object method = MethodResolver.lookup(-149310921);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the offset is
                                // 16782159 - 16777216 = 4943, the same value the first pass
                                // computes as -1 + 4944.
                                method = MethodResolver.resolve((char) (Color.alpha(0) + 28521),
                                        Color.rgb(0, 0, 0) + 16782159, View.getDefaultSize(0, 0) + 13, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedKeys[i3] = decodedKey;
                    }
                    deletedInt = decodedKeys;
                }
                System.arraycopy(deletedInt, 0, originalKeys, 0, keyLen);
                modeAndExponent.shuffleIndex = 0;
                // Finishing every block writes the result and returns; a failed round call leaves
                // through break blocks and a failed block call through the plain break, and both
                // reach the rethrow below.
                blocks: while (true) {
                    if (modeAndExponent.shuffleIndex < keys.length) {
                        int counter = stateA + 113;
                        stateB = counter % 128;
                        int parity = counter % 2;

                        // The two ints of the current block are split into four 16-bit halves and
                        // rejoined; char widening is unsigned, so (hi << 16) + lo rebuilds each
                        // int exactly.
                        xorArray[0] = (char) (keys[modeAndExponent.shuffleIndex] >> 16);
                        xorArray[1] = (char) keys[modeAndExponent.shuffleIndex];
                        xorArray[2] = (char) (keys[modeAndExponent.shuffleIndex + 1] >> 16);
                        xorArray[3] = (char) keys[modeAndExponent.shuffleIndex + 1];
                        modeAndExponent.shuffleDepth = (xorArray[0] << 16) + xorArray[1];
                        modeAndExponent.shuffleEnd = (xorArray[2] << 16) + xorArray[3];
                        BlockState.prepareKeys(originalKeys);

                        // Each round XORs the left half with its round key, mixes it, passes the
                        // mixed value and state to the round method, then moves the old right half
                        // to the left and puts the round result on the right.
                        for (int shuffledKeys = 0; shuffledKeys < 16; shuffledKeys++) {
                            modeAndExponent.shuffleDepth ^= originalKeys[shuffledKeys];
                            int mixed = BlockState.mix(modeAndExponent.shuffleDepth);
                            int temp;
                            try {
                                Object[] args = new Object[4];
                                args[3] = modeAndExponent;
                                args[2] = modeAndExponent;
                                args[1] = mixed;
                                args[0] = modeAndExponent;
                                Object method = MethodResolver.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 4943, Color.red(0) + 13,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                temp = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            modeAndExponent.shuffleDepth = modeAndExponent.shuffleEnd;
                            modeAndExponent.shuffleEnd = temp;
                        }
                        int temp = modeAndExponent.shuffleDepth;
                        modeAndExponent.shuffleDepth = modeAndExponent.shuffleEnd;
                        modeAndExponent.shuffleEnd = temp;

                        // The last two whitening keys sit at indexes 16 and 17, so originalKeys
                        // must hold at least eighteen entries.
                        modeAndExponent.shuffleEnd = modeAndExponent.shuffleEnd ^ originalKeys[16];
                        modeAndExponent.shuffleDepth = modeAndExponent.shuffleDepth ^ originalKeys[17];

                        int outputVal = modeAndExponent.shuffleDepth;
                        int outputVal2 = modeAndExponent.shuffleEnd;
                        xorArray[0] = (char) (modeAndExponent.shuffleDepth >>> 16);

                        xorArray[1] = (char) modeAndExponent.shuffleDepth;
                        xorArray[2] = (char) (modeAndExponent.shuffleEnd >>> 16);

                        xorArray[3] = (char) modeAndExponent.shuffleEnd;
                        BlockState.prepareKeys(originalKeys);

                        // Chars are written from shuffleIndex * 2 onward; nothing in this method
                        // advances shuffleIndex, so block progress rests on the call that follows,
                        // which receives the state.
                        encodedOutput[modeAndExponent.shuffleIndex*2]     = xorArray[0];
                        encodedOutput[modeAndExponent.shuffleIndex*2 + 1] = xorArray[1];
                        encodedOutput[modeAndExponent.shuffleIndex*2 + 2] = xorArray[2];
                        encodedOutput[modeAndExponent.shuffleIndex*2 + 3] = xorArray[3];
                        try {
                            Object[] args = {modeAndExponent, modeAndExponent};
                            Object method = MethodResolver.lookup(2004805849);
                            if (method == null) {
                                // lastIndexOf on an empty string returns -1, so the key char is
                                // 58933, and PointF.length(0, 0) is 0, so the offset is 3585.
                                char key = (char) (TextUtils.lastIndexOf("", '0') + 58934);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                int offset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 3585;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int size = 9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodResolver.resolve(key, offset, size, 1698114635, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // outLen trims the decoded chars to the wanted length and must not exceed
                    // twice the key count.
                    result[0] = new String(encodedOutput, 0, outLen);
                    return;
                }
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown when present; other failures are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private zzhn() {}

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
