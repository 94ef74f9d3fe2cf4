/*
 * Encodes nothing itself but sets up a single FiveFieldMessage encoder: class initialization
 * creates INSTANCE, then derives five field names and attaches tags 1 to 5 to them through
 * FieldDescriptor builders. Each name comes from decryptString. That method maps the scratch
 * integers through a method found by reflection to form a key, then runs every pair of input ints
 * through sixteen key-mixing rounds, writing four chars per pair. initScratch must run before the
 * first decryptString call, because decryptString reads scratchInts for both its length source and
 * its key. The tick and seed fields are shared counters, kept in 0..127 by modulo 128 and tested
 * for parity to pick branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import helper.CipherState;
import helper.MethodLookup;

final class FiveFieldMessageEncoder implements ObjectEncoder {
    /**
     * Read only by encode and assigned only in the static initializer, so the tick encode computes
     * is the same on every call.
     */
    private static int encodeSeed;
    /**
     * Delta table that decodeLiteral walks after its first byte; it has length zero here.
     */
    private static final byte[] EMPTY_BYTES;
    private static final int KEY_SEED;
    private static int initSeed;
    private static int initTick;
    /**
     * Sole instance built in this class; the constructor is private.
     */
    static final FiveFieldMessageEncoder INSTANCE;
    /**
     * decryptString writes this from decryptTick plus a constant, modulo 128, on each tick.
     */
    private static int decryptSeed;
    private static int decryptTick;
    /**
     * Set by initScratch; decryptString reads it twice per call, once to size the key and once as
     * the raw key values.
     */
    private static int[] scratchInts;
    private static int encodeTick;

    static {
        EMPTY_BYTES = new byte[0];
        KEY_SEED = 40;
        FiveFieldMessageEncoder.decryptTick = 0;
        FiveFieldMessageEncoder.decryptSeed = 1;
        FiveFieldMessageEncoder.encodeTick = 0;
        FiveFieldMessageEncoder.encodeSeed = 1;
        FiveFieldMessageEncoder.initTick = 0;
        FiveFieldMessageEncoder.initSeed = 1;
        // This must come before any decryptString call below, since that method reads scratchInts
        // immediately.
        initScratch();
        INSTANCE = new FiveFieldMessageEncoder();
        final int[] encryptedName1 = new int[0];
        // Shifting the fling velocity right by 16 keeps only bits above 65535, so for any velocity
        // under 65536 the length stays 23.
        final int nameLength1 = 23 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // decryptString returns its string through this one-element array; slot 0 is read and cast
        // right after the call.
        Object[] result = { null };
        decryptString(encryptedName1, nameLength1, result);
        // intern swaps in the canonical String instance for the name before it becomes the
        // descriptor's name.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)result[0]).intern());
        final FieldPropertyBuilder fieldPropertyBuilder = new FieldPropertyBuilder();
        // The property carries the field's tag number, which withProperty attaches to the
        // descriptor before build.
        fieldPropertyBuilder.setTag(1);
        builder.withProperty(fieldPropertyBuilder.build()).build();
        final int[] encryptedName2 = new int[0];
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so this length is
        // 7.
        final int nameLength2 = 8 + TextUtils.lastIndexOf("", '0', 0);
        result = new Object[] { null };
        decryptString(encryptedName2, nameLength2, result);
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)result[0]).intern());
        final FieldPropertyBuilder fieldPropertyBuilder2 = new FieldPropertyBuilder();
        fieldPropertyBuilder2.setTag(2);
        builder2.withProperty(fieldPropertyBuilder2.build()).build();
        final int[] encryptedName3 = new int[0];
        // The four-argument lastIndexOf also returns -1 on an empty string, giving 21.
        final int nameLength3 = 22 + TextUtils.lastIndexOf("", '0', 0, 0);
        result = new Object[] { null };
        decryptString(encryptedName3, nameLength3, result);
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)result[0]).intern());
        final FieldPropertyBuilder fieldPropertyBuilder3 = new FieldPropertyBuilder();
        fieldPropertyBuilder3.setTag(3);
        builder3.withProperty(fieldPropertyBuilder3.build()).build();
        final int[] encryptedName4 = new int[0];
        // Double-tap timeouts under 65536 shift to 0, leaving 19.
        final int nameLength4 = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        result = new Object[] { null };
        decryptString(encryptedName4, nameLength4, result);
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String)result[0]).intern());
        final FieldPropertyBuilder fieldPropertyBuilder4 = new FieldPropertyBuilder();
        fieldPropertyBuilder4.setTag(4);
        builder4.withProperty(fieldPropertyBuilder4.build()).build();
        final int[] encryptedName5 = new int[0];
        // indexOf on an empty string returns -1, so the length is 9.
        final int nameLength5 = 10 + TextUtils.indexOf("", '0', 0);
        result = new Object[] { null };
        decryptString(encryptedName5, nameLength5, result);
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String)result[0]).intern());
        final FieldPropertyBuilder fieldPropertyBuilder5 = new FieldPropertyBuilder();
        fieldPropertyBuilder5.setTag(5);
        builder5.withProperty(fieldPropertyBuilder5.build()).build();
        // With initSeed at 1, tick is 14; initTick becomes 14, and since 14 is even the odd branch
        // below is skipped.
        final int tick = FiveFieldMessageEncoder.initSeed + 13;
        FiveFieldMessageEncoder.initTick = tick % 128;
        if (tick % 2 != 0) {
            final int quotient = 30 / 0;
        }
    }

    /**
     * The casts check that the arguments are a FiveFieldMessage and an ObjectEncoderContext, so a
     * mismatched argument raises ClassCastException before anything else.
     */
    @Override
    public final void encode(final Object message, final Object encoderContext) {
        final int zero = 2 % 2;
        // With encodeSeed fixed at 1, tick is 94, so encodeTick becomes 94 and the even parity
        // skips the first block.
        final int tick = FiveFieldMessageEncoder.encodeSeed + 93;
        FiveFieldMessageEncoder.encodeTick = tick % 128;
        if (tick % 2 != 0) {
            final FiveFieldMessage fiveFieldMessage = (FiveFieldMessage)message;
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)encoderContext;
            final int quotient = 83 / 0;
            throw null;
        }
        final FiveFieldMessage fiveFieldMessage2 = (FiveFieldMessage)message;
        final ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)encoderContext;
        throw null;
    }

    /**
     * Replaces scratchInts with a fresh empty array on every call.
     */
    static void initScratch() {
        FiveFieldMessageEncoder.scratchInts = new int[] {};
    }

    private FiveFieldMessageEncoder() {
        super();
    }

    /**
     * Builds lengthFactor*3+1 bytes: the first is 121 - valueFactor*3, and each later byte adds
     * the next entry of EMPTY_BYTES, read from 3 - startFactor*2 + 1 onward because index is
     * incremented before use. With all-zero arguments, as at the only call site, last is 0, so one
     * byte is stored and the method returns before any table read.
     */
    private static String decodeLiteral(final short startFactor, final byte valueFactor, final short lengthFactor) {
        int index = 3 - startFactor * 2;
        final int last = lengthFactor * 3;
        final byte[] source = FiveFieldMessageEncoder.EMPTY_BYTES;
        int value = 121 - valueFactor * 3;
        final byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
            value = index + last;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            final int next = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor uses 0 as every char's high byte, so
                // each char equals its byte's unsigned low 8 bits.
                return new String(result, 0);
            }
            value += source[index];
            position = next;
        }
    }

    /**
     * Turns pairs of ints into a string of at most length chars and stores it in out[0]. Any
     * failure inside a reflective call is unwrapped to its cause and thrown unchecked through
     * rethrow.
     */
    private static void decryptString(final int[] encrypted, final int length, final Object[] out) {
        try {
            final int zero = 2 % 2;
            final CipherState state = new CipherState();
            final char[] block = new char[4];
            final char[] chars = new char[encrypted.length * 2];
            int[] source = FiveFieldMessageEncoder.scratchInts;
            if (source != null) {
                final int sourceLength = source.length;
                final int[] mapped = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    final int value = source[i];
                    int mappedValue;
                    try {
                        final Object[] args = { value };
                        // findCached returns the Method stored under this id; only on a miss is
                        // findMethod asked to locate it from the given arguments.
                        Object method = MethodLookup.findCached(-149310921);
                        if (method == null) {
                            final float maxVolume = AudioTrack.getMaxVolume();
                            // The sign of the maximum volume, 1, 0 or -1, is subtracted from the
                            // char constant passed to the lookup.
                            method = MethodLookup.findMethod((char) (28522
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    4943 - View.resolveSizeAndState(0, 0, 0), 13 - View.getDefaultSize(0, 0),
                                    -447711579, false, "", new Class[] { int.class });
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedValue;
                }
                source = mapped;
            }
            // Only the length of the mapped array is used here, to size the key.
            final int keyLength = source.length;
            final int[] key = new int[keyLength];
            int[] rawKey = FiveFieldMessageEncoder.scratchInts;
            Throwable failure;
            // Any reflective failure from here on breaks out of this block to the code that
            // unwraps and rethrows it.
            lookupFailed: {
                if (rawKey != null) {
                    final int tick = FiveFieldMessageEncoder.decryptTick + 89;
                    FiveFieldMessageEncoder.decryptSeed = tick % 128;
                    int rawLength;
                    int[] mappedKey;
                    // Both parity branches allocate the same array; the parity only comes from the
                    // counter update.
                    if (tick % 2 == 0) {
                        rawLength = rawKey.length;
                        mappedKey = new int[rawLength];
                    }
                    else {
                        rawLength = rawKey.length;
                        mappedKey = new int[rawLength];
                    }
                    for (int i = 0; i < rawLength; i++) {
                        final int step = FiveFieldMessageEncoder.decryptTick + 27;
                        FiveFieldMessageEncoder.decryptSeed = step % 128;
                        final int parity = step % 2;
                        final int value = rawKey[i];
                        int mappedValue;
                        try {
                            final Object[] args = { value };
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                final char lookupChar = (char) (28521 - Gravity.getAbsoluteGravity(0, 0));
                                final float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodLookup.findMethod(lookupChar,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4942,
                                        13 - View.MeasureSpec.makeMeasureSpec(0, 0), -447711579, false, "",
                                        new Class[] { int.class });
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        mappedKey[i] = mappedValue;
                    }
                    rawKey = mappedKey;
                }
                // Copies keyLength mapped values into key; both arrays come from scratchInts, so
                // their lengths match.
                System.arraycopy(rawKey, 0, key, 0, keyLength);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Each pass reads encrypted[shuffleIndex] and encrypted[shuffleIndex + 1], so
                    // encrypted needs an even length or the second read goes past its end.
                    if (state.shuffleIndex < encrypted.length) {
                        final int tick = FiveFieldMessageEncoder.decryptTick + 113;
                        FiveFieldMessageEncoder.decryptSeed = tick % 128;
                        final int parity = tick % 2;
                        // Each int splits into a high and a low 16-bit char: 0x12345678 gives
                        // 0x1234 and 0x5678, which recombine into 0x12345678 as the left half
                        // shuffleDepth.
                        block[0] = (char)(encrypted[state.shuffleIndex] >> 16);
                        block[1] = (char)encrypted[state.shuffleIndex];
                        block[2] = (char)(encrypted[state.shuffleIndex + 1] >> 16);
                        block[3] = (char)encrypted[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.expandKey(key);
                        // Sixteen Feistel rounds. The left half is XORed with key[round] and
                        // passed through roundFunction, and the reflective call mixes that value
                        // with the state. The halves then shift: the left half takes the old right
                        // half, and the right half takes the mixed value. This needs at least 18
                        // key entries.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= key[round];
                            final int roundValue = CipherState.roundFunction(state.shuffleDepth);
                            int mixed;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodLookup.findCached(-1558170556);
                                if (method == null) {
                                    method = MethodLookup.findMethod((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 28521), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943,
                                            13 - (ViewConfiguration.getEdgeSlop() >> 16), -1318457130, false, "",
                                            new Class[] { Object.class, int.class, Object.class, Object.class });
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = mixed;
                        }
                        // Undoes the last round's exchange of halves, then XORs key[16] into the
                        // right half and key[17] into the left.
                        final int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= key[16];
                        state.shuffleDepth ^= key[17];
                        final int left = state.shuffleDepth;
                        final int right = state.shuffleEnd;
                        // The unsigned shift and char cast split each 32-bit half back into two
                        // 16-bit chars.
                        block[0] = (char)(state.shuffleDepth >>> 16);
                        block[1] = (char)state.shuffleDepth;
                        block[2] = (char)(state.shuffleEnd >>> 16);
                        block[3] = (char)state.shuffleEnd;
                        CipherState.expandKey(key);
                        // Output is written at twice the input position, since each input int
                        // yields two chars.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            final Object[] args = { state, state };
                            Object method = MethodLookup.findCached(2004805849);
                            if (method == null) {
                                // The expressions below build the lookup arguments used on a cache
                                // miss; decodeLiteral supplies the string argument.
                                final char lookupChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58933);
                                final int lookupOffset = 3585 - TextUtils.indexOf("", "", 0, 0);
                                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                final int lookupLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
                                final byte zeroByte = (byte) 0;
                                final byte zeroByteCopy = (byte) zeroByte;
                                method = MethodLookup.findMethod(lookupChar, lookupOffset, lookupLength, 1698114635, false,
                                        decodeLiteral(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[] { Object.class, Object.class });
                            }
                            // advances state.shuffleIndex to the next block
                            ((Method) method).invoke(null, args);
                            continue;
                        }
                        catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first length chars become the result, trimming any padding in the
                    // last block.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only through the breaks above; the cause is thrown when the failure wraps
            // one.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown) {
            // rethrow never returns normally; writing throw lets this catch block end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and any throwable, including checked ones, leaves
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
