/*
 * Encodes an object through the Firebase ObjectEncoder interface, using one shared instance and
 * four field descriptors tagged 1 to 4, whose names come from decodeString at class load.
 * decodeString first builds a key by passing each intKeyTable entry through a method fetched at
 * run time from MethodCache. It then processes the input two ints at a time, treating each pair as
 * a left half and a right half. The halves go through sixteen rounds that combine key words,
 * BlockState.mix and another looked-up round method, followed by a swap and an XOR with key words
 * 16 and 17. The resulting 16-bit chars are collected and cut to the requested count.
 * initIntKeyTable must run before decodeString, and the static block calls them in that order.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.BlockState;
import decoder.MethodCache;

final class zzcj implements ObjectEncoder {
    /**
     * Source of the round keys. decodeString reads it twice, and it needs at least 18 entries
     * whenever there is input to process.
     */
    private static int[] intKeyTable;
    private static int stateB;
    private static int nextSlot;
    private static int currentSlot;
    private static int stateD;
    private static int stateA;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Read by decodeBytesToString as a table of step values that are added to a running byte.
     */
    private static final byte[] byteTable;
    private static final FieldDescriptor zze;
    private static int stateC;
    private static final int tableBase;

    private static final FieldDescriptor zzb;

    static final zzcj zza;

    static {
        tableBase = 140;
        nextSlot = 0;
        currentSlot = 1;
        byteTable = new byte[]{};
        stateB = 0;
        stateD = 1;
        stateA = 0;
        stateC = currentSlot;
        // Must come before the decodeString calls that follow, because they read intKeyTable.
        zzcj.initIntKeyTable();
        zza = new zzcj();

        int[] intsArray = new int[]{};
        // The long-press timeout is far below 65536 ms, so the shift yields 0 and count is 9.
        int localDensity = ViewConfiguration.getLongPressTimeout() >> 16;
        int localError = localDensity + 9;

        Object[] objectArray = new Object[1];
        zzcj.decodeString(intsArray, localError, objectArray);
        String str1 = (String) objectArray[0];
        // Intern the string to get it from the string pool in memory.
        str1 = str1.intern();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(str1);
        zzae zzaBuilder1 = new zzae();
        // The numbers 1 to 4 are passed in declaration order, one per descriptor.
        zzaBuilder1.zza(1);
        FieldDescriptor builder = builder1
                .withProperty(zzaBuilder1.zzb())
                .build();
        zzb = builder;

        int[] intsArray1 = new int[]{};
        long a = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1, so the comparison yields 1 and count is 10.
        int localError_1 = (a < -1L ? -1 : (a == -1L ? 0 : 1)) + 9;

        Object[] objectArray1 = new Object[1];
        zzcj.decodeString(intsArray1, localError_1, objectArray1);
        String str2 = (String) objectArray1[0];
        // Intern the string to get it from the string pool in memory.
        str2 = str2.intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(str2);
        zzae zzaBuilder2 = new zzae();
        zzaBuilder2.zza(2);
        zzc = builder2
                .withProperty(zzaBuilder2.zzb())
                .build();

        int[] intsArray2 = new int[]{};
        int arg3 = android.os.Process.myTid() >> 22;
        int localError_2 = 9 - arg3;

        Object[] objectArray2 = new Object[1];
        zzcj.decodeString(intsArray2, localError_2, objectArray2);
        String str3 = (String) objectArray2[0];
        // Intern the string to get it from the string pool in memory.
        str3 = str3.intern();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(str3);
        zzae zzaBuilder3 = new zzae();
        zzaBuilder3.zza(3);
        zzd = builder4
                .withProperty(zzaBuilder3.zzb())
                .build();

        int[] intsArray3 = new int[]{};

        int localError_3 = Color.red(0) + 15;

        Object[] objectArray3 = new Object[1];

        zzcj.decodeString(intsArray3, localError_3, objectArray3);
        // Intern the string to get it from the string pool in memory.
        String str7 = ((String) objectArray3[0]).intern();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(str7);
        zzae zzaBuilder6 = new zzae();
        zzaBuilder6.zza(4);
        zze = builder6
                .withProperty(zzaBuilder6.zzb())
                .build();

        // stateA is still 0 here, so arg9 is 63 and stateC becomes 63.
        int arg9 = stateA + 63;
        stateC = arg9 % 128;
        int parity = arg9 % 2;
    }

    static void initIntKeyTable() {
        intKeyTable = new int[]{};
    }

    @Override
    public final void encode(Object object, Object encoder) {
        int localError = 2 % 2;
        // stateD stays 1 after the static block, so stateValue is 68 and stateB becomes 68.
        int stateValue = stateD + 67;
        stateB = stateValue % 128;
        int parity = stateValue % 2;
        // These casts throw ClassCastException unless the caller passes a zzbe and an
        // ObjectEncoderContext.
        zzbe stub = (zzbe) object;
        ObjectEncoderContext encoderCtx = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decodes an obfuscated string block by block and stores the first count chars in result[0].
    private static void decodeString(int[] array, int count, Object[] result) {
        try {
            int stateValue = 2 % 2;
            BlockState shuffleMode = new BlockState();
            // charArray holds the four 16-bit pieces of one block. charArray3 has room for two
            // chars per input int.
            char[] charArray = new char[4];
            char[] charArray3 = new char[array.length * 2];
            int[] tempArray = intKeyTable;
            // The first pass sends every key entry through the looked-up method; the transformed
            // copy replaces tempArray, and its length later sizes intArray2.
            if (tempArray != null) {
                int slotValue = nextSlot + 41;
                currentSlot = slotValue % 128;
                int length;
                int[] intArray3;
                if (slotValue % 2 == 0) {
                    length = tempArray.length;
                    intArray3 = new int[length];
                } else {
                    length = tempArray.length;
                    intArray3 = new int[length];
                }

                for (int i = 0; i < length; i++) {
                    int localError_1 = tempArray[i];
                    int localIntValue;
                    try {
                        Object[] tempObjectArray = new Object[1];
                        tempObjectArray[0] = localError_1;

                        // The method is cached by id. resolve runs only on a cache miss, with
                        // arguments built from Android calls that return fixed values for these
                        // inputs.
                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            float localDensity = ViewConfiguration.getScrollFriction();
                            char localChar = (char) (28522 - (localDensity > 0.0f ? 1 : (localDensity == 0.0f ? 0 : -1)));
                            int someValue = View.MeasureSpec.getSize(0) + 4943;
                            int localDensity_1 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            int localValue = 13 - localDensity_1;

                            method = MethodCache.resolve(localChar, someValue,
                                    localValue, -447711579, false, "", new Class[]{int.class});
                        }

                        // Each entry is passed as a boxed int and the result is unboxed, so a
                        // non-Integer result would fail the cast.
                        localIntValue = (Integer) ((Method) method).invoke(null, tempObjectArray);
                    } catch (Throwable invokeError) {
                        // Reflection wraps the target's exception. Rethrowing the cause surfaces
                        // the original error, and the wrapper itself is rethrown only when it has
                        // no cause.
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }

                    intArray3[i] = localIntValue;
                }

                int slotValue2 = currentSlot + 109;
                nextSlot = slotValue2 % 128;
                int parity = slotValue2 % 2;
                tempArray = intArray3;
            }

            int length = tempArray.length;
            int[] intArray2 = new int[length];
            int[] intArray = intKeyTable;

            // The second pass builds the key actually used. Each intKeyTable entry goes through
            // the same looked-up method and is stored in intArray4 at the same index.
            if (intArray != null) {
                int length1 = intArray.length;
                int[] intArray4 = new int[length1];

                int i = 0;

                while (i < length1) {
                    int localError = nextSlot + 47;
                    currentSlot = localError % 128;
                    if (localError % 2 == 0) {
                        int localError_1 = intArray[i];
                        int localIntValue;
                        try {
                            Object[] arrayObj = new Object[1];
                            arrayObj[0] = localError_1;

                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char localChar = (char) (Drawable.resolveOpacity(0, 0) + 28521);
                                int someValue = TextUtils.indexOf("", '0') + 4944;
                                float localDensity_1_1 = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolve(localChar, someValue,
                                        14 - (localDensity_1_1 > 0.0f ? 1 : (localDensity_1_1 == 0.0f ? 0 : -1)),
                                        -447711579, false, "", new Class[]{int.class});
                            }

                            localIntValue = (Integer) ((Method) method).invoke(null, arrayObj);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }

                        intArray4[i] = localIntValue;
                        i--;
                        continue;
                    }

                    int localError_1 = intArray[i];
                    int localIntValue;
                    try {
                        Object[] arrayObj = new Object[1];
                        arrayObj[0] = localError_1;

                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char localChar = (char) (28521 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)));
                            int someValue = 4943 - View.combineMeasuredStates(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolve(localChar, someValue,
                                    12 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)),
                                    -447711579, false, "", new Class[]{int.class});
                        }

                        localIntValue = (Integer) ((Method) method).invoke(null, arrayObj);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }

                    intArray4[i] = localIntValue;
                    i++;
                }
                intArray = intArray4;
            }
            // Both passes read the same intKeyTable, so length equals intArray.length and the copy
            // fills intArray2 exactly.
            System.arraycopy(intArray, 0, intArray2, 0, length);

            // Nothing in the loop body changes shuffleIndex except the looked-up call at the end,
            // so the loop ends only if that call advances it.
            shuffleMode.shuffleIndex = 0;

            while (shuffleMode.shuffleIndex < array.length) {
                int i = currentSlot + 3;
                nextSlot = i % 128;
                int parity = i % 2;

                // Each int is split into its high and low 16 bits. For example, 0x00410042 gives
                // 0x0041 and 0x0042, and the next lines rebuild the original int, so shuffleDepth
                // and shuffleEnd equal array[i] and array[i+1]. This reads index i+1, so array
                // must have an even length.
                charArray[0] = (char) (array[shuffleMode.shuffleIndex] >> 16);
                charArray[1] = (char) array[shuffleMode.shuffleIndex];
                charArray[2] = (char) (array[shuffleMode.shuffleIndex + 1] >> 16);
                charArray[3] = (char) array[shuffleMode.shuffleIndex + 1];
                shuffleMode.shuffleDepth = (charArray[0] << 16) + charArray[1];
                shuffleMode.shuffleEnd = (charArray[2] << 16) + charArray[3];
                // Applied to the whole key before and after each block, with the block's rounds
                // running between the two calls.
                BlockState.toggleKeys(intArray2);

                int i2 = nextSlot + 23;
                currentSlot = i2 % 128;
                if (i2 % 2 == 0) {
                    int filler = 3 / 5;
                }

                // In each round, the left half is XORed with key word i3 and mixed. The round
                // method then receives the mixed value together with the state, and its output
                // becomes the new right half.
                for (int i3 = 0; i3 < 16; i3++) {
                    shuffleMode.shuffleDepth ^= intArray2[i3];

                    int localVar = BlockState.mix(shuffleMode.shuffleDepth);

                    int roundValue;
                    try {
                        Object[] arrayObj = new Object[4];
                        arrayObj[3] = shuffleMode;
                        arrayObj[2] = shuffleMode;
                        arrayObj[1] = localVar;
                        arrayObj[0] = shuffleMode;

                        Object method = MethodCache.get(-1558170556);
                        if (method == null) {
                            char localChar = (char) (View.combineMeasuredStates(0, 0) + 28521);
                            int localDensity = ViewConfiguration.getTapTimeout() >> 16;
                            long localTime = SystemClock.uptimeMillis();
                            int localDensity_3 = localDensity + 4943;
                            int localValue = (localTime < 0L ? -1 : (localTime == 0L ? 0 : 1)) + 12;
                            method = MethodCache.resolve(localChar, localDensity_3, localValue, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }

                        roundValue = (Integer) ((Method) method).invoke(null, arrayObj);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    // The old right half has to become the new left half before the round output
                    // overwrites it.
                    shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                    shuffleMode.shuffleEnd = roundValue;
                }

                // Undoes the shift from the last round, so the halves leave swapped before the
                // final XOR.
                int localError = shuffleMode.shuffleDepth;
                shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                shuffleMode.shuffleEnd = localError;

                // Key words 16 and 17 are used only here, which is why the key must hold at least
                // 18 entries.
                shuffleMode.shuffleEnd ^= intArray2[16];
                shuffleMode.shuffleDepth ^= intArray2[17];
                int localError_1 = shuffleMode.shuffleDepth;
                int integer_1 = shuffleMode.shuffleEnd;
                // The >>> keeps the shift unsigned, and the char casts keep only the low 16 bits
                // in either case.
                charArray[0] = (char) (shuffleMode.shuffleDepth >>> 16);
                charArray[1] = (char) shuffleMode.shuffleDepth;
                charArray[2] = (char) (shuffleMode.shuffleEnd >>> 16);
                charArray[3] = (char) shuffleMode.shuffleEnd;
                BlockState.toggleKeys(intArray2);
                // The block at shuffleIndex writes chars shuffleIndex*2 through shuffleIndex*2+3.
                // For the last block, at array.length-2, this ends at array.length*2-1, the last
                // slot of charArray3.
                charArray3[shuffleMode.shuffleIndex * 2] = charArray[0];
                charArray3[shuffleMode.shuffleIndex * 2 + 1] = charArray[1];
                charArray3[shuffleMode.shuffleIndex * 2 + 2] = charArray[2];
                charArray3[shuffleMode.shuffleIndex * 2 + 3] = charArray[3];

                try {
                    Object[] args1 = new Object[2];
                    args1[0] = shuffleMode;
                    args1[1] = shuffleMode;

                    Object method = MethodCache.get(2004805849);
                    if (method == null) {
                        long localDensity = SystemClock.elapsedRealtime();
                        char localChar = (char) (58934 - (localDensity < 0L ? -1 : (localDensity == 0L ? 0 : 1)));
                        int someValue = 3585 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int localValue = 8 - MotionEvent.axisFromString("");
                        byte seed = (byte) 0;
                        byte seed1 = (byte) seed;

                        // All three arguments passed to decodeBytesToString here are zero.
                        method = MethodCache.resolve(localChar, someValue, localValue,
                                1698114635, false, zzcj.decodeBytesToString(seed, seed1, (byte) seed1),
                                new Class[]{Object.class, Object.class});
                    }

                    ((Method) method).invoke(null, args1);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // Only the first count chars are kept. count must be between 0 and array.length*2, or
            // the String constructor throws StringIndexOutOfBoundsException.
            result[0] = new String(charArray3, 0, count);
        } catch (Throwable error) {
            throw zzcj.sneakyRethrow(error);
        }
    }

    /**
     * Builds the bytes as a running sum. The first byte is 121 - 4*localShort, and each later byte
     * adds the next byteTable entry, starting at index 4 - 4*localError. The output has 1 -
     * 4*someValue bytes, so someValue must be zero or negative. The loop returns after writing
     * index endPosition, the last slot. new String(bytes, 0) gives each char a high byte of 0 and
     * the byte's unsigned value as its low byte.
     */
    private static String decodeBytesToString(int localError, short someValue, short localShort) {
        int position = 4 - localError * 4;
        byte[] byteArray = zzcj.byteTable;
        int tableValue = 121 - localShort * 4;
        int i = someValue * 4;
        byte[] outBytes = new byte[1 - i];
        int endPosition = 0 - i;
        int index;
        if (byteArray == null) {
            index = 0;
            // When byteTable is null, the start offset is added into the first byte value and the
            // read position moves one step ahead.
            tableValue = position + tableValue;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            outBytes[index] = (byte) tableValue;
            if (index == endPosition) {
                return new String(outBytes, 0);
            }
            byte next = byteArray[position];
            index++;
            tableValue += next;
            position++;
        }
    }

    /**
     * Type erasure makes this cast a no-op, so any Throwable, including checked ones, is thrown
     * undeclared. The RuntimeException return type only lets callers write "throw
     * sneakyRethrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Private, so zza is the only instance created in this class.
     */
    private zzcj() {
    }
}
