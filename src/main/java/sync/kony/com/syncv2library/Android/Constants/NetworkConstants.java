/*
 * Defines network status codes and limits as compile-time ints, plus seven String constants that
 * are built in the static initializer instead of written as literals. The initializer first sets
 * cipherKey through initKey. Then, for each String, it passes a char array and a variant number to
 * decode. decode expands the array with KeyStreamState.expand, rewrites each character after the
 * first four through a method fetched from MethodCache, and returns those characters as a String
 * in a one-element Object array. initKey has to run before any decode call because decode reads
 * cipherKey.
 */
package sync.kony.com.syncv2library.Android.Constants;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.KeyStreamState;
import guard.MethodCache;

public class NetworkConstants {
    /**
     * This class will contain all constants are related to network module.
     */
    public static final int HTTP_OK = 200;
    public static final int HTTP_TOO_MANY_REQUESTS = 429;
    public static final int NETWORK_DEFAULT_CONNECTION_TIMEOUT = 180000;
    public static final int OPSTATUS_REQUEST_ALREADY_IN_PROGRESS = 500210;
    public static final int OPSTATUS_SUCCESS = 0;
    public static final int PARTIAL_SUCCESS_OPSTATUS_MAX_VALUE = 500200;
    public static final int PARTIAL_SUCCESS_OPSTATUS_MIN_VALUE = 500100;
    public static final String TRUST_ALL_CERTIFICATES = "all";
    /**
     * Written only by initKey and read by decode, both for the masked value given to
     * KeyStreamState.expand and as the third argument of the per-character method.
     */
    private static long cipherKey;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int initCounter;
    private static int initParity;
    public static final String USER_INFO;
    public static final String OP_STATUS;
    public static final String NETWORK_CONNECTION_TIMEOUT;
    public static final String HTTP_STATUS_CODE;
    public static final String HTTP_STATUS;
    public static final String ENABLE_BACKGROUND_SYNC;
    public static final String ALLOWABLE_CERTIFICATES;

    static {
        NAME_SEED = 225;
        decodeCounter = 0;
        decodeParity = 1;
        initCounter = 0;
        initParity = 1;
        // Has to come before the decode calls below; until it runs, cipherKey is still 0 and every
        // String would be built from a different key.
        initKey();
        char[] userInfoChars = {};
        // getPackedPositionGroup(0L) gives group 0 for a packed value of 0, so the variant passed
        // here is 1.
        int userInfoVariant = 1 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] userInfoResult = new Object[1];
        decode(userInfoChars, userInfoVariant, userInfoResult);
        // intern() makes each constant the pooled instance, so it compares == to an equal literal
        // elsewhere.
        USER_INFO = ((String) userInfoResult[0]).intern();
        char[] opStatusChars = {};
        // indexOf finds nothing in an empty string and returns -1, so the variant is 1.
        int opStatusVariant = -TextUtils.indexOf("", '0', 0, 0);
        Object[] opStatusResult = new Object[1];
        decode(opStatusChars, opStatusVariant, opStatusResult);
        OP_STATUS = ((String) opStatusResult[0]).intern();
        char[] timeoutChars = {};
        // resolveSizeAndState(0, 0, 0) returns 0, so the variant is 1.
        int timeoutVariant = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] timeoutResult = new Object[1];
        decode(timeoutChars, timeoutVariant, timeoutResult);
        NETWORK_CONNECTION_TIMEOUT = ((String) timeoutResult[0]).intern();
        char[] statusCodeChars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is used as the variant: 1 for any positive uptime, 0 at
        // exactly zero, -1 if negative.
        int statusCodeVariant = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] statusCodeResult = new Object[1];
        decode(statusCodeChars, statusCodeVariant, statusCodeResult);
        HTTP_STATUS_CODE = ((String) statusCodeResult[0]).intern();
        char[] statusChars = {};
        // getCapsMode with no requested modes returns 0, so the variant is 1.
        int statusVariant = TextUtils.getCapsMode("", 0, 0) + 1;
        Object[] statusResult = new Object[1];
        decode(statusChars, statusVariant, statusResult);
        HTTP_STATUS = ((String) statusResult[0]).intern();
        char[] backgroundSyncChars = {};
        int backgroundSyncVariant = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] backgroundSyncResult = new Object[1];
        decode(backgroundSyncChars, backgroundSyncVariant, backgroundSyncResult);
        ENABLE_BACKGROUND_SYNC = ((String) backgroundSyncResult[0]).intern();
        char[] certificatesChars = {};
        // getBitsPerPixel(0) is -1 for the unknown format, so this variant is also 1.
        int certificatesVariant = -ImageFormat.getBitsPerPixel(0);
        Object[] certificatesResult = new Object[1];
        decode(certificatesChars, certificatesVariant, certificatesResult);
        ALLOWABLE_CERTIFICATES = ((String) certificatesResult[0]).intern();
        int initNext = initCounter + 99;
        initParity = initNext % 128;
        int initBit = initNext % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] encoded, int variant, Object[] result) {
        try {
            int unused = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            // expand receives cipherKey XORed with a fixed mask, plus the encoded chars and
            // variant. Its first four output chars are not part of the result; they serve as a
            // repeating mask for the rest.
            char[] chars = KeyStreamState.expand(cipherKey ^ 0x8adcf6a32406767L, encoded, variant);
            state.index = 4;
            while (state.index < chars.length) {
                int counter = decodeCounter + 33;
                decodeParity = counter % 128;
                int parity = counter % 2;
                // offset is the position within the returned string; for example, index 4 gives
                // offset 0 and index 9 gives offset 5.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char from index 4 on is XORed with one of the first four, cycling: index 5
                // pairs with chars[1], and index 8 pairs with chars[0].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The per-character method is looked up by a numeric id. On a miss,
                    // MethodCache.resolve is given seed, range and name arguments plus a (long,
                    // long, long) signature. The method is invoked statically with (mixed, offset,
                    // key) and must return a Character.
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        char seed = (char) (Color.red(0) + 33042);
                        int start = 3672 - (ViewConfiguration.getTapTimeout() >> 16);
                        int count = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        method = MethodCache.resolve(seed, start, count, 274510892, false,
                                decodeName(first, second, (byte) (second - 1)), new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in an
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one; otherwise the caught Throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    // The same KeyStreamState is passed as both arguments. The loop body never
                    // changes state.index itself, so the loop ends only if this invoked method
                    // moves it forward.
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-568788433);
                    if (method == null) {
                        char seed = (char) (TextUtils.getOffsetAfter("", 0) + 41334);
                        int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3107;
                        int count = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = MethodCache.resolve(seed, start, count, -867090755, false,
                                decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextCounter = decodeParity + 23;
                decodeCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // Skips the four leading mask characters; an expanded array of 9 chars yields a 5-char
            // string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows any checked or unchecked Throwable unchanged. Because decode runs from the
            // static initializer, a failure that is not an Error surfaces as
            // ExceptionInInitializerError on first use of the class.
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        cipherKey = -5054710646905118392L;
    }

    // Builds a method name from the name table for reflective lookup.
    private static String decodeName(byte start, short seed, byte size) {
        int value = seed + 112;
        byte[] table = NAME_TABLE;
        int scaled = size * 3;
        int position = start + 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // whose upper 8 bits are zero.
                return new String(out, 0);
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
