/*
 * Holds the process-wide set of device quirks and hands it out through two static accessors. The
 * static initializer decodes the log tag, then registers an observer on the quirk settings holder;
 * each settings value it receives is turned into a quirk list by DeviceQuirksLoader, wrapped in a
 * new Quirks, stored in the volatile sQuirks field and logged. getAll returns the stored set, and
 * get looks up one quirk class in it. Log strings are built at runtime by decodeText, which reads
 * the pair table and key that initPairs sets, so initPairs is called before the first decodeText
 * call.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.lang.reflect.Method;
import java.util.List;

import decoder.DecodeState;
import decoder.lookup;

public class DeviceQuirks {
    /**
     * Character grid read by decodeText; each entry is first passed through a reflectively
     * resolved char mapping, and the result is indexed as row * width + column.
     */
    private static char[] pairTable;
    /**
     * Packed grid width; decodeText maps it through the same char mapping as the table entries
     * before using it in row and column arithmetic.
     */
    private static char pairKey;
    /**
     * Volatile so that a set stored by the settings observer, on whichever thread delivers the
     * settings, is seen by getAll and get on other threads.
     */
    private static volatile Quirks sQuirks = null;
    /**
     * Byte deltas read by unpackString; each byte after the first adds one entry to a running
     * value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * These counter pairs are updated as (other + constant) % 128 at each use site, so they stay
     * in 0..127, and the parity of the sum picks a branch.
     */
    private static int counterA;
    private static int counterB;
    private static int accessState;
    private static int accessStateNext;
    private static int initState;
    private static int initStateNext;
    /**
     * Decoded once in the static initializer and interned.
     */
    private static final String TAG;

    static {
        decodeKey = 160;
        counterA = 0;
        counterB = 1;
        accessState = 0;
        accessStateNext = 1;
        initState = 0;
        initStateNext = 1;
        // Must come before decodeText below, which reads pairTable and pairKey.
        initPairs();
        // Length and key come from framework calls on fixed inputs plus constants; decodeText
        // fills tagOut[0] with a string of exactly tagLength characters.
        int tagLength = TextUtils.getOffsetBefore("", 0) + 12;
        byte tagKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 35);
        char[] tagInput = {};
        Object[] tagOut = new Object[1];
        decodeText(tagLength, tagKey, tagInput, tagOut);
        TAG = ((String) tagOut[0]).intern();
        // The direct executor runs the callback on the thread that publishes the settings; every
        // new QuirkSettings value triggers a full reload rather than an incremental change.
        QuirkSettingsHolder.instance().observe(CameraXExecutors.directExecutor(), (QuirkSettings settings) -> {
            int unused = 2 % 2;
            List<Quirk> quirkList = DeviceQuirksLoader.loadQuirks(settings);
            // Building the Quirks first and storing it with one volatile write means readers see
            // either the old set or the new one, never a half-built one.
            sQuirks = new Quirks(quirkList);
            int logTagLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
            byte logTagKey = (byte) (34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            char[] logTagInput = {};
            Object[] logTagOut = new Object[1];
            decodeText(logTagLength, logTagKey, logTagInput, logTagOut);
            String logTag = ((String) logTagOut[0]).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            // The nested comparison gives 1, 0 or -1 by the sign of the maximum volume, so
            // prefixLength is 23, 24 or 25; a positive maximum volume gives 23.
            int prefixLength = 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            byte prefixKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 101);
            char[] prefixInput = {};
            Object[] prefixOut = new Object[1];
            decodeText(prefixLength, prefixKey, prefixInput, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            // The message is the decoded prefix followed by Quirks.toString of the set just
            // stored.
            Logger.d(logTag, new StringBuilder(prefix).append(Quirks.toString(sQuirks)).toString());
            int next = accessStateNext + 99;
            accessState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        });
        int next = initState + 81;
        initStateNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Private so the class is used only through its static members.
     */
    private DeviceQuirks() {}

    /**
     * Returns the set the observer stored most recently, with no copy or reload.
     */
    public static Quirks getAll() {
        int unused = 2 % 2;
        int next = accessState + 103;
        accessStateNext = next % 128;
        int parity = next % 2;
        // A single read of the volatile field into a local, so the value returned is the one read
        // here even if the observer replaces the field meanwhile.
        Quirks quirks = DeviceQuirks.sQuirks;
        int after = accessState + 43;
        accessStateNext = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return quirks;
    }

    /**
     * Dereferences sQuirks directly, so the observer must have stored a set before this is called;
     * the cast to T is unchecked and returns whatever sQuirks.get gives for quirkClass.
     */
    public static <T extends Quirk> T get(Class<T> quirkClass) {
        int unused = 2 % 2;
        int next = accessStateNext + 25;
        accessState = next % 128;
        int parity = next % 2;
        Quirk quirk = sQuirks.get(quirkClass);
        int after = accessState + 23;
        accessStateNext = after % 128;
        if (after % 2 == 0) {
            int failing = 90 / 0;
        }
        return (T) quirk;
    }

    // Decodes an obfuscated string of the given length and stores it in out[0].
    private static void decodeText(int length, byte key, char[] input, Object[] out) {
        // The outer catch turns every throwable, checked or not, into an undeclared rethrow
        // through sneakyThrow, so callers see the original exception type.
        try {
            int unused = 2 % 2;
            // DecodeState carries the pair position, the two current characters and their rows and
            // columns, and is passed to the reflective helpers as arguments.
            DecodeState state = new DecodeState();
            char[] table = pairTable;
            Throwable failure;
            decode: {
                // When pairTable is null the unpacking is skipped and table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    char[] unpacked = new char[tableLength];
                    // Mapped values go into a fresh array, so pairTable itself is never rewritten
                    // and each call unpacks it again.
                    for (int index = 0; index < tableLength; index++) {
                        char packed = table[index];
                        char plain;
                        try {
                            Object[] args = {(int) packed};
                            // getCached returns a Method resolved earlier under this id, or null,
                            // in which case resolveMethod is called with a seed, offset and size
                            // computed from framework calls and constants.
                            Object method = lookup.getCached(84408676);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char seed = (char) (64330
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                float floatValue = TypedValue.complexToFloat(0);
                                int offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 3447;
                                int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
                                byte lengthArg = (byte) 0;
                                byte offsetArg = (byte) lengthArg;
                                method = lookup.resolveMethod(seed, offset, size, 391003638, false,
                                        unpackString(lengthArg, offsetArg, (byte) (offsetArg + 1)), new Class[]{int.class});
                            }
                            // Invoked as a static method with a null receiver; the boxed Character
                            // result is unboxed into plain.
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is recorded and the labelled break skips the rest of the
                            // decoding, landing on the cause-unwrapping code after the block.
                            failure = e;
                            break decode;
                        }
                        unpacked[index] = plain;
                    }
                    table = unpacked;
                }
                char packedWidth = pairKey;
                char width;
                try {
                    Object[] args = {(int) packedWidth};
                    Object method = lookup.getCached(84408676);
                    if (method == null) {
                        char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64330);
                        int offset = TextUtils.indexOf("", "", 0) + 3447;
                        int size = 26 - View.MeasureSpec.getSize(0);
                        byte lengthArg = (byte) 0;
                        byte offsetArg = (byte) lengthArg;
                        method = lookup.resolveMethod(seed, offset, size, 391003638, false,
                                unpackString(lengthArg, offsetArg, (byte) (offsetArg + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Here a failure is rethrown at once rather than through the labelled break;
                    // the cause is preferred because Method.invoke wraps exceptions thrown by the
                    // target in InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For an odd length the last character is decoded on its own and end excludes it,
                // so the pair loop sees an even count; for example, length 5 in the length - 1
                // branch gives end 4, output[4] = input[4] - key, then pairs (0,1) and (2,3).
                char[] output = new char[length];
                int end;
                if (length % 2 != 0) {
                    int next = counterB + 31;
                    counterA = next % 128;
                    if (next % 2 != 0) {
                        end = length + 57;
                        output[end] = (char) (input[end] % key);
                    } else {
                        end = length - 1;
                        output[end] = (char) (input[end] - key);
                    }
                } else {
                    end = length;
                }
                // An end of 0 or 1 skips the pair loop, leaving only the single-character step and
                // the final XOR.
                if (end > 1) {
                    state.position = 0;
                    // Characters are decoded in pairs through the lookup grid.
                    while (state.position < end) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // A pair of identical characters is not looked up in the grid; both are
                        // just shifted down by key.
                        if (state.first == state.second) {
                            output[state.position] = (char) (state.first - key);
                            output[state.position + 1] = (char) (state.second - key);
                        } else {
                            int computedColumn;
                            try {
                                // The helper takes the state and width in a fixed interleaved
                                // order and returns a column that is compared with
                                // state.secondColumn; the branches below read the row and column
                                // fields of state.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = lookup.getCached(-695835334);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int offset = 2744 - android.os.Process.getGidForName("");
                                    int size = Color.blue(0) + 67;
                                    byte lengthArg = (byte) 0;
                                    byte offsetArg = (byte) lengthArg;
                                    method = lookup.resolveMethod(seed, offset, size, -993025624,
                                            false, unpackString(lengthArg, offsetArg, (byte) offsetArg),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Three cases follow: the computed column matches the second column,
                            // both characters share a row, or neither, and each case picks output
                            // characters from the grid differently.
                            if (computedColumn == state.secondColumn) {
                                int next = counterB + 83;
                                counterA = next % 128;
                                int parity = next % 2;
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = lookup.getCached(1183072190);
                                    if (method == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        char seed = (char) ((threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1) - 1);
                                        int offset = 642 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = lookup.resolveMethod(seed, offset,
                                                75 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    // The helper returns the grid index used for the first output
                                    // character, while the second comes from the second
                                    // character's own row and column.
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[shiftedIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int next = counterB + 91;
                                counterA = next % 128;
                                int parity = next % 2;
                                // Same row: both columns move one step left with wrap-around;
                                // adding width - 1 before % width keeps the value non-negative, so
                                // with width 5 column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                // Otherwise each character takes the other's column on its own
                                // row, so the two output cells are the other corners of the
                                // rectangle the pair spans.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Steps two at a time; the loop reads input[position + 1], which is in
                        // range because end is even here.
                        state.position += 2;
                    }
                }
                // The XOR runs over all length characters, including the odd last one decoded on
                // its own above.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                // The result goes back through out[0]; callers cast it to String and intern it.
                out[0] = new String(output);
                return;
            }
            // Reached only through a labelled break, so failure is always set here; the cause is
            // thrown in place of the reflective wrapper when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-private, and called from the static initializer before any decoding.
     */
    static void initPairs() {
        pairTable = new char[]{};
        pairKey = '\u3d42';
    }

    /**
     * Builds length * 2 + 1 bytes: the first is 116 - step, and each later byte adds the next
     * delta from decodeTable, starting at index offset * 4 + 4. With length 0, as every caller
     * here passes, end is 0, one byte 116 - step is written and the method returns without reading
     * decodeTable.
     */
    private static String unpackString(short length, byte offset, byte step) {
        int end = length * 2;
        int value = 116 - step;
        byte[] data = decodeTable;
        int keyIndex = offset * 4 + 4;
        byte[] result = new byte[end + 1];
        int resultIndex = -1;
        // With no table the start index is folded into the starting value and advanced once.
        if (data == null) {
            value = keyIndex++ + value;
        }
        while (true) {
            resultIndex++;
            result[resultIndex] = (byte) value;
            if (resultIndex == end) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each char equals its byte's low eight bits.
                return new String(result, 0);
            }
            byte delta = data[keyIndex];
            keyIndex++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts the throw without a
        // throws clause for checked types; the RuntimeException return type lets callers write
        // throw sneakyThrow(e) so that the compiler treats the branch as ending there.
        throw (T) thrown;
    }
}
