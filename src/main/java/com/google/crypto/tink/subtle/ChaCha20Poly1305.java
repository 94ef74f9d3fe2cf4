/*
 * Encrypts and decrypts with ChaCha20-Poly1305 by wrapping an InsecureNonceChaCha20Poly1305 built
 * from the key, drawing a fresh 12-byte random nonce for each encryption and placing it in front
 * of the output. Decryption takes the first 12 bytes as the nonce and hands the rest, ciphertext
 * plus 16-byte tag, to the wrapped cipher. Inputs shorter than 28 bytes are refused with a
 * GeneralSecurityException whose message decodeChars builds by resolving helper methods through
 * MethodCache and invoking them for each character. The static counters are stepped along the way
 * but are never passed to the cipher, and every throwable leaves through rethrow.
 */
package com.google.crypto.tink.subtle;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import reflection.DecoderState;
import reflection.MethodCache;

public final class ChaCha20Poly1305 implements Aead {
    /**
     * Read only by decodeStringFromBytes; the static block sets it to an empty array.
     */
    private static final byte[] encodedBytes;
    private static final int keyByte = 249;
    private static int tempState;
    private static int tempIndex;
    /**
     * Passed as the second int argument to the per-character helper in decodeChars.
     */
    private static int stringSeed;
    /**
     * Takes the nonce from its caller, so choosing a fresh nonce for each message is this class's
     * job.
     */
    private final InsecureNonceChaCha20Poly1305 cipher;
    private static int counterA = 0;
    private static int counterB = 1;

    static {
        stringSeed = 2032332404;
        tempIndex = 1;
        tempState = 0;
        encodedBytes = new byte[0];
    }

    public ChaCha20Poly1305(final byte[] key) throws GeneralSecurityException {
        // The key is handed straight to the wrapped cipher, whose constructor may throw
        // GeneralSecurityException.
        this.cipher = new InsecureNonceChaCha20Poly1305(key);
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        final int zero = 2 % 2;
        final int next = ChaCha20Poly1305.tempIndex + 55;
        ChaCha20Poly1305.tempState = next % 128;
        final int parity = next % 2;
        // Output layout: 12-byte nonce, ciphertext, 16-byte tag.
        final ByteBuffer allocate = ByteBuffer.allocate(plaintext.length + 12 + 16);
        // A new random nonce is drawn on every call, because reusing a ChaCha20-Poly1305 nonce
        // under one key breaks both confidentiality and authenticity.
        final byte[] randBytes = Random.randBytes(12);
        allocate.put(randBytes);
        this.cipher.encrypt(allocate, randBytes, plaintext, associatedData);
        // array() returns the whole backing array whatever the buffer position, so the result is
        // always plaintext.length + 28 bytes; a 5-byte plaintext gives 33 bytes.
        final byte[] array = allocate.array();
        final int after = ChaCha20Poly1305.tempState + 91;
        ChaCha20Poly1305.tempIndex = after % 128;
        if (after % 2 == 0) {
            final int never = 76 / 0;
        }
        return array;
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        // Any Throwable, GeneralSecurityException from the cipher included, goes through rethrow
        // and reaches the caller with its original type.
        try {
            final int zero = 2 % 2;
            // Local copy: the static state itself is not changed here.
            int state = ChaCha20Poly1305.tempState;
            final int next = state + 35;
            ChaCha20Poly1305.tempIndex = next % 128;
            final int parity = next % 2;
            // 28 is the smallest valid input: a 12-byte nonce plus a 16-byte tag around an empty
            // ciphertext.
            if (ciphertext.length >= 28) {
                // Works on the local copy: with tempState 56, tempIndex becomes 91 and then 141 %
                // 128 = 13.
                state += 85;
                ChaCha20Poly1305.tempIndex = state % 128;
                final int stateParity = state % 2;
                // Takes the 12-byte nonce prefix; the length check above means no zero padding is
                // ever added.
                final byte[] copyOf = Arrays.copyOf(ciphertext, 12);
                // The wrapped view starts at offset 12 and covers the ciphertext and tag; it
                // shares the input array rather than copying it.
                final ByteBuffer wrap = ByteBuffer.wrap(ciphertext, 12, ciphertext.length - 12);
                return this.cipher.decrypt(wrap, copyOf, associatedData);
            }
            final char[] dest = {};
            final int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 294;
            final int length = MotionEvent.axisFromString("") + 21;
            final int rotation = 13 - Color.green(0);
            final Object[] objects = {null};
            // decodeChars stores its String in objects[0], which is interned and used as the
            // exception message.
            decodeChars(false, dest, offset, length, rotation, objects);
            throw new GeneralSecurityException(((String) objects[0]).intern());
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeChars(final boolean reverse, final char[] source, final int offset, final int length, final int rotation, final Object[] result) {
        try {
            final int zero = 2 % 2;
            // startTime serves as the loop index, but nothing in this method increments it inside
            // the main loop, so the loop moves on only if the reflected helper advances the shared
            // state or a call fails.
            final DecoderState state = new DecoderState();
            // Each index below length is read from source, so a shorter source raises
            // ArrayIndexOutOfBoundsException, which is rethrown.
            char[] decoded = new char[length];
            state.startTime = 0;
            final int first = ChaCha20Poly1305.counterA + 15;
            ChaCha20Poly1305.counterB = first % 128;
            final int firstParity = first % 2;
            Throwable failure;
            outer:
            while (true) {
                // Once every position is filled, an optional rotation and then an optional
                // reversal are applied.
                if (state.startTime >= length) {
                    // Left rotation by rotation places: with length 5 and rotation 2, abcde
                    // becomes cdeab; a rotation greater than length makes arraycopy throw.
                    if (rotation > 0) {
                        state.repeatMode = rotation;
                        final char[] dest = new char[length];
                        System.arraycopy(decoded, 0, dest, 0, length);
                        System.arraycopy(dest, 0, decoded, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(dest, state.repeatMode, decoded, 0, length - state.repeatMode);
                    }
                    // Writes decoded back to front into dest2 and, like the main loop, depends on
                    // the helper to advance startTime.
                    if (reverse) {
                        final char[] dest2 = new char[length];
                        state.startTime = 0;
                        while (state.startTime < length) {
                            dest2[state.startTime] = decoded[length - state.startTime - 1];
                            try {
                                final Object[] arguments = {state, state};
                                // resolveMethod runs only when getCached returns null.
                                Object method = MethodCache.getCached(716388514);
                                if (method == null) {
                                    final char key = (char) (55686 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    final int id = 2350 - ExpandableListView.getPackedPositionGroup(0L);
                                    final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    final int extra = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45;
                                    final byte minusOne = (byte) -1;
                                    final byte nil = (byte) (minusOne + 1);
                                    method = MethodCache.resolveMethod(key, id, extra, 955972656,
                                            false, decodeStringFromBytes(minusOne, nil, (byte) nil), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (final Throwable e) {
                                failure = e;
                                break outer;
                            }
                        }
                        decoded = dest2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                final int step = ChaCha20Poly1305.counterA + 43;
                ChaCha20Poly1305.counterB = step % 128;
                final int stepParity = step % 2;
                // Each source char is shifted by offset, then replaced by the Character the helper
                // returns for it together with stringSeed.
                state.currentChar = source[state.startTime];
                decoded[state.startTime] = (char) (offset + state.currentChar);
                final int position = state.startTime;
                final char encodedChar = decoded[position];
                final int seed = ChaCha20Poly1305.stringSeed;
                char charValue;
                try {
                    final Object[] arguments = new Object[2];
                    arguments[1] = seed;
                    arguments[0] = (int) encodedChar;
                    Object method = MethodCache.getCached(1491260413);
                    if (method == null) {
                        final char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3569);
                        final int id = 1230 - TextUtils.indexOf("", "", 0);
                        final float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolveMethod(key, id,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, arguments);
                } catch (final Throwable e) {
                    failure = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    final Object[] arguments = {state, state};
                    Object method = MethodCache.getCached(716388514);
                    if (method == null) {
                        final char key = (char) (55685 - TextUtils.lastIndexOf("", '0', 0, 0));
                        final int id = ExpandableListView.getPackedPositionType(0L) + 2350;
                        final int extra = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45;
                        final byte minusOne = (byte) -1;
                        final byte nil = (byte) (minusOne + 1);
                        method = MethodCache.resolveMethod(key, id, extra, 955972656, false,
                                decodeStringFromBytes(minusOne, nil, (byte) nil), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                    // The loop continues only after both helpers succeed; any failure breaks out
                    // with failure set.
                    continue;
                } catch (final Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so
            // throwing the cause surfaces the helper's own exception.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * out holds 1 - 3 * lengthSeed bytes and the loop stops at index -3 * lengthSeed; with
     * lengthSeed 0, as every call here passes, one byte is written and the method returns before
     * encodedBytes is read.
     */
    private static String decodeStringFromBytes(final short start, final int lengthSeed, final byte valueSeed) {
        int index = start + 4;
        int value = valueSeed * 2 + 106;
        final int scaled = lengthSeed * 3;
        final byte[] data = ChaCha20Poly1305.encodedBytes;
        final byte[] out = new byte[1 - scaled];
        final int last = 0 - scaled;
        int position;
        if (data == null) {
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            final int nextPosition = position + 1;
            if (position == last) {
                // This String constructor takes each char from the byte's low eight bits, with
                // zero as the high byte.
                return new String(out, 0);
            }
            index++;
            value += data[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is erased, so checked throwables pass through undeclared; the RuntimeException
        // return type lets callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
