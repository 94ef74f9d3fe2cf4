/*
 * Builds the names of three field descriptors for an object encoder at class load and holds the
 * encoder as a single static instance. decodeString deciphers each name: it maps the lookup table
 * and a width character through a method resolved by reflection, walks the input two characters at
 * a time, picks each output pair by grid row and column rules, and finally XORs every character
 * with a fixed mask. decodeName builds the names used for those reflective lookups, and rethrow
 * lets any failure leave unchecked. The static counters are only read to update one another.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.PairState;

final class zzny implements ObjectEncoder {
    private static char[] lookupCharsA;
    private static char lookupCharB;
    /**
     * decodeName reads its differences from this array; with a count of 0 it never indexes it.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBytesLength = 28;
    private static int sequenceCounter = 0;
    private static int sequenceIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    static final zzny zza;

    static {
        // Must run before the decodeString calls below, which read lookupCharsA and lookupCharB.
        initLookupChars();
        zza = new zzny();
        byte b = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 40);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the length passed
        // here is 4.
        decodeString(View.resolveSize(0, 0) + 4, b, cArr, objArr);
        // The deciphered text in objArr[0] becomes the descriptor name, interned so equal names
        // share one instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzfa property = new zzfa();
        // The descriptors get tags 1, 2 and 3 in order, each set through zza on a fresh zzfa whose
        // zzb() result is attached as the property.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // Color.red(0) is 0, so this length is 6.
        int red = 6 - Color.red(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte b2 = (byte) ((currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) + 23);
        cArr = new char[]{};
        objArr = new Object[1];
        decodeString(red, b2, cArr, objArr);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr[0]).intern());
        property = new zzfa();
        property.zza(2);
        builder2.withProperty(property.zzb()).build();

        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        byte b3 = (byte) (35 - Color.blue(0));
        cArr = new char[]{};
        objArr = new Object[1];
        // complexToFraction(0, 0, 0) is 0, so its sign term is 0 and the length is 16.
        decodeString(16 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), b3, cArr, objArr);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(3);
        builder3.withProperty(property2.zzb()).build();
        stateD = (stateC + 79) % 128;
    }

    private zzny() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The counter update reads stateB, and no shown code uses stateA's value afterwards.
        stateA = (stateB + 45) % 128;
        zzvp value = (zzvp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Deciphers the pair-substituted characters in source and stores the resulting string in result[0].
    private static void decodeString(int length, byte offset, char[] source, Object[] result) {
        // Every failure, including one from a reflective call, goes to rethrow unchecked, so
        // callers need not declare it.
        try {
            PairState state = new PairState();
            char[] table = lookupCharsA;
            Throwable failure;
            // Any caught failure breaks out of this labelled block to the cause-unwrapping code at
            // its end; a normal run returns from inside it.
            decode: {
                // A null table is used unmapped; otherwise each entry is mapped into a new array
                // of the same length, and the mapped copy replaces it.
                if (table != null) {
                    sequenceIndex = (sequenceCounter + 91) % 128;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        sequenceCounter = (sequenceIndex + 57) % 128;
                        char entry = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) entry};
                            // Key 84408676 fetches the int-to-char method from the cache; when it
                            // is absent it is resolved with a name from decodeName and a single
                            // int parameter.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char c1 = (char) (TextUtils.indexOf("", '0') + 64331);
                                int i7 = TextUtils.getOffsetAfter("", 0) + 3447;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i8 = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodCache.resolve(c1, i7, i8, 391003638, false,
                                        decodeName(one, zero, zero), new Class[]{int.class});
                            }
                            // The method is invoked statically with a null receiver, and its boxed
                            // Character result is unboxed.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                char width;
                try {
                    // The width character goes through the same int-to-char method as the table
                    // entries before it is used as the grid row length.
                    Object[] args = {(int) lookupCharB};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char c1 = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 64330);
                        int i2 = 3447 - TextUtils.getOffsetBefore("", 0);
                        int i3 = 26 - KeyEvent.normalizeMetaState(0);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        method = MethodCache.resolve(c1, i2, i3, 391003638, false,
                                decodeName(one, zero, zero), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // An odd length leaves the last character without a partner, so it is shifted by
                // offset alone. For length 5, pairLength is 4 and index 4 is filled here.
                char[] cArr3 = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    cArr3[pairLength] = (char) (source[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        sequenceCounter = (sequenceIndex + 73) % 128;
                        state.firstChar = source[state.index];
                        state.secondChar = source[state.index + 1];
                        // Two equal characters are each shifted by offset and do not use the grid.
                        if (state.firstChar == state.secondChar) {
                            cArr3[state.index] = (char) (state.firstChar - offset);
                            cArr3[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The branches below read state's row and column fields, which
                                // this method does not assign before this call.
                                Object[] args = {state, state, (int) width, state, state, (int) width,
                                        state, state, (int) width, state, state, (int) width, state};
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2745;
                                    int i6 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 67;
                                    byte zero = (byte) 0;
                                    method = MethodCache.resolve(c1, i5, i6, -993025624,
                                            false, decodeName(zero, zero, zero),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // Same column: the first index comes from a second reflective method,
                            // and the second is row times width plus column, so with width 5, row
                            // 2 and column 3 it is 13.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        char c1 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                        int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 642;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = MethodCache.resolve(c1, i5,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 73,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Unlike the other calls, a failure here is unwrapped and
                                    // thrown at once instead of breaking out of the block.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                cArr3[state.index] = table[firstIndex];
                                cArr3[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns step one to the left and wrap. Adding
                                // width first keeps the value non-negative, so column 0 with width
                                // 5 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = ((state.firstColumn + width) - 1) % width;
                                state.secondColumn = ((state.secondColumn + width) - 1) % width;
                                int arrayInt = (state.firstRow * width) + state.firstColumn;
                                int second = (state.secondRow * width) + state.secondColumn;
                                cArr3[state.index] = table[arrayInt];
                                cArr3[state.index + 1] = table[second];
                            } else {
                                // Different row and column: the two columns are swapped. With
                                // width 5, first (row 1, column 2) and second (row 3, column 4)
                                // give table[9] and table[17].
                                int arrayInt = (state.firstRow * width) + state.secondColumn;
                                int second = (state.secondRow * width) + state.firstColumn;
                                cArr3[state.index] = table[arrayInt];
                                cArr3[state.index + 1] = table[second];
                                sequenceCounter = (sequenceIndex + 107) % 128;
                            }
                        }
                        // The index advances by two because each step writes one pair.
                        state.index += 2;
                    }
                }
                // The mask is applied to every output character, including the odd tail and equal
                // pairs.
                for (int a2 = 0; a2 < length; a2++) {
                    cArr3[a2] ^= 0x359a;
                }
                result[0] = new String(cArr3);
                return;
            }
            // Exceptions thrown from reflective calls are usually wrappers, so the underlying
            // cause is thrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    static void initLookupChars() {
        // The table starts empty and the width is a raw character; decodeString maps both before
        // it uses them.
        lookupCharsA = new char[0];
        lookupCharB = (char) 15682;
    }

    // Builds a short name from running differences over encodedBytes.
    private static String decodeName(byte start, short position, byte count) {
        // Each position selects a block of four bytes; position 0 starts reading at index 4.
        int index = position * 4 + 4;
        int value = 116 - start;
        // A count of 0 gives a size of 1, so only the starting value is written.
        int size = 1 - count * 2;
        byte[] source = encodedBytes;
        byte[] out = new byte[size];
        build: {
            int step;
            int written;
            // With no source, the first step equals size and nothing has been written yet, so the
            // loop writes every byte.
            if (source == null) {
                step = size;
                written = 0;
            } else {
                int pos = 0;
                written = pos + 1;
                out[pos] = (byte) value;
                if (written == size) {
                    break build;
                }
                // Each later byte is the previous value minus the next source byte, so the source
                // holds running differences.
                step = source[index];
            }
            while (true) {
                index++;
                value += -step;
                int pos = written;
                written = pos + 1;
                out[pos] = (byte) value;
                if (written == size) {
                    break;
                }
                step = source[index];
            }
        }
        // This deprecated constructor puts 0 in the high byte of each char, so each byte becomes a
        // char from 0 to 255 regardless of charset.
        return new String(out, 0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the method end.
        throw (T) thrown;
    }
}
