package com.wellato.binarydatamanager;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.DecoderState;
import support.MethodCache;

public final class BuildConfig {
    private static int dispatchStateA = 0;
    private static int dispatchStateB = 1;
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    private static int initStateA;
    private static int initStateB;

    static {
        initStateB = 1;
        initDecodeKey();
        char[] encodedBuildType = {};
        int buildTypeKey = 35311 - (android.os.Process.myPid() >> 22);
        Object[] buildTypeResult = new Object[1];
        toByteArray(encodedBuildType, buildTypeKey, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        char[] encodedApplicationId = {};
        int applicationIdKey = Color.argb(0, 0, 0, 0) + 48299;
        Object[] applicationIdResult = new Object[1];
        toByteArray(encodedApplicationId, applicationIdKey, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int next = initStateA + 63;
        initStateB = next % 128;
        if (next % 2 == 0) {
            int trap = 35 / 0;
        }
    }

    static void initDecodeKey() {
        decodeKey = 2001319759193157378L;
    }

    private static long decodeKey;

    /**
     * Decodes the given characters with the given key and stores the resulting string in result[0].
     */
    private static void toByteArray(char[] encoded, int key, Object[] result) {
        try {
            int parity = 2 % 2;
            DecoderState state = new DecoderState();
            state.endPos = key;
            int length = encoded.length;
            long[] decodedValues = new long[length];
            state.cursorPos = 0;
            Throwable failure;
            while (true) {
                if (state.cursorPos >= encoded.length) {
                    char[] decoded = new char[length];
                    state.cursorPos = 0;
                    int nextState = dispatchStateB + 23;
                    dispatchStateA = nextState % 128;
                    int nextParity = nextState % 2;
                    while (true) {
                        if (state.cursorPos >= encoded.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int step = dispatchStateA + 15;
                        dispatchStateB = step % 128;
                        if (step % 2 == 0) {
                            decoded[state.cursorPos] = (char) (int) decodedValues[state.cursorPos];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.getCachedMethod(1140222391);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (3569
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8)), Color.blue(0) + 1230,
                                            24 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1371516197, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int trap = 31 / 0;
                            continue;
                        }
                        decoded[state.cursorPos] = (char) (int) decodedValues[state.cursorPos];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(1140222391);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (TextUtils.indexOf("",
                                        "", 0) + 3569), 1230 - (android.os.Process.myPid() >> 22),
                                        24 - TextUtils.getTrimmedLength(""), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = dispatchStateA + 105;
                dispatchStateB = counter % 128;
                int counterParity = counter % 2;
                int index = state.cursorPos;
                char ch = encoded[state.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    Object method = MethodCache.getCachedMethod(-1473744609);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) ((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 17871), 1108 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decodedValues[index] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(1140222391);
                    if (method == null) {
                        char methodChar = (char) (Color.alpha(0) + 3569);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodCache.resolveMethod(methodChar,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1229,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
