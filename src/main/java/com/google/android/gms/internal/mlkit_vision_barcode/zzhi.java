/*
 * Registers a Firebase encoder for zzfp values and prepares three field descriptors whose names
 * are produced at class load. The static initializer seeds shared counters, fills the character
 * pool, then calls decodeString once per field and tags each descriptor with a zzfa property
 * numbered 1, 2 and 3. decodeString runs a fixed pipeline: it optionally maps the pool, slices it,
 * chains a per-character transform, rotates, reverses and shifts. It resolves each transform
 * reflectively through MethodLookup, building a name with decodeName when no cached method is
 * found. The static counters are read and written by encode, the initializer and every
 * decodeString stage.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import lookup.MethodLookup;
import lookup.ValueHolder;

/**
 * Held as the single instance in zza; the private constructor keeps other code from creating more.
 */
final class zzhi implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        int unused = 2 % 2;
        // Advances the shared counter modulo 128; with encodeStep at its initial 1, step is 20,
        // initFlag becomes 20 and the even parity selects the second path.
        int step = encodeStep + 19;
        initFlag = step % 128;
        if (step % 2 != 0) {
            zzfp value = (zzfp) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        zzfp value = (zzfp) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    /**
     * Created in the static block after initDecodedChars, so the pool exists before any field name
     * is built.
     */
    static final zzhi zza;
    private static int initFlag;
    /**
     * Fixed to 1 at load; decodeString derives lookup arguments from it, giving seed 1 and shift 0
     * in the first stage and seed 0 and shift 0 in the second.
     */
    private static final int bitFlag;
    private static final byte[] encodedBytes = {};
    private static int tempOffset;
    /**
     * Source pool for decodeString, which copies a start and length slice from it; it is replaced
     * by initDecodedChars.
     */
    private static char[] decodedChars;
    private static int sequenceIndex;
    private static int encodeStep;
    /**
     * decodeCounter and decodeCounterNext feed each other modulo 128, and their parity chooses
     * branches in decodeString.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;

    // Builds a method name from encodedBytes for the reflective lookup.
    private static String decodeName(int seed, int shift, short length) {
        // The running byte value starts from 119 minus seed and is then advanced by adding
        // successive bytes from encodedBytes.
        int offset = 119 - seed;
        int tripled = length * 3;
        int size = 3 - shift * 4;
        byte[] encoded = encodedBytes;
        // With length 0 the output holds one byte and count is 0, so the loop returns after its
        // first write.
        byte[] output = new byte[1 - tripled];
        int count = 0 - tripled;
        int index;
        if (encoded == null) {
            offset += size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each pass stores the running value before the index check, which is why the output
            // array has one more slot than count.
            output[index] = (byte) offset;
            if (index == count) {
                // The two-argument String constructor fills each char's high byte with 0, so every
                // char is the matching byte's value.
                return new String(output, 0);
            }
            size++;
            // size starts at 3 minus four times shift and is incremented before each read, so the
            // first byte read comes from index size plus one.
            byte next = encoded[size];
            index++;
            offset = next + offset;
        }
    }

    private zzhi() {
    }

    static {
        // Counters are set before initDecodedChars and decodeString because decodeString both
        // reads and updates them.
        bitFlag = 1;
        decodeCounter = 0;
        decodeCounterNext = 1;
        initFlag = 0;
        encodeStep = 1;
        sequenceIndex = 0;
        tempOffset = 1;
        initDecodedChars();
        zza = new zzhi();
        byte[] encodedData1 = {};
        int[] intParams1 = {};
        Object[] objParams1 = new Object[1];
        // decodeString writes its result into objParams1[0], which is cast to String and interned
        // to form the field name.
        decodeString(encodedData1, false, intParams1, objParams1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) objParams1[0]).intern());
        zzfa property1 = new zzfa();
        // Tags this descriptor with the number 1; the next two fields use 2 and 3, in declaration
        // order.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        byte[] encodedData2 = {};
        int[] intParams2 = {};
        Object[] objParams2 = new Object[1];
        decodeString(encodedData2, true, intParams2, objParams2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objParams2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // One flag per character position; decodeString uses it to choose between two reflective
        // transforms for that position.
        byte[] encodedData3 = {0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1};
        int[] intParams3 = {};
        Object[] objParams3 = new Object[1];
        decodeString(encodedData3, true, intParams3, objParams3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objParams3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        // Advances sequenceIndex from tempOffset, the same modulo-128 pattern used by the other
        // counters.
        int nextIndex = tempOffset + 27;
        sequenceIndex = nextIndex % 128;
        int parity = nextIndex % 2;
    }

    // Decodes a string from decodedChars and stores it in outputs[0].
    private static void decodeString(byte[] bytes, boolean flag, int[] ints, Object[] outputs) {
        try {
            int unused = 2 % 2;
            ValueHolder helper = new ValueHolder();
            // ints is laid out as start, length, delta and rotation, and all four slots are read.
            int start = ints[0];
            int length = ints[1];
            int delta = ints[2];
            int rotation = ints[3];
            char[] chars = decodedChars;
            Throwable failure;
            decode: {
                // First stage: every pool character is replaced by the result of a one-argument
                // static method found by id, with the results collected in a new array.
                if (chars != null) {
                    int step = decodeCounter + 83;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    int size = chars.length;
                    char[] converted = new char[size];
                    for (int i = 0; i < size; i++) {
                        char curr = chars[i];
                        char decoded;
                        try {
                            Object[] args = {(int) curr};
                            // MethodLookup.find is tried first; create is called only when find
                            // returns null, using arguments computed from platform calls.
                            Object method = MethodLookup.find(1907107854);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14154);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int id = 2961 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int nameLength = 40 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte seed = (byte) bitFlag;
                                byte shift = (byte) (seed - 1);
                                method = MethodLookup.create(key, id, nameLength, 1676012700, false,
                                        decodeName(seed, shift, (byte) shift), new Class[]{int.class});
                            }
                            // The method is static, so the receiver is null, and its boxed
                            // Character result is unboxed into decoded.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaves the labelled block so the shared handler after it can unwrap
                            // the failure's cause.
                            break decode;
                        }
                        converted[i] = decoded;
                    }
                    chars = converted;
                }

                char[] copy = new char[length];
                // Takes length characters starting at start; the slice must lie inside the pool or
                // arraycopy throws.
                System.arraycopy(chars, start, copy, 0, length);
                if (bytes != null) {
                    char[] newChars = new char[length];
                    helper.value = 0;
                    char prevChar = '\0';

                    while (helper.value < length) {
                        int step = decodeCounterNext + 99;
                        decodeCounter = step % 128;
                        // The sense of the test flips with counter parity; with decodeCounterNext
                        // at 1, step is 100, which is even, so the first branch runs where the
                        // flag is 1.
                        if (step % 2 != 0 ? bytes[helper.value] == 0 : bytes[helper.value] == 1) {
                            int index = helper.value;
                            char currChar = copy[helper.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                // The current character goes in slot 0 and the previously produced
                                // character in slot 1; prevChar starts at '\0' for position 0.
                                args[1] = (int) prevChar;
                                args[0] = (int) currChar;
                                Object method = MethodLookup.find(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int id = 3662 - TextUtils.getOffsetBefore("", 0);
                                    int nameLength = KeyEvent.keyCodeFromString("") + 10;
                                    byte seed = (byte) (bitFlag - 1);
                                    byte shift = (byte) seed;
                                    method = MethodLookup.create(key, id, nameLength, 283968623,
                                            false, decodeName(seed, shift, (byte) shift), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            newChars[index] = decoded;
                            int next = decodeCounter + 101;
                            decodeCounterNext = next % 128;
                            int nextParity = next % 2;
                        } else {
                            int index = helper.value;
                            char currChar = copy[helper.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currChar;
                                Object method = MethodLookup.find(-1026622430);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodLookup.create((char) (41831
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            908 - ExpandableListView.getPackedPositionType(0L),
                                            71 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            newChars[index] = decoded;
                        }
                        // Chains the output: each position's transform receives the character just
                        // produced for the position before it.
                        prevChar = newChars[helper.value];
                        try {
                            // The loop index is never incremented in this method; it moves only
                            // through this call, which receives the holder in both argument slots.
                            Object[] args = {helper, helper};
                            Object method = MethodLookup.find(-1863390846);
                            if (method == null) {
                                char key = (char) (Drawable.resolveOpacity(0, 0) + 28714);
                                int id = View.MeasureSpec.getMode(0) + 174;
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodLookup.create(key, id,
                                        72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflective invocation wraps the callee's exception, so the cause is
                            // rethrown when present.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    copy = newChars;
                }
                int position;
                if (rotation > 0) {
                    char[] tempCopy = new char[length];
                    position = 0;
                    System.arraycopy(copy, 0, tempCopy, 0, length);
                    // Left rotation by rotation places: for length 5 and rotation 2, "abcde"
                    // becomes "cdeab".
                    int split = length - rotation;
                    System.arraycopy(tempCopy, 0, copy, split, rotation);
                    System.arraycopy(tempCopy, rotation, copy, 0, split);
                } else {
                    position = 0;
                }
                if (flag) {
                    char[] tempCopy3 = new char[length];
                    while (true) {
                        helper.value = position;
                        if (helper.value >= length) {
                            break;
                        }
                        int step = decodeCounterNext + 23;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            tempCopy3[helper.value] = copy[length - helper.value - 1];
                            position = helper.value >> 1;
                            continue;
                        }
                        // Reverses the array; on the even-parity path "cdeab" becomes "baedc".
                        tempCopy3[helper.value] = copy[length - helper.value - 1];
                        position = helper.value + 1;
                    }
                    int step = decodeCounter + 63;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    copy = tempCopy3;
                }
                if (delta > 0) {
                    int step = decodeCounter + 53;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    helper.value = 0;
                    while (helper.value < length) {
                        // Subtracts ints[2] from every character; for example, with delta 3, 'd'
                        // (100) becomes 'a' (97).
                        copy[helper.value] = (char) (copy[helper.value] - ints[2]);
                        helper.value++;
                        int next = decodeCounter + 35;
                        decodeCounterNext = next % 128;
                        int nextParity = next % 2;
                    }
                }
                // The finished text is returned through outputs[0] because the method itself
                // returns void.
                outputs[0] = new String(copy);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Routes any throwable, checked or not, through rethrow so it can leave a method that
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    static void initDecodedChars() {
        // The pool is empty, so only a zero-length slice starting at 0 can be copied from it.
        decodedChars = new char[]{};
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
