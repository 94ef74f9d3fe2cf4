/*
 * Hashes a string with MessageDigest and returns the digest as text built one byte at a time, or
 * an empty string if any step throws. The algorithm name, the charset passed to String.getBytes
 * and the per-byte format pattern all come from decrypt, which writes its result into a
 * one-element array. decrypt walks the content chars one position at a time; reflectively resolved
 * methods over a shared CharCipherState choose key indices and update two key arrays, and each
 * content char is XORed with key material and three masks. Static counters are updated modulo 128,
 * and their parity picks branches in calc and decrypt.
 */
package org.brarotro.mobile.messaging.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import decoder.CharCipherState;
import decoder.MethodCache;

public class SHA256 {

    // Decodes an obfuscated string; the result is stored in result[0].
    private static void decrypt(char[] contentC, char[] contentA, char[] contentB, char xorKey, int xorKey2, Object[] result) {
        // keyA and keyB are copies of contentB and contentC, so changes to them stay local; keyA
        // needs at least four chars, since it is indexed by volumeEnd % 4, and keyB at least
        // three, since keyB[2] is adjusted.
        try {
            int parity = 2 % 2;
            CharCipherState state = new CharCipherState();
            int keyALength = contentB.length;
            char[] keyA = new char[keyALength];
            int keyBLength = contentC.length;
            char[] keyB = new char[keyBLength];
            System.arraycopy(contentB, 0, keyA, 0, keyALength);
            System.arraycopy(contentC, 0, keyB, 0, keyBLength);
            keyA[0] ^= xorKey;
            keyB[2] += (char) xorKey2;
            int outputLength = contentA.length;
            char[] output = new char[outputLength];
            state.volumeEnd = 0;
            // volumeEnd is the output position, so the output is exactly as long as contentA.
            while (state.volumeEnd < outputLength) {
                int toggle = toggleA + 77;
                toggleB = toggle % 128;
                int toggleParity = toggle % 2;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.find(26177191);
                        if (method == null) {
                            // getPackedPositionChild(0L) is -1, the maximum volume is positive and
                            // the jump-tap timeout shifted right by 16 is 0, so the seed, offset
                            // and span are 3569, 1230 and 24.
                            char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 3570);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(seed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // first indexes keyB, and second indexes both key arrays, so both results
                        // must stay within their bounds.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.find(-943171047);
                        if (secondMethod == null) {
                            // The group of packed position 0 is 0, the zoom timeout is positive
                            // and touch slop shifted right by 8 is 0, so the arguments are 0, 2908
                            // and 11.
                            char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset = 2909 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            int span = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            secondMethod = MethodCache.resolve(seed, offset, span, -712925557, false,
                                    decodeString(zero, one, (byte) (one - 1)), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // The index volumeEnd % 4 cycles through 0 to 3; at position 5 it reads
                    // keyA[1].
                    int scaled = keyA[state.volumeEnd % 4] * 32718;
                    char keyChar = keyB[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = scaled;
                        args[0] = state;
                        Object method = MethodCache.find(-283586042);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The positive maximum volume gives 62715, the packed type of 0L is
                            // the group type 0 giving 716, and the key-repeat timeout shifted
                            // right by 16 is 0, giving 73.
                            method = MethodCache.resolve((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 62714),
                                    ExpandableListView.getPackedPositionType(0L) + 716,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    int scaledSecond = keyA[second] * 32718;
                    char keyCharSecond = keyB[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyCharSecond;
                        args[0] = scaledSecond;
                        Object method = MethodCache.find(1975770237);
                        if (method == null) {
                            // Positive uptime gives seed 0, a zero-length point gives 2233, and
                            // converting 0 quarter-seconds gives 0 degrees, so the span is 11.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            float origin = PointF.length(0.0F, 0.0F);
                            int offset = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 2233;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int span = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = MethodCache.resolve(seed, offset, span, 1737103599, false,
                                    decodeString(zero, zeroCopy, zeroCopy), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // keyA[second] is replaced by state.volumeChannel before the XOR below, so
                    // each output char uses this step's key value.
                    keyB[second] = mixed;
                    keyA[second] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char contentChar = contentA[state.volumeEnd];
                    // The long mask promotes the whole expression to long, and the final char cast
                    // keeps only the low 16 bits. With the initial field values the xorMaskB term
                    // is 0, because that field equals the constant's low 32 bits, and the xorMaskC
                    // term leaves no low 16 bits, so only the xorMaskA term changes the key.
                    output[position] = (char) (int) (keyA[second] ^ contentChar ^ (xorMaskA ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorMaskB ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorMaskC ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(output);
            int toggle = toggleA + 105;
            toggleB = toggle % 128;
            if (toggle % 2 == 0) {
                throw null;
            }
            // The decoded string reaches the caller only through result[0].
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a short string from cipherBytes.
    private static String decodeString(short length, short hashCount, byte salt) {
        // The buffer has 1 - length * 4 bytes, so only length 0 gives one byte. Both calls pass
        // length 0, so each returns after storing 69 - hashCount * 4, without reading cipherBytes.
        byte[] bytes = cipherBytes;
        int src = length * 4;
        int index = 3 - salt * 2;
        int value = 69 - hashCount * 4;
        byte[] dstBuf = new byte[1 - src];
        int end = 0 - src;
        int dst;
        if (bytes == null) {
            value += index;
            dst = 0;
        } else {
            dst = 0;
        }
        while (true) {
            dstBuf[dst] = (byte) value;
            if (dst == end) {
                return new String(dstBuf, 0);
            }
            index++;
            byte b = bytes[index];
            dst++;
            value = b + value;
        }
    }

    /**
     * Any exception, including a null iv, an unknown algorithm or charset, or a failure in
     * decrypt, makes the method return the empty string.
     */
    public static String calc(String iv) {
        int parity = 2 % 2;
        String hash;
        try {
            Object[] algorithm = new Object[1];
            // normalizeMetaState(0) and getSize(0) are both 0, so decrypt gets key 0 and
            // -930074354.
            decrypt(new char[]{}, new char[]{}, new char[]{}, (char) KeyEvent.normalizeMetaState(0),
                    -930074354 - View.MeasureSpec.getSize(0), algorithm);
            MessageDigest digest = MessageDigest.getInstance(((String) algorithm[0]).intern());
            Object[] charset = new Object[1];
            // Color.green(0) is 0 and the low byte of the modifier mask is -1, so the keys are
            // 41057 and -498172861.
            decrypt(new char[]{}, new char[]{}, new char[]{}, (char) (41057 - Color.green(0)),
                    -498172862 - (byte) KeyEvent.getModifierMetaStateMask(), charset);
            byte[] bytes = digest.digest(iv.getBytes(((String) charset[0]).intern()));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                int toggle = stepCountB + 81;
                stepCountA = toggle % 128;
                int toggleParity = toggle % 2;
                Object[] format = new Object[1];
                long uptimeMillis = SystemClock.uptimeMillis();
                float origin = PointF.length(0.0F, 0.0F);
                // The pattern is decrypted again for every digest byte; positive uptime and a
                // zero-length point give keys 60739 and 0.
                decrypt(new char[]{}, new char[]{}, new char[]{},
                        (char) (60740 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1, format);
                sb.append(String.format(
                        ((String) format[0]).intern(), b));
            }
            hash = sb.toString();
        }
        catch (Exception e) {
            return "";
        }
        int toggle = stepCountB + 75;
        stepCountA = toggle % 128;
        if (toggle % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


private static final byte[] cipherBytes = new byte[]{};


private static final int keySeed = 114;


private static int toggleA = 0;


private static int toggleB = 1;


private static int stepCountA = 0;


private static int stepCountB = 1;


/**
 * The three masks are XORed with one constant inside decrypt, and the char cast keeps only the low
 * 16 bits of the result.
 */
private static long xorMaskA = -2751050058308307648L;


private static int xorMaskB = 2131966776;


private static char xorMaskC = '\u3b38';
}
