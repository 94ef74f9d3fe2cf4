/*
 * Encodes another record type for the Firebase encoders framework. The static initializer decodes
 * three field names and builds a FieldDescriptor for each with a zzfa property tagged 1 to 3.
 * decodeString rebuilds a string from a byte or short table read backwards, where each char is the
 * previous char plus a shifted, masked table entry. It relies on helper methods that
 * MethodResolver finds at run time, caches by id and invokes by reflection, and decodeName builds
 * the names passed to resolveMethod. Every decode reads the static key fields, so initKeys has to
 * run before the first decodeString call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.MethodResolver;

final class zzhs implements ObjectEncoder {
    /**
     * keyA, keyB and keyC are set in initKeys; keyB and keyC are XORed with a fixed long before
     * use, while keyA goes unchanged to the helper that starts the output.
     */
    private static int keyA;
    private static int keyB;
    /**
     * byteTable and shortTable hold the encoded entries; decodeString reads byteTable when it is
     * non-null and shortTable otherwise.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int keyC;
    /**
     * decodeName subtracts entries of this array from its running value when building names.
     */
    private static final byte[] emptyBytes;
    private static final int tableLength;
    /**
     * decodeIndexA and decodeIndexB are stepped against each other modulo 128 inside decodeString;
     * stateA to stateD do the same in the initializer and encode.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzhs zza;

    static {
        emptyBytes = new byte[0];
        tableLength = 208;
        decodeIndexA = 0;
        decodeIndexB = 1;
        zzhs.stateA = 0;
        zzhs.stateB = 1;
        zzhs.stateC = 0;
        zzhs.stateD = 1;
        // Runs before the decodes below, because decodeString reads keyA, keyB, keyC and
        // byteTable.
        initKeys();

        zza = new zzhs();
        Object[] array = new Object[1];
        final float complexToFloat = TypedValue.complexToFloat(0);
        // Arguments are key, table offset, encoded length, delta and mask, each a constant
        // adjusted by a platform call with fixed arguments; the string comes back in array[0].
        decodeString(491875528 + TextUtils.indexOf("", '0', 0, 0), -1711973222 + TextUtils.getTrimmedLength(""),
                15 - AndroidCharacter.getMirror('0'),
                (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 115),
                (byte) (60 - (ViewConfiguration.getTapTimeout() >> 16)), array);
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) array[0]).intern());
        final zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // A fresh holder for each name keeps a later decode from reading an earlier result.
        array = new Object[1];

        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeString(
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 491875519
                        ,

                (TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1))
                        + -1711973211,

                -33 - Color.red(0), (short) (TextUtils.indexOf("", "", 0, 0) - 56), (byte) (
                        53 - TextUtils.indexOf("", "")
                ),
                array);

        // As above, the interned name becomes the descriptor, with tag 2 passed to zzfa.zza and
        // zzb's result attached as its property.
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) array[0]).intern());
        final zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        array = new Object[1];
        decodeString(491875524 - (android.os.Process.myPid() >> 22), -1711973201 - View.MeasureSpec.getSize(0),
                (-33 - ((AudioTrack.getMinVolume() > 0) ? 1 : ((AudioTrack.getMinVolume() == 0) ? 0 : -1))), (short) (
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) - 25
                ),
                (byte) (37 + (ViewConfiguration.getEdgeSlop() >> 16)), array);
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) array[0]).intern());
        final zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        // stateC is 0 here, so the sum is 107, stateD becomes 107, and the odd sum means the
        // division is not reached.
        zzhs.stateD = (zzhs.stateC + 107) % 128;
        if ((zzhs.stateC + 107) % 2 == 0) {
            final int n = 66 / 0;
        }
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        zzhs.stateB = (zzhs.stateA + 11) % 128;
        final boolean b = (zzhs.stateA + 11) % 2 == 0;
        // A value that is not a zzgd, or a context that is not an ObjectEncoderContext, fails here
        // with ClassCastException, after the counters above have moved.
        final zzgd value = (zzgd) o;
        final ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    private zzhs() {
    }

    static void initKeys() {
        // Each call resets all three keys and replaces byteTable with a new empty array, dropping
        // any table set before.
        zzhs.keyB = 566050656;
        zzhs.keyC = 1203215398;
        zzhs.keyA = -1525084253;
        zzhs.byteTable = new byte[0];
    }

    // Decodes a string from the key tables through runtime-resolved helper methods and stores it in out[0].
    private static void decodeString(final int key, final int offset, final int encodedLength, final short delta,
                                     final byte mask, final Object[] out) {
        // Every failure leaves through sneakyThrow, so out[0] is written only when the whole
        // decode succeeds.
        try {
            final DecodeCursor cursor = new DecodeCursor();
            // b2 collects the output and is also handed to the helper that emits the first char.
            final StringBuilder b2 = new StringBuilder();
            final int n2 = zzhs.keyC;
            int length;
            try {
                Object method = MethodResolver.findCachedMethod(-67778186);
                if (method == null) {
                    final char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 39665);
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final int methodOffset = 3276 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    final int nameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47;
                    final byte one = (byte) 1;
                    final byte zero = (byte) (one - 1);
                    method = MethodResolver.resolveMethod(c, methodOffset, nameLength, -373551644, false,
                            decodeName(one, zero, (byte) zero), new Class[]{int.class, int.class});
                }
                // The first helper maps encodedLength and keyC to the output length; a result of
                // -1 means the length must be read from the tables instead.
                length = (Integer) ((Method) method).invoke(null, encodedLength, n2);
            } catch (Throwable thrown) {
                final Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // b3 records whether the length came from the tables; it later moves the start
            // position by one.
            final int b3 = length == -1 ? 1 : 0;
            if (b3 != 0) {
                byte[] m = zzhs.byteTable;
                if (m != null) {
                    zzhs.decodeIndexB = (zzhs.decodeIndexA + 109) % 128;
                    final boolean b4 = (zzhs.decodeIndexA + 109) % 2 != 0;
                    // Each table byte is passed through a second helper into a new array; the
                    // original table is left untouched.
                    final byte[] m2 = new byte[m.length];
                    for (int i = 0; i < m.length; ++i) {
                        zzhs.decodeIndexA = (zzhs.decodeIndexB + 45) % 128;
                        final boolean b5 = (zzhs.decodeIndexB + 45) % 2 == 0;
                        final byte b6 = m[i];
                        final byte decoded;
                        try {
                            Object method = MethodResolver.findCachedMethod(1389978994);
                            if (method == null) {
                                final char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                final int methodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3524;
                                final int nameLength = 30 - TextUtils.indexOf("", "", 0, 0);
                                final byte zero = (byte) 0;
                                final byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolveMethod(c, methodOffset, nameLength, 1083220448, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            decoded = (Byte) ((Method) method).invoke(null, (int) b6);
                        } catch (Throwable thrown) {
                            final Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        m2[i] = decoded;
                    }
                    zzhs.decodeIndexA = (zzhs.decodeIndexB + 59) % 128;
                    if ((zzhs.decodeIndexB + 59) % 2 != 0) {
                        final int n3 = 5 % 2;
                    }
                    m = m2;
                }
                // The length lookup reads the raw byteTable at an index from the helper, not the
                // copy built above; without a byte table it reads shortTable at offset plus the
                // unmasked keyB.
                if (m != null) {
                    final byte[] table = zzhs.byteTable;
                    final int n4 = zzhs.keyB;
                    final int index;
                    try {
                        Object method = MethodResolver.findCachedMethod(-67778186);
                        if (method == null) {
                            final char c = (char) (39664 - TextUtils.indexOf("", '0', 0));
                            final int methodOffset = TextUtils.getOffsetBefore("", 0) + 3275;
                            final int nameLength = 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            final byte one = (byte) 1;
                            final byte zero = (byte) (one - 1);
                            method = MethodResolver.resolveMethod(c, methodOffset, nameLength, -373551644, false,
                                    decodeName(one, zero, (byte) zero), new Class[]{int.class, int.class});
                        }
                        index = (Integer) ((Method) method).invoke(null, offset, n4);
                    } catch (Throwable thrown) {
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The outer byte cast keeps only 8 bits, so a length taken from the byte table
                    // lies between -128 and 127.
                    length = (byte) ((byte) (int) (table[index] ^ 0x5F5A52BA47B79C06L)
                            + (int) (zzhs.keyC ^ 0x5F5A52BA47B79C06L));
                } else {
                    length = (short) ((short) (int) (zzhs.shortTable[offset + (int) (zzhs.keyB ^ 0x5F5A52BA47B79C06L)]
                            ^ 0x5F5A52BA47B79C06L) + (int) (zzhs.keyC ^ 0x5F5A52BA47B79C06L));
                }
            }
            // With a length of zero or less, no chars are appended and the helper is not called.
            if (length > 0) {
                // Worked example: offset 10, length 5, b3 0 and unmasked keyB k give a position of
                // 13 + k, and the loop then reads 13 + k down to 10 + k.
                cursor.position = offset + length - 2 + (int) (zzhs.keyB ^ 0x5F5A52BA47B79C06L) + b3;
                final int n5 = zzhs.keyA;
                final Object invoke;
                try {
                    Object method = MethodResolver.findCachedMethod(-1442059856);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (36045 - Color.argb(0, 0, 0, 0)),
                                View.MeasureSpec.getMode(0) + 1128, 12 - (android.os.Process.myTid() >> 22),
                                -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    // The helper gets the cursor, key, keyA and the builder; its result is treated
                    // as a StringBuilder, and the cursor's current char is appended to it.
                    invoke = ((Method) method).invoke(null, cursor, key, n5, b2);
                } catch (Throwable thrown) {
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) invoke).append(cursor.current);
                // previous seeds the running sum that the loop below continues.
                cursor.previous = cursor.current;
                // The XORed copy only decides, through its null check, whether the loop reads
                // byteTable or shortTable; the loop reads the fields themselves.
                byte[] a2 = zzhs.byteTable;
                if (a2 != null) {
                    final int previousIndex = zzhs.decodeIndexA;
                    zzhs.decodeIndexB = (previousIndex + 51) % 128;
                    final byte[] a3;
                    int start;
                    // Depending on the counter's parity, the copy starts at index 0 or 1, leaving
                    // byte 0 at zero in the second case.
                    if ((previousIndex + 51) % 2 == 0) {
                        a3 = new byte[a2.length];
                        start = 1;
                    }
                    else {
                        a3 = new byte[a2.length];
                        start = 0;
                    }
                    zzhs.decodeIndexB = (previousIndex + 107) % 128;
                    final boolean b7 = (previousIndex + 107) % 2 == 0;
                    for (; start < a3.length; ++start) {
                        a3[start] = (byte) (int) (a2[start] ^ 0x5F5A52BA47B79C06L);
                    }
                    a2 = a3;
                }
                final boolean b8 = a2 != null;
                // The index starts at 1 because the helper already produced the first char, so the
                // loop adds length - 1 more.
                cursor.index = 1;
                zzhs.decodeIndexA = (zzhs.decodeIndexB + 45) % 128;
                if ((zzhs.decodeIndexB + 45) % 2 != 0) {
                    final int n8 = 2 / 5;
                }
                while (cursor.index < length) {
                    if (b8) {
                        final byte value = (byte) (int) (zzhs.byteTable[cursor.position--] ^ 0x5F5A52BA47B79C06L);
                        // Each char is the previous one plus the masked entry: if previous is 97
                        // and (value + delta) ^ mask is 2, current becomes 99.
                        cursor.current = (char) (cursor.previous + ((byte) (value + delta) ^ mask));
                    }
                    else {
                        // Same running sum over shortTable, whose entries keep 16 bits instead of
                        // 8.
                        final short value = (short) (int) (zzhs.shortTable[cursor.position--] ^ 0x5F5A52BA47B79C06L);
                        cursor.current = (char) (cursor.previous + ((short) (value + delta) ^ mask));
                    }
                    b2.append(cursor.current);
                    cursor.previous = cursor.current;
                    cursor.index++;
                }
            }
            // The result comes back through out[0].
            out[0] = b2.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the seed values and the byte table.
    private static String decodeName(short first, byte second, short third) {
        // Bytes come from a running value: the first equals the start value, and each later one
        // subtracts the next source entry, read from position + 1 onward; the loop stops after
        // size bytes.
        final byte[] source = emptyBytes;
        // The three seeds set the start value, the source start and the result size.
        int value = 101 - first * 2;
        int position = 3 - second * 2;
        final int size = 1 - third * 3;
        // A third seed above zero makes size negative, and new byte[size] then throws
        // NegativeArraySizeException.
        final byte[] result = new byte[size];
        int index;
        if (source == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            final int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so each byte maps to a char from 0 to 255.
                return new String(result, 0);
            }
            value += -source[position];
            index = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged, and callers write throw
        // sneakyThrow(...) so the compiler sees the block end there.
        throw (T) thrown;
    }
}
