package org.brarotro.mobile.messaging.resources;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import lookup.DecodeState;
import lookup.MethodCache;

public final class BuildConfig {

    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;

    private static int stepCounter;
    private static int roundCounter = 1;
    private static int initCounter = 1;
    private static int initRemainder;
    private static long decodeKey;

    static {
        initDecodeKey();
        Object[] versionResult = new Object[1];
        decodeString(new char[]{}, KeyEvent.normalizeMetaState(0) + 31219, versionResult);
        VERSION_NAME = ((String) versionResult[0]).intern();
        Object[] packageResult = new Object[1];
        decodeString(new char[]{}, AndroidCharacter.getMirror('0') + 10939, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        Object[] buildTypeResult = new Object[1];
        decodeString(new char[]{}, (android.os.Process.myTid() >> 22) + 53201, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int count = initCounter + 119;
        initRemainder = count % 128;
        if (count % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initDecodeKey() {
        decodeKey = -8352832151501133103L;
    }

    /**
     * Decodes {@code chars} using the given seed and stores the resulting string in {@code result[0]}.
     * The reflective advance call moves {@code state.index} forward.
     */
    private static void decodeString(char[] chars, int seed, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] results = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int round = roundCounter + 123;
                stepCounter = round % 128;
                int index = state.index;
                char ch = chars[state.index];
                long value;
                try {
                    Object[] decodeArgs = new Object[3];
                    decodeArgs[2] = state;
                    decodeArgs[1] = state;
                    decodeArgs[0] = (int) ch;
                    Object decodeMethod = MethodCache.get(-1473744609);
                    if (decodeMethod == null) {
                        decodeMethod = MethodCache.resolve((char) (17871
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                1108 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                results[index] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = MethodCache.get(1140222391);
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.resolve((char) (3569
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                24 - Drawable.resolveOpacity(0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] dst = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                dst[state.index] = (char) results[state.index];
                try {
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = MethodCache.get(1140222391);
                    if (advanceMethod == null) {
                        advanceMethod = MethodCache.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 3569), View.resolveSize(0, 0) + 1230, 24 - Color.green(0), 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = stepCounter + 41;
                roundCounter = step % 128;
            }
            result[0] = new String(dst);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
