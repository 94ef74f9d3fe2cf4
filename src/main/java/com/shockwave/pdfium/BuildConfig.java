package com.shockwave.pdfium;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.MethodCache;
import internal.lookup;

public final class BuildConfig {
    private static final byte[] encodedBytes = {
    };
    private static long decodeKey;
    private static final int stringSeed = 148;
    private static int decodeCursor = 0;
    private static int decodeStep = 1;
    private static int checkValue = 0;
    private static int toggle = 1;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    public static final String VERSION_NAME;


    static {
        initDecodeKey();
        char[] versionChars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int versionSeed = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] versionResult = new Object[1];
        decryptString(versionChars, versionSeed, versionResult);
        VERSION_NAME = ((String) versionResult[0]).intern();

        char[] packageChars = {};
        int packageSeed = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] packageResult = new Object[1];
        decryptString(packageChars, packageSeed, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();

        char[] buildTypeChars = {};
        int buildTypeSeed = TextUtils.indexOf("", "", 0);
        Object[] buildTypeResult = new Object[1];
        decryptString(buildTypeChars, buildTypeSeed, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = toggle + 49;
        checkValue = next % 128;
        int parity = next % 2;
    }

    private static void decryptString(char[] array, int seed, Object[] outputArray) {
        try {
            int type = 2 % 2;
            lookup state = new lookup();
            char[] chars = lookup.decode(decodeKey ^ 0x8adcf6a32406767L, array, seed);

            state.start = 4;
            while (state.start < chars.length) {
                int step = decodeStep + 99;
                decodeCursor = step % 128;
                int parity = step % 2;
                state.end = state.start - 4;
                int index = state.start;
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long relative = state.end;
                long key = decodeKey;

                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = relative;
                    args[0] = mixed;
                    Object method = MethodCache.get(34959550);
                    if (method == null) {
                        char keyChar = (char) (33042 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3672;
                        int length = 17 - TextUtils.indexOf("", '0', 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(keyChar, offset, length, 274510892, false,
                                decodeBytes(first, second, (byte) (second + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    char decoded = (Character) ((Method) method).invoke(null, args);
                    chars[index] = decoded;

                    // Advances the decoding state to the next character.
                    Object[] advanceArgs = {state, state};
                    Object advance = MethodCache.get(-568788433);
                    if (advance == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char keyChar = (char) (41335
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int offset = 3106 - ImageFormat.getBitsPerPixel(0);
                        int length = TextUtils.indexOf("", '0') + 46;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = MethodCache.resolve(keyChar, offset, length, -867090755, false,
                                decodeBytes(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw error;
                }
            }

            String result = new String(chars, 4, chars.length - 4);
            int next = decodeCursor + 47;
            decodeStep = next % 128;
            if (next % 2 == 0) {
                int unreachable = 66 / 0;
            }

            outputArray[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        decodeKey = -7664708318732002087L;
    }

    private static String decodeBytes(int type, short _type, int value) {
        byte[] enc = encodedBytes;
        value += 112;
        type *= 3;
        int position = 3 - _type * 4;

        byte[] decoded = new byte[1 - type];
        int offset = 0 - type;
        int i = 0;
        if (enc == null) {
            value = position + offset;
        }

        while (true) {
            decoded[i] = (byte) value;
            ++position;
            if (i == offset) {
                return new String(decoded, 0);
            }
            ++i;
            value += enc[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
