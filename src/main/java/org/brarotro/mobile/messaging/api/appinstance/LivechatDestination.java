/*
 * A Gson-mapped value class holding a widget id and a registration id under the JSON keys
 * "applicationId" and "userId", with Lombok generating accessors, equals, hashCode and both
 * constructors. Its toString joins a prefix, the widget id, a separator, the registration id and a
 * closing parenthesis, and it gets the prefix and separator from decodeString rather than from
 * literals. decodeString maps every alphabet entry through a method found by reflection, derives a
 * shift from the seed the same way, and then walks one of three input arrays, indexing the mapped
 * table by each element adjusted by the offset. decodeName builds the member names used in those
 * lookups from NAME_DATA, and sneakyThrow lets checked exceptions leave decodeString without a
 * throws clause.
 */
package org.brarotro.mobile.messaging.api.appinstance;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import internal.onItemLoaded;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Livechat destination, contains widgetId and userId
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LivechatDestination {

    /**
     * Byte source for decodeName; each output byte after the first is the previous one minus the
     * next byte read from here.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Set once before each byte-input loop to (stepCounter + 35) % 128; it is not changed inside
     * the loop, so the branch parity it yields holds for a whole call.
     */
    private static int branchCounter;
    /**
     * Rewritten inside each decoding loop, always reduced mod 128, so values persist between calls
     * and affect the next call's branch choice.
     */
    private static int stepCounter;
    /**
     * Lookup table indexed by the adjusted input values; decodeString reads a freshly mapped copy
     * each call and never writes this field.
     */
    private static char[] alphabet;
    private static int seed;
    private static boolean useCharInput;
    /**
     * With both flags true the byte path always runs first, so the char and int paths are reached
     * only if useByteInput is false.
     */
    private static boolean useByteInput;

    static {
        branchCounter = 0;
        stepCounter = 1;
        alphabet = new char[]{};
        // Passed through a reflective int-to-int call to produce the shift subtracted from each
        // table entry.
        seed = 536431983;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Widget id
     */
    @SerializedName("applicationId")
    private String widgetId;

    /**
     * User id
     */
    @SerializedName("userId")
    private String registrationId;

    @Override
    public String toString() {
        byte[] prefixData = {};
        // The offset before index 0 of empty text is 0, so the offset passed is 127.
        int prefixOffset = TextUtils.getOffsetBefore("", 0) + 127;
        Object[] prefixResult = new Object[1];
        // decodeString is void, so the text comes back through slot 0 of this one-element array.
        decodeString(null, prefixData, null, prefixOffset, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(getWidgetId());
        byte[] separatorData = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0, whose sign term is 0, so this offset is also
        // 127.
        int separatorOffset = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] separatorResult = new Object[1];
        decodeString(null, separatorData, null, separatorOffset, separatorResult);
        return builder.append(((String) separatorResult[0]).intern()).append(getRegistrationId()).append(")").toString();
    }

    // Decodes an encoded string from one of the given inputs; the result is stored in result[0]
    private static void decodeString(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            // Carries count and index shared with the reflectively invoked method; the byte and
            // char loops never increment index themselves, and only that call, given the cursor
            // twice, can move it on.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = alphabet;
            // A null alphabet leaves table null; any later lookup on it would then throw.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int pos = 0; pos < tableLength; pos++) {
                    char value = table[pos];
                    char mappedValue;
                    try {
                        Object[] args = {(int) value};
                        // A null result here leads to a second lookup by a name from decodeName
                        // with one int parameter; the Method is cast and invoked statically.
                        Object method = onItemLoaded.bitmapToByteArray(357796806);
                        if (method == null) {
                            char nameKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            long uptime = SystemClock.uptimeMillis();
                            // The sign of the uptime adds -1, 0 or 1 to the base 2744 to give the
                            // name offset.
                            int nameOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2744;
                            long uptimeAgain = SystemClock.uptimeMillis();
                            int nameLength = (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 66;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameKey, nameOffset, nameLength, 119164756, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        // The table char is passed as an int and the result is unboxed as a
                        // Character.
                        mappedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception, so its cause, when present, is
                        // rethrown instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[pos] = mappedValue;
                }
                table = mapped;
            }
            int seedValue = seed;
            Throwable failure;
            // Any reflective failure inside this block sets failure and breaks out, skipping every
            // result assignment and reaching the rethrow after the block.
            decoding: {
                int shift;
                try {
                    Object[] args = {seedValue};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    // The shift comes from applying a reflectively found int-to-int method to the
                    // seed.
                    shift = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) ExpandableListView.getPackedPositionType(0L),
                            1187 - KeyEvent.getDeadChar(0, 0), TextUtils.getTrimmedLength("") + 15, 1822966373, false,
                            "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                if (useByteInput) {
                    // Trace from the initial state: stepCounter 1 gives branchCounter 36; branch
                    // is then 49, which is odd, so the else formula is used and stepCounter
                    // becomes 49.
                    int step = stepCounter + 35;
                    branchCounter = step % 128;
                    // byteInput must be non-null on this path; an empty array gives an empty
                    // string without invoking any reflective method.
                    cursor.count = byteInput.length;
                    char[] decoded = new char[cursor.count];
                    cursor.index = 0;
                    while (cursor.index < cursor.count) {
                        int branch = branchCounter + 13;
                        stepCounter = branch % 128;
                        if (branch % 2 == 0) {
                            decoded[cursor.index] = (char) (table[byteInput[cursor.count + 1 + cursor.index] >>> offset] << shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char nameKey = (char) KeyEvent.normalizeMetaState(0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int nameOffset = 1491 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    int nameLength = 41 - TextUtils.indexOf("", '0', 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameKey, nameOffset, nameLength, 1482362132,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        } else {
                            // Reads byteInput back to front (with count 3, index 0 reads
                            // byteInput[2]), adds the offset to pick a table entry, then subtracts
                            // the shift.
                            decoded[cursor.index] = (char) (table[byteInput[cursor.count - 1 - cursor.index] + offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char nameKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    int nameOffset = 1490 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int nameLength = TextUtils.getOffsetAfter("", 0) + 42;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameKey, nameOffset, nameLength, 1482362132,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Reads charInput back to front, subtracting the offset before the table lookup;
                // the branch value is recomputed but no formula depends on it.
                if (useCharInput) {
                    cursor.count = charInput.length;
                    char[] decoded = new char[cursor.count];
                    cursor.index = 0;
                    int step = stepCounter + 9;
                    branchCounter = step % 128;
                    while (cursor.index < cursor.count) {
                        int branch = branchCounter + 51;
                        stepCounter = branch % 128;
                        decoded[cursor.index] = (char) (table[charInput[cursor.count - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char nameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int nameOffset = 1489 - MotionEvent.axisFromString("");
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int nameLength = 43 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameKey, nameOffset, nameLength, 1482362132, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Used only when both flags are false; unlike the other paths this loop advances
                // the index itself and makes no reflective call.
                cursor.count = intInput.length;
                char[] decoded = new char[cursor.count];
                cursor.index = 0;
                while (cursor.index < cursor.count) {
                    decoded[cursor.index] = (char) (table[intInput[cursor.count - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Same unwrapping as in the table mapping: a wrapped cause takes precedence over the
            // failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked throwables leave unchanged; the throw keyword only tells the compiler that
            // the method ends here.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from NAME_DATA
    private static String decodeName(int start, short lengthParam, int base) {
        // Example: start 0, lengthParam 0 and base 0 give an output of one byte, last index 0 and
        // first value 105, so the loop writes 105 and returns before reading NAME_DATA; base 1
        // gives 103 instead.
        int dataIndex = start * 4 + 4;
        byte[] data = NAME_DATA;
        int current = 105 - base * 2;
        int doubled = lengthParam * 2;
        // Output length is 1 - 2 * lengthParam, so any positive lengthParam makes the size
        // negative and the allocation throws.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int outIndex;
        if (data == null) {
            int next = dataIndex;
            next++;
            outIndex = 0;
            current = -dataIndex + last;
            dataIndex = next;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) current;
            if (outIndex == last) {
                // The two-argument constructor takes 0 as the high byte, so each char is the
                // unsigned value of its byte, from 0 to 255.
                return new String(out, 0);
            }
            outIndex++;
            byte delta = data[dataIndex];
            dataIndex++;
            // Each new value is the running value minus the byte just read, left to wrap when
            // narrowed to a byte on the next write.
            current = -delta + current;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
