/*
 * Gets a claims token for the most recent login provider and hands it to the caller's
 * ClaimsCallback, logging each outcome through SyncLogger. getClaimsToken builds an
 * IdentityServiceImpl for that provider and asks it to fetch the token from cache or server. An
 * anonymous callback stores a successful token with ApplicationSync before passing it on, and logs
 * and forwards any failure. Log texts and failure messages are decoded at run time by
 * decryptString and decodeMessage. Both resolve helper methods by reflection through lookup and
 * share static phase counters that every call updates.
 */
package com.wellato.sdk.client;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.common.KonyException;

import java.lang.reflect.Method;

import decoder.IndexState;
import decoder.RangeState;
import decoder.lookup;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.ApplicationSync;

public class KonySyncAuthUtil {
    /**
     * Character table that decryptString reads as its source. It is set by initDecodeChars in the
     * static initializer, which must run before the first decode.
     */
    private static char[] decodeChars;
    /**
     * Replaced on every getClaimsToken call that has a provider, and then used for that call's
     * fetch.
     */
    private static IdentityServiceImpl identityService;
    /**
     * Byte table that buildKeyString steps through after the first byte. The loop in
     * buildKeyString only reads it when more than one byte is produced.
     */
    private static final byte[] emptyByteTable = {};
    private static final int seedValue = 84;
    /**
     * Rolling counters that the methods advance by fixed amounts and reduce modulo 128, so each
     * stays between 0 and 127. Their parity picks between otherwise equal branches in
     * decryptString.
     */
    private static int decodePhase = 0;
    private static int decodeStep = 1;
    private static int accessPhase = 0;
    private static int accessStep = 1;
    private static int initPhase = 0;
    private static int initStep = 1;
    /**
     * Tag passed as the logger name for every log line from this class. getClassName hands it to
     * the anonymous callback.
     */
    private static final String className;

    static {
        // Must come first: decryptString reads decodeChars, and className is decoded right after.
        initDecodeChars();
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        decryptString(flags, true, params, out);
        // Interned so that every log call shares one canonical String instance for the tag.
        className = ((String) out[0]).intern();
        // Advances the init counter modulo 128; the remainder keeps it between 0 and 127.
        int next = initPhase + 71;
        initStep = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the decoded class tag and advances accessPhase twice, each time modulo 128, starting
     * from accessStep.
     */
    static String getClassName() {
        int ignored = 2 % 2;
        int step = accessStep;
        int next = step + 23;
        accessPhase = next % 128;
        int parity = next % 2;
        String name = KonySyncAuthUtil.className;
        int after = step + 73;
        accessPhase = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return name;
    }

    /**
     * Synchronized on the class, so two calls cannot overlap while they reassign identityService
     * and advance the shared counters in this method. Exactly one of three things happens on each
     * call: the callback gets a failure because there is no provider, it gets a failure because
     * the service could not be built, or the fetch is started with a wrapping callback.
     */
    protected static synchronized void getClaimsToken(final ClaimsCallback callback) {
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        byte[] traceFlags = {};
        int[] traceParams = {};
        Object[] traceOut = new Object[1];
        decryptString(traceFlags, false, traceParams, traceOut);
        traceLogger.logTrace(className, ((String) traceOut[0]).intern());
        // A null provider means no login has been recorded, and the else branch then reports
        // failure without contacting any service.
        final String provider = KonyUtil.getLastLoginProvider();
        if (provider != null) {
            try {
                // A RuntimeException thrown while building the service is logged with a decoded
                // prefix and turned into a failure for the caller.
                identityService = new IdentityServiceImpl(provider);
            } catch (final RuntimeException e) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                int[] errorParams = {};
                Object[] errorOut = new Object[1];
                decryptString(null, true, errorParams, errorOut);
                String prefix = ((String) errorOut[0]).intern();
                errorLogger.logError(className, prefix + e.getMessage());
                callback.onFailure(new KonyException(e.getMessage(), e));
                // Returns early so that no fetch is attempted with a service that failed to build.
                return;
            }
            // The wrapping callback adds logging and token storage, then forwards to the caller's
            // callback, so the caller sees exactly the outcome the service reports.
            identityService.fetchClaimsTokenFromCacheOrServer(provider, new ClaimsCallback() {
                private static final byte[] callbackKeyTable = {};
                private static final int callbackSeed = 129;
                private static int callbackDecodePhase = 0;
                private static int callbackDecodeStep = 1;
                private static int callbackPhase = 0;
                private static int callbackStep = 1;
                // Key that decodeMessage passes to every per-character step. XORed with a fixed
                // constant, it also forms the key for RangeState.decode.
                private static long callbackCipherKey = -4587707897752187475L;

                // Logs an info line, stores the token for the sync layer, and then forwards it.
                // The callbackPhase and callbackStep counters are advanced before and after this
                // work.
                @Override
                public void onSuccess(String tokens) {
                    int ignored = 2 % 2;
                    int phase = callbackStep + 75;
                    callbackPhase = phase % 128;
                    int parity = phase % 2;
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String name = KonySyncAuthUtil.getClassName();
                    char[] encoded = {};
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The sign of the packed position for group 0, as -1, 0 or 1, becomes the seed
                    // for decodeMessage; this is the same computation Long.signum performs.
                    int seed = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decodeMessage(encoded, seed, out);
                    logger.logInfo(name, ((String) out[0]).intern());
                    // The token is stored before the caller is told, so any sync work started from
                    // the caller's onSuccess already finds it set.
                    ApplicationSync.setToken(tokens);
                    callback.onSuccess(tokens);
                    int next = callbackPhase + 99;
                    callbackStep = next % 128;
                    int nextParity = next % 2;
                }

                // Decodes a message from the given characters; the first four decoded characters are the key.
                private static void decodeMessage(char[] encoded, int seed, Object[] out) {
                    try {
                        int ignored = 2 % 2;
                        RangeState state = new RangeState();
                        // RangeState.decode turns the input and seed into the working buffer. Its
                        // first four characters act as a key and are dropped from the result.
                        char[] decoded = RangeState.decode(callbackCipherKey ^ 0x8adcf6a32406767L, encoded, seed);
                        // Decoding starts at index 4 because indexes 0 to 3 hold the key.
                        state.index = 4;
                        // Nothing in this loop increments state.index itself. It only changes
                        // through the reflective call that receives state, so the loop ends only
                        // if that call moves the index forward.
                        while (state.index < decoded.length) {
                            int phase = callbackDecodePhase + 121;
                            callbackDecodeStep = phase % 128;
                            int parity = phase % 2;
                            state.offset = state.index - 4;
                            int position = state.index;
                            // Each character is XORed with a key character chosen cyclically. For
                            // example, index 5 uses decoded[1], and index 8 uses decoded[0].
                            long mixed = decoded[state.index] ^ decoded[state.index % 4];
                            long offsetValue = state.offset;
                            long cipherKey = callbackCipherKey;
                            Throwable failure;
                            step: {
                                char result;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = cipherKey;
                                    args[1] = offsetValue;
                                    args[0] = mixed;
                                    // A cached method is tried first. Only when lookup.cached
                                    // returns null is lookup.find called, with values computed
                                    // from platform calls, a name built by buildMethodName, and
                                    // three long parameter types.
                                    Object method = lookup.cached(34959550);
                                    if (method == null) {
                                        char key = (char) (KeyEvent.keyCodeFromString("") + 33042);
                                        int from = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3672;
                                        int count = 18 - ExpandableListView.getPackedPositionType(0L);
                                        byte first = (byte) (callbackSeed & 7);
                                        byte second = (byte) (first - 1);
                                        method = lookup.find(key, from, count, 274510892,
                                                false, buildMethodName(first, second, (byte) second),
                                                new Class[]{long.class, long.class, long.class});
                                    }
                                    // The resolved static method takes the mixed value, the offset
                                    // from the start of the text (index minus 4) and the cipher
                                    // key, and returns the final character.
                                    result = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break step;
                                }
                                // The decoded character replaces the one in place, so the buffer
                                // ends up holding the plain text after the four key characters.
                                decoded[position] = result;
                                try {
                                    // The same state object is passed as both arguments. This is
                                    // the step that moves state.index on to the next character.
                                    Object[] args = {state, state};
                                    Object method = lookup.cached(-568788433);
                                    if (method == null) {
                                        char key = (char) (41334 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        int from = 3107 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        int count = 45 - TextUtils.getCapsMode("", 0, 0);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = lookup.find(key, from, count, -867090755,
                                                false, buildMethodName(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break step;
                                }
                                int next = callbackDecodePhase + 35;
                                callbackDecodeStep = next % 128;
                                int nextParity = next % 2;
                                continue;
                            }
                            // Reflection wraps failures from the invoked method. Rethrowing the
                            // cause, when there is one, gives callers the original exception
                            // instead of the wrapper.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // The result has decoded.length minus 4 characters. For example, a
                        // 10-character buffer yields a 6-character message.
                        out[0] = new String(decoded, 4, decoded.length - 4);
                    } catch (Throwable error) {
                        // sneakyThrow lets the checked Throwable leave this method without a
                        // throws clause.
                        throw sneakyThrow(error);
                    }
                }

                // Logs the error with a decoded prefix followed by e.toString(), then passes the
                // same exception object on unchanged.
                @Override
                public void onFailure(KonyException e) {
                    int ignored = 2 % 2;
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String name = KonySyncAuthUtil.getClassName();
                    char[] encoded = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    // A positive maximum volume gives 1 - 1 = 0, zero gives -1, and a negative
                    // value gives -2. The result becomes the decode seed.
                    int seed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                    Object[] out = new Object[1];
                    decodeMessage(encoded, seed, out);
                    String prefix = ((String) out[0]).intern();
                    logger.logError(name, prefix + e.toString());
                    callback.onFailure(e);
                    int next = callbackPhase + 73;
                    callbackStep = next % 128;
                    int nextParity = next % 2;
                }

                // Builds a name of count * 4 + 1 bytes. The first byte is base + 112, and each
                // later byte subtracts the next callbackKeyTable entry, read from index start * 2
                // + 4 onward.
                private static String buildMethodName(int base, int count, short start) {
                    byte[] table = callbackKeyTable;
                    int last = count * 4;
                    int value = base + 112;
                    int index = start * 2 + 4;
                    // One more than count * 4, so count 0 produces a single byte and never reads
                    // the table.
                    byte[] result = new byte[last + 1];
                    int position;
                    if (table == null) {
                        int next = index;
                        next++;
                        value = last + -index;
                        index = next;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        // The byte is written before the length check, so the last position is
                        // filled before the method returns.
                        result[position] = (byte) value;
                        if (position == last) {
                            // The String(byte[], int) constructor makes each char from the byte's
                            // low eight bits with a high byte of 0.
                            return new String(result, 0);
                        }
                        position++;
                        // Each later byte is the previous value minus the table entry, reduced to
                        // a byte when it is stored.
                        byte delta = table[index];
                        index++;
                        value += -delta;
                    }
                }
            });
        } else {
            byte[] failureFlags = {};
            int[] failureParams = {};
            Object[] failureOut = new Object[1];
            decryptString(failureFlags, true, failureParams, failureOut);
            String message = ((String) failureOut[0]).intern();
            // The caller gets a failure carrying only a decoded message, with no cause attached.
            callback.onFailure(new KonyException(message));
        }
    }

    // Decodes an obfuscated string from the shared character table and stores it in out[0].
    private static void decryptString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int ignored = 2 % 2;
            IndexState state = new IndexState();
            // params must hold at least four ints: the start and length of the slice taken from
            // the table, a per-character shift, and a rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Each character of the full table is first mapped through a reflectively resolved
            // int-to-char method. The mapped copy then replaces the source, and only after that is
            // the slice taken.
            char[] source = decodeChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int phase = decodeStep + 9;
                        decodePhase = phase % 128;
                        if (phase % 2 != 0) {
                            char original = source[index];
                            char result;
                            try {
                                Object[] args = {(int) original};
                                // Same pattern as the other lookups: the cached method is used if
                                // present; otherwise lookup.find is given platform-derived values,
                                // a name from buildKeyString, and a single int parameter type.
                                Object method = lookup.cached(1907107854);
                                if (method == null) {
                                    char key = (char) (14154 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int from = TextUtils.indexOf("", "") + 2960;
                                    int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 40;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = lookup.find(key, from, count, 1676012700,
                                            false, buildKeyString(first, second, (byte) second), new Class[]{int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[index] = result;
                            index %= 0;
                            continue;
                        }
                        char original = source[index];
                        char result;
                        try {
                            Object[] args = {(int) original};
                            Object method = lookup.cached(1907107854);
                            if (method == null) {
                                char key = (char) (KeyEvent.keyCodeFromString("") + 14154);
                                int from = 2959 - MotionEvent.axisFromString("");
                                int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = lookup.find(key, from, count, 1676012700, false,
                                        buildKeyString(first, second, (byte) second), new Class[]{int.class});
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = result;
                        index++;
                    }
                    // The mapped copy replaces the source before slicing, so the slice takes
                    // mapped characters.
                    source = converted;
                }
                char[] chars = new char[length];
                // Requires start + length to be no larger than the table length; otherwise
                // System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, length);
                // With flags present, each character is transformed using the previous output
                // character, which chains the positions together. A flag of 1 selects one
                // two-argument method, and any other value selects a different one.
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.value = 0;
                    // The first character is paired with the char value zero, because there is no
                    // earlier output yet.
                    char previous = '\0';
                    while (state.value < length) {
                        if (flags[state.value] == 1) {
                            int phase = decodePhase + 5;
                            decodeStep = phase % 128;
                            if (phase % 2 == 0) {
                                int target = state.value;
                                char current = chars[state.value];
                                char result;
                                try {
                                    Object[] args = new Object[2];
                                    // Arguments are ordered as the current character, then the
                                    // previous output character.
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = lookup.cached(44351741);
                                    if (method == null) {
                                        char key = (char) TextUtils.indexOf("", "");
                                        int from = 3662 - View.resolveSize(0, 0);
                                        int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        method = lookup.find(key, from, count, 283968623,
                                                false, buildKeyString(first, second, (byte) (second - 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    result = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                mixed[target] = result;
                                int trap = 92 / 0;
                            } else {
                                int target = state.value;
                                char current = chars[state.value];
                                char result;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = lookup.cached(44351741);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                        int from = ExpandableListView.getPackedPositionType(0L) + 3662;
                                        int count = android.os.Process.getGidForName("") + 11;
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        method = lookup.find(key, from, count, 283968623,
                                                false, buildKeyString(first, second, (byte) (second - 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    result = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                mixed[target] = result;
                            }
                        } else {
                            int target = state.value;
                            char current = chars[state.value];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // The method for unflagged positions is looked up with an empty
                                // name string and two int parameter types.
                                Object method = lookup.cached(-1026622430);
                                if (method == null) {
                                    char key = (char) (Drawable.resolveOpacity(0, 0) + 41830);
                                    long uptime = SystemClock.uptimeMillis();
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = lookup.find(key,
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 907,
                                            71
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[target] = result;
                        }
                        // The output just written becomes the previous character for the next
                        // position.
                        previous = mixed[state.value];
                        try {
                            // As in decodeMessage, the loop index in state advances only through
                            // this reflective call that receives state.
                            Object[] args = {state, state};
                            Object method = lookup.cached(-1863390846);
                            if (method == null) {
                                method = lookup.find((char) (TextUtils.getOffsetAfter("",
                                        0) + 28714), TextUtils.indexOf("", '0', 0, 0) + 175,
                                        72 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // The transformed buffer replaces the slice, so the later steps work on it.
                    chars = mixed;
                }
                if (rotation > 0) {
                    int phase = decodePhase + 55;
                    decodeStep = phase % 128;
                    if (phase % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length * rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // In this branch the text is rotated left by rotation places. For example,
                        // "abcde" with rotation 2 moves "ab" to the end and gives "cdeab".
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the buffer, so reversed[i] takes chars[length - 1 - i]. For example,
                // "abc" becomes "cba".
                if (reverse) {
                    int phase = decodePhase + 99;
                    decodeStep = phase % 128;
                    char[] reversed;
                    int next;
                    if (phase % 2 == 0) {
                        reversed = new char[length];
                        next = 0;
                    } else {
                        next = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        state.value = next;
                        if (state.value >= length) {
                            break;
                        }
                        // For length 3, index 0 reads position 2, index 1 reads position 1, and
                        // index 2 reads position 0.
                        reversed[state.value] = chars[length - state.value - 1];
                        next = state.value + 1;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from each character. For example, a shift of 3 turns 'd'
                // into 'a'.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        state.value = next;
                        if (state.value >= length) {
                            break;
                        }
                        int phase = decodeStep + 83;
                        decodePhase = phase % 128;
                        int parity = phase % 2;
                        // Reads params[2] directly, which is the same value as shift.
                        chars[state.value] = (char) (chars[state.value] - params[2]);
                        next = state.value + 1;
                    }
                }
                // The steps always run in this order: map the table, slice, chain through flags,
                // rotate, reverse, shift.
                out[0] = new String(chars);
                return;
            }
            // Reached only through a break after a reflective call fails. Rethrowing the cause,
            // when there is one, surfaces the invoked method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Produces a string of 1 - 4 * key_length bytes. The first byte is destination_index + 118,
     * and each later byte adds the next entry of emptyByteTable, starting at index string_length *
     * 3 + 4.
     */
    private static String buildKeyString(byte string_length, byte destination_index, byte key_length) {
        int offset = destination_index + 118;
        int source_array_index = string_length * 3 + 4;
        byte[] this_decode_byte_array = emptyByteTable;
        // With key_length 0, as in every call shown here, the array holds exactly one byte and the
        // table is never read.
        byte[] string_bytes = new byte[1 - 4 * key_length];
        int i;
        if (this_decode_byte_array == null) {
            offset = source_array_index + string_bytes.length;
            source_array_index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Storing the value as a byte keeps only its low eight bits.
            string_bytes[i] = (byte) offset;
            if (i + 1 == string_bytes.length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char from 0 to 255.
                return new String(string_bytes, 0);
            }
            i++;
            offset = offset + this_decode_byte_array[source_array_index];
            source_array_index++;
        }
    }

    /**
     * Must run before any decryptString call, because that method reads this table as its source.
     */
    static void initDecodeChars() {
        decodeChars = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees that the branch ends.
        throw (T) thrown;
    }
}
