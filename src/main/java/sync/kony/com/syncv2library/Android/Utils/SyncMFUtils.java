/*
 * Holds the process-wide claims token and reporting parameters in static fields and routes SDK
 * results to a caller's success or failure callback. Log tags and messages come from decodeString,
 * which the static initializer runs first to set className. decodeString turns a char array into
 * text through two methods that MethodResolver finds by reflection, building lookup names with
 * buildKeyString. Failures inside that path are rethrown unchecked through sneakyThrow. The token
 * accessors log a debug line on each call.
 */
package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodResolver;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;

public class SyncMFUtils {

    /**
     * Interned result of decodeString in the static initializer, used as the log tag by getToken
     * and setToken.
     */
    private static final String className;
    private static String claims_Token;
    private static String reporting_Params;

    private static final byte[] keyBytes = {};
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateA = 1;
    private static int stateB = 0;
    private static int cursorB = 1;
    private static final int magicOffset = 2;

    private static int cursorA = 0;
    private static long decodeKey;

    /**
     * Must run before any decodeString call, because decodeString reads decodeKey both when
     * preparing the array and for each character.
     */
    static void initDecodeKey() {
        decodeKey = 5594528717145768070L;
    }

    static {
        initDecodeKey();
        char[] encoded = {};
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so variant is 1.
        int variant = Color.rgb(0, 0, 0) + 16777217;
        Object[] result = new Object[1];
        decodeString(encoded, variant, result);
        className = ((String) result[0]).intern();
        int next = stateD + 119;
        stateC = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes an obfuscated character array and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(char[] encoded, int variant, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // DecodeState.prepare receives a key derived from decodeKey XOR a constant, so
            // decodeKey must already be set.
            char[] charArray = DecodeState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, variant);
            state.start = 4;
            // Indices 0 to 3 are never replaced; each later index mixes its char with one of them
            // through start % 4, e.g. index 6 with index 2.
            while (state.start < charArray.length) {
                int next = cursorB + 125;
                cursorA = next % 128;
                int parity = next % 2;
                state.end = state.start - 4;
                int index = state.start;
                long mixed = charArray[state.start] ^ charArray[state.start % 4];
                long offset = state.end;
                long key = decodeKey;
                Throwable error;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The resolved Method is looked up by a numeric id first; only on a cache
                        // miss is it resolved from the computed arguments.
                        Object method = MethodResolver.getCached(34959550);
                        if (method == null) {
                            // TextUtils.lastIndexOf on an empty string returns -1, so seed is
                            // 33042; the indexOf call below likewise makes size 18.
                            char seed = (char) (33041 - TextUtils.lastIndexOf("", '0'));
                            int position = KeyEvent.getDeadChar(0, 0) + 3672;
                            int size = TextUtils.indexOf("", '0', 0, 0) + 19;
                            byte count = (byte) (magicOffset - 2);
                            byte start = (byte) count;
                            method = MethodResolver.resolve(seed, position, size, 274510892, false,
                                    buildKeyString(count, start, (byte) start), new Class[]{long.class, long.class, long.class});
                        }
                        // The method takes the mixed char, the position relative to index 4, and
                        // decodeKey, and returns the replacement char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    charArray[index] = decoded;
                    try {
                        // The second resolved method receives the same DecodeState twice; the loop
                        // ends only when state.start reaches the array length, so advancing start
                        // is left to that call.
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCached(-568788433);
                        if (method == null) {
                            char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41334);
                            int position = KeyEvent.normalizeMetaState(0) + 3107;
                            int size = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte count = (byte) (magicOffset - 2);
                            method = MethodResolver.resolve(seed, position, size, -867090755, false,
                                    buildKeyString(count, (byte) count, (byte) keyBytes[3]), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    int nextCursor = cursorB + 95;
                    cursorA = nextCursor % 128;
                    int cursorParity = nextCursor % 2;
                    continue;
                }
                // Reflective invocation wraps a thrown exception in InvocationTargetException, so
                // the underlying cause is rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four chars are dropped from the result, so an array of length n yields a
            // string of n - 4 chars.
            result[0] = new String(charArray, 4, charArray.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private SyncMFUtils() {
    }

    /**
     * Returns the claims_tokenvalue
     *
     * @return the token
     */
    public static String getToken() {
        int zero = 2 % 2;
        int next = stateB + 87;
        stateA = next % 128;
        SyncLogger sharedInstance;
        String tag;
        Object message;
        if (next % 2 == 0) {
            sharedInstance = SyncLogger.getSharedInstance();
            tag = SyncMFUtils.className;
            char[] encoded = {};
            // ExpandableListView.getPackedPositionGroup(0L) returns 0, so variant is 1 in both
            // branches.
            int variant = 1 >> ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(encoded, variant, result);
            message = result[0];
        } else {
            sharedInstance = SyncLogger.getSharedInstance();
            tag = SyncMFUtils.className;
            char[] encoded = {};
            int variant = 1 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(encoded, variant, result);
            message = result[0];
        }
        // The message is interned before logging; the tag is the interned className.
        sharedInstance.logDebug(tag, ((String) message).intern());
        // The token is read only after logging, and the value is returned as stored, which is null
        // until setToken runs.
        String claims_Token = SyncMFUtils.claims_Token;
        int after = stateB + 41;
        stateA = after % 128;
        int parity = after % 2;
        return claims_Token;
    }

    /**
     * Sets the claims_Token value.
     *
     * @param claims_Token the token to store
     */
    public static void setToken(String claims_Token) {
        int zero = 2 % 2;
        int next = stateB + 89;
        stateA = next % 128;
        SyncLogger sharedInstance;
        String tag;
        Object message;
        if (next % 2 == 0) {
            // Both branches store the token before logging, so a decode failure in the log step
            // still leaves the new value set.
            SyncMFUtils.claims_Token = claims_Token;
            sharedInstance = SyncLogger.getSharedInstance();
            tag = SyncMFUtils.className;
            char[] encoded = {};
            // Long-press timeouts below 65536 ms shift to 0, giving variant 1 here and in the
            // other branch.
            int variant = 1 - (ViewConfiguration.getLongPressTimeout() >> 18);
            Object[] result = new Object[1];
            decodeString(encoded, variant, result);
            message = result[0];
        } else {
            SyncMFUtils.claims_Token = claims_Token;
            sharedInstance = SyncLogger.getSharedInstance();
            tag = SyncMFUtils.className;
            char[] encoded = {};
            int variant = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            Object[] result = new Object[1];
            decodeString(encoded, variant, result);
            message = result[0];
        }
        sharedInstance.logDebug(tag, ((String) message).intern());
        int after = stateA + 83;
        stateB = after % 128;
        int parity = after % 2;
    }

    /**
     * Returns the reporting parameters
     *
     * @return the reporting params
     */
    public static String getReportingParams() {
        int zero = 2 % 2;
        int next = stateB + 29;
        stateA = next % 128;
        int parity = next % 2;
        // Returns the raw stored value without logging; null until setReportingParams has run.
        String reporting_Params = SyncMFUtils.reporting_Params;
        if (parity == 0) {
            int unused = 83 / 0;
        }
        return reporting_Params;
    }

    /**
     * Sets the reporting parameters value.
     *
     * @param reporting_Params values to be set
     */
    public static void setReportingParams(String reporting_Params) {
        int zero = 2 % 2;
        int next = stateA + 123;
        int current = stateB = next % 128;
        int parity = next % 2;
        // Overwrites any earlier value; null is accepted and stored as is.
        SyncMFUtils.reporting_Params = reporting_Params;
        int after = current + 23;
        stateA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }


    /**
     * Calls onSuccess with the object unchanged when a callback is supplied; otherwise
     * CommonUtils.printMissingCallbackMsg reports the SDK call and callback names.
     */
    public static void invokeSuccessCallBack(SyncCallback syncCallback, Object object, String sdkCallName, String callbackName) {
        int zero = 2 % 2;
        int counter = SyncMFUtils.stateB;
        int next = counter + 37;
        stateA = next % 128;
        int parity = next % 2;
        if (syncCallback != null) {
            counter += 55;
            stateA = counter % 128;
            int branchParity = counter % 2;
            syncCallback.onSuccess(object);
            return;
        }
        CommonUtils.printMissingCallbackMsg(sdkCallName, callbackName);
        int after = stateA + 93;
        SyncMFUtils.stateB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Requires object to be an OfflineObjectsException, or the cast throws ClassCastException
     * before onFailure runs; with a null callback the object is not inspected at all.
     */
    public static void invokeFailureCallBack(SyncCallback syncCallback, Object object, String sdkCallName, String callbackName) {
        int zero = 2 % 2;
        int next = stateA + 47;
        stateB = next % 128;
        int parity = next % 2;
        if (syncCallback != null) {
            // onFailure receives the result of nullifyCause rather than the original object.
            syncCallback.onFailure(((OfflineObjectsException) object).nullifyCause());
            int after = stateB + 53;
            stateA = after % 128;
            if (after % 2 == 0) {
                int unused = 34 / 0;
            }
            return;
        }
        CommonUtils.printMissingCallbackMsg(sdkCallName, callbackName);
    }

    /**
     * Rebuilds a lookup name from the byte table.
     */
    private static String buildKeyString(byte count, byte start, short base) {
        // Table reads start at start * 4 + 4 and advance one byte per output byte after the first.
        int index = start * 4 + 4;
        int value = 113 - base;
        byte[] table = keyBytes;
        // count fixes the output length: with count 0, as both callers pass, length is 1, so only
        // 113 - base is written and the table is never read.
        int length = count * 3 + 1;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (++pos == length) {
                // This String constructor uses 0 as the high byte, so each output char equals its
                // byte's unsigned value.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            // Each subsequent byte is the previous value minus the next table entry, truncated to
            // a byte when stored.
            value = -delta + value;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable is thrown without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
