/*
 * Holds one shared encoder instance and one field descriptor carrying a property built with tag 1.
 * The descriptor's name is rebuilt at class load by decodeString from the key fields and tables
 * that initKeys fills, so initKeys must run first. decodeString looks up helper methods through
 * ReflectionCache, calls them reflectively, and builds the name one character at a time: each
 * character is the previous one plus a transformed table entry. Failures from reflective calls are
 * unwrapped to their cause and rethrown unchecked through sneakyRethrow. Static counters such as
 * stepA, readCursor and phaseB are advanced modulo 128, and the shown code never uses most of
 * their parities.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import decoder.ReflectionCache;
import decoder.StringDecodeState;

final class FieldEncoderOne2 implements ObjectEncoder {
    private static short[] shortTable;
    private static int readCursor;
    private static int stepA;
    private static int stepB;
    private static int phaseB;
    private static int phaseA;
    private static int writeCursor;
    private static byte[] byteTable;
    final static FieldEncoderOne2 INSTANCE;
    private final static FieldDescriptor descriptor;
    private static int keyOffset;
    private static int keyMask;
    private static int keySalt;
    private static final byte[] literalTable = {};
    private static final int literalSeed;

    static {
        literalSeed = 141;
        FieldEncoderOne2.readCursor = 0;
        // The counters start at 0 or 1. Every later update takes another counter plus a constant,
        // modulo 128, so they stay within 0..127.
        FieldEncoderOne2.writeCursor = FieldEncoderOne2.readCursor + 1;
        FieldEncoderOne2.stepA = FieldEncoderOne2.readCursor;
        FieldEncoderOne2.stepB = FieldEncoderOne2.writeCursor;
        FieldEncoderOne2.phaseA = FieldEncoderOne2.readCursor;
        FieldEncoderOne2.phaseB = FieldEncoderOne2.writeCursor;
        // decodeString reads keySalt, keyOffset, keyMask and byteTable. Without this call they
        // would still be 0 or null when the descriptor name is decoded two statements later.
        initKeys();
        INSTANCE = new FieldEncoderOne2();
        // The arguments are built from platform calls with fixed inputs. For example,
        // getTrimmedLength of an empty string is 0, so offset is the constant itself.
        // AudioTrack.getMaxVolume returns 1.0, so seed becomes 11 - 1 = 10.
        int offset = -1684142270 - TextUtils.getTrimmedLength("");
        int start = TextUtils.lastIndexOf("", '0', 0) + 399366108;
        float maxVolume = AudioTrack.getMaxVolume();
        int seed = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        short shift = (short) (ImageFormat.getBitsPerPixel(0) - 76);
        byte key = (byte) TextUtils.indexOf("", "", 0);
        Object[] result = new Object[1];
        decodeString(offset, start, seed, shift, key, result);
        // The decoded text becomes the descriptor name and is interned, so equal names share one
        // String instance.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        final PropertyBuilder propertyBuilder = new PropertyBuilder();
        propertyBuilder.tag(1);
        descriptor = builder.withProperty(propertyBuilder.build()).build();
        // phaseB is 1 here, so counter is 96 and phaseA becomes 96. The parity is computed but not
        // used.
        int counter = phaseB + 95;
        phaseA = counter % 128;
        int parity = counter % 2;
    }

    // Decodes an encrypted string from the key tables and stores it in Result[0].
    private static void decodeString(int Offset, int Length, int nameAux, short shiftAux, byte key, Object[] Result) {
        try {
            int zero = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // keySalt is read once into salt so that the first reflective call sees the value set
            // by initKeys.
            int salt = keySalt;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = nameAux;
                    // ReflectionCache.lookup is tried first by numeric id. Only when it returns
                    // null is the method built by resolve from the computed character, offset,
                    // length and literal. The same pattern repeats for every reflective call
                    // below.
                    Object method = ReflectionCache.lookup(-67778186);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c = (char) (39665 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        int resolveOffset = TextUtils.getOffsetAfter("", 0) + 3275;
                        int resolveLength = Color.blue(0) + 47;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolve(c, resolveOffset, resolveLength, -373551644, false,
                                decodeLiteral(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // The helper receives nameAux and the salt and returns the character count. A
                    // result of -1 switches to the table-driven recount below.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int adjust;
                // adjust records whether the recount path ran. It is added to the starting read
                // position later, so a recounted string starts one entry further along.
                if (count == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    // Each byte of byteTable is passed through a reflective byte transform into a
                    // fresh array, so the static table itself is not changed. The parity test
                    // chooses between two identical allocations.
                    byte[] table = byteTable;
                    if (table != null) {
                        int counter = writeCursor + 61;
                        readCursor = counter % 128;
                        int length;
                        byte[] decoded;
                        if (counter % 2 != 0) {
                            length = table.length;
                            decoded = new byte[length];
                        } else {
                            length = table.length;
                            decoded = new byte[length];
                        }
                        for (int index = 0; index < length; index++) {
                            byte value = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.lookup(1389978994);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int resolveOffset = (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 3523;
                                    int resolveLength = TextUtils.getOffsetAfter("", 0) + 30;
                                    byte first = (byte) -1;
                                    byte second = (byte) -first;
                                    method = ReflectionCache.resolve(c, resolveOffset, resolveLength, 1083220448,
                                            false, decodeLiteral(first, second, (byte) (second - 1)), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                        }
                        table = decoded;
                    }
                    // The recount reads the table entry at an index returned by a reflective call.
                    // The entry and keySalt are each XORed with the long constant and truncated to
                    // int, then to byte. As a result, count stays in the byte range -128..127 here
                    // and in the short range on the shortTable path.
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetKey = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = Length;
                            Object method = ReflectionCache.lookup(-67778186);
                            if (method == null) {
                                char c = (char) (39665 - TextUtils.indexOf("", "", 0));
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int resolveOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 3275;
                                float minVolume = AudioTrack.getMinVolume();
                                int resolveLength = 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(c, resolveOffset, resolveLength, -373551644, false,
                                        decodeLiteral(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // This catch rethrows at once instead of jumping to the shared unwrap
                            // code, but it has the same effect: the cause is thrown if present,
                            // otherwise the throwable itself.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        count = (byte) ((byte) (int) (source[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keySalt ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (shortTable[Length + (int) (keyOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keySalt ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips decoding entirely, so Result[0] receives an empty
                // string.
                if (count > 0) {
                    // position is the index of the first table entry to read. The loop below reads
                    // downward from it, decrementing after each read.
                    state.position = Length + count - 2 + (int) (keyOffset ^ 0x5f5a52ba47b79c06L) + adjust;
                    int mask = keyMask;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mask;
                        args[1] = Offset;
                        args[0] = state;
                        Object cached = ReflectionCache.lookup(-1442059856);
                        // This helper is given the state, Offset, keyMask and the builder. It sets
                        // state.current to the first character and returns the builder, to which
                        // that character is then appended.
                        appended = ((Method) (cached == null
                                ? ReflectionCache.resolve((char) (AndroidCharacter.getMirror('0')
                                + 35997), View.getDefaultSize(0, 0) + 1128,
                                12 - (ViewConfiguration.getFadingEdgeLength() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Only the null-ness of byteTable matters after this block. useBytes picks the
                    // byte-table branch, and that branch reads byteTable itself rather than the
                    // XORed copy.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int counter = readCursor + 89;
                        writeCursor = counter % 128;
                        if (counter % 2 == 0) {
                            int unused = 5 / 4;
                        }
                        for (int index = 0; index < length; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // The index starts at 1 because the first character has already been appended,
                    // so exactly count characters are produced in total.
                    state.index = 1;
                    while (state.index < count) {
                        if (useBytes != 1) {
                            short encoded = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // Each character is the previous one plus ((entry + shiftAux) XOR
                            // key). The casts to short, or byte below, make the sum wrap within 16
                            // or 8 bits before it is added.
                            state.current = (char) (state.previous + ((short) (encoded + shiftAux) ^ key));
                        } else {
                            int counter = writeCursor + 5;
                            readCursor = counter % 128;
                            int parity = counter % 2;
                            byte encoded = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (encoded + shiftAux) ^ key));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The decoded text goes into the caller's one-element array, which serves as an
                // out parameter.
                Result[0] = builder.toString();
                return;
            }
            // Reflective calls wrap thrown errors, so the underlying cause is preferred when there
            // is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyRethrow lets checked throwables escape this method without a throws clause.
            // Writing throw on its call keeps the compiler satisfied that the method ends here.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void encode(final Object value, final Object target) {
        int zero = 2 % 2;
        // stepA is never changed in the shown code, so counter is 71 and stepB becomes 71. The
        // parity is not used.
        int counter = stepA + 71;
        stepB = counter % 128;
        int parity = counter % 2;
        SingleFieldRecord record = (SingleFieldRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Instances are created only through INSTANCE, which every caller shares.
     */
    private FieldEncoderOne2() {
    }

    // Builds a short literal from the literal table.
    private static String decodeLiteral(byte start, byte seed, byte size) {
        // The first byte written is seed * 2 + 99. The array holds size * 4 + 1 bytes. Each later
        // byte adds the next literalTable entry, starting after index start + 4.
        int value = seed * 2 + 99;
        byte[] table = literalTable;
        int position = start + 4;
        int last = size * 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = position + last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte, so each output char
                // is the unsigned value of one byte. The loop ends after writing index last, so a
                // size of 0 yields a one-byte string without reading the table.
                return new String(bytes, 0);
            }
            value += table[position];
        }
    }

    /**
     * The fields set here feed decodeString. An empty but non-null byteTable steers decodeString
     * onto its byte-table branches instead of shortTable.
     */
    static void initKeys() {
        keyOffset = -1350192093;
        keySalt = 1203215365;
        keyMask = 601253165;
        byteTable = new byte[]{};
    }

    /**
     * The unchecked cast to T erases at runtime, so any throwable, checked or not, is thrown
     * unchanged. The declared return value is never actually produced.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
