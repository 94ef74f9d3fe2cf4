/*
 * Decodes a Base64 string and hands the bytes to zzhs.zzp. When decoding fails, it logs an error
 * and returns null. The constructor replaces the name it receives with one rebuilt by decryptName
 * and stores the zzhy it is given in zza. decryptString gets a char array from CipherState.prepare
 * and treats its first four chars as a key block. Each later char is decoded by one MethodCache
 * helper, and a second helper advances the shared CipherState.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzcy extends zzdc {
    /**
     * Byte source for unscrambleString; being non-null and final, it always selects the else
     * branch there.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodingSeed;
    // Counters that only drive the obfuscated control flow.
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    /**
     * XORed with a fixed constant before CipherState.prepare, and passed unchanged as the seed to
     * the per-char helper.
     */
    private static long keyLong;
    final zzhy zza;

    static {
        encodingSeed = 176;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        keyLong = -1148929105414851531L;
    }

    /**
     * Both the name and the boolean parameters are ignored; super gets the name built by
     * decryptName and always true and null as its last arguments.
     */
    zzcy(zzcz factory, String name, Object defaultValue, boolean ignored, zzhy source) {
        super(factory, decryptName(AudioTrack.getMaxVolume()), defaultValue, true, null);
        this.zza = source;
    }

    private static String decryptName(float maxVolume) {
        char[] encoded = {};
        // AudioTrack.getMaxVolume() returns 1.0f, so the sign is 1 and offset becomes 0.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] result = new Object[1];
        decryptString(encoded, offset, result);
        return ((String) result[0]).intern();
    }

    @Override
    final Object zza(Object obj) {
        int dn = 2 % 2;
        // indexA is only ever 0, so counter is 81, branch is 1 and decode flag 3 is used.
        int counter = indexA + 81;
        indexB = counter % 128;
        int branch = counter % 2;
        try {
            if (false) {
                throw (IOException) null;
            }
            // Flag 2 is NO_WRAP and 3 adds NO_PADDING; neither includes URL_SAFE, so both decode
            // the standard alphabet. Malformed input makes decode throw IllegalArgumentException,
            // which is caught below.
            return branch == 0 ? zzhs.zzp(Base64.decode((String) obj, 2)) : zzhs.zzp(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            String flagName = this.zzc;
            char[] encodedMessage = {};
            // Any scroll-bar size below 256 shifts down to an offset of 0, and Color.red(0) at 336
            // is likewise 0.
            int messageOffset = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] message = new Object[1];
            decryptString(encodedMessage, messageOffset, message);
            String prefix = ((String) message[0]).intern();
            StringBuilder stringBuilder = new StringBuilder(prefix).append(flagName).append(": ").append((String) obj);
            char[] encodedTag = {};
            int tagOffset = Color.red(0);
            Object[] tag = new Object[1];
            decryptString(encodedTag, tagOffset, tag);
            Log.e(((String) tag[0]).intern(), stringBuilder.toString());
            // Returns null after logging instead of propagating the error.
            return null;
        }
    }

    // Decodes an obfuscated string from the given chars into result[0].
    private static void decryptString(char[] encoded, int offset, Object[] result) {
        try {
            int dn = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(keyLong ^ 0x8adcf6a32406767L, encoded, offset);
            // Starts at 4 because chars 0 to 3 form the key block read through index % 4 and are
            // dropped at 416; since only positions 4 and up are overwritten, the key block stays
            // intact.
            state.index = 4;
            while (state.index < chars.length) {
                int counter = stateA + 23;
                stateB = counter % 128;
                int branch = counter % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // Example: at index 6, mixed is chars[6] ^ chars[2] and shift is 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long shift = state.offset;
                long seed = keyLong;
                Throwable failure;
                fail: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = shift;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            char resolveKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33042);
                            int resolveOffset = 3672 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int resolveLength = 17 - MotionEvent.axisFromString("");
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 274510892, false,
                                    unscrambleString(nameSeed, nameSeedCopy, (byte) (nameSeedCopy + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    chars[position] = decodedChar;
                    try {
                        // state.index is never changed elsewhere in the loop, so progress depends
                        // on this call receiving state.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char resolveKey = (char) (41334 - Color.argb(0, 0, 0, 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int resolveOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3106;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int resolveLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 46;
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -867090755, false,
                                    unscrambleString(nameSeed, nameSeedCopy, (byte) nameSeedCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    int next = stateB + 49;
                    stateA = next % 128;
                    int nextBranch = next % 2;
                    continue;
                }
                // Unwraps the exception that Method.invoke wraps around a helper's failure; a
                // Throwable without a cause is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // prepare must return at least four chars; exactly four gives an empty string.
            String decoded = new String(chars, 4, chars.length - 4);
            int exit = stateB + 121;
            stateA = exit % 128;
            if (exit % 2 != 0) {
                int crash = 86 / 0;
                result[0] = decoded;
                return;
            }
            result[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Output length is 2 * positionSeed + 1, the first byte is valueSeed + 112, and later bytes
     * subtract source bytes read from index 4 - 3 * lengthSeed on. The calls at 376 and 397 pass
     * positionSeed 0, so each writes one byte (113 and 112) and never reads source.
     */
    private static String unscrambleString(byte positionSeed, int lengthSeed, short valueSeed) {
        int position = 3 - lengthSeed * 3;
        int last = positionSeed * 2;
        int value = valueSeed + 112;
        byte[] source = encodedBytes;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            value = position + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            position++;
            byte delta = source[position];
            index++;
            value += -delta;
        }
    }

    /**
     * Same undeclared rethrow as in zzcx: the erased cast lets checked throwables escape, and the
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
