/*
 * Encodes zzcm values for the Firebase encoders library and, when the class loads, prepares four
 * field descriptors whose names are decrypted at runtime. The static initializer runs initKeyTable
 * first, then calls decodeStrings once per field and builds each descriptor with a tag from zzay.
 * decodeStrings converts the key table through methods looked up in MethodCache, then runs a
 * Feistel network over pairs of ints. The static cursor and seed counters are shared across these
 * steps and are advanced modulo 128 as they run. keyTable must be set before decodeStrings runs,
 * because decodeStrings reads it on every call.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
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

import guard.CipherState;
import guard.MethodCache;

/**
 * The constructor is private, so callers use the single instance held in zza.
 */
final class zzed implements ObjectEncoder {
    static final zzed zza;
    private static final int magicKey;
    /**
     * Read by decodeStrings, where indexes 0 to 17 serve as round and whitening keys, so decoding
     * needs at least 18 entries after conversion.
     */
    private static int[] keyTable;
    /**
     * Step counters that are advanced modulo 128, so they stay in 0 to 127; their parity picks
     * between branches that do the same work.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * initSeed and initIndex serve the static initializer, and encodeSeed and encodeIndex serve
     * encode, in the same way as the cursors.
     */
    private static int initSeed;
    private static int initIndex;
    private static int encodeSeed;
    private static int encodeIndex;
    /**
     * Table that decodeBytesToString reads at offsets one past the starting offset it computes
     * from its seeds.
     */
    private static final byte[] encodedBytes = {};

    private zzed() {}

    static {
        magicKey = 101;
        cursorA = 0;
        cursorB = 1;
        encodeSeed = 0;
        encodeIndex = 1;
        initSeed = 0;
        initIndex = 1;
        // Must come before any decodeStrings call, since decodeStrings reads keyTable.
        initKeyTable();
        zza = new zzed();

        // Field descriptors are built from decoded names and tagged 1 to 4.
        int[] firstData = {};
        // Color.red(0) extracts bits 16 to 23 of 0, which is 0, so 9 characters are kept from the
        // decrypted output.
        int firstLength = 9 - Color.red(0);
        Object[] firstResult = new Object[1];
        decodeStrings(firstData, firstLength, firstResult);
        // The decrypted text is interned and used as the field name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstTag = new zzay();
        // The tag value 1 is attached to the descriptor through withProperty below; the other
        // three fields get 2, 3 and 4.
        firstTag.zza(1);
        firstBuilder.withProperty(firstTag.zzb()).build();

        int[] secondData = {};
        // For any jump tap timeout below 65536 ms the shift yields 0, so the length is 10.
        int secondLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
        Object[] secondResult = new Object[1];
        decodeStrings(secondData, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondTag = new zzay();
        secondTag.zza(2);
        secondBuilder.withProperty(secondTag.zzb()).build();

        int[] thirdData = {};
        // A packed position of 0 has the group type bit clear, so getPackedPositionChild returns
        // -1 and the length is 8 - (-1) = 9.
        int thirdLength = 8 - ExpandableListView.getPackedPositionChild(0L);
        Object[] thirdResult = new Object[1];
        decodeStrings(thirdData, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdTag = new zzay();
        thirdTag.zza(3);
        thirdBuilder.withProperty(thirdTag.zzb()).build();

        int[] fourthData = {};
        // For any maximum fling velocity below 65536 the shift yields 0, so the length is 15.
        int fourthLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] fourthResult = new Object[1];
        decodeStrings(fourthData, fourthLength, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthTag = new zzay();
        fourthTag.zza(4);
        fourthBuilder.withProperty(fourthTag.zzb()).build();

        int next = initSeed + 107;
        // Keeps initIndex in 0 to 127.
        initIndex = next % 128;
        int unusedParity = next % 2;
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) {
        int n = 2 % 2;
        // With encodeSeed at 0, next is 77, which is odd, so the second path runs. Both paths cast
        // o to zzcm and the context first, so arguments of the wrong type raise
        // ClassCastException.
        int next = encodeSeed + 77;
        encodeIndex = next % 128;
        if (next % 2 == 0) {
            zzcm event = (zzcm) o;
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            int zero = 36 / 0;
            throw null;
        }
        zzcm event = (zzcm) o;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Decrypts one string block by block with a 16-round Feistel cipher over the key table.
    private static void decodeStrings(int[] data, int charCount, Object[] results) {
        try {
            int index = 2 % 2;
            CipherState state = new CipherState();
            // Holds the four 16-bit halves of the current 64-bit block, on the way in and on the
            // way out.
            char[] hi = new char[4];
            // Two chars come from each int, and charCount then trims the padding. For example, 6
            // ints give 12 chars, and a charCount of 9 keeps the first 9.
            char[] out = new char[data.length * 2];
            int[] sourceKey = keyTable;
            Throwable failure;
            decode: {
                // Each key entry is replaced by the result of a reflectively resolved int-to-int
                // method. Any failure jumps to the shared unwrap-and-rethrow path after the decode
                // block.
                if (sourceKey != null) {
                    int next = cursorA + 31;
                    cursorB = next % 128;
                    int parity = next % 2;
                    int length = sourceKey.length;
                    int[] converted = new int[length];
                    for (int idx = 0; idx < length; idx++) {
                        int step = cursorA + 21;
                        cursorB = step % 128;
                        int stepParity = step % 2;
                        int entry = sourceKey[idx];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The cache is checked first. resolve runs only on a miss, with
                            // arguments built from platform calls that reduce to constants for
                            // ordinary values, such as a shift of 16 turning any key code below
                            // 65536 into 0.
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521
                                        - (KeyEvent.getMaxKeyCode() >> 16)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 4943,
                                        13 - TextUtils.getOffsetAfter("", 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[idx] = value;
                    }
                    sourceKey = converted;
                }
                // The working key copy takes its length from the converted source key and its
                // contents from the separately converted round key.
                int length = sourceKey.length;
                int[] copy = new int[length];
                int[] roundKey = keyTable;
                if (roundKey != null) {
                    int next = cursorA + 103;
                    cursorB = next % 128;
                    int roundLength;
                    int[] converted;
                    // Both branches allocate the same array, so the cursor parity changes nothing
                    // here.
                    if (next % 2 == 0) {
                        roundLength = roundKey.length;
                        converted = new int[roundLength];
                    } else {
                        roundLength = roundKey.length;
                        converted = new int[roundLength];
                    }
                    int idx = 0;
                    while (idx < roundLength) {
                        int step = cursorB + 93;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            int entry = roundKey[idx];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = MethodCache.lookup(-149310921);
                                if (method == null) {
                                    char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 28521);
                                    int offset = TextUtils.indexOf("", "", 0) + 4943;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = MethodCache.resolve(c, offset,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 12, -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[idx] = value;
                            idx = 0;
                            continue;
                        }
                        int entry = roundKey[idx];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.resolve((char) ((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28521),
                                        4943 - Drawable.resolveOpacity(0, 0), Color.argb(0, 0, 0, 0) + 13, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // On this path the cause of a reflective failure, such as the target
                            // exception inside an InvocationTargetException, is thrown directly
                            // instead of through the shared failure path.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        converted[idx] = value;
                        idx++;
                    }
                    roundKey = converted;
                }
                // Both arrays come from keyTable and go through the same conversion, so the
                // lengths match and the copy cannot run past the end.
                System.arraycopy(roundKey, 0, copy, 0, length);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // Each block reads data[shuffleIndex] and data[shuffleIndex + 1], so data
                    // needs an even number of ints.
                    if (state.shuffleIndex < data.length) {
                        hi[0] = (char) (data[state.shuffleIndex] >> 16);
                        hi[1] = (char) data[state.shuffleIndex];
                        hi[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        hi[3] = (char) data[state.shuffleIndex + 1];
                        // Splitting into 16-bit chars and joining again gives back the original
                        // int. For example, 0x12345678 becomes 0x1234 and 0x5678, then (0x1234 <<
                        // 16) + 0x5678 gives 0x12345678.
                        state.shuffleDepth = (hi[0] << 16) + hi[1];
                        state.shuffleEnd = (hi[2] << 16) + hi[3];
                        // The key copy is passed to shuffleKey before the rounds and again after
                        // the output is written.
                        CipherState.shuffleKey(copy);
                        int r = 0;
                        // In each round the left word is XORed with round key r and passed through
                        // roundFunction. The reflective call then combines that result with the
                        // state to give the new right word, and the old right word becomes the
                        // left.
                        while (r < 16) {
                            int step = cursorB + 75;
                            cursorA = step % 128;
                            if (step % 2 != 0) {
                                state.shuffleDepth ^= copy[r];
                                int depth = CipherState.roundFunction(state.shuffleDepth);
                                int end;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = depth;
                                    args[0] = state;
                                    // The target takes (Object, int, Object, Object), and the
                                    // state fills all three Object slots.
                                    Object method = MethodCache.lookup(-1558170556);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28520);
                                        int offset = Color.alpha(0) + 4943;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodCache.resolve(c, offset,
                                                14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    end = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = end;
                                r += 85;
                                continue;
                            }
                            state.shuffleDepth ^= copy[r];
                            int depth = CipherState.roundFunction(state.shuffleDepth);
                            int end;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = depth;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28521);
                                    int offset = 4942 - TextUtils.indexOf("", '0', 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolve(c, offset,
                                            14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                end = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = end;
                            r++;
                        }
                        // Swapping back undoes the swap from the last round. Keys 16 and 17 then
                        // whiten the right and left words.
                        int tmp = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = tmp;
                        state.shuffleEnd ^= copy[16];
                        state.shuffleDepth ^= copy[17];
                        int depth = state.shuffleDepth;
                        int end = state.shuffleEnd;
                        // The unsigned shift takes the high 16 bits without sign extension, which
                        // matters when a word is negative.
                        hi[0] = (char) (state.shuffleDepth >>> 16);
                        hi[1] = (char) state.shuffleDepth;
                        hi[2] = (char) (state.shuffleEnd >>> 16);
                        hi[3] = (char) state.shuffleEnd;
                        CipherState.shuffleKey(copy);
                        // Two input ints at shuffleIndex give four chars starting at shuffleIndex
                        // * 2.
                        out[state.shuffleIndex * 2] = hi[0];
                        out[state.shuffleIndex * 2 + 1] = hi[1];
                        out[state.shuffleIndex * 2 + 2] = hi[2];
                        out[state.shuffleIndex * 2 + 3] = hi[3];
                        try {
                            Object[] args = {state, state};
                            // Nothing else in this loop changes shuffleIndex, so the block loop
                            // reaches its end only through the effect of this call on the state.
                            Object method2 = MethodCache.lookup(2004805849);
                            if (method2 == null) {
                                char c = (char) (58933 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                int offset = View.MeasureSpec.getMode(0) + 3585;
                                int size = 9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method2 = MethodCache.resolve(c, offset, size, 1698114635, false,
                                        decodeBytesToString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method2).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached once shuffleIndex is no longer below data.length. Only the first
                    // charCount chars become the result string.
                    results[0] = new String(out, 0, charCount);
                    return;
                }
            }
            // Reflective calls wrap target exceptions, so the cause is thrown when there is one,
            // and the raw throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow(t);
        }
    }

    /**
     * Produces 1 - 4 * length bytes. The first byte comes from the seeds, and each following byte
     * is the previous value minus the next table entry. When length is 0, the loop writes one byte
     * and returns without reading the table.
     */
    private static String decodeBytesToString(int length, byte offsetSeed, byte valueSeed) {
        int offset = 3 - offsetSeed * 4;
        int value = 121 - valueSeed * 3;
        byte[] xorKey = encodedBytes;
        int span = length * 4;
        byte[] bArray = new byte[1 - span];
        int last = 0 - span;
        int ptr;
        // Only a missing table shifts the starting value by the offset; otherwise the seed-derived
        // value is used as is.
        if (xorKey == null) {
            ptr = 0;
            value = -offset + value;
        } else {
            ptr = 0;
        }
        while (true) {
            bArray[ptr] = (byte) value;
            if (ptr == last) {
                // This String constructor sets the high byte of each char to 0, so each char
                // equals its byte taken as unsigned.
                return new String(bArray, 0);
            }
            offset++;
            byte delta = xorKey[offset];
            ptr++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) so that the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
