/*
 * Produces the string constant ED_OFFLINE_OBJECTS once, when the class initializes. The static
 * block sets cipherSeed, derives an offset, a length and a rotation, and hands them to
 * decodeString. decodeString adds the offset to each encoded char, replaces it with the result of
 * a reflected call, then rotates the array left and reverses it. Reflected methods come from
 * onItemLoaded by numeric id, and are built through deleteImagesFromInternalStoragedefault only
 * when that lookup returns null; decodeChunk supplies a name for that build. flowCounter,
 * flowState, initCounter and initState are rewritten along the way, but none of them feeds the
 * decoded text.
 */
package sync.kony.com.syncv2library.Android.Constants;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setRepeatMode;

public class SyncErrorDomains {
    /**
     * Assigned exactly once, in the static block, and interned so equal strings elsewhere share
     * the same instance.
     */
    public static final String ED_OFFLINE_OBJECTS;
    private static final byte[] encodedTable = {};
    private static final int keyLength = 152;
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static int initCounter = 0;
    private static int initState = 1;
    /**
     * Passed as the second argument of the per-char reflected call, so initCipherSeed must run
     * before decodeString; the static block keeps that order.
     */
    private static int cipherSeed;

    // Decodes an obfuscated constant: shifts and transforms each char, then optionally rotates and reverses the result.
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation, final Object[] out) {
        try {
            int unused = 2 % 2;
            setRepeatMode state = new setRepeatMode();
            char[] decoded = new char[length];
            state.startTime = 0;

            // The loop ends only when state.startTime grows past length. Nothing in this method
            // increments it directly; it can only move through the state object handed to the
            // second reflected call on each pass.
            while(state.startTime < length) {
                int counter = flowCounter + 123;
                flowState = counter % 128;
                int parity = counter % 2;
                state.repeatCount = encoded[state.startTime];
                // The offset is added to the raw code unit and cast back to char, which keeps only
                // the low 16 bits of the sum.
                decoded[state.startTime] = (char)(offset + state.repeatCount);
                int index = state.startTime;
                char shifted = decoded[index];
                int seed = cipherSeed;
                char charValue;

                try {
                    Object[] args = new Object[]{(int) shifted, seed};
                    // A cached method is tried first by id. On null, one is built with parameter
                    // types (int, int) to match the two boxed arguments above.
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if(method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(Color.green(0) + 3569),
                                TextUtils.getTrimmedLength("") + 1230, Gravity.getAbsoluteGravity(0, 0) + 24,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The target is static, so it is invoked with a null receiver, and its result
                    // is unboxed as a Character.
                    charValue = (Character)((Method)method).invoke((Object)null, args);
                } catch (Throwable error) {
                    // Reflection wraps the callee's exception, so the cause is rethrown when
                    // present and the caller sees the original error.
                    Throwable cause = error.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw error;
                }

                decoded[index] = charValue;

                try {
                    Object[] args = new Object[]{state, state};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if(method == null) {
                        char key = (char)(55686 - ExpandableListView.getPackedPositionGroup(0L));
                        int start = 2350 - Color.green(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int count = 46 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, count, 955972656, false,
                                decodeChunk(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method)method).invoke((Object)null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw error;
                }
            }

            // This is a left rotation. For length 5, rotation 2 and "abcde", the first two chars
            // go to slots 3 and 4 and the other three move to the front, giving "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if(rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                int counter = flowState + 1;
                flowCounter = counter % 128;
                int parity = counter % 2;
            }

            // Fills reversed from the end of decoded, so slot i takes decoded[length - 1 - i]. As
            // in the first loop, the index moves only through the reflected call on state.
            if(reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;

                while(state.startTime < length) {
                    int counter = flowState + 57;
                    flowCounter = counter % 128;
                    int parity = counter % 2;
                    reversed[state.startTime] = decoded[length - state.startTime - 1];

                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = onItemLoaded.bitmapToByteArray(716388514);
                        if(method == null) {
                            char key = (char)((ViewConfiguration.getLongPressTimeout() >> 16) + 55686);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2351;
                            int count = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, count, 955972656, false,
                                    decodeChunk(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method)method).invoke((Object)null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw error;
                    }
                }

                int counter = flowCounter + 89;
                flowState = counter % 128;
                int parity = counter % 2;
                decoded = reversed;
            }

            // The caller reads the string back from out[0], so out must have at least one slot.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Checked throwables are passed on unchanged, without declaring them on this method.
            throw rethrow(thrown);
        }
    }

    static void initCipherSeed() {
        cipherSeed = 2032332456;
    }

    // Builds a short name from the encoded table; used as the lookup name of a reflected method.
    private static String decodeChunk(byte first, byte second, int third) {
        // The result has first * 2 + 1 bytes. The first byte is third * 2 + 106, and each later
        // byte subtracts the next table entry, starting at index 4 - second * 3. With all three
        // arguments 0, a single byte of value 106 is returned and the table is never read.
        int tableIndex = 3 - second * 3;
        int value = third * 2 + 106;
        int lastIndex = first * 2;
        byte[] table = encodedTable;
        byte[] result = new byte[lastIndex + 1];
        int position;
        if(table == null) {
            position = 0;
            value += -lastIndex;
        } else {
            position = 0;
        }

        while(true) {
            tableIndex++;
            result[position] = (byte) value;
            if(position == lastIndex) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char equal to byte & 0xff.
                return new String(result, 0);
            }

            position++;
            value += -table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        initCipherSeed();
        char[] encoded = "".toCharArray();
        // The offset, length and rotation are computed from platform calls plus fixed numbers, so
        // the decoded text depends on what those calls return.
        int offset = '\u0082' + KeyEvent.normalizeMetaState(0);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 30 - 11;
        int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 20 - 0;
        Object[] result = new Object[1];
        // Passes reverse = true, so the rotated chars are also reversed before the string is
        // built.
        decodeString(true, encoded, offset, length, rotation, result);
        ED_OFFLINE_OBJECTS = ((String)result[0]).intern();
        int counter = initCounter + 45;
        initState = counter % 128;
        int parity = counter % 2;
    }
}
