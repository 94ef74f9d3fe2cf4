/*
 * Builds a JSON report from two UUID-derived tokens fixed per instance, a time value, and a nested
 * object of a random integer and seven random booleans. Every key, and some values, come from two
 * decoders, decodeStream and decodeBlocks, which write their result into out[0]; that string is
 * then interned and passed through decode, which maps each character again. Each decoding step
 * calls static methods that MethodRegistry looks up by an integer id and loads on a cache miss,
 * and each call is made by reflection. The class initializer must set the round keys, streamMask
 * and masks before any decoder runs, and the decoders share static counters that every pass
 * rewrites.
 */
package com.calveria.android.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.error.EntryLoader;

import java.lang.reflect.Method;
import java.util.Random;
import java.util.UUID;

import runtime.DecodeState;
import runtime.MethodRegistry;
import runtime.PairCursor;

import org.json.JSONObject;

/**
 * Two instance tokens are fixed at construction, so repeated buildReport calls reuse them but draw
 * new random values each time.
 */
public final class ReportBuilder extends EntryLoader {
    /**
     * roundKeyA and roundKeyB feed the first half-round of decodeBlocks, and roundKeyC and
     * roundKeyD feed the second; initKeys is the only method that assigns them.
     */
    private static char roundKeyA;
    /**
     * XORed with a fixed constant, then XORed into every value that the per-character transform in
     * decodeStream returns.
     */
    private static long streamMask;
    private static char roundKeyC;
    private static char roundKeyB;
    private static char roundKeyD;
    /**
     * Byte table read by buildString, which only indexes it between byte writes.
     */
    private static final byte[] STRING_TABLE = {};
    private static final int STRING_SEED;
    /**
     * Each counter pair is rewritten as the other counter plus a constant, modulo 128; all start
     * at 0 or 1 and only positive constants are added, so they stay in 0..127.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    private static int reportCounterA;
    private static int reportCounterB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Five entries, each XORed with its own constant where used: [0] gives the timestamp divisor,
     * [1] the random-int bound, [2] the start index in decode, [3] its character shift, and [4]
     * its step.
     */
    private static long[] masks;
    /**
     * Both tokens are random UUID strings with every match of a decoded regex replaced; they are
     * assigned once in the constructor.
     */
    private final String primaryToken;
    private final String secondaryToken;

    static {
        STRING_SEED = 218;
        flowCounterA = 0;
        flowCounterB = 1;
        reportCounterA = 0;
        reportCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Round keys and streamMask are set during class initialization, so they are in place
        // before any static or instance method can reach a decoder.
        initKeys();
        masks = new long[5];
        masks[0] = 1707215724L;
        masks[1] = 1991304406L;
        masks[2] = 1684509905L;
        masks[3] = 863502165L;
        masks[4] = 1272949077L;
        // initCounterA is 0 at this point, so counter is 13, initCounterB becomes 13 and the odd
        // value skips the branch.
        int counter = initCounterA + 13;
        initCounterB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 3 / 0;
        }
    }

    public ReportBuilder() {
        String uuid = UUID.randomUUID().toString();
        char[] pattern1 = {};
        int length1 = TextUtils.lastIndexOf("", '0') + 13;
        Object[] out1 = new Object[1];
        decodeBlocks(pattern1, length1, out1);
        // replaceAll treats the first decoded string as a regular expression and the second as a
        // replacement in which '$' and '\' are special.
        primaryToken = uuid.replaceAll(decode(((String) out1[0]).intern()), decode(""));
        String uuid2 = UUID.randomUUID().toString();
        char[] pattern2 = {};
        // Any tap timeout below 65536 ms shifts to 0, giving a length of 12.
        int length2 = (ViewConfiguration.getTapTimeout() >> 16) + 12;
        Object[] out2 = new Object[1];
        decodeBlocks(pattern2, length2, out2);
        secondaryToken = uuid2.replaceAll(decode(((String) out2[0]).intern()), decode(""));
        UUID.randomUUID();
        char[] pattern3 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1, so the sign term is 1 and length3 is 12.
        int length3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11;
        Object[] out3 = new Object[1];
        decodeBlocks(pattern3, length3, out3);
        // The decoded results are discarded; only the counter updates inside the decoders remain
        // as effects.
        decode(((String) out3[0]).intern());
        decode("");
    }

    /**
     * Top-level entries are added one by one, and extras is attached only at the end. If anything
     * in the try throws, the catch keeps the entries put so far, so a failure while filling extras
     * yields a report with no extras key at all.
     */
    public final JSONObject buildReport() {
        int zero = 2 % 2;
        JSONObject report = new JSONObject();
        try {
            char[] encoded1 = {};
            // Any tap timeout below 65536 ms shifts to 0, so the key passed to decodeStream is
            // 52189.
            int length1 = 52189 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] out1 = new Object[1];
            decodeStream(encoded1, length1, out1);
            String firstKey = decode(((String) out1[0]).intern());
            char[] encoded2 = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed time since boot is positive, so the sign term is 1 and the length is 5.
            int length2 = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] out2 = new Object[1];
            decodeBlocks(encoded2, length2, out2);
            report.put(firstKey, decode(((String) out2[0]).intern()));
            char[] encoded3 = {};
            int length3 = KeyEvent.normalizeMetaState(0) + 21673;
            Object[] out3 = new Object[1];
            decodeStream(encoded3, length3, out3);
            // Integer division truncates, so the string stays the same for every call inside one
            // divisor-sized window of milliseconds.
            report.put(decode(((String) out3[0]).intern()), String.valueOf(System.currentTimeMillis() / (masks[0] ^ 0x65c20884L)));
            char[] encoded4 = {};
            int length4 = 33997 - TextUtils.getOffsetBefore("", 0);
            Object[] out4 = new Object[1];
            decodeStream(encoded4, length4, out4);
            // Same value on every call for this instance, unlike the random values below.
            report.put(decode(((String) out4[0]).intern()), primaryToken);
            char[] encoded5 = {};
            int length5 = 19447 - View.resolveSizeAndState(0, 0, 0);
            Object[] out5 = new Object[1];
            decodeStream(encoded5, length5, out5);
            String secondKey = decode(((String) out5[0]).intern());
            char[] encoded6 = {};
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the key is 48407.
            int length6 = 48407 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out6 = new Object[1];
            decodeStream(encoded6, length6, out6);
            report.put(secondKey, decode(((String) out6[0]).intern()));
            // Built separately and nested under its own decoded key at the end.
            JSONObject extras = new JSONObject();
            char[] encoded7 = {};
            int length7 = 9 - View.resolveSize(0, 0);
            Object[] out7 = new Object[1];
            decodeBlocks(encoded7, length7, out7);
            extras.put(decode(((String) out7[0]).intern()), secondaryToken);
            char[] encoded8 = {};
            int length8 = Color.green(0) + 11213;
            Object[] out8 = new Object[1];
            decodeStream(encoded8, length8, out8);
            // The cast binds before the XOR, so only the low 32 bits of masks[1] are used. A bound
            // of zero or less makes nextInt throw, and the catch then drops extras.
            extras.put(decode(((String) out8[0]).intern()), new Random().nextInt((int) masks[1] ^ 0x76b0e4ae));
            char[] encoded9 = {};
            int length9 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
            Object[] out9 = new Object[1];
            decodeBlocks(encoded9, length9, out9);
            // Each boolean uses a new Random, so the seven flags are independent and differ across
            // calls.
            extras.put(decode(((String) out9[0]).intern()), new Random().nextBoolean());
            char[] encoded10 = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int length10 = 23582 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] out10 = new Object[1];
            decodeStream(encoded10, length10, out10);
            extras.put(decode(((String) out10[0]).intern()), new Random().nextBoolean());
            char[] encoded11 = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of 0 is 0.0, so the sign term is 0 and the length is 20.
            int length11 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20;
            Object[] out11 = new Object[1];
            decodeBlocks(encoded11, length11, out11);
            extras.put(decode(((String) out11[0]).intern()), new Random().nextBoolean());
            char[] encoded12 = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // A packed child position sets the top bit, so the value is negative, the sign term is
            // -1 and the length is 13.
            int length12 = 12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] out12 = new Object[1];
            decodeBlocks(encoded12, length12, out12);
            extras.put(decode(((String) out12[0]).intern()), new Random().nextBoolean());
            char[] encoded13 = {};
            // Thread ids stay below 4194304, so the shift gives 0 and the length is 11.
            int length13 = (android.os.Process.myTid() >> 22) + 11;
            Object[] out13 = new Object[1];
            decodeBlocks(encoded13, length13, out13);
            extras.put(decode(((String) out13[0]).intern()), new Random().nextBoolean());
            char[] encoded14 = {};
            int length14 = 26479 - View.combineMeasuredStates(0, 0);
            Object[] out14 = new Object[1];
            decodeStream(encoded14, length14, out14);
            extras.put(decode(((String) out14[0]).intern()), new Random().nextBoolean());
            char[] encoded15 = {};
            // Packed position 0 denotes a group, so getPackedPositionChild returns -1 and the
            // length is 24.
            int length15 = ExpandableListView.getPackedPositionChild(0L) + 25;
            Object[] out15 = new Object[1];
            decodeBlocks(encoded15, length15, out15);
            extras.put(decode(((String) out15[0]).intern()), new Random().nextBoolean());
            char[] encoded16 = {};
            int length16 = 19 - View.resolveSize(0, 0);
            Object[] out16 = new Object[1];
            decodeBlocks(encoded16, length16, out16);
            report.put(decode(((String) out16[0]).intern()), extras);
        } catch (Exception ignored) {}
        // reportCounterA is only ever assigned 0, so counter is always 31, reportCounterB becomes
        // 31 and the branch is skipped.
        int counter = reportCounterA + 31;
        reportCounterB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return report;
    }

    // Decodes each character through a reflectively loaded transform keyed by the state object.
    private static void decodeStream(char[] encoded, int key, Object[] out) {
        // Any Throwable from the reflective calls is passed to rethrow, so checked exceptions
        // leave this method without being declared.
        try {
            int zero = 2 % 2;
            // state carries the key and the read position and is handed to each reflective call.
            // Nothing shown here increments state.index, so both loops depend on the advance
            // method to end.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int counter = flowCounterB + 71;
                flowCounterA = counter % 128;
                int parity = counter % 2;
                int position = state.index;
                char current = encoded[state.index];
                Throwable failure;
                failed: {
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // A cached method is reused by id. On a miss the load arguments come from
                        // platform calls that give 0 or a sign value under normal conditions, for
                        // example 17871, 1108 and 20 here.
                        Object method = MethodRegistry.getCached(-1473744609);
                        if (method == null) {
                            char seed = (char) (Color.alpha(0) + 17871);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodRegistry.load(seed,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1107,
                                    View.combineMeasuredStates(0, 0) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The static method is invoked with a null receiver and receives the
                        // character as an int plus the state twice; its boxed Long result is
                        // unboxed.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Each entry is stored at the position read before the advance call, so an
                    // advance step that moves state.index cannot misplace it.
                    decoded[position] = longValue ^ (streamMask ^ 0x7df3d14ad44def89L);
                    try {
                        // The second method gets the state as both arguments and moves it to the
                        // next character.
                        Object[] args = {state, state};
                        Object method = MethodRegistry.getCached(1140222391);
                        if (method == null) {
                            char seed = (char) (3569 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodRegistry.load(seed,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1230,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int counter2 = flowCounterB + 97;
                    flowCounterA = counter2 % 128;
                    int parity2 = counter2 % 2;
                    continue;
                }
                // Method.invoke wraps the called method's exception in an
                // InvocationTargetException, so the cause is thrown when present; otherwise the
                // reflection error itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] result = new char[length];
            // The second pass resets the position and walks it with the same advance method.
            state.index = 0;
            while (state.index < encoded.length) {
                int counter = flowCounterA + 121;
                flowCounterB = counter % 128;
                if (counter % 2 == 0) {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodRegistry.getCached(1140222391);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodRegistry.load((char) (3569
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    TextUtils.getTrimmedLength("") + 1230, (ViewConfiguration.getTouchSlop() >> 8) + 24,
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int trap = 81 / 0;
                    continue;
                }
                // The cast from long to int and then to char keeps only the low 16 bits of each
                // decoded value.
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodRegistry.getCached(1140222391);
                    if (method == null) {
                        method = MethodRegistry.load((char) (TextUtils.lastIndexOf("", '0',
                                0, 0) + 3570), 1230 - Gravity.getAbsoluteGravity(0, 0),
                                23 - ImageFormat.getBitsPerPixel(0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The string has exactly as many characters as the input array.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes character pairs with 16 mixing rounds, then keeps the first length characters.
    private static void decodeBlocks(char[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor is shared with the reflective advance method, which moves its index
            // between pairs.
            PairCursor cursor = new PairCursor();
            // Pairs fill two slots at a time; an odd-length input makes the read of index+1 throw,
            // and rethrow passes that on.
            char[] result = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int counter = flowCounterB + 33;
            flowCounterA = counter % 128;
            int parity = counter % 2;
            while (cursor.index < encoded.length) {
                int counter2 = flowCounterB + 35;
                flowCounterA = counter2 % 128;
                int parity2 = counter2 % 2;
                // delta drops by 40503 after each full round in int arithmetic: 58224 in round 0,
                // 17721 in round 1 and -22782 in round 2.
                int delta = 58224;
                int round;
                if (parity2 != 0) {
                    pair[1] = encoded[cursor.index];
                    int position = cursor.index;
                    pair[1] = encoded[0];
                    round = 1;
                } else {
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    failed: {
                        // Each of the 16 rounds first updates pair[1] from pair[0] and then
                        // pair[0] from the new pair[1]. The second half must run after the first
                        // because it reads the value just written.
                        if (round < 16) {
                            int counter3 = flowCounterA + 37;
                            flowCounterB = counter3 % 128;
                            int parity3 = counter3 % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // '+' binds tighter than '^', so this is (low + delta) ^ ((low << 4) +
                            // key). The key widens roundKeyA to long, XORs it with a constant, and
                            // keeps the low 16 bits.
                            int mixed = low + delta ^ (low << 4) + (char) (int) (roundKeyA ^ 0xf7d1d4bd49eb7faL);
                            // low is a char and never negative, so the unsigned shift equals a
                            // plain divide by 32.
                            int shifted = low >>> 5;
                            char extraKey = roundKeyB;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extraKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = MethodRegistry.getCached(516892051);
                                if (method == null) {
                                    char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29672);
                                    int offset = TextUtils.lastIndexOf("", '0', 0) + 2087;
                                    int size = 17 - Gravity.getAbsoluteGravity(0, 0);
                                    byte base = (byte) 0;
                                    byte shift = (byte) (base - 1);
                                    // With count 0, buildString has a length of 1, writes one byte
                                    // and returns before it reads the table.
                                    method = MethodRegistry.load(seed, offset, size, 210166017,
                                            false, buildString(base, shift, (byte) (shift + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The loaded method combines the old pair[1], the mixed and
                                // shifted terms and the round key into the new pair[1].
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[1] = charValue;
                            char low2 = pair[0];
                            // Same mixing as the first half, but on the new pair[1] with
                            // roundKeyC, and the result replaces pair[0] with roundKeyD.
                            int mixed2 = charValue + delta ^ (charValue << 4) + (char) (int) (roundKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char extraKey2 = roundKeyD;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extraKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) low2;
                                Object method = MethodRegistry.getCached(516892051);
                                if (method == null) {
                                    char seed = (char) (MotionEvent.axisFromString("") + 29673);
                                    int offset = TextUtils.lastIndexOf("", '0', 0) + 2087;
                                    int size = (ViewConfiguration.getTapTimeout() >> 16) + 17;
                                    byte base = (byte) 0;
                                    byte shift = (byte) (base - 1);
                                    method = MethodRegistry.load(seed, offset, size, 210166017,
                                            false, buildString(base, shift, (byte) (shift + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = charValue2;
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // Both halves are written at the cursor position before the advance call
                        // moves it.
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.getCached(-848670703);
                            if (method == null) {
                                method = MethodRegistry.load((char) Color.green(0),
                                        1202 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        Color.argb(0, 0, 0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop only after a successful advance, so a failing
                            // advance goes to the unwrapping below.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Unwraps InvocationTargetException the same way as in decodeStream.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first length characters; a length above the array size throws
            // StringIndexOutOfBoundsException, and a smaller one drops the trailing characters, so
            // a 12-character result with length 11 loses its last character.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets fixed values only, so calling it again restores the same keys and streamMask.
     */
    static void initKeys() {
        roundKeyC = '\u8bcc';
        roundKeyD = '\u130e';
        roundKeyA = '\ub2c1';
        roundKeyB = '\u0e90';
        streamMask = -5884487820739783740L;
    }

    /**
     * ~a | ~b equals -(a & b) - 1, so partial - (sum - partial) reduces to (c ^ shift) + 2*step -
     * 2, cut to 16 bits by the char cast. In the loop, carry cancels itself, so index simply
     * advances by step from a start index taken from masks[2].
     */
    public static String decode(String s) {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        int next;
        int carry;
        for (int index = (int) ReportBuilder.masks[2] ^ 0x646794d1; index < s.length(); index = next - carry + carry) {
            int counter = reportCounterA + 1;
            reportCounterB = counter % 128;
            int parity = counter % 2;
            char charAt = s.charAt(index);
            // masks is read again for every character, so all characters use the current array
            // contents.
            long[] localMasks = ReportBuilder.masks;
            int shiftMask = (int) localMasks[3];
            int stepMask = (int) localMasks[4];
            int shift = shiftMask ^ 0x3377375c;
            int sum = charAt + shift;
            int partial = (stepMask ^ 0x4bdfa954) + sum + (~shift | ~charAt);
            builder.append((char) (partial - (sum - partial)));
            // Recomputes the same step that was added in partial, so the stride and the additive
            // term always agree.
            int step = (int) ReportBuilder.masks[4] ^ 0x4bdfa954;
            next = index + step;
            carry = next + step + (~step | ~index);
        }
        // Only reportCounterB changes as a side effect; the returned string depends on the input
        // and masks alone.
        String result = builder.toString();
        int counter = reportCounterA + 83;
        reportCounterB = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Writes length = count*2+1 bytes: the first is base*4+111, and each later byte adds the next
     * table entry after offset+4 to a running total. A negative count gives a negative array size
     * and throws.
     */
    private static String buildString(int base, int offset, byte count) {
        byte[] table = STRING_TABLE;
        int value = base * 4 + 111;
        int index = offset + 4;
        int length = count * 2 + 1;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so every byte
                // maps to one char from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            value += table[index];
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the erased cast throws the original
     * Throwable unchanged, checked or not. The return type lets callers write "throw rethrow(t)",
     * although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
