/*
 * Encodes zztj values as a Firebase ObjectEncoder through one shared instance. The static
 * initializer builds three field descriptors whose names come from decodeString, configured
 * through zzfa with 1, 2 and 3. decodeString reverses a grid-based pair substitution. It maps
 * charTable and keyChar through one reflectively loaded char method to get the alphabet and the
 * grid width. It then walks input two chars at a time, keeping index, rows and columns in a shared
 * PairCipherState that is passed to reflective helpers and read by the inline cases. Finally it
 * XORs the output chars. Reflective methods come from MethodLoader's cache by id and are loaded
 * only on a miss. The static counters change modulo 128 and choose branches by parity.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.MethodLoader;
import support.PairCipherState;

final class zzmv implements ObjectEncoder {
    /**
     * Grid alphabet, indexed as row * gridSize + column after remapping. The remapped copy is
     * local, so this field is never rewritten by decodeString.
     */
    private static char[] charTable;
    /**
     * After the same mapping as the alphabet, this becomes gridSize: the row width and the modulus
     * for column shifts.
     */
    private static char keyChar;
    private static final byte[] encodedBytes = {};
    private static final int xorKey = 104;
    /**
     * sequenceIndex and nextSequenceIndex are paired counters. Each update adds a constant to one
     * and stores the result modulo 128 in the other, so both stay within 0..127.
     */
    private static int sequenceIndex = 0;
    private static int nextSequenceIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Shared encoder instance. The private constructor stops other classes from making more.
     */
    static final zzmv zza;

    @Override
    public final void encode(Object source, Object encoderContext) {
        int i = 2 % 2;
        // Advances stateB from stateA. For example, stateA 0 gives 31.
        int counter = stateA + 31;
        stateB = counter % 128;
        int parity = counter % 2;
        // A source that is not a zztj fails here with ClassCastException.
        zztj zztj = (zztj) source;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a pair-substituted string into result[0].
    private static void decodeString(int length, byte key, char[] input, Object[] result) {
        try {
            int i = 2 % 2;
            // A mutable holder passed by reference to the reflective helpers. The inline branches
            // read its row and column fields after the first helper returns.
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char current = table[index];
                    try {
                        Object[] args = {(int) current};
                        // The alphabet uses the same cache id as the keyChar mapping below, so
                        // whichever loads first serves both.
                        Object method = MethodLoader.getCachedMethod(84408676);
                        if (method == null) {
                            char loadKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64330);
                            int loadOffset = 3446 - TextUtils.lastIndexOf("", '0');
                            int loadLength = Color.red(0) + 26;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodLoader.loadMethod(loadKey, loadOffset, loadLength, 391003638, false,
                                    decodeSegment(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                table = mapped;
            }
            char gridSize;
            try {
                // Converts keyChar into the grid width. A width of 0 would make the same-row
                // branch throw ArithmeticException from %.
                Object[] args = {(int) keyChar};
                Object method = MethodLoader.getCachedMethod(84408676);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char loadKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64330);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int loadOffset = 3448 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int loadLength = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = MethodLoader.loadMethod(loadKey, loadOffset, loadLength, 391003638, false,
                            decodeSegment(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] output = new char[length];
            int pairLimit;
            // An odd length leaves one trailing char outside any pair, which is only shifted down
            // by key. For example, length 7 gives pairLimit 6, pairs at 0-1, 2-3 and 4-5, and
            // output[6] = input[6] - key.
            if (length % 2 != 0) {
                pairLimit = length - 1;
                output[pairLimit] = (char) (input[pairLimit] - key);
            } else {
                pairLimit = length;
            }
            // Length 0 or 1 gives a pairLimit below 2, so no pair is processed.
            if (pairLimit > 1) {
                state.index = 0;
                while (state.index < pairLimit) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // Identical chars in a pair bypass the grid, and each is simply reduced by
                    // key.
                    if (state.firstChar == state.secondChar) {
                        int counter = nextSequenceIndex + 25;
                        sequenceIndex = counter % 128;
                        int parity = counter % 2;
                        output[state.index] = (char) (state.firstChar - key);
                        output[state.index + 1] = (char) (state.secondChar - key);
                    } else {
                        int firstPosition;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridSize;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridSize;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridSize;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridSize;
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodLoader.getCachedMethod(-695835334);
                            if (method == null) {
                                char loadKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                int loadOffset = (android.os.Process.myPid() >> 22) + 2745;
                                int loadLength = 66 - TextUtils.lastIndexOf("", '0', 0);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodLoader.loadMethod(loadKey, loadOffset, loadLength, -993025624,
                                        false, decodeSegment(one, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            // The helper receives state and gridSize and returns a value compared
                            // with state.secondColumn to choose between the three cases below.
                            firstPosition = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // In this case a second helper supplies the first index, and the second is
                        // computed inline. For example, gridSize 8, secondRow 2 and secondColumn 5
                        // give 2*8+5 = 21.
                        if (firstPosition == state.secondColumn) {
                            int counter = sequenceIndex + 113;
                            nextSequenceIndex = counter % 128;
                            int parity = counter % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridSize;
                                args[8] = state;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLoader.getCachedMethod(1183072190);
                                if (method == null) {
                                    char loadKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int loadOffset = 642 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodLoader.loadMethod(loadKey, loadOffset,
                                            75 - (globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1), 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int counter = sequenceIndex + 59;
                            nextSequenceIndex = counter % 128;
                            int parity = counter % 2;
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                            int firstIndex = state.firstRow * gridSize + state.firstColumn;
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            // Otherwise the chars swap columns and keep their rows. With gridSize
                            // 8, (row 1, col 2) and (row 3, col 6) give indices 1*8+6 = 14 and
                            // 3*8+2 = 26.
                            int firstIndex = state.firstRow * gridSize + state.secondColumn;
                            int secondIndex = state.secondRow * gridSize + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair. The loop ends once index reaches pairLimit, which is
                    // even.
                    state.index += 2;
                    // Advances sequenceIndex from nextSequenceIndex, which the XOR loop below
                    // reads.
                    int counter = nextSequenceIndex + 119;
                    sequenceIndex = counter % 128;
                    if (counter % 2 != 0) {
                        int parity = 4 % 2;
                    }
                }
            }
            int position = 0;
            // The loop writes only nextSequenceIndex and reads sequenceIndex, so every pass in one
            // call takes the same branch. One branch XORs each char. The other XORs every 81st
            // char from position 0. XOR on a char stays within 16 bits.
            while (position < length) {
                int counter = sequenceIndex + 23;
                nextSequenceIndex = counter % 128;
                if (counter % 2 == 0) {
                    output[position] ^= 0x2ceb;
                    position += 81;
                    continue;
                }
                output[position] ^= 0x359a;
                position++;
            }
            // The caller reads the string from result[0].
            result[0] = new String(output);
        } catch (Throwable th) {
            // Lets checked exceptions from reflection escape without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Both the alphabet and keyChar must be set before decodeString runs, which the static block
     * ensures by calling this first.
     */
    static void initCharTable() {
        charTable = new char[]{};
        keyChar = '\u3d42';
    }

    private zzmv() {
    }

    /**
     * Emits 1 - 2*lengthFactor bytes, so lengthFactor 0 gives one byte and a positive value gives
     * NegativeArraySizeException. The first byte is valueOffset + 115. Each later byte adds the
     * next encodedBytes entry, read from position 4 - 3*startFactor onward. With a single byte,
     * encodedBytes is never read.
     */
    private static String decodeSegment(short valueOffset, short lengthFactor, byte startFactor) {
        int value = valueOffset + 115;
        int position = 4 - startFactor * 3;
        byte[] bytes = encodedBytes;
        int doubled = lengthFactor * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (bytes == null) {
            value = last + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The cast keeps the low 8 bits. new String(out, 0) then gives each char a zero high
            // byte.
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            value += bytes[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }

    static {
        // Fills charTable and keyChar before the decodeString calls below.
        initCharTable();
        zza = new zzmv();
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so its sign term is 0 and the length is 7. Color.alpha(0) is
        // also 0, so the key is 73.
        int firstLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7;
        byte firstKey = (byte) (73 - Color.alpha(0));
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        decodeString(firstLength, firstKey, firstChars, firstResult);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        builder.withProperty(firstProperty.zzb()).build();
        int secondLength = 9 - Color.alpha(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout has sign 1, which makes this key 79.
        byte secondKey = (byte) (80 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        decodeString(secondLength, secondKey, secondChars, secondResult);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        builder2.withProperty(secondProperty.zzb()).build();
        int thirdLength = TextUtils.indexOf("", "", 0, 0) + 10;
        byte thirdKey = (byte) (83 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        char[] thirdChars = {};
        Object[] thirdResult = new Object[1];
        decodeString(thirdLength, thirdKey, thirdChars, thirdResult);
        // Each decoded name is interned and becomes a descriptor field name, numbered 3 for this
        // one through zzfa.
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        builder3.withProperty(thirdProperty.zzb()).build();
        // Advances stateD from stateC with the same modulo-128 pattern as the other counters.
        int counter = stateC + 71;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }
}
