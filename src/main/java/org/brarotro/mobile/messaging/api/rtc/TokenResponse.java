/*
 * Carries a token and its expiration time, with Lombok generating accessors, equals, hashCode and
 * both constructors, while the explicit toString replaces the generated one. toString decrypts two
 * text fragments with decryptString and joins them with the two fields and a closing parenthesis.
 * decryptString maps every char of keyChars through a reflected method, copies a slice chosen by
 * offsets, then optionally chains each char to the previous output, rotates, reverses and
 * subtracts a shift. Its result comes back in slot 0 of the output array. Shared static counters
 * decide whether the shift starts at index 0 or 1.
 */
package org.brarotro.mobile.messaging.api.rtc;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.IndexCursor;
import internal.lookup;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TokenResponse {

    private String token;

    private String expirationTime;

    @Override
    public String toString() {
        Object[] firstPart = new Object[1];
        decryptString(new byte[]{}, true, new int[]{}, firstPart);
        StringBuilder builder = new StringBuilder(((String) firstPart[0]).intern()).append(getToken());
        Object[] secondPart = new Object[1];
        decryptString(new byte[]{}, false, new int[]{}, secondPart);
        String result = builder.append(((String) secondPart[0]).intern())
                .append(getExpirationTime())
                .append(")")
                .toString();
        guardA = (guardB + 87) % 128;
        return result;
    }

    /**
     * nameBytes is the byte stream decodeName walks to build method names; its entry at index 1
     * also serves as a name argument.
     */
    private static final byte[] nameBytes = {};
    private static final int seed = 209;
    private static int sequenceCounter = 0;
    private static int nextSequence = 1;
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * keyChars is the source every fragment is sliced from, and it is mapped afresh on each call.
     */
    private static char[] keyChars = new char[0];

    // Maps the key chars, takes a slice of them, then chains, rotates, reverses and shifts it as the offsets say.
    private static void decryptString(byte[] indexes, boolean inverse, int[] offsets, Object[] output) {
        try {
            IndexCursor cursor = new IndexCursor();
            // offsets holds, in order, the slice start, the slice length, the shift amount and the
            // rotation, so it needs at least four entries.
            int start = offsets[0];
            int length = offsets[1];
            int shift = offsets[2];
            int rotation = offsets[3];

            char[] chars = keyChars;
            if (chars != null) {
                int count = chars.length;
                char[] mapped = new char[count];
                // Every key char goes through the same reflected one-argument method, so mapped
                // has the length of keyChars.
                for (int position = 0; position < count; position++) {
                    char current = chars[position];
                    try {
                        Object[] args = {(int) current};
                        Object method = lookup.getCached(1907107854);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            // The three-way comparison turns the thread time into -1, 0 or 1
                            // before it is added to the key.
                            char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14153);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2960;
                            int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40;
                            byte nameByte = nameBytes[1];
                            method = lookup.resolve(key, offset, size, 1676012700, false,
                                    decodeName(nameByte, nameByte, nameByte), new Class[]{int.class});
                        }
                        mapped[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null)
                            throw cause;
                        else
                            throw e;

                    }
                }
                chars = mapped;
            }

            char[] decoded = new char[length];
            // The slice is taken after mapping, so start + length must stay within keyChars.
            System.arraycopy(chars, start, decoded, 0, length);

            // With indexes present, each char is combined with the previous output char; a flag of
            // 1 selects one reflected method and any other value selects the other.
            if (indexes != null) {
                char[] result = new char[length];
                cursor.index = 0;
                // The first char is combined with '\0' because no output char exists yet.
                char previous = '\0';

                while (cursor.index < length) {
                    if (indexes[cursor.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[0] = (int) decoded[cursor.index];
                            args[1] = (int) previous;
                            Object method = lookup.getCached(44351741);
                            if (method == null) {
                                char key = (char) (-1 - TextUtils.indexOf("", '0'));
                                int offset = 3661 - (byte) KeyEvent.getModifierMetaStateMask();
                                int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                // seed & 7 keeps only the low three bits of seed for the first
                                // name argument.
                                byte firstByte = (byte) (seed & 7);
                                byte secondByte = nameBytes[1];
                                method = lookup.resolve(key, offset, size, 283968623, false,
                                        decodeName(firstByte, secondByte, secondByte), new Class[]{int.class, int.class});
                            }
                            result[cursor.index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null)
                                throw cause;
                            else
                                throw e;

                        }

                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[0] = (int) decoded[cursor.index];
                            args[1] = (int) previous;
                            Object method = lookup.getCached(-1026622430);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = lookup.resolve((char) (41831 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 909,
                                        TextUtils.indexOf("", '0', 0, 0) + 72, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            result[cursor.index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null)
                                throw cause;
                            else
                                throw e;

                        }
                    }
                    // The chain feeds on the output char, not the input char, so a change at one
                    // position alters everything after it.
                    previous = result[cursor.index];
                    try {

                        // This reflected call advances the cursor; the while loop depends on it to
                        // reach length.
                        Object[] args = {cursor, cursor};
                        Object method = lookup.getCached(-1863390846);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char key = (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 28714);
                            int offset = TextUtils.lastIndexOf("", '0', 0) + 175;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = lookup.resolve(key, offset,
                                    73 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null)
                            throw cause;
                        else
                            throw e;

                    }

                }
                decoded = result;
            }

            // Rotates left by rotation; e.g. length 5, rotation 2 and abcde give split 3, so ab
            // moves to the end and cde to the front, producing cdeab; rotation must not exceed
            // length.
            if (rotation > 0) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                int split = length - rotation;
                System.arraycopy(temp, 0, decoded, split, rotation);
                System.arraycopy(temp, rotation, decoded, 0, split);

                nextSequence = (sequenceCounter + 1) % 128;
            }

            // Reversal runs after rotation, so swapping these two steps changes the result
            // whenever both apply.
            if (inverse) {
                nextSequence = (sequenceCounter + 67) % 128;
                char[] reversed = new char[length];
                for (int position = 0; position < reversed.length; position++) {
                    reversed[position] = decoded[(decoded.length - position) - 1];
                }
                decoded = reversed;
            }

            // Because 117 is odd, sequenceCounter is odd exactly when nextSequence is even, and
            // then the loop starts at index 1 and leaves index 0 unshifted.
            if (shift > 0) {
                sequenceCounter = (nextSequence + 117) % 128;
                cursor.index = sequenceCounter % 2 != 0 ? 1 : 0;
                while (cursor.index < length) {
                    // offsets[2] is the same value as shift, subtracted from each visited char
                    // with char wraparound.
                    decoded[cursor.index] = (char) (decoded[cursor.index] - offsets[2]);
                    cursor.index++;
                    // Adding 111, also odd, keeps sequenceCounter's parity the same on every pass.
                    sequenceCounter = (nextSequence + 111) % 128;
                }
            }

            output[0] = new String(decoded);

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds second * 2 + 1 bytes, starting at first + 118 and subtracting each following source
     * byte, read from index 4 - third * 2.
     */
    private static String decodeName(short first, int second, short third) {
        byte[] source = nameBytes;
        int value = first + 118;
        int position = 4 - third * 2;
        int size = second * 2 + 1;
        byte[] out = new byte[size];
        int count;
        // A null source negates the start value, adds the start position to it, and shifts the
        // read position by one.
        if (source == null) {
            value = -value + position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            out[count] = (byte) value;
            // The count reaches size after the last byte is written, so source is read size - 1
            // times.
            if (next == size) {
                return new String(out, 0);
            }
            value = -source[position] + value;
            position++;
            count = next;
        }
    }

    // Lets checked exceptions pass through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
