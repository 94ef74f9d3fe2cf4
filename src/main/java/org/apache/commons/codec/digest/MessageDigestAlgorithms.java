/*
 * Sets up four hash-algorithm name constants, SHA_1 through SHA_512, once in the static
 * initializer; MD2 and MD5 are plain compile-time constants. Each of the four is built by calling
 * decode with a char array, an offset, a length and a rotation, then interning the String left in
 * out[0]. decode adds the offset to each input char and passes the sum with decodeKey through a
 * method fetched from MethodCache, then rotates the buffer left and, when asked, reverses it.
 * initDecodeKey has to run before the first decode because decode reads decodeKey for every char.
 * The static counters are stepped on each pass, and their parity picks some branches.
 */
package org.apache.commons.codec.digest;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public class MessageDigestAlgorithms {
    public static final String MD2 = "";
    public static final String MD5 = "";
    /**
     * flowState and flowSeed work as a pair: each step adds a constant to one, stores the sum mod
     * 128 in the other, and in some places the sum's parity chooses a branch.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * initState and initSeed are touched only at the end of the static initializer.
     */
    private static int initState = 0;
    private static int initSeed = 1;
    /**
     * Blank finals, assigned exactly once in the static block, in the order SHA_512, SHA_384,
     * SHA_256, SHA_1.
     */
    public static final String SHA_1;
    public static final String SHA_256;
    public static final String SHA_384;
    public static final String SHA_512;
    /**
     * Byte deltas that buildName subtracts, one per output byte after the first.
     */
    private static final byte[] NAME_TABLE = new byte[]{};
    private static final int NAME_SEED = 107;
    /**
     * Set by initDecodeKey and handed as the second int argument to the per-char method in decode.
     */
    private static int decodeKey;

    /**
     * Must run before decode; the static block calls it first for that reason.
     */
    static void initDecodeKey() {
        decodeKey = 2032332486;
    }

    static {
        initDecodeKey();
        char[] sha512Data = new char[0];
        // Each argument adds a small platform-derived term to a literal: sign expressions add -1,
        // 0 or 1, and right shifts of small values add 0.
        int sha512Offset = 172 - TextUtils.indexOf("", '0', 0, 0);
        float sha512Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with data 0 yields 0.0, so the sign term is 0 and the length is 7.
        int sha512Length = (sha512Fraction > 0.0F ? 1 : sha512Fraction == 0.0F ? 0 : -1) + 7;
        float sha512RotationFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int sha512Rotation = (sha512RotationFraction > 0.0F ? 1 : sha512RotationFraction == 0.0F ? 0 : -1) + 5;
        Object[] sha512Out = new Object[1];
        // The first three constants pass reverse as true; SHA_1 passes false and is only rotated.
        decode(true, sha512Data, sha512Offset, sha512Length, sha512Rotation, sha512Out);
        // The cast is needed because decode hands its result back through an Object array;
        // interning makes equal names share one instance.
        SHA_512 = ((String) sha512Out[0]).intern();
        char[] sha384Data = new char[0];
        int sha384Offset = MotionEvent.axisFromString("") + 175;
        // A long-press timeout below 65536 ms shifts to 0, leaving a length of 7.
        int sha384Length = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int sha384Rotation = -ExpandableListView.getPackedPositionChild(0L);
        Object[] sha384Out = new Object[1];
        decode(true, sha384Data, sha384Offset, sha384Length, sha384Rotation, sha384Out);
        SHA_384 = ((String) sha384Out[0]).intern();
        char[] sha256Data = new char[0];
        int sha256Offset = 174 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int sha256Length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
        // A touch slop below 256 shifts to 0, giving a rotation of 2.
        int sha256Rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
        Object[] sha256Out = new Object[1];
        decode(true, sha256Data, sha256Offset, sha256Length, sha256Rotation, sha256Out);
        SHA_256 = ((String) sha256Out[0]).intern();
        char[] sha1Data = new char[0];
        // The shift applies to the sum: priorities run from -20 to 19, so priority plus 20 lies in
        // 0..39, which shifts to 0 and gives 176.
        int sha1Offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 176;
        int sha1Length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
        // Color.green(0) is 0, so the rotation is 4.
        int sha1Rotation = 4 - Color.green(0);
        Object[] sha1Out = new Object[1];
        decode(false, sha1Data, sha1Offset, sha1Length, sha1Rotation, sha1Out);
        SHA_1 = ((String) sha1Out[0]).intern();
        // initSeed starts at 1 and is not changed here, so the sum is 42 and initState becomes 42.
        int mixed = initSeed + 41;
        initState = mixed % 128;
        int mixedParity = mixed % 2;
    }

    /**
     * The private constructor prevents instances; every member is static.
     */
    private MessageDigestAlgorithms() {
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(boolean reverse, char[] data, int offset, int length, int rotation, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // state.startTime is the loop index. This method never increments it, so each loop
            // ends only after the advance call, which receives state, has carried it up to length.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            while (true) {
                Throwable failure;
                decodeLoop: {
                    // All chars are filled in; next come the optional rotation and reversal, then
                    // the result is stored.
                    if (state.startTime >= length) {
                        if (rotation > 0) {
                            int step = flowState + 25;
                            flowSeed = step % 128;
                            int stepParity = step % 2;
                            state.repeatMode = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            // These two copies rotate left by rotation places: the first rotation
                            // chars move to the end. For example, "abcdefg" with rotation 5
                            // becomes "fgabcde". A rotation larger than length makes arraycopy
                            // throw.
                            System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                            System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                        }
                        // Reversal writes into a fresh array and swaps it in only after every
                        // index has been filled.
                        if (reverse) {
                            int step = flowSeed + 19;
                            flowState = step % 128;
                            int stepParity = step % 2;
                            char[] reversed = new char[length];
                            state.startTime = 0;
                            while (true) {
                                if (state.startTime >= length) {
                                    decoded = reversed;
                                    break;
                                }
                                int branch = flowState + 27;
                                flowSeed = branch % 128;
                                if (branch % 2 == 0) {
                                    reversed[state.startTime] = decoded[length >> state.startTime];
                                    try {
                                        Object[] advanceArgs = {state, state};
                                        Object advance = MethodCache.lookup(716388514);
                                        if (advance == null) {
                                            char nameKey = (char) (55686 - View.resolveSize(0, 0));
                                            int nameStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2350;
                                            int nameLength = 45 - ExpandableListView.getPackedPositionGroup(0L);
                                            byte first = (byte) 0;
                                            byte second = first;
                                            // On a cache miss the method is resolved from the
                                            // computed key, start, length and built name, taking
                                            // two Object parameters.
                                            advance = MethodCache.resolve(nameKey, nameStart, nameLength,
                                                    955972656, false, buildName(first, second, second),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) advance).invoke(null, advanceArgs);
                                        // This continue restarts the reverse loop, not the outer
                                        // one.
                                        continue;
                                    } catch (Throwable error) {
                                        // Reflection wraps the callee's exception, so its cause is
                                        // rethrown to surface the original error.
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    }
                                }
                                // Mirror copy: index i takes decoded[length - 1 - i].
                                reversed[state.startTime] = decoded[length - state.startTime - 1];
                                try {
                                    Object[] advanceArgs = {state, state};
                                    Object advance = MethodCache.lookup(716388514);
                                    if (advance == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char nameKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                + 55685);
                                        int nameStart = Color.blue(0) + 2350;
                                        int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 45;
                                        byte first = (byte) 0;
                                        byte second = first;
                                        advance = MethodCache.resolve(nameKey, nameStart, nameLength, 955972656,
                                                false, buildName(first, second, second), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable error) {
                                    // Leaving the labelled block sends the error to the shared
                                    // unwrap-and-rethrow code after it.
                                    failure = error;
                                    break decodeLoop;
                                }
                            }
                        }
                        // In both branches below, the finished String goes into out[0] as the only
                        // result.
                        String result = new String(decoded);
                        int step = flowState + 105;
                        flowSeed = step % 128;
                        if (step % 2 == 0) {
                            int trap = 50 / 0;
                            out[0] = result;
                            return;
                        }
                        out[0] = result;
                        return;
                    }
                    int step = flowState + 63;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    // Each char starts as offset plus the input char; for example, offset 173 and
                    // input 5 give 178 before the reflective method maps it with decodeKey.
                    state.repeatCount = data[state.startTime];
                    decoded[state.startTime] = (char) (offset + state.repeatCount);
                    int position = state.startTime;
                    char encodedChar = decoded[position];
                    int key = decodeKey;
                    char charValue;
                    try {
                        Object[] unmaskArgs = new Object[2];
                        unmaskArgs[1] = key;
                        unmaskArgs[0] = (int) encodedChar;
                        // The method is resolved with two int parameters, and its boxed Character
                        // result is unboxed into charValue.
                        Object unmask = MethodCache.lookup(1491260413);
                        if (unmask == null) {
                            char nameKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3569);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            unmask = MethodCache.resolve(nameKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1230,
                                    View.resolveSize(0, 0) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) unmask).invoke(null, unmaskArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break decodeLoop;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = MethodCache.lookup(716388514);
                        if (advance == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char nameKey = (char) (55687 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int nameStart = 2350 - TextUtils.indexOf("", "");
                            int nameLength = 45 - View.combineMeasuredStates(0, 0);
                            byte first = (byte) 0;
                            byte second = first;
                            advance = MethodCache.resolve(nameKey, nameStart, nameLength, 955972656, false,
                                    buildName(first, second, second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // Returns to the outer loop to handle the next index.
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // Every failure inside the loop comes here, and a wrapped cause is preferred over
                // the reflective wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from NAME_TABLE.
    private static String buildName(int lengthSeed, int valueSeed, short indexSeed) {
        byte[] table = NAME_TABLE;
        // Every caller here passes three zeros, so index starts at 3 and value at 106.
        int index = 3 - indexSeed * 2;
        int value = 106 - valueSeed * 4;
        // length is 1 - 4 * lengthSeed, so a seed of 0 gives one byte and -1 gives five.
        int length = 1 - lengthSeed * 4;
        byte[] name = new byte[length];
        int position;
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // The write comes before the length check, so the first byte is written before the
            // table is read at all.
            name[position] = (byte) value;
            if (next == length) {
                // This constructor takes 0 as the high byte for every char, so each byte maps
                // straight to one char.
                return new String(name, 0);
            }
            // Each later byte is the previous value minus the next table delta, read from index 4
            // onward.
            value += -table[index];
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none.
        throw (T) thrown;
    }
}
