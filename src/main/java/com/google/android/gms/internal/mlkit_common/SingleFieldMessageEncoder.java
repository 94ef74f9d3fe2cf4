/*
 * Provides the singleton ObjectEncoder for SingleFieldMessage; class initialization creates
 * INSTANCE and builds one field descriptor, tagged 1, whose name comes from decryptString.
 * decryptString maps scratchInts element by element through a reflectively found int-to-int
 * method, once to size the key and once to fill it. It then deciphers pairs of ints with sixteen
 * key-mixing rounds per pair, four output chars each, and stores the trimmed string in out[0]. The
 * static initializer calls initScratch before decryptString because both key passes read
 * scratchInts. The seed and tick fields are shared counters kept modulo 128, whose parity selects
 * between paths.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import helper.CipherState;
import helper.MethodLookup;

final class SingleFieldMessageEncoder implements ObjectEncoder {
    /**
     * Assigned 0 in the static initializer and never elsewhere, so encode always computes a tick
     * of 1.
     */
    private static int encodeSeed;
    private static int encodeTick;
    /**
     * Delta table subtracted by decodeLiteral after the first byte; it is empty.
     */
    private static final byte[] EMPTY_BYTES;
    private static final int KEY_SEED;
    private static int initSeed;
    private static int initTick;
    static final SingleFieldMessageEncoder INSTANCE;
    /**
     * Filled by initScratch and read by both mapping passes in decryptString.
     */
    private static int[] scratchInts;
    /**
     * Read at the start of each decryptString pass and rewritten only at its end, from decryptTick
     * plus 19, modulo 128.
     */
    private static int decryptSeed;
    private static int decryptTick;

    /**
     * Produces lengthFactor*3+1 bytes starting from 121 - valueFactor*3, subtracting the next
     * EMPTY_BYTES entry for each later byte, beginning at index 4 - startFactor*3. At the call
     * site every argument is zero, so last is 0 and the single byte is returned before the table
     * is read.
     */
    private static String decodeLiteral(final int lengthFactor, final int startFactor, final short valueFactor) {
        int index = 4 - startFactor * 3;
        final int last = lengthFactor * 3;
        final byte[] source = SingleFieldMessageEncoder.EMPTY_BYTES;
        int value = 121 - valueFactor * 3;
        final byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = index + -value;
            index++;
        }
        else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // With hibyte 0, each char holds its byte's unsigned low 8 bits.
                return new String(result, 0);
            }
            final byte delta = source[index];
            position++;
            value += -delta;
            index++;
        }
    }

    @Override
    public final void encode(final Object message, final Object encoderContext) {
        final int zero = 2 % 2;
        // With encodeSeed at 0, tick is 1 and encodeTick becomes 1; odd parity skips the first
        // block.
        final int tick = SingleFieldMessageEncoder.encodeSeed + 1;
        SingleFieldMessageEncoder.encodeTick = tick % 128;
        if (tick % 2 == 0) {
            final SingleFieldMessage singleFieldMessage = (SingleFieldMessage)message;
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)encoderContext;
            throw null;
        }
        // The casts require a SingleFieldMessage and an ObjectEncoderContext; any other type
        // raises ClassCastException.
        final SingleFieldMessage singleFieldMessage2 = (SingleFieldMessage)message;
        final ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext)encoderContext;
        throw null;
    }

    /**
     * Each call installs a new empty array in scratchInts.
     */
    static void initScratch() {
        SingleFieldMessageEncoder.scratchInts = new int[] {};
    }

    /**
     * Converts pairs of ints to chars with a key derived from scratchInts and returns the first
     * length chars in out[0]. Reflective failures are unwrapped to their cause and thrown
     * unchecked via rethrow.
     */
    private static void decryptString(final int[] encrypted, final int length, final Object[] out) {
        try {
            final int zero = 2 % 2;
            final CipherState state = new CipherState();
            final char[] block = new char[4];
            final char[] chars = new char[encrypted.length * 2];
            int[] source = SingleFieldMessageEncoder.scratchInts;
            Throwable failure;
            // A failing lookup or invoke in either mapping pass breaks here, skipping the cipher,
            // to the unwrapping code at the end.
            lookupFailed: {
                if (source != null) {
                    final int tick = SingleFieldMessageEncoder.decryptSeed + 121;
                    SingleFieldMessageEncoder.decryptTick = tick % 128;
                    int sourceLength;
                    int[] mapped;
                    // Both parity branches size the mapped array identically.
                    if (tick % 2 != 0) {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                    }
                    else {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                    }
                    int index = 0;
                    while (index < sourceLength) {
                        // decryptSeed is not changed inside this loop, so every element takes the
                        // same path. With its initial value of 1, step is 126, which is even, so
                        // the lower path runs and advances index by one.
                        final int step = SingleFieldMessageEncoder.decryptSeed + 125;
                        SingleFieldMessageEncoder.decryptTick = step % 128;
                        if (step % 2 != 0) {
                            final int value = source[index];
                            int mappedValue;
                            try {
                                final Object[] args = { value };
                                // A cached Method is reused by id; findMethod runs only when none
                                // is cached yet.
                                Object method = MethodLookup.findCached(-149310921);
                                if (method == null) {
                                    final char lookupChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28521);
                                    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodLookup.findMethod(lookupChar,
                                            4943
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, -447711579, false,
                                            "", new Class[] { int.class });
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable t) {
                                failure = t;
                                break lookupFailed;
                            }
                            mapped[index] = mappedValue;
                            index /= 0;
                            continue;
                        }
                        final int value = source[index];
                        int mappedValue;
                        try {
                            final Object[] args = { value };
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                method = MethodLookup.findMethod((char) (28521 - Color.blue(0)),
                                        (android.os.Process.myPid() >> 22) + 4943,
                                        12 - (byte) KeyEvent.getModifierMetaStateMask(), -447711579, false, "",
                                        new Class[] { int.class });
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break lookupFailed;
                        }
                        mapped[index] = mappedValue;
                        index++;
                    }
                    source = mapped;
                }
                // The key takes the length of the first mapped array, and its values come from the
                // second pass below.
                final int keyLength = source.length;
                final int[] key = new int[keyLength];
                int[] rawKey = SingleFieldMessageEncoder.scratchInts;
                if (rawKey != null) {
                    final int rawLength = rawKey.length;
                    final int[] mappedKey = new int[rawLength];
                    for (int i = 0; i < rawLength; i++) {
                        final int value = rawKey[i];
                        int mappedValue;
                        try {
                            final Object[] args = { value };
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                final float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodLookup.findMethod((char) (28521
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        TextUtils.lastIndexOf("", '0') + 4944,
                                        12 - android.os.Process.getGidForName(""), -447711579, false, "",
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
                // Both arrays derive from scratchInts, so copying keyLength values stays in
                // bounds.
                System.arraycopy(rawKey, 0, key, 0, keyLength);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Every pass consumes encrypted[shuffleIndex] and the next int, so an
                    // odd-length input reads past the end.
                    if (state.shuffleIndex < encrypted.length) {
                        final int tick = SingleFieldMessageEncoder.decryptSeed + 121;
                        SingleFieldMessageEncoder.decryptTick = tick % 128;
                        final int parity = tick % 2;
                        // Splitting ints into 16-bit chars and rejoining them rebuilds the left
                        // and right halves: 0x0001FFFF becomes chars 0x0001 and 0xFFFF, then
                        // 0x0001FFFF again.
                        block[0] = (char)(encrypted[state.shuffleIndex] >> 16);
                        block[1] = (char)encrypted[state.shuffleIndex];
                        block[2] = (char)(encrypted[state.shuffleIndex + 1] >> 16);
                        block[3] = (char)encrypted[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.expandKey(key);
                        // Sixteen rounds, each using key[round]. roundFunction and the reflective
                        // mix produce the new right half, while the old right half becomes the
                        // left, so key must hold at least 18 ints.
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
                                    method = MethodLookup.findMethod((char) ((ViewConfiguration.getLongPressTimeout()
                                            >> 16) + 28521), 4943 - View.resolveSizeAndState(0, 0, 0),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -1318457130, false, "",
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
                        // Cancels the final round's exchange of halves, then whitens the halves
                        // with key[16] and key[17].
                        final int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= key[16];
                        state.shuffleDepth ^= key[17];
                        final int left = state.shuffleDepth;
                        final int right = state.shuffleEnd;
                        block[0] = (char)(state.shuffleDepth >>> 16);
                        block[1] = (char)state.shuffleDepth;
                        block[2] = (char)(state.shuffleEnd >>> 16);
                        block[3] = (char)state.shuffleEnd;
                        CipherState.expandKey(key);
                        // Each input int contributes two chars, so the output offset is twice the
                        // input position.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            final Object[] args = { state, state };
                            Object method = MethodLookup.findCached(2004805849);
                            if (method == null) {
                                // These values form the lookup arguments on a cache miss, with
                                // decodeLiteral producing the string passed to findMethod.
                                final char lookupChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58934);
                                final int lookupOffset = 3585 - (KeyEvent.getMaxKeyCode() >> 16);
                                final int lookupLength = View.MeasureSpec.getMode(0) + 9;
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
                            // A failed advance call is unwrapped and thrown here directly, not by
                            // breaking to the outer handler.
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // The result keeps only the first length chars.
                    final String result = new String(chars, 0, length);
                    // The pass ends by setting decryptSeed from decryptTick: after the first call,
                    // decryptTick holds 122, giving 141 % 128 = 13.
                    final int tick = SingleFieldMessageEncoder.decryptTick + 19;
                    SingleFieldMessageEncoder.decryptSeed = tick % 128;
                    final int parity = tick % 2;
                    out[0] = result;
                    return;
                }
            }
            // Reached only from the lookupFailed and rounds breaks, so failure is set; a wrapped
            // cause takes precedence.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown) {
            // rethrow never returns normally; the throw lets this catch block complete abruptly.
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into no check at all, so checked throwables escape without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private SingleFieldMessageEncoder() {
        super();
    }

    static {
        EMPTY_BYTES = new byte[0];
        KEY_SEED = 109;
        SingleFieldMessageEncoder.decryptTick = 0;
        SingleFieldMessageEncoder.decryptSeed = 1;
        SingleFieldMessageEncoder.encodeSeed = 0;
        SingleFieldMessageEncoder.encodeTick = 1;
        SingleFieldMessageEncoder.initTick = 0;
        SingleFieldMessageEncoder.initSeed = 1;
        initScratch();
        INSTANCE = new SingleFieldMessageEncoder();
        final int[] encryptedName = new int[0];
        // resolveSizeAndState with a zero measure spec returns 0, so the name length is 9.
        final int nameLength = 9 - View.resolveSizeAndState(0, 0, 0);
        final Object[] result = { null };
        decryptString(encryptedName, nameLength, result);
        // The decrypted name is interned and used to start the descriptor; the tag property set
        // next is attached before build.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)result[0]).intern());
        final FieldPropertyBuilder fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(1);
        builder.withProperty(fieldPropertyBuilder.build()).build();
        // With initSeed at 1, tick is 80, so initTick becomes 80.
        final int tick = SingleFieldMessageEncoder.initSeed + 79;
        SingleFieldMessageEncoder.initTick = tick % 128;
        final int parity = tick % 2;
    }
}
