package com.google.firebase.components;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.KeyStreamState;
import decoder.MethodCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static long key;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int initCounter;
    private static int initCounterMod;
    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 187;
        decodeCounter = 0;
        decodeCounterMod = 1;
        initCounter = 0;
        initCounterMod = 1;
        initKey();
        char[] versionChars = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int versionOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] versionOut = new Object[1];
        decode(versionChars, versionOffset, versionOut);
        VERSION_NAME = ((String) versionOut[0]).intern();
        char[] packageChars = {};
        int packageOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] packageOut = new Object[1];
        decode(packageChars, packageOffset, packageOut);
        LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
        char[] buildTypeChars = {};
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] buildTypeOut = new Object[1];
        decode(buildTypeChars, capsMode, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int counter = initCounter + 117;
        initCounterMod = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    // Decodes the encrypted chars and stores the resulting string in out[0]
    private static void decode(char[] encoded, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            char[] chars = KeyStreamState.expand(key ^ 0x8adcf6a32406767L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length) {
                int counter = decodeCounter + 125;
                decodeCounterMod = counter % 128;
                int parity = counter % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long value = chars[state.index] ^ chars[state.index % 4];
                long keyOffset = state.offset;
                long currentKey = key;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = keyOffset;
                        args[0] = value;
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char resolveChar = (char) (33042 - TextUtils.indexOf("", ""));
                            int resolveStart = 3672 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int resolveLength = -16777198 - Color.rgb(0, 0, 0);
                            byte nameStart = (byte) (nameSeed & 5);
                            byte nameEnd = (byte) (nameStart - 1);
                            method = MethodCache.resolve(resolveChar, resolveStart, resolveLength, 274510892, false,
                                    decodeName(nameStart, nameEnd, (byte) nameEnd), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char resolveChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 41334);
                            int resolveStart = Color.green(0) + 3107;
                            int resolveLength = android.os.Process.getGidForName("") + 46;
                            byte nameStart = (byte) 0;
                            byte nameEnd = (byte) nameStart;
                            method = MethodCache.resolve(resolveChar, resolveStart, resolveLength, -867090755, false,
                                    decodeName(nameStart, nameEnd, (byte) nameEnd), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int nextCounter = decodeCounter + 83;
                    decodeCounterMod = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String result = new String(chars, 4, chars.length - 4);
            int counter = decodeCounter + 63;
            decodeCounterMod = counter % 128;
            int parity = counter % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKey() {
        key = -3234797115720182027L;
    }

    // Builds a method name from the bytes in nameBytes
    private static String decodeName(short start, byte step, int count) {
        int current = start + 112;
        int size = count * 4;
        int position = 4 - step * 4;
        byte[] source = nameBytes;
        byte[] result = new byte[1 - size];
        int last = 0 - size;
        int index = -1;
        if (source == null) {
            current += position++;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                return new String(result, 0);
            }
            byte next = source[position];
            position++;
            current = next + current;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
