/*
 * Decodes three constant strings at class load and stores each interned result in a static final
 * field. Each string comes from an encoded char array and an integer seed passed to decode, which
 * fills a one-element result array. The getters decode again on every call rather than reading the
 * fields, using seed expressions that evaluate to the same values as in the static block. decode
 * reads keyMask, so initKey must run before the first decode call, which the static block does
 * first.
 */
package com.wellato.cms.client;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import protection.MethodLookup;
import protection.StreamDecodeState;

/**
 * This class for define the versioning details for KonyCMS SDK.
 */
public class KonyCMSVersion {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int getterParity = 1;
    private static int initCounter = 1;
    /**
     * Assigned only by initKey; decode XORs each first-pass value with it combined with a fixed
     * constant.
     */
    private static long keyMask;
    private static int getterCounter;
    private static final String KONY_SDK_VERSION;
    private static final String KONY_SDK_TYPE;
    private static final String KONY_PLATFORM_TYPE;
    private static int initParity;

    static {
        // Must come first: decode XORs with keyMask, which would still be 0 without this call.
        initKey();
        char[] encodedVersion = {};
        // MeasureSpec.getMode(0) is 0, so the seed is 48847, the same value getSdkVersion
        // computes.
        int versionSeed = 48847 - View.MeasureSpec.getMode(0);
        Object[] versionResult = new Object[1];
        decode(encodedVersion, versionSeed, versionResult);
        // Interning makes equal strings from repeated decodes share one instance.
        KONY_SDK_VERSION = ((String) versionResult[0]).intern();
        char[] encodedType = {};
        // indexOf on empty text finds nothing and returns -1, giving seed 38261; getSdkType
        // reaches 38261 as 1 plus 38260 when elapsed realtime is positive.
        int typeSeed = TextUtils.indexOf("", '0', 0, 0) + 38262;
        Object[] typeResult = new Object[1];
        decode(encodedType, typeSeed, typeResult);
        KONY_SDK_TYPE = ((String) typeResult[0]).intern();
        char[] encodedPlatform = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The sign of the thread time is added, so a positive time gives 9511 and a zero time
        // gives 9510.
        int platformSeed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9510;
        Object[] platformResult = new Object[1];
        decode(encodedPlatform, platformSeed, platformResult);
        KONY_PLATFORM_TYPE = ((String) platformResult[0]).intern();
        int next = initCounter + 109;
        initParity = next % 128;
        int parity = next % 2;
    }

    public static String getSdkVersion() {
        int zero = 2 % 2;
        int next = getterCounter + 25;
        getterParity = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        // lastIndexOf on empty text returns -1, so the seed is 48846 + 1 = 48847, matching the
        // static block.
        int seed = 48846 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decode(encoded, seed, result);
        String version = ((String) result[0]).intern();
        int after = getterParity + 119;
        getterCounter = after % 128;
        int afterParity = after % 2;
        return version;
    }

    public static String getSdkType() {
        int zero = 2 % 2;
        int next = getterCounter + 101;
        getterParity = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        long realtime = SystemClock.elapsedRealtimeNanos();
        int seed = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 38260;
        Object[] result = new Object[1];
        decode(encoded, seed, result);
        String type = ((String) result[0]).intern();
        int after = getterCounter + 29;
        getterParity = after % 128;
        if (after % 2 == 0) {
            int unreachable = 62 / 0;
        }
        return type;
    }

    public static String getPlatformType() {
        int zero = 2 % 2;
        int next = getterCounter + 67;
        getterParity = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        // For cache sizes under 2^24 the shift yields 0 and the seed is 9511, matching the static
        // block when thread time is positive.
        int seed = 9511 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result = new Object[1];
        decode(encoded, seed, result);
        String platform = ((String) result[0]).intern();
        int after = getterParity + 83;
        getterCounter = after % 128;
        int afterParity = after % 2;
        return platform;
    }

    // Decodes the characters through reflectively resolved helper methods and stores the text in result[0].
    private static void decode(char[] encoded, int seed, Object[] result) {
        // Every Throwable, including checked reflection exceptions, ends at the outer catch and is
        // rethrown through rethrow without a throws clause.
        try {
            int zero = 2 % 2;
            StreamDecodeState state = new StreamDecodeState();
            state.seed = seed;
            int length = encoded.length;
            // Holds the first-pass value for each input char, indexed like the input.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has consumed all input, a second pass narrows each long to a
                // char, advancing the shared state after each one.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int next = decodeCounter + 19;
                    decodeParity = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (state.index >= encoded.length) {
                            // The caller reads the decoded text from result[0]; an empty input
                            // gives an empty string.
                            result[0] = new String(chars);
                            return;
                        }
                        int step = decodeParity + 11;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // findCached returns a previously resolved Method or null; only on
                            // null is resolve called with the derived arguments.
                            Object method = MethodLookup.findCached(1140222391);
                            if (method == null) {
                                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 3569);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long realtime = SystemClock.elapsedRealtimeNanos();
                                // With a positive zoom timeout and realtime these evaluate to key
                                // 3569, 1230 and 24, the same arguments and cache id used in the
                                // first pass.
                                method = MethodLookup.resolve(key,
                                        1231 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 23,
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The failure leaves both loops and reaches the shared
                            // unwrap-and-rethrow code.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int next = decodeCounter + 111;
                decodeParity = next % 128;
                int parity = next % 2;
                // Captured before the call, because that call receives the shared state, so the
                // later store uses the slot read here.
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodLookup.findCached(-1473744609);
                    if (method == null) {
                        char key = (char) (17871 - (android.os.Process.myTid() >> 22));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodLookup.resolve(key,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1108,
                                ExpandableListView.getPackedPositionType(0L) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Both operands are fixed after initKey, so every value is XORed with the same
                // 64-bit mask.
                decoded[position] = value ^ (keyMask ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findCached(1140222391);
                    if (method == null) {
                        method = MethodLookup.resolve((char) ((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 3569), View.getDefaultSize(0, 0) + 1230,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 25, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The reflective call receives the state that holds the index; control returns
                    // to the bound check at the loop head.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow always throws; the throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    static void initKey() {
        keyMask = 2543370839300151726L;
    }

    /**
     * The unchecked cast to T lets any Throwable propagate from methods that declare none; the
     * RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
