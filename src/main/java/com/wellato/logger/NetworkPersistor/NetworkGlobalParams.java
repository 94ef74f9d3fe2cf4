/*
 * Keeps process-wide maps of network headers and query parameters, which callers add to, remove
 * from, clear and read through the single instance returned by getInstance. Each mutator first
 * builds a log prefix with decodeString and writes it, usually with the argument, to
 * LoggerUtils.log, and only then changes the matching ConcurrentHashMap. The getters hand back
 * HashMap copies, so changes made to a returned map never reach the stored data. decodeString
 * depends on the seeds and tables that initSeeds fills during class initialization, and it invokes
 * helper methods that MethodResolver looks up and caches by integer id.
 */
package com.wellato.logger.NetworkPersistor;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.LogUtils.LoggerUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import resolver.DecodeState;
import resolver.MethodResolver;

/**
 * Singleton store for global network headers and query parameters.
 */
public class NetworkGlobalParams {
    /**
     * Converted by XOR with a fixed long constant and added to table positions; also passed with
     * offset to the resolved index helper that gives the read position.
     */
    private static int seedA;
    /**
     * Passed as the third argument to the resolved appender that produces the first character of a
     * decoded string.
     */
    private static int seedB;
    /**
     * Set by initSeeds to a non-null array; while non-null, decodeString takes the byte-table
     * branches instead of reading dataShorts.
     */
    private static byte[] dataBytes;
    /**
     * Read by decodeString only when dataBytes is null.
     */
    private static short[] dataShorts;
    /**
     * Passed with lengthKey to the resolved length helper, and added (after XOR with the constant)
     * to a length read from the tables.
     */
    private static int seedC;
    /**
     * Delta table that decryptName walks; being non-null, it makes decryptName start at position 0
     * without shifting its starting value.
     */
    private static final byte[] emptyBytes = {};
    private static final int magicKey;
    /**
     * Paired counters; each update adds a constant to one member of a pair and stores the result
     * modulo 128 in the other, so values stay in 0..127.
     */
    private static int decodeBranchState;
    private static int decodeBranchSeed;
    private static int branchState;
    private static int branchSeed;
    private static int initBranchState;
    private static int initBranchSeed;
    /**
     * Concurrent maps let add, remove, clear and copy run from several threads without external
     * locking; they reject null keys and values with NullPointerException.
     */
    private static ConcurrentHashMap<String, String> globalHeaders;
    private static ConcurrentHashMap<String, String> globalQueryParams;

    static {
        magicKey = 46;
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initBranchState = 0;
        initBranchSeed = 1;
        // Must run before any decodeString call, because decodeString reads the seeds and
        // dataBytes that this call assigns.
        initSeeds();
        globalHeaders = new ConcurrentHashMap<>();
        globalQueryParams = new ConcurrentHashMap<>();
        int branch = initBranchSeed + 19;
        initBranchState = branch % 128;
        int parity = branch % 2;
    }

    /**
     * Private, so GlobalNetworkParamsSingleton holds the only instance.
     */
    private NetworkGlobalParams() {}

    /**
     * Reads INSTANCE from the holder class, which the JVM initializes once, thread-safely, on its
     * first use; the shared branch counters are advanced around that read.
     */
    public static NetworkGlobalParams getInstance() {
        int zero = 2 % 2;
        int branch = branchState + 65;
        branchSeed = branch % 128;
        if (branch % 2 == 0) {
            NetworkGlobalParams instance = GlobalNetworkParamsSingleton.INSTANCE;
            throw null;
        }
        NetworkGlobalParams instance = GlobalNetworkParamsSingleton.INSTANCE;
        int nextBranch = branchSeed + 97;
        branchState = nextBranch % 128;
        if (nextBranch % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public void addHeaders(HashMap<String, String> headers) {
        int zero = 2 % 2;
        // The five decodeString arguments are built from platform calls on constant inputs;
        // together they select which text decodeString writes into out[0].
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int keyIndex = 1308142785 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
        long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 1975209466 - (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1);
        int lengthKey = (KeyEvent.getMaxKeyCode() >> 16) + 5;
        short shift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        byte mask = (byte) (TextUtils.indexOf("", "") - 116);
        Object[] out = new Object[1];
        decodeString(keyIndex, offset, lengthKey, shift, mask, out);
        // Interning returns the canonical String, so repeated calls that yield the same prefix
        // share one object.
        String prefix = ((String) out[0]).intern();
        // The log line is written before the map changes, so it appears even when putAll then
        // throws on a null map, key or value.
        LoggerUtils.log(new StringBuilder(prefix).append(headers).toString());
        // Keys already present get their values replaced; entries are copied, and later changes to
        // the caller's HashMap have no effect here.
        globalHeaders.putAll(headers);
        int branch = branchSeed + 21;
        branchState = branch % 128;
        if (branch % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Logs the prefix and key, then removes the key; an absent key leaves the map unchanged, while
     * a null key makes ConcurrentHashMap.remove throw after the log line is written.
     */
    public void removeHeader(String key) {
        int zero = 2 % 2;
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int keyIndex = 1308142835 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1975209498;
        int lengthKey = 21 - MotionEvent.axisFromString("");
        short shift = (short) Color.green(0);
        byte mask = (byte) (-103 - TextUtils.indexOf("", '0'));
        Object[] out = new Object[1];
        decodeString(keyIndex, offset, lengthKey, shift, mask, out);
        String prefix = ((String) out[0]).intern();
        LoggerUtils.log(new StringBuilder(prefix).append(key).toString());
        // Only the header map is touched; a query parameter with the same name stays.
        globalHeaders.remove(key);
        int branch = branchSeed + 47;
        branchState = branch % 128;
        int parity = branch % 2;
    }

    /**
     * Mirrors addHeaders, but builds a different prefix and writes into globalQueryParams;
     * existing parameter names get their values replaced.
     */
    public void addQueryParams(HashMap<String, String> queryParams) {
        int zero = 2 % 2;
        int keyIndex = 1308142786 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset = 1975209481 + TextUtils.indexOf("", '0');
        int lengthKey = TextUtils.lastIndexOf("", '0') + 11;
        short shift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        byte mask = (byte) (Gravity.getAbsoluteGravity(0, 0) - 93);
        Object[] out = new Object[1];
        decodeString(keyIndex, offset, lengthKey, shift, mask, out);
        String prefix = ((String) out[0]).intern();
        LoggerUtils.log(new StringBuilder(prefix).append(queryParams).toString());
        globalQueryParams.putAll(queryParams);
        int branch = branchSeed + 79;
        branchState = branch % 128;
        if (branch % 2 != 0) {
            int fail = 33 / 0;
        }
    }

    /**
     * Mirrors removeHeader for the query parameter map; the prefix is built from its own set of
     * decodeString arguments.
     */
    public void removeQueryParam(String key) {
        int zero = 2 % 2;
        int keyIndex = 1308142803 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = View.MeasureSpec.getSize(0) + 1975209547;
        float minVolume = AudioTrack.getMinVolume();
        int lengthKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20;
        short shift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        byte mask = (byte) (109 - (android.os.Process.myPid() >> 22));
        Object[] out = new Object[1];
        decodeString(keyIndex, offset, lengthKey, shift, mask, out);
        String prefix = ((String) out[0]).intern();
        LoggerUtils.log(new StringBuilder(prefix).append(key).toString());
        globalQueryParams.remove(key);
        int branch = branchSeed + 115;
        branchState = branch % 128;
        if (branch % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public Map<String, String> getHeaders() {
        int zero = 2 % 2;
        // Copying into a new HashMap gives the caller a snapshot; concurrent writers may or may
        // not show up in it, and later writes never do.
        HashMap<String, String> headers = new HashMap<>(globalHeaders);
        int branch = branchSeed + 61;
        branchState = branch % 128;
        if (branch % 2 != 0) {
            int fail = 9 / 0;
        }
        return headers;
    }

    public Map<String, String> getQueryParams() {
        int zero = 2 % 2;
        // Returns a snapshot copy, as getHeaders does, so callers can add null entries or change
        // it freely without affecting the stored map.
        HashMap<String, String> queryParams = new HashMap<>(globalQueryParams);
        int branch = branchState + 23;
        branchSeed = branch % 128;
        int parity = branch % 2;
        return queryParams;
    }

    /**
     * Logs only the decoded message, with no argument appended, and then empties the header map;
     * query parameters are untouched.
     */
    public void removeHeaders() {
        int zero = 2 % 2;
        int branch = branchState + 63;
        branchSeed = branch % 128;
        int parity = branch % 2;
        int keyIndex = 1291365587 - Color.rgb(0, 0, 0);
        int offset = 1975209528 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int lengthKey = Gravity.getAbsoluteGravity(0, 0) + 11;
        short shift = (short) Color.red(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte mask = (byte) (-69 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeString(keyIndex, offset, lengthKey, shift, mask, out);
        LoggerUtils.log(((String) out[0]).intern());
        // clear runs after logging, so the message is written even if the map is already empty.
        globalHeaders.clear();
        int nextBranch = branchSeed + 61;
        branchState = nextBranch % 128;
        if (nextBranch % 2 != 0) {
            int fail = 20 / 0;
        }
    }

    /**
     * Counterpart of removeHeaders for query parameters: logs a decoded message, then clears
     * globalQueryParams only.
     */
    public void removeQueryParams() {
        int zero = 2 % 2;
        int branch = branchSeed + 1;
        branchState = branch % 128;
        int parity = branch % 2;
        int keyIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1308142803;
        int offset = 1975209575 + ExpandableListView.getPackedPositionGroup(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int lengthKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
        short shift = (short) View.MeasureSpec.getMode(0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte mask = (byte) (-101 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(keyIndex, offset, lengthKey, shift, mask, out);
        LoggerUtils.log(((String) out[0]).intern());
        globalQueryParams.clear();
        int nextBranch = branchState + 13;
        branchSeed = nextBranch % 128;
        int nextParity = nextBranch % 2;
    }

    /**
     * Decodes a string from the packed data tables and stores it in result[0].
     */
    private static void decodeString(int keyIndex, int offset, int lengthKey, short shift, byte mask, Object[] result) {
        // Every throwable raised below reaches the outer catch, and sneakyThrow rethrows it
        // unchecked, so the method needs no throws clause.
        try {
            int zero = 2 % 2;
            // Holds the read position, the current and previous characters and the loop index; it
            // is passed to the resolved appender and updated by the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = seedC;
            Throwable error;
            // Each failed reflective call stores its throwable in error and breaks out of this
            // block; the success path returns from inside it.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    // Helper methods are cached by id; on a miss, MethodResolver.resolve finds one
                    // taking (int, int), using a name built by decryptName, and it is invoked
                    // statically with lengthKey and seedC to give the length.
                    Object method = MethodResolver.cachedMethod(-67778186);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char resolveKey = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 39665);
                        int resolveOffset = 3274 - TextUtils.lastIndexOf("", '0', 0);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int resolveLength = 48 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                        byte one = (byte) 1;
                        byte nameZero = (byte) (one - 1);
                        method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, -373551644, false,
                                decryptName(one, nameZero, (byte) nameZero), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int lengthFlag;
                // A length of -1 means the real length must be read from the tables; lengthFlag
                // records this and later adds 1 to the starting position.
                if (length == -1) {
                    lengthFlag = 1;
                } else {
                    lengthFlag = 0;
                }
                if (lengthFlag != 0) {
                    // Passes each byte of dataBytes through a resolved int-to-byte helper into a
                    // new array of the same length, leaving dataBytes itself unchanged.
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int branch = decodeBranchSeed + 63;
                        decodeBranchState = branch % 128;
                        int count;
                        byte[] decoded;
                        if (branch % 2 != 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                        }
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodResolver.cachedMethod(1389978994);
                                if (method == null) {
                                    char resolveKey = (char) (android.os.Process.myPid() >> 22);
                                    int resolveOffset = KeyEvent.keyCodeFromString("") + 3524;
                                    int resolveLength = 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte nameZero = (byte) 0;
                                    byte sameZero = (byte) nameZero;
                                    method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 1083220448,
                                            false, decryptName(nameZero, sameZero, (byte) sameZero), new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        // The read position comes from the same (int, int) helper, called with
                        // offset and seedA; the byte there, XORed with the constant, plus
                        // converted seedC, truncated to a byte, becomes the length.
                        byte[] source = dataBytes;
                        int offsetSeed = seedA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = offset;
                            Object method = MethodResolver.cachedMethod(-67778186);
                            if (method == null) {
                                char resolveKey = (char) (39665 - Color.blue(0));
                                int resolveOffset = 3275 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int resolveLength = 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                byte one = (byte) 1;
                                byte nameZero = (byte) (one - 1);
                                method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, -373551644, false,
                                        decryptName(one, nameZero, (byte) nameZero), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without byte data, the length comes from dataShorts at offset plus
                        // converted seedA, plus converted seedC, truncated to a short.
                        length = (short) ((short) (int) (dataShorts[offset + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedC ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // Only a positive length produces characters; zero or a negative value leaves the
                // builder empty, so result[0] is an empty string.
                if (length > 0) {
                    // Characters are read walking state.pos downward from this start, which is
                    // offset + length - 2 + converted seedA, plus 1 when the length came from the
                    // tables.
                    state.pos = offset + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L) + lengthFlag;
                    int charSeed = seedB;
                    Object appender;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = keyIndex;
                        args[0] = state;
                        // The appender is called with state, keyIndex, seedB and builder; its
                        // return value is cast back to a StringBuilder, and state.cur is appended
                        // as the first character.
                        Object method = MethodResolver.cachedMethod(-1442059856);
                        appender = ((Method) (method == null
                                ? MethodResolver.resolve((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 36046), android.os.Process.getGidForName("") + 1129,
                                (android.os.Process.myPid() >> 22) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appender).append(state.cur);
                    state.prev = state.cur;
                    // This XORed copy only decides, by being non-null, whether useBytes is set;
                    // the loop below reads dataBytes directly and applies the XOR itself.
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        int branch = decodeBranchSeed + 101;
                        decodeBranchState = branch % 128;
                        int parity = branch % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                            int loopBranch = decodeBranchState + 3;
                            decodeBranchSeed = loopBranch % 128;
                            int loopParity = loopBranch % 2;
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int branch = decodeBranchSeed + 37;
                        decodeBranchState = branch % 128;
                        int parity = branch % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Starts at 1 because the first character is already appended, so the loop
                    // adds length - 1 more and the result has exactly length characters.
                    state.index = 1;
                    while (state.index < length) {
                        int branch = decodeBranchState + 9;
                        decodeBranchSeed = branch % 128;
                        if (branch % 2 == 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            // Each character is the previous one plus ((value + shift) ^ mask), so
                            // the table holds deltas; for example, prev 97 with value + shift = 3
                            // and mask 0 gives 100.
                            byte value = (byte) (int) (dataBytes[state.pos--] ^ 0x5f5a52ba47b79c06L);
                            state.cur = (char) (state.prev + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (dataShorts[state.pos--] ^ 0x5f5a52ba47b79c06L);
                            state.cur = (char) (state.prev + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.cur);
                        state.prev = state.cur;
                        state.index++;
                    }
                }
                // The caller reads the decoded text from result[0] and casts it to String.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause,
            // when present, is rethrown to surface the original exception; otherwise the throwable
            // itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once from the static initializer before the maps exist; it fixes the three seeds and
     * the byte table that decodeString reads.
     */
    static void initSeeds() {
        seedA = -839700989;
        seedC = 1203215375;
        seedB = -172961927;
        dataBytes = new byte[]{};
    }

    /**
     * Builds a reflective member name from the key table.
     */
    private static String decryptName(byte valueKey, byte indexKey, int lengthKey) {
        // The starting value is 101 - 2 * valueKey and the first delta index is 4 - 2 * indexKey;
        // the name has 1 - 3 * lengthKey bytes, so lengthKey must be zero or negative.
        int value = 101 - valueKey * 2;
        int tripled = lengthKey * 3;
        int index = 3 - indexKey * 2;
        byte[] source = emptyBytes;
        // With lengthKey 0, as both callers pass, the array has one byte and last is 0, so the
        // loop stores the starting value and returns on its first pass without reading source.
        byte[] name = new byte[1 - tripled];
        int last = 0 - tripled;
        int position;
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            name[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, turning each byte into a char in
                // the range 0 to 255.
                return new String(name, 0);
            }
            // Further bytes come from running sums: each step adds the next table entry to value
            // before it is stored at the next position.
            byte delta = source[index];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * undeclared; the RuntimeException return type only lets callers write throw sneakyThrow(...),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder class: it is loaded, and INSTANCE created, only when getInstance first reads
     * INSTANCE, and class initialization ensures that happens once across threads.
     */
    static class GlobalNetworkParamsSingleton {
        private static final NetworkGlobalParams INSTANCE = new NetworkGlobalParams();

        private GlobalNetworkParamsSingleton() {}
    }
}
