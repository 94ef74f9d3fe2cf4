package com.dorsalin.fluttersecurestorage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.KeyCursor;
import runtime.MethodCache;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    private static int decryptTick;
    private static int decryptTock;
    private static long cipherKey;
    private static int initTick;
    private static int initTock;
    private static final byte[] literalData = {};
    private static final int literalBase = 153;

    // Decodes an obfuscated literal char by char from index 4 on; the decoder is looked up reflectively.
    private static void decryptString(char[] input, int length, Object[] out) {
        try {
            int parity0 = 2 % 2;
            KeyCursor cursor = new KeyCursor();
            char[] chars = KeyCursor.expand(cipherKey ^ 0x8adcf6a32406767L, input, length);
            cursor.start = 4;
            int tick = decryptTick + 45;
            decryptTock = tick % 128;
            int parity = tick % 2;
            while (cursor.start < chars.length) {
                int loopTick = decryptTock + 31;
                decryptTick = loopTick % 128;
                int loopParity = loopTick % 2;
                cursor.end = cursor.start - 4;
                int index = cursor.start;
                long value = chars[cursor.start] ^ chars[cursor.start % 4];
                long position = cursor.end;
                long key = cipherKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = value;
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char seedChar = (char) (33042 - Drawable.resolveOpacity(0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int seedOffset = 3673 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int seedLength = TextUtils.indexOf("", "") + 18;
                            byte literalKey = (byte) (literalBase & 7);
                            byte literalLen = (byte) (literalKey - 1);
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 274510892, false,
                                    decodeLiteral(literalKey, literalLen, (byte) literalLen), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char seedChar = (char) (TextUtils.indexOf("", "", 0, 0) + 41334);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int seedOffset = 3108 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int seedLength = 45 - Color.argb(0, 0, 0, 0);
                            byte literalKey = (byte) 0;
                            byte literalLen = (byte) literalKey;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, -867090755, false,
                                    decodeLiteral(literalKey, literalLen, (byte) literalLen), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initDecryptionKey() {
        cipherKey = -364985409335934389L;
    }

    private static String decodeLiteral(short start, short length, short index) {
        byte[] data = literalData;
        int current = start + 112;
        int pos = index * 4 + 4;
        int last = length * 2;
        byte[] bytes = new byte[last + 1];
        int written = -1;
        if (data == null) {
            current += pos;
            pos++;
            written = -1;
        }
        while (true) {
            written++;
            bytes[written] = (byte) current;
            if (written == last) {
                return new String(bytes, 0);
            }
            current += data[pos];
            pos++;
        }
    }

    // Lets a checked Throwable escape without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        decryptTick = 0;
        decryptTock = 1;
        initTick = 0;
        initTock = 1;
        initDecryptionKey();
        char[] packageChars = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int packageLength = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] packageOut = new Object[1];
        decryptString(packageChars, packageLength, packageOut);
        LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
        char[] buildTypeChars = {};
        int buildTypeLength = View.resolveSizeAndState(0, 0, 0);
        Object[] buildTypeOut = new Object[1];
        decryptString(buildTypeChars, buildTypeLength, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int tick = initTock + 65;
        initTick = tick % 128;
        int parity = tick % 2;
    }
}
