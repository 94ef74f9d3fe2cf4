/*
 * Holds a single deprecated entry point that never returns normally. It builds a message with
 * decodeChars and throws IllegalStateException, and never reads its context, editor or name
 * arguments. decodeChars produces one output character per data character. Each output character
 * mixes a seed character with the data character and fixed key fields. Index selection, state
 * updates and key mixing come from methods looked up through ReflectionCache, and decodeText
 * supplies a name argument for some lookups. Checked exceptions escape unchanged through
 * rethrowUnchecked.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import helpers.ReflectionCache;
import helpers.VolumeState;

public class SharedPreferencesUtils {
    /**
     * These three fields are each XORed with the same 64-bit constant, and the results are
     * combined into every output character of decodeChars.
     */
    private static long stringKeyA = -8969575562434364616L;
    private static int stringKeyB = 2131966776;
    private static char stringKeyC = '\u3e69';
    private static int guardCounterA = 0;
    private static int guardCounterB = 1;
    private static final int seedValue = 232;
    private static final byte[] emptyByteArray = {};

    private SharedPreferencesUtils() {
    }

    @Deprecated
    public static void publishWorldReadableSharedPreferences(Context context, SharedPreferences.Editor editor, String containerName) {
        int unusedRemainder = 2 % 2;
        char[] firstEncoded = {};
        char[] secondEncoded = {};
        char[] thirdEncoded = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The seed is 1 plus the sign of packedPosition, so it is 0, 1 or 2.
        char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
        int adjustment = View.resolveSizeAndState(0, 0, 0);
        Object[] decoded = new Object[1];
        SharedPreferencesUtils.decodeChars(firstEncoded, secondEncoded, thirdEncoded, seed, adjustment, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    // Decodes an obfuscated character array into output[0] using reflectively resolved helpers.
    private static void decodeChars(char[] keyChars, char[] dataChars, char[] seedChars, char seed, int adjustment, Object[] output) {
        try {
            int unusedRemainder = 2 % 2;
            VolumeState state = new VolumeState();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            // The seed is XORed into the first seed character and the adjustment is added to the
            // third key character, before any data character is processed.
            seedCopy[0] ^= seed;
            keyCopy[2] += (char) adjustment;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.volumeEnd = 0;
            int guardValue = guardCounterB + 105;
            guardCounterA = guardValue % 128;
            int guardParity = guardValue % 2;
            // The loop counter is state.volumeEnd, which is incremented at the end of each pass.
            // An empty dataChars array therefore yields an empty string.
            while(state.volumeEnd < dataLength) {
                int loopGuardValue = guardCounterB + 57;
                guardCounterA = loopGuardValue % 128;
                int loopGuardParity = loopGuardValue % 2;
                int firstIndex;
                try {
                    Object[] firstArgs = {state};
                    Object firstMethod = ReflectionCache.lookupCached(26177191);
                    if(firstMethod == null) {
                        firstMethod = ReflectionCache.resolveMethod((char) (3569 - (ViewConfiguration.getLongPressTimeout() >> 16)), 1230 - Color.blue(0), KeyEvent.keyCodeFromString("") + 24, 331786805, false, "", new Class[]{Object.class});
                    }

                    // Two reflected calls on state pick the indices used below. firstIndex selects
                    // the key character, and secondIndex selects the seed and key slots that are
                    // overwritten.
                    firstIndex = ((Integer) ((Method) firstMethod).invoke(null, firstArgs)).intValue();
                }
                catch(Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }

                int secondIndex;
                try {
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.lookupCached(-943171047);
                    if(secondMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char methodKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 2908;
                        int methodLength = 11 - Color.red(0);
                        secondMethod = ReflectionCache.resolveMethod(methodKey, methodOffset, methodLength, -712925557, false, SharedPreferencesUtils.decodeText((byte) 0, (byte) -1, (byte) 0), new Class[]{Object.class});
                    }

                    secondIndex = ((Integer) ((Method) secondMethod).invoke(null, secondArgs)).intValue();
                }
                catch(Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }

                // Cycles through the first four seed characters by position; for example, position
                // 5 uses seedCopy[1]. The product is at most 65535 * 32718 = 2,144,174,130, which
                // still fits in an int.
                int seedProduct = seedCopy[state.volumeEnd % 4] * 32718;
                char firstKeyChar = keyCopy[firstIndex];
                try {
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = Integer.valueOf(firstKeyChar);
                    updateArgs[1] = Integer.valueOf(seedProduct);
                    updateArgs[0] = state;
                    Object updateMethod = ReflectionCache.lookupCached(-283586042);
                    if(updateMethod == null) {
                        updateMethod = ReflectionCache.resolveMethod((char) (View.resolveSize(0, 0) + 62715), MotionEvent.axisFromString("") + 717, View.resolveSize(0, 0) + 73, -45017452, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }

                    ((Method) updateMethod).invoke(null, updateArgs);
                }
                catch(Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }

                int secondSeedProduct = seedCopy[secondIndex] * 32718;
                char secondKeyChar = keyCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = Integer.valueOf(secondKeyChar);
                    mixArgs[0] = Integer.valueOf(secondSeedProduct);
                    Object mixMethod = ReflectionCache.lookupCached(1975770237);
                    if(mixMethod == null) {
                        char methodKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int methodOffset = TextUtils.getOffsetAfter("", 0) + 2233;
                        int methodLength = 11 - Color.green(0);
                        mixMethod = ReflectionCache.resolveMethod(methodKey, methodOffset, methodLength, 1737103599, false, SharedPreferencesUtils.decodeText((byte) 1, (byte) -1, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE});
                    }

                    // The mixed character replaces keyCopy[secondIndex], so later positions see a
                    // key that changes as decoding proceeds.
                    mixedChar = ((Character) ((Method) mixMethod).invoke(null, mixArgs)).charValue();
                }
                catch(Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }

                keyCopy[secondIndex] = mixedChar;
                // Storing state.volumeChannel here means the seed character used in the output
                // comes from the update call, not from the original seed.
                seedCopy[secondIndex] = state.volumeChannel;
                int resultIndex = state.volumeEnd;
                char dataChar = dataChars[state.volumeEnd];
                // The long XOR is narrowed to int and then to char, so only the low 16 bits of the
                // combined value end up in the output.
                result[resultIndex] = (char) (int) (seedCopy[secondIndex] ^ dataChar ^ (stringKeyA ^ 0x8385aa8c7f133b38L)
                        ^ (int) (stringKeyB ^ 0x8385aa8c7f133b38L) ^ (char) (int) (stringKeyC ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }

            String decoded = new String(result);
            int exitGuardValue = guardCounterA + 51;
            guardCounterB = exitGuardValue % 128;
            int exitGuardParity = exitGuardValue % 2;
            // The result has exactly as many characters as dataChars.
            output[0] = decoded;
        }
        catch(Throwable thrown) {
            throw SharedPreferencesUtils.rethrowUnchecked(thrown);
        }
    }

    /**
     * With lengthSeed 0, length is 1 and the single byte 65 + 4 * valueSeed is written. Then
     * nextPosition equals length and the method returns before source is indexed.
     */
    private static String decodeText(byte valueSeed, byte indexSeed, byte lengthSeed) {
        int length = 1 - (lengthSeed * 3);
        byte[] source = SharedPreferencesUtils.emptyByteArray;
        int index = indexSeed + 4;
        int value = (valueSeed * 4) + 65;
        byte[] bytes = new byte[length];
        int position = 0;
        if(source == null) {
            value = index + -length;
        }

        while(true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = ((byte) value);
            if(nextPosition == length) {
                return new String(bytes, 0);
            }

            byte delta = source[index];
            position = nextPosition;
            value += -delta;
        }
    }

    /**
     * The generic cast is erased, so the throwable is rethrown as-is. The return type lets the
     * catch block use "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
