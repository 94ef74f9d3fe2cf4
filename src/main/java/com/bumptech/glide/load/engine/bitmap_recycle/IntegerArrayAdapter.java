/*
 * Adapts int arrays to ArrayAdapterInterface: it reports an array's length, allocates zero-filled
 * arrays of a requested size, gives a 4-byte element size and returns a tag string built at
 * runtime by decodeString. Each method advances shared static counters (stateA, stateB, stateC,
 * cursorA, cursorB), wrapping them modulo 128, and the parity of the new value picks which branch
 * runs. The static initializer must call initSeeds before decodeString, because decodeString reads
 * decodeOffsetKey, decodeIndexKey, decodeXorKey and encodedBytes. decodeString gets its helper
 * methods from MethodResolver, calls them by reflection and rethrows any failure unchecked through
 * sneakyThrow.
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.MethodResolver;

/**
 * An {@link ArrayAdapterInterface} for int arrays.
 */
public final class IntegerArrayAdapter implements ArrayAdapterInterface<int[]> {
    /**
     * Key that decodeString passes to the resolved index method and adds into the start position;
     * set by initSeeds.
     */
    private static int decodeOffsetKey;
    /**
     * Key passed to the per-character helper in decodeString; set by initSeeds.
     */
    private static int decodeXorKey;
    /**
     * When non-null, decodeString reads from this byte table instead of encodedShorts; initSeeds
     * sets it to an empty, non-null array.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    /**
     * Copied into decodeString's indexKey and also mixed into the derived length; set by
     * initSeeds.
     */
    private static int decodeIndexKey;
    /**
     * Source table for decodeConstant; it is non-null, so decodeConstant never takes its null
     * branch.
     */
    private static final byte[] emptyBytes = new byte[]{};
    private static final int constantSeed = 112;
    /**
     * cursorA and cursorB are advanced only inside decodeString, and their parity picks branches
     * there.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * stateA, stateB and stateC are advanced by the instance methods; each update wraps the sum
     * modulo 128, so the values stay between 0 and 127.
     */
    private static int stateIndex = 0;
    private static int stateA = 1;
    private static int stateB = 0;
    private static int stateC = 1;
    /**
     * Interned string produced once by decodeString when the class loads.
     */
    private static final String TAG;

    static {
        // initSeeds must run first, because decodeString reads the keys and encodedBytes that it
        // sets.
        initSeeds();
        // The length of the zero vector is 0, so the sign term is 0 and key stays at its literal
        // value.
        float length = PointF.length(0.0F, 0.0F);
        int key = 1584526576 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int offset = TextUtils.indexOf("", "") - 1681858373;
        // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and lengthKey is -57.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int lengthKey = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 57;
        // normalizeMetaState(0) is 0, so delta is -12.
        short delta = (short) (KeyEvent.normalizeMetaState(0) - 12);
        // An all-zero ARGB colour packs to 0, so mask is 0.
        byte mask = (byte) Color.argb(0, 0, 0, 0);
        // Single-slot holder; decodeString writes its result into out[0].
        Object[] out = new Object[1];
        decodeString(key, offset, lengthKey, delta, mask, out);
        TAG = ((String) out[0]).intern();
        int next = stateA + 107;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns array.length by way of lengthOf, updating stateC before that call and stateB after
     * it.
     */
    @Override // com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface
    public int getArrayLength(int[] array) {
        int parity = 2 % 2;
        int next = stateB + 87;
        stateC = next % 128;
        int remainder = next % 2;
        int arrayLength = lengthOf(array);
        int after = stateC + 95;
        stateB = after % 128;
        int afterRemainder = after % 2;
        return arrayLength;
    }

    /**
     * Allocates through createArray; the result is a new zero-filled int array of length i, and a
     * negative i throws NegativeArraySizeException.
     */
    @Override // com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface
    public int[] newArray(int i) {
        int parity = 2 % 2;
        int next = stateB + 37;
        stateC = next % 128;
        if (next % 2 == 0) {
            createArray(i);
            throw null;
        }
        return createArray(i);
    }

    /**
     * Rebuilds the tag on every call rather than reading TAG, choosing one of two argument sets by
     * the parity of stateC + 49. With stateC at its initial 1, the sum is 50, which is even, so
     * the else branch runs.
     */
    @Override // com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface
    public String getTag() {
        int parity = 2 % 2;
        int next = stateC + 49;
        stateB = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            int key = 1584526577 % ExpandableListView.getPackedPositionChild(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = -1681858372 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int lengthKey = KeyEvent.normalizeMetaState(1) + 40;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            short delta = (short) ((elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1) * 78);
            byte mask = (byte) Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decodeString(key, offset, lengthKey, delta, mask, out);
            decoded = out[0];
        } else {
            // When getPackedPositionChild reports -1 for this group position, key equals the
            // static initializer's key.
            int key = ExpandableListView.getPackedPositionChild(0L) + 1584526577;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // A running process has a positive CPU time, so the sign term is 1 and offset becomes
            // -1681858373, the value the static initializer uses.
            int offset = -1681858372 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            // normalizeMetaState(0) is 0, so lengthKey is -57, the same as in the static
            // initializer.
            int lengthKey = KeyEvent.normalizeMetaState(0) - 57;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed realtime since boot is positive, so delta is -11 - 1 = -12, again matching
            // the static initializer; this branch therefore decodes with the same arguments as
            // TAG.
            short delta = (short) (-11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            byte mask = (byte) Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decodeString(key, offset, lengthKey, delta, mask, out);
            decoded = out[0];
        }
        // Interning equal strings yields one shared instance, so a result equal to TAG is the same
        // reference.
        String tag = ((String) decoded).intern();
        int after = stateB + 43;
        stateC = after % 128;
        int afterRemainder = after % 2;
        return tag;
    }

    /**
     * Reads array.length; a null array throws NullPointerException.
     */
    private int lengthOf(int[] array) {
        int parity = 2 % 2;
        int next = stateB + 33;
        stateC = next % 128;
        int remainder = next % 2;
        int length = array.length;
        if (remainder == 0) {
            int unused = 94 / 0;
        }
        return length;
    }

    /**
     * Java zero-fills the new array, so pooled callers receive all-zero ints.
     */
    private int[] createArray(int i) {
        int parity = 2 % 2;
        int next = stateB + 123;
        stateC = next % 128;
        int remainder = next % 2;
        int[] array = new int[i];
        if (remainder == 0) {
            throw null;
        }
        return array;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int listLength, int seed, int totalLength, short charCode, byte seedModByte,
            Object[] result) {
        // Builds a string one character at a time into builder, then stores it in result[0]. The
        // character count comes from a reflectively resolved two-int method, and each later
        // character depends on the one before it. Any failure exits the labelled block and is
        // rethrown.
        try {
            int parity = 2 % 2;
            // Carries the read position, the current and previous characters and the loop index
            // between this method and the resolved helper.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int indexKey = decodeIndexKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexKey;
                    args[0] = totalLength;
                    // Lookups are cached by integer id; only on a miss is the method resolved,
                    // with parameter types (int, int) and a name fragment from decodeConstant.
                    Object method = MethodResolver.getCachedMethod(-67778186);
                    if (method == null) {
                        char methodKey = (char) (39665 - Color.green(0));
                        int methodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3275;
                        int methodLength = ImageFormat.getBitsPerPixel(0) + 48;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodResolver.resolveMethod(methodKey, methodOffset, methodLength, -373551644, false,
                                decodeConstant(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                    }
                    // The resolved method is static, since it is invoked with a null receiver; its
                    // boxed Integer result becomes length.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Exceptions from reflection are caught here and handled after the labelled
                    // block, so every failure takes one exit path.
                    error = e;
                    break decode;
                }
                int extra;
                // Only a length of -1 can set extra, and then only when cursorA + 63 is odd.
                if (length == -1) {
                    int next = cursorA + 63;
                    cursorB = next % 128;
                    if (next % 2 != 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    int counter = cursorB;
                    int next = counter + 45;
                    cursorA = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Reads the shared table into a local; the transformed copy replaces only the
                    // local reference, and encodedBytes itself is left as it was.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        counter += 73;
                        cursorA = counter % 128;
                        int count;
                        byte[] decoded;
                        if (counter % 2 != 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                        }
                        int index = 0;
                        // Each byte goes through a resolved single-int method whose Byte result is
                        // stored at the same index of the copy.
                        while (index < count) {
                            int step = cursorB + 59;
                            cursorA = step % 128;
                            if (step % 2 != 0) {
                                byte value = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) value};
                                    Object method = MethodResolver.getCachedMethod(1389978994);
                                    if (method == null) {
                                        char methodKey = (char) KeyEvent.getDeadChar(0, 0);
                                        int methodOffset = 3524 - (android.os.Process.myTid() >> 22);
                                        int methodLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 30;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = MethodResolver.resolveMethod(methodKey, methodOffset, methodLength,
                                                1083220448, false, decodeConstant(first, second, (byte) second),
                                                new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = byteValue;
                                continue;
                            }
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object method = MethodResolver.getCachedMethod(1389978994);
                                if (method == null) {
                                    char methodKey = (char) TextUtils.getOffsetAfter("", 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int methodOffset = 3525 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolveMethod(methodKey, methodOffset, methodLength,
                                            1083220448, false, decodeConstant(first, second, (byte) second),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        bytes = decoded;
                    }
                    // Recomputes length: from a byte of encodedBytes when the table exists,
                    // otherwise from encodedShorts at a position derived from seed and
                    // decodeOffsetKey.
                    if (bytes != null) {
                        int branch = cursorB + 105;
                        cursorA = branch % 128;
                        int shifted;
                        if (branch % 2 != 0) {
                            byte[] source = encodedBytes;
                            int offsetKey = decodeOffsetKey;
                            int position;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKey;
                                indexArgs[0] = seed;
                                Object method = MethodResolver.getCachedMethod(-67778186);
                                if (method == null) {
                                    char methodKey = (char) (39665 - TextUtils.indexOf("", "", 0));
                                    int methodOffset = KeyEvent.normalizeMetaState(0) + 3275;
                                    int methodLength = 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolveMethod(methodKey, methodOffset, methodLength,
                                            -373551644, false, decodeConstant(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                // The position comes from the same cached two-int method as the
                                // length, called with seed and decodeOffsetKey.
                                position = (Integer) ((Method) method).invoke(null, indexArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            shifted = (byte) (int) (source[position] % 6870895141527723014L)
                                    << (int) (decodeIndexKey + 6870895141527723014L);
                        } else {
                            byte[] source = encodedBytes;
                            int offsetKey = decodeOffsetKey;
                            int position;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKey;
                                indexArgs[0] = seed;
                                Object method = MethodResolver.getCachedMethod(-67778186);
                                if (method == null) {
                                    char methodKey = (char) (Color.green(0) + 39665);
                                    int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3275;
                                    int methodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolveMethod(methodKey, methodOffset, methodLength,
                                            -373551644, false, decodeConstant(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, indexArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            shifted = (byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (decodeIndexKey ^ 0x5f5a52ba47b79c06L);
                        }
                        // Narrowing to byte keeps the length between -128 and 127 on this path.
                        length = (byte) shifted;
                    } else {
                        length = (short) ((short) (int) (encodedShorts[seed + (int) (decodeOffsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (decodeIndexKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips decoding, so result[0] becomes the empty string.
                if (length > 0) {
                    // The read position starts near the end of the segment and moves downward;
                    // extra adds one more step.
                    int start = seed + length - 2 + (int) (decodeOffsetKey ^ 0x5f5a52ba47b79c06L);
                    int adjustment;
                    if (extra != 0) {
                        int step = cursorA + 31;
                        cursorB = step % 128;
                        int stepRemainder = step % 2;
                        adjustment = 1;
                    } else {
                        int step = cursorB + 11;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            int unused = 2 % 5;
                        }
                        adjustment = 0;
                    }
                    state.position = start + adjustment;
                    int xorKey = decodeXorKey;
                    Object appended;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = xorKey;
                        firstArgs[1] = listLength;
                        firstArgs[0] = state;
                        // This resolved four-argument helper receives state, listLength,
                        // decodeXorKey and builder; the code then appends state.current to the
                        // StringBuilder it returns as the first character.
                        Object cached = MethodResolver.getCachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodResolver.resolveMethod((char) (36045 - Color.green(0)),
                                1127 - ImageFormat.getBitsPerPixel(0),
                                12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, firstArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous must hold the last character emitted, because every later character
                    // is computed as an offset from it.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    // Chooses the byte table when encodedBytes exists, otherwise the short table.
                    int useBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    // Emits length - 1 more characters, reading the table backwards by moving
                    // state.position down. Each character is previous + ((value + charCode) ^
                    // seedModByte). For example, previous 65, value + charCode = 1 and mask 0 give
                    // 66.
                    while (state.index < length) {
                        int step = cursorB + 21;
                        cursorA = step % 128;
                        int stepRemainder = step % 2;
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + charCode) ^ seedModByte));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + charCode) ^ seedModByte));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is rethrown when present to surface the real error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once from the static initializer. Because encodedBytes is set to an empty, non-null
     * array, decodeString takes its byte-table branches.
     */
    static void initSeeds() {
        decodeOffsetKey = 596149059;
        decodeIndexKey = 1203215439;
        decodeXorKey = -432433313;
        encodedBytes = new byte[]{};
    }

    /**
     * Always returns 4, the byte width of a Java int, after advancing stateB.
     */
    @Override // com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface
    public int getElementSizeInBytes() {
        int parity = 2 % 2;
        int counter = stateC;
        int next = counter + 77;
        stateB = next % 128;
        int remainder = next % 2;
        int after = counter + 83;
        stateB = after % 128;
        if (after % 2 != 0) {
            int unused = 81 / 0;
        }
        return 4;
    }

    // Builds a short string from the constant table.
    private static String decodeConstant(short index, byte offset, int length) {
        // Produces a string of index * 3 + 1 bytes. The first byte is 101 - 2 * length, and each
        // later byte subtracts the next source entry from the previous one. The callers pass index
        // 0, so last is 0, one byte is written and the method returns before reading source.
        byte[] source = emptyBytes;
        int last = index * 3;
        int position = offset * 2 + 4;
        int value = 101 - length * 2;
        byte[] chars = new byte[last + 1];
        int i;
        if (source == null) {
            int next = position;
            next++;
            i = 0;
            value = -position + last;
            position = next;
        } else {
            i = 0;
        }
        while (true) {
            chars[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte in the
                // high 8 bits and the byte in the low 8, so hibyte 0 maps each byte to one char.
                return new String(chars, 0);
            }
            i++;
            byte delta = source[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * The cast to the type variable T is erased and not checked at run time, so the original
     * throwable propagates unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), which tells the compiler that control does not continue.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
