/*
 * Defines HTTP header names and related values for the sync library: one literal and eight Strings
 * built in the static initializer. For each String, the initializer derives an offset, length and
 * shift from Android calls and passes them, with a char array and a reverse flag, to decode.
 * decode adds the offset to each char and runs it through a method fetched from MethodCache with
 * cipherKey. It then optionally rotates the array left by shift and reverses it. initKey must run
 * first because decode reads cipherKey, and the private constructor leaves only the static
 * members.
 */
package sync.kony.com.syncv2library.Android.Constants;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.MethodCache;
import guard.ShiftState;

public final class RequestHeaderFields {

    public static final String X_KONY_SERVICE_VERSION_VALUE = "2.0";
    /**
     * Written only by initKey and passed to the per-character method in decode as its second int
     * argument.
     */
    private static int cipherKey;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int initCounter;
    private static int initParity;

    public static final String X_KONY_SERVICE_VERSION;

    public static final String X_KONY_REQUEST_CACHE_ID;

    public static final String X_KONY_REPORTING_PARAMS;

    /**
     * Kony custom header fields.
     */
    public static final String X_KONY_AUTHORIZATION;

    public static final String X_KONY_API_VERSION;

    /** X_HTTP_METHOD_OVERRIDE field **/
    public static final String X_HTTP_METHOD_OVERRIDE;

    /** String for X_HTTP_METHOD_OVERRIDE **/
    public static final String HTTP_OVERRIDE_UPLOAD;

    public static final String CONTENT_TYPE;

    static {
        NAME_SEED = 206;
        decodeCounter = 0;
        decodeParity = 1;
        initCounter = 0;
        initParity = 1;
        // Has to precede every decode call below; until it runs, cipherKey is 0.
        initKey();
        char[] serviceVersionChars = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so its sign adds 0 and the offset is 180.
        int serviceVersionOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 180;
        int serviceVersionLength = 21 - ExpandableListView.getPackedPositionChild(0L);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int serviceVersionShift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
        Object[] serviceVersionResult;
        Object[] serviceVersionHolder = serviceVersionResult = new Object[1];
        decode(true, serviceVersionChars, serviceVersionOffset, serviceVersionLength, serviceVersionShift, serviceVersionResult);
        X_KONY_SERVICE_VERSION = ((String) serviceVersionHolder[0]).intern();
        char[] cacheIdChars = {};
        // getScrollDefaultDelay is far below 65536, so the shift by 16 gives 0 and the offset is
        // 179.
        int cacheIdOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 179;
        // axisFromString returns -1 for an unknown name, so the length is 21.
        int cacheIdLength = MotionEvent.axisFromString("") + 22;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis is added, so any positive uptime gives shift 5.
        int cacheIdShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
        Object[] cacheIdResult;
        Object[] cacheIdHolder = cacheIdResult = new Object[1];
        decode(true, cacheIdChars, cacheIdOffset, cacheIdLength, cacheIdShift, cacheIdResult);
        X_KONY_REQUEST_CACHE_ID = ((String) cacheIdHolder[0]).intern();
        char[] reportingChars = {};
        int reportingOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 183;
        int reportingLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int reportingShift = (ViewConfiguration.getTapTimeout() >> 16) + 9;
        Object[] reportingResult;
        Object[] reportingHolder = reportingResult = new Object[1];
        decode(true, reportingChars, reportingOffset, reportingLength, reportingShift, reportingResult);
        X_KONY_REPORTING_PARAMS = ((String) reportingHolder[0]).intern();
        char[] authorizationChars = {};
        int authorizationOffset = 184 - (ViewConfiguration.getTapTimeout() >> 16);
        int authorizationLength = (KeyEvent.getMaxKeyCode() >> 16) + 20;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so its sign subtracts 0 and the shift is 9.
        int authorizationShift = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] authorizationResult;
        Object[] authorizationHolder = authorizationResult = new Object[1];
        decode(false, authorizationChars, authorizationOffset, authorizationLength, authorizationShift, authorizationResult);
        X_KONY_AUTHORIZATION = ((String) authorizationHolder[0]).intern();
        char[] apiVersionChars = {};
        // indexOf in an empty string returns -1, giving offset 173.
        int apiVersionOffset = TextUtils.indexOf("", '0', 0, 0) + 174;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int apiVersionLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
        // Color.alpha(0) is 0, so the shift is 17.
        int apiVersionShift = Color.alpha(0) + 17;
        Object[] apiVersionResult;
        Object[] apiVersionHolder = apiVersionResult = new Object[1];
        decode(false, apiVersionChars, apiVersionOffset, apiVersionLength, apiVersionShift, apiVersionResult);
        X_KONY_API_VERSION = ((String) apiVersionHolder[0]).intern();
        char[] methodOverrideChars = {};
        int methodOverrideOffset = (android.os.Process.myTid() >> 22) + 179;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int methodOverrideLength = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int methodOverrideShift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
        Object[] methodOverrideResult;
        Object[] methodOverrideHolder = methodOverrideResult = new Object[1];
        decode(true, methodOverrideChars, methodOverrideOffset, methodOverrideLength, methodOverrideShift, methodOverrideResult);
        X_HTTP_METHOD_OVERRIDE = ((String) methodOverrideHolder[0]).intern();
        char[] overrideUploadChars = {};
        int overrideUploadOffset = KeyEvent.getDeadChar(0, 0) + 160;
        // Color.green(0) is 0, giving length 6; PointF.length(0, 0) below is 0.0, giving shift 2.
        int overrideUploadLength = 6 - Color.green(0);
        float length = PointF.length(0.0F, 0.0F);
        int overrideUploadShift = 2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] overrideUploadResult;
        Object[] overrideUploadHolder = overrideUploadResult = new Object[1];
        decode(false, overrideUploadChars, overrideUploadOffset, overrideUploadLength, overrideUploadShift, overrideUploadResult);
        HTTP_OVERRIDE_UPLOAD = ((String) overrideUploadHolder[0]).intern();
        char[] contentTypeChars = {};
        int contentTypeOffset = TextUtils.getCapsMode("", 0, 0) + 184;
        int contentTypeLength = View.MeasureSpec.getSize(0) + 12;
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the shift is -16777214 +
        // 16777216 = 2. With getCapsMode 0 and getSize(0) 0, this call uses offset 184 and length
        // 12.
        int contentTypeShift = -16777214 - Color.rgb(0, 0, 0);
        Object[] contentTypeResult;
        Object[] contentTypeHolder = contentTypeResult = new Object[1];
        decode(false, contentTypeChars, contentTypeOffset, contentTypeLength, contentTypeShift, contentTypeResult);
        CONTENT_TYPE = ((String) contentTypeHolder[0]).intern();
        int initNext = initParity + 13;
        initCounter = initNext % 128;
        int initBit = initNext % 2;
    }

    private RequestHeaderFields() {

    }

    // Decodes an obfuscated string, optionally rotated and reversed, into result[0].
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] result) {
        try {
            int unused = 2 % 2;
            ShiftState state = new ShiftState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeParity + 57;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                state.current = encoded[state.index];
                // Adds offset to the raw char before the per-character method sees it; for
                // example, a raw value of 5 with offset 180 becomes 185.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = chars[position];
                int key = cipherKey;
                Throwable e;
                // The success path inside this block ends in continue. So the code after the block
                // runs only when one of the two reflective calls threw, with e holding that
                // Throwable.
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // Looked up by numeric id; on a miss it is resolved with an (int, int)
                        // signature. It is invoked statically with the char value and cipherKey
                        // and must return a Character.
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            method = MethodCache.resolve((char) (KeyEvent.getDeadChar(0, 0)
                                    + 3569), 1230 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.alpha(0) + 24,
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break failed;
                    }
                    chars[position] = charValue;
                    try {
                        // The loop body never advances state.index itself, so termination depends
                        // on this invoked method moving it forward.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 55686);
                            int start = 2350 - (android.os.Process.myPid() >> 22);
                            int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(seed, start, count, 955972656, false,
                                    decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                    }
                }
                // Unwraps the InvocationTargetException that Method.invoke puts around target
                // failures, so the target's own exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Rotates left by shift: the first shift chars move to the end. With chars "abcde" and
            // shift 2, the result is "cdeab".
            if (shift > 0) {
                state.shift = shift;
                // A separate copy is needed because both arraycopy calls write into chars while
                // reading the original order.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal runs after rotation, so "abcde" with shift 2 becomes "cdeab" and then
            // "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int counter = decodeParity + 95;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                while (state.index < length) {
                    // Fills from the back; with length 4, index 0 takes chars[3] and index 3 takes
                    // chars[0].
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        // Same state-advancing method as in the first loop, resolved under the
                        // same id if it is not yet cached.
                        if (method == null) {
                            char seed = (char) (TextUtils.indexOf("", '0', 0) + 55687);
                            int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 2350;
                            int count = 45 - TextUtils.getOffsetAfter("", 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(seed, start, count, 955972656, false,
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
                    int nextCounter = decodeParity + 61;
                    decodeCounter = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }
                chars = reversed;
            }
            // The String is built from the chars as they are, with no leading characters dropped.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        cipherKey = 2032332513;
    }

    // Builds a method name from the name table for reflective lookup.
    private static String decodeName(int size, int seed, short start) {
        byte[] table = NAME_TABLE;
        int last = size * 3;
        int current = 4 - start * 2;
        int initial = seed * 3 + 106;
        byte[] out = new byte[last + 1];
        built: {
            int delta;
            int position;
            int index;
            if (table == null) {
                delta = last;
                position = current;
                index = 0;
            } else {
                int writeIndex = 0;
                position = current;
                current = initial;
                out[writeIndex] = (byte) current;
                index = writeIndex + 1;
                // With last 0, the single initial byte is already the whole name, so the loop is
                // skipped.
                if (writeIndex == last) {
                    break built;
                }
                delta = table[position];
            }
            while (true) {
                current += -delta;
                position++;
                int writeIndex = index;
                out[writeIndex] = (byte) current;
                index = writeIndex + 1;
                if (writeIndex == last) {
                    break;
                }
                delta = table[position];
            }
        }
        // The high byte 0 makes each output char's upper 8 bits zero.
        return new String(out, 0);
    }

    /**
     * The erased cast rethrows the original Throwable unchanged. The return type only allows the
     * throw sneakyThrow(...) form used in decode.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
