/*
 * Encodes zzjq values as an ObjectEncoder. It holds two FieldDescriptor constants whose names are
 * decoded when the class loads and whose zzae properties are given 1 and 2. The static block calls
 * initDecodeTable before any decoding. decodeStringWithMask then builds text in a fixed order: it
 * remaps each table character, copies a slice, applies a mask-driven chained transform, rotates,
 * optionally reverses, and finally subtracts a shift. Helper methods are fetched from MethodCache
 * by id and loaded on a miss with names from decodeName, and reflective failures are unwrapped and
 * leave through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopCounter;
import runtime.MethodCache;

final class zzfi implements ObjectEncoder {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    static final zzfi zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final byte[] decodeBytes;
    private static final int decodeLength;
    /**
     * Counters that decodeStringWithMask steps modulo 128; their values do not affect the decoded
     * text.
     */
    private static int stateA;
    private static int stateB;
    private static int tempE;
    private static int tempF;
    private static int tempG;
    private static int tempH;
    /**
     * Set by initDecodeTable and copied from by decodeStringWithMask, so it must be assigned
     * before the first decode.
     */
    private static char[] decodeTable;

    static {
        decodeBytes = new byte[]{};
        decodeLength = 129;
        stateA = 0;
        stateB = 1;
        tempE = 0;
        tempF = 1;
        tempG = 0;
        tempH = 1;
        // Runs before the decodes below so the table they copy from is set.
        initDecodeTable();
        zza = new zzfi();
        // Positions holding 1 use one transform method and all others use another; the mask must
        // be at least as long as the decoded length.
        byte[] bLocalBytesA = {1, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1};
        int[] params = {};
        Object[] namedArguments = new Object[1];
        // reverse is false here, so no reversal happens; params supplies start, length, shift and
        // rotation in that order.
        decodeStringWithMask(bLocalBytesA, false, params, namedArguments);
        // The decoded name is interned and becomes the descriptor name; the zzae value built next
        // is attached as its property.
        FieldDescriptor.Builder builderA = FieldDescriptor.builder(((String) namedArguments[0]).intern());
        zzae propertyOneBuilder = new zzae();
        propertyOneBuilder.zza(1);
        zzb = builderA.withProperty(propertyOneBuilder.zzb()).build();
        byte[] bLocalBytesB = {0, 0, 0, 0, 0, 0, 0};
        params = new int[]{};
        namedArguments = new Object[1];
        decodeStringWithMask(bLocalBytesB, false, params, namedArguments);
        FieldDescriptor.Builder builderB = FieldDescriptor.builder(((String) namedArguments[0]).intern());
        zzae propertyTwoBuilder = new zzae();
        propertyTwoBuilder.zza(2);
        zzc = builderB.withProperty(propertyTwoBuilder.zzb()).build();
        // Steps tempH from tempG modulo 128 at the end of class setup.
        int temp = tempG + 99;
        tempH = temp % 128;
        int temp2 = temp % 2;
    }

    private zzfi() { }

    // Decodes a protected string using the mask, rotation, reversal and shift parameters; writes it to out[0].
    private static void decodeStringWithMask(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // Checked exceptions from reflection reach the outer catch and leave through rethrow, so
        // none is declared.
        try {
            int temp = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // params must hold at least four entries; params[2] is read again during the shift
            // step.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] dataTable = decodeTable;
            // Every table character is first replaced by the result of the method with id
            // 1907107854, called with the character as an int; the slice is taken from this
            // remapped copy.
            if (dataTable != null) {
                int n = dataTable.length;
                char[] dataTableChars = new char[n];
                for (int i = 0; i < n; i++) {
                    char tableChar = dataTable[i];
                    char charValue;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            char seed = (char) (14153 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int first = MotionEvent.axisFromString("") + 2961;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int second = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = MethodCache.load(seed, first, second, 1676012700, false,
                                    decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A reflective InvocationTargetException wraps the real error, so its
                        // cause is thrown when one is present.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    dataTableChars[i] = charValue;
                }
                dataTable = dataTableChars;
            }
            char[] destChars = new char[length];
            // Copies table[start .. start + length - 1]; start and length must keep that range
            // inside the table, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(dataTable, start, destChars, 0, length);
            if (mask != null) {
                int temp2 = stateB + 61;
                stateA = temp2 % 128;
                int temp3 = temp2 % 2;
                char[] dataCharsMasked = new char[length];
                counter.value = 0;
                // Each output character depends on the one produced just before it, starting from
                // '\0', so positions must be processed in order.
                char previous = '\0';
                while (counter.value < length) {
                    Throwable e;
                    step: {
                        // A mask entry of 1 selects method 44351741 and any other value selects
                        // -1026622430; both take the current character and the previous output.
                        if (mask[counter.value] == 1) {
                            int index = counter.value;
                            char current = destChars[counter.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int first = (KeyEvent.getMaxKeyCode() >> 16) + 3662;
                                    int second = 9 - TextUtils.indexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = MethodCache.load(seed, first, second, 283968623,
                                            false, decodeName(zero, copy, (byte) copy), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break step;
                            }
                            dataCharsMasked[index] = charValue;
                        } else {
                            int index = counter.value;
                            char current = destChars[counter.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.load((char) ((uptimeMillis < 0L
                                            ? -1 : uptimeMillis == 0L ? 0 : 1) + 41829),
                                            908 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            70 - TextUtils.indexOf("", '0', 0, 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break step;
                            }
                            dataCharsMasked[index] = charValue;
                        }
                        // The character just written becomes the chaining input for the next
                        // position.
                        previous = dataCharsMasked[counter.value];
                        try {
                            // counter.value is changed nowhere else in this loop, so this call,
                            // with the counter passed twice, is what moves to the next position;
                            // on success, continue skips the error handling below.
                            Object[] args = {counter, counter};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                char seed = (char) (ImageFormat.getBitsPerPixel(0) + 28715);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.load(seed,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 175,
                                        72 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Reached only when a call above failed; the reflective wrapper is unwrapped
                    // before throwing.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                destChars = dataCharsMasked;
            }
            // Rotates left by rotation places: for length 5 and rotation 2, split is 3, the first
            // two characters move to the end, and "abcde" becomes "cdeab". rotation must not
            // exceed length.
            if (rotation > 0) {
                int temp3 = stateB + 45;
                stateA = temp3 % 128;
                int temp4 = temp3 % 2;
                char[] tmpChars = new char[length];
                System.arraycopy(destChars, 0, tmpChars, 0, length);
                int split = length - rotation;
                System.arraycopy(tmpChars, 0, destChars, split, rotation);
                System.arraycopy(tmpChars, rotation, destChars, 0, split);
            }
            // Reversal runs after rotation, so with reverse set the example above would end as
            // "baedc".
            if (reverse) {
                char[] dataCharsReversed = new char[length];
                counter.value = 0;
                while (counter.value < length) {
                    dataCharsReversed[counter.value] = destChars[length - counter.value - 1];
                    counter.value++;
                    int temp4 = stateA + 31;
                    stateB = temp4 % 128;
                    int temp5 = temp4 % 2;
                }
                destChars = dataCharsReversed;
            }
            // Subtracts params[2], the same value as shift, from every character, and a shift of 0
            // or less leaves them unchanged. A character below the shift wraps around, because the
            // cast to char keeps only the low 16 bits.
            if (shift > 0) {
                int temp2 = stateB + 45;
                stateA = temp2 % 128;
                int temp3 = temp2 % 2;
                int next = 0;
                while (true) {
                    counter.value = next;
                    if (counter.value >= length) {
                        break;
                    }
                    destChars[counter.value] = (char) (destChars[counter.value] - params[2]);
                    next = counter.value + 1;
                }
            }
            out[0] = new String(destChars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the table read by decodeStringWithMask; the static block calls it first.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    // Builds the reflective method name from the decode bytes.
    private static String decodeName(short lengthSeed, short valueSeed, byte indexSeed) {
        // The result holds 3 * lengthSeed + 1 bytes, starting at 119 - valueSeed, and each later
        // byte adds the next decodeBytes entry from index 3 * indexSeed + 4. With lengthSeed 0, as
        // in both calls here, one byte is written and returned without reading decodeBytes.
        int index = indexSeed * 3 + 4;
        byte[] source = decodeBytes;
        int value = 119 - valueSeed;
        int length = lengthSeed * 3 + 1;
        byte[] result = new byte[length];
        int position;
        // A null source makes the first byte depend on index and length instead of valueSeed.
        if (source == null) {
            value = index + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // new String(byte[], int) with 0 gives every char a zero high byte and the byte's
                // low eight bits.
                return new String(result, 0);
            }
            value += source[index];
            index++;
            position = next;
        }
    }

    @Override
    public final void encode(Object objRef, Object ctxObj) {
        int i = 2 % 2;
        // Steps tempE from tempF modulo 128; the sum's parity picks one of two branches, each
        // casting the object to zzjq and the context to ObjectEncoderContext.
        int temp = tempF + 119;
        tempE = temp % 128;
        if (temp % 2 != 0) {
            zzjq payload = (zzjq) objRef;
            ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
            int divided = 32 / 0;
            throw null;
        }
        zzjq payload = (zzjq) objRef;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged without being declared;
        // callers write throw rethrow(...) to end the path for the compiler.
        throw (T) thrown;
    }
}
