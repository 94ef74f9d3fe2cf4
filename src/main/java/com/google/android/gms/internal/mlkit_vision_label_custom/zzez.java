/*
 * Encodes a zzih record for the Firebase encoders framework and builds, once in the static
 * initializer, the two field descriptors it would use. Each descriptor name comes from
 * decodeString, which runs a round-based pairwise cipher over a char array using the four key
 * chars set by initKeyChars. initKeyChars must therefore run first, and it is the initializer's
 * first step. Each half-round is done by a helper fetched from MethodCache and, on a miss,
 * resolved with a name built by decodeText. The static int pairs are shared counters that each
 * method steps modulo 128, and their parity can pick a branch.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharCursor;
import guard.MethodCache;

/**
 * Stateless singleton: the constructor is private and zza holds the only instance, created in the
 * static initializer.
 */
final class zzez implements ObjectEncoder {
    static final zzez zza;
    /**
     * Cipher key chars stay zero until initKeyChars runs; decodeString uses B and C inside the
     * mixing terms and passes D and E as the helper's fourth argument.
     */
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharE;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final int tableSize;
    /**
     * Read by decodeText only when its length seed is above zero.
     */
    private static final byte[] tableBytes = {};
    /**
     * Shared step counters for decodeString: each update adds a constant to one counter and stores
     * the result modulo 128 in the other, so written values stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * encodeCounter and encodeStep are only read; encodeIndex and encodeMark receive the
     * modulo-128 results.
     */
    private static int encodeCounter = 0;
    private static int encodeIndex = 1;
    private static int encodeMark = 0;
    private static int encodeStep = 1;

    static {
        // Must come before decodeString, because the cipher reads the key chars and they would
        // otherwise still be zero.
        initKeyChars();
        int i = 218;
        tableSize = i;
        zza = new zzez();
        Object[] nameHolder = new Object[1];
        // decodeString hands its result back through slot 0 of the holder array; the requested
        // length is 9 minus what axisFromString returns for an empty name.
        decodeString(new char[]{}, 9 - MotionEvent.axisFromString(""), nameHolder);
        // The decoded name is interned and becomes the descriptor name; the property built by a
        // zzco given 1 is attached to it.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        zzco fieldPropertyBuilder = new zzco();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For any thread time above -1 the sign expression yields 1, so the second name's length
        // is 9.
        int secondLength = 10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] nameHolder2 = new Object[1];
        decodeString(new char[]{}, secondLength, nameHolder2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) nameHolder2[0]).intern());
        zzco fieldPropertyBuilder2 = new zzco();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        // With encodeStep at 1 the sum is 56, which is stored in encodeMark.
        int counter = encodeStep + 55;
        encodeMark = counter % 128;
        int parity = counter % 2;
    }

    private zzez() {
    }

    // Deciphers two chars per step in up to 16 rounds; each half-round runs through a reflectively resolved helper.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        // Any Throwable, checked or not, leaves through sneakyThrow at the end, so callers see the
        // original exception type.
        try {
            int unused = 2 % 2;
            CharCursor cursor = new CharCursor();
            // Each step reads and writes slots queueEnd and queueEnd+1, so the encoded array must
            // have even length.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] block = new char[2];
            while (cursor.queueEnd < encoded.length) {
                // The parity of stateB plus 85 picks how the block is loaded. With stateB at 1 the
                // sum is 86, which is even, so both chars come from the pair and 16 rounds run. An
                // odd sum copies one char into both halves and starts at round 1, giving 15
                // rounds.
                int counter = stateB + 85;
                stateA = counter % 128;
                int parity = counter % 2;
                // The round sum starts at 58224 and drops by 40503 after each round, so it goes
                // negative by the end of the second round.
                int sum = 58224;
                int round;
                if (parity != 0) {
                    block[1] = encoded[cursor.queueEnd];
                    block[0] = encoded[cursor.queueEnd];
                    round = 1;
                } else {
                    block[0] = encoded[cursor.queueEnd];
                    block[1] = encoded[cursor.queueEnd + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        // Each round updates the high half from the low half, then updates the low
                        // half from the new high half.
                        if (round < 16) {
                            int roundCounter = stateB + 5;
                            stateA = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char high = block[1];
                            char low = block[0];
                            // Precedence groups this as (low + sum) XOR ((low << 4) + key term),
                            // where the key term is the low 16 bits of keyCharB XORed with a long
                            // constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyCharB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char highKey = keyCharD;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) highKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // Both half-rounds query MethodCache with the same key. On a miss,
                                // a four-int helper is resolved from derived arguments and a name
                                // from decodeText.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    // Any fling velocity below 65536 shifts to 0, giving seed
                                    // 29672. The offset is 2085 plus the sign of the zoom timeout,
                                    // so it is 2086 for a positive timeout, and the count is 17
                                    // when the repeat delay is below 65536.
                                    char seed = (char) (29672 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2085;
                                    int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, offset, count, 210166017,
                                            false, decodeText(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper's boxed Character result is unboxed into the new high
                                // half.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Jumps out of the labeled block to the rethrow below, skipping
                                // the pair write.
                                error = thrown;
                                break failed;
                            }
                            block[1] = newHigh;
                            char oldLow = block[0];
                            // This is the same mixing as for the high half, but it is driven by
                            // the new high half and keyCharC.
                            int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = newHigh >>> 5;
                            char lowKey = keyCharE;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) oldLow;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    // The seed is 29672 plus the absolute gravity of zero. The
                                    // offset is 2086 minus the sign of the minimum volume, and the
                                    // count is 18 minus the sign of uptime, which gives 17 once
                                    // uptime is positive.
                                    char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 29672);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int offset = 2086 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int count = 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, offset, count, 210166017,
                                            false, decodeText(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[0] = newLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the last round, the pair is stored at the cursor's current
                        // position.
                        decoded[cursor.queueEnd] = block[0];
                        decoded[cursor.queueEnd + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // No other statement here changes queueEnd, so the outer loop relies
                            // on this call, which is given the cursor twice, to move it forward.
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.resolve(seed,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1203,
                                        16 - View.MeasureSpec.getSize(0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Moves on to the next pair; only failure paths reach the rethrow
                            // below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown when there is one; otherwise the reflection error
                    // itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the result, so length must not exceed the decoded
            // array's size.
            String text = new String(decoded, 0, length);
            int endCounter = stateA + 79;
            stateB = endCounter % 128;
            int endParity = endCounter % 2;
            result[0] = text;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every decoded name depends on these four values, so changing one changes all of them.
     */
    static void initKeyChars() {
        keyCharC = '\ud2ea';
        keyCharE = '\u8f6f';
        keyCharB = '\u4203';
        keyCharD = '\u57b8';
    }

    // Builds a short string from the byte table.
    private static String decodeText(short lengthSeed, short offsetSeed, short valueSeed) {
        // Each output byte is the previous byte plus the next table byte, with reads starting at
        // index 4 for a zero offset seed. For example, a start of 10 with table bytes 3 and -5
        // gives 10, 13, 8. With all seeds zero, as at every call here, lastIndex is 0, and the
        // loop returns after one byte without reading the table.
        byte[] table = tableBytes;
        int offset = 3 - offsetSeed * 4;
        int lastIndex = lengthSeed * 4;
        int value = 111 - valueSeed * 4;
        byte[] out = new byte[lastIndex + 1];
        int index = -1;
        if (table == null) {
            index = -1;
            value = offset + lastIndex;
        }
        while (true) {
            index++;
            offset++;
            out[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char in
                // 0..255.
                return new String(out, 0);
            }
            value = table[offset] + value;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // Steps encodeIndex as encodeCounter plus 33, modulo 128.
        int counter = encodeCounter + 33;
        encodeIndex = counter % 128;
        int parity = counter % 2;
        // Both arguments are cast first, so an argument of any other type fails here with
        // ClassCastException.
        zzih record = (zzih) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * T is inferred as RuntimeException at the call site, which lets checked throwables pass
     * undeclared; the throwable is rethrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
