/*
 * Holds shared charset, byte-array and decoder constants plus small helpers for hashing bytes,
 * null checks, boolean codes and byte-to-text conversion. The static initializer sets cipherKey,
 * decodes three charset names with decodeString and resolves them, then wraps an empty array and
 * builds zzf from a zzeh over it. decodeString runs two methods found through MethodCache, whose
 * lookup names come from buildName, over each character. Most helpers also advance the shared
 * flowBase/flowCounter pair as they run.
 */
package com.google.android.gms.internal.auth;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import runtime.CipherState;
import runtime.MethodCache;

public final class zzfa {
    /**
     * Set by initCipherKey; decodeString reads it both for CipherState.prepare and as the third
     * argument of its per-character call, so it must be set before any decode.
     */
    private static long cipherKey;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeBase;
    private static int flowCounter;
    private static int flowBase;
    private static int initCounter;
    private static int initBase;
    static final Charset zza;
    static final Charset zzb;
    static final Charset zzc;
    public static final byte[] zzd;
    public static final ByteBuffer zze;
    public static final zzej zzf;

    static {
        nameSeed = 158;
        decodeCounter = 0;
        decodeBase = 1;
        flowCounter = 0;
        flowBase = 1;
        initCounter = 0;
        initBase = 1;
        // Must come before the three decodeString calls below, which read cipherKey.
        initCipherKey();
        char[] firstEncoded = {};
        // MeasureSpec.getSize(0) is 0, so this passes a length of 0.
        int firstLength = View.MeasureSpec.getSize(0);
        Object[] objArr = new Object[1];
        decodeString(firstEncoded, firstLength, objArr);
        // Charset.forName throws if the decoded name is unsupported, which makes loading of this
        // class fail.
        zza = Charset.forName(((String) objArr[0]).intern());
        char[] secondEncoded = {};
        int secondLength = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] objArr2 = new Object[1];
        decodeString(secondEncoded, secondLength, objArr2);
        zzb = Charset.forName(((String) objArr2[0]).intern());
        char[] thirdEncoded = {};
        // combineMeasuredStates(0, 0) is the OR of both states, so 0.
        int thirdLength = View.combineMeasuredStates(0, 0);
        Object[] objArr3 = new Object[1];
        decodeString(thirdEncoded, thirdLength, objArr3);
        zzc = Charset.forName(((String) objArr3[0]).intern());
        zzd = new byte[0];
        // zze wraps zzd directly, so both share the same zero-length backing array.
        zze = ByteBuffer.wrap(zzd);
        // Read only for its side effect on zzej.
        int ignored = zzej.zza;
        // The decoder reads zzd from offset 0 with length 0, so it starts with no input.
        zzeh decoder = new zzeh(zzd, 0, 0, false, null);
        try {
            if (false) {
                throw (zzfb) null;
            }
            decoder.zza(0);
        } catch (zzfb e) {
            // A zzfb from zza(0) turns into an IllegalArgumentException, which aborts class
            // initialization.
            throw new IllegalArgumentException(e);
        }
        zzf = decoder;
        int step = initBase + 53;
        initCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * For the branch starting at index 0 this is a 31-multiplier rolling hash over signed bytes:
     * with h = 1 and bytes {2, 3}, h becomes 1*31+2 = 33, then 33*31+3 = 1026. A byte of 0xFF adds
     * -1, not 255.
     */
    static int zzb(int h, byte[] bytes, int offset, int length) {
        int ignored = 2 % 2;
        int step = flowBase + 51;
        flowCounter = step % 128;
        int index;
        // Which branch runs depends on the parity of flowBase + 51.
        if (step % 2 != 0) {
            index = 1;
        } else {
            index = 0;
        }
        while (index < length) {
            int next = flowBase + 93;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                h += 101;
                h >>= bytes[index];
                index += 49;
                continue;
            }
            h = h * 31 + bytes[index];
            index++;
        }
        return h;
    }

    /**
     * Returns value unchanged when it is non-null, so callers can check and assign in one
     * expression.
     */
    static Object zzc(Object value, String message) {
        int ignored = 2 % 2;
        int base = flowBase;
        int step = base + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        if (value != null) {
            int next = base + 91;
            flowCounter = next % 128;
            int nextParity = next % 2;
            base += 81;
            flowCounter = base % 128;
            int baseParity = base % 2;
            return value;
        }
        char[] encoded = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Signum of the process CPU time minus one, which is 0 when the CPU time is positive.
        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        Object[] objArr = new Object[1];
        decodeString(encoded, length, objArr);
        String text = ((String) objArr[0]).intern();
        throw new NullPointerException(text);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            // prepare gets cipherKey XORed with a fixed constant; the first four chars of its
            // result act as a mask and are cut from the output.
            char[] chars = CipherState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, length);
            state.position = 4;
            int step = decodeBase + 53;
            decodeCounter = step % 128;
            int parity = step % 2;
            // The loop never increments position itself; it moves only through the second
            // reflective call, which receives state.
            while (state.position < chars.length) {
                int next = decodeBase + 85;
                decodeCounter = next % 128;
                int nextParity = next % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char from index 4 on is XORed with one of the four leading chars, chosen by
                // position % 4, before being passed with the offset and key.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = cipherKey;
                Throwable error;
                failure: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.get(34959550);
                        // resolve is reached only when MethodCache.get returns null for this id.
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c = (char) (33043 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            // lastIndexOf on an empty string returns -1, so start is 3672.
                            int start = TextUtils.lastIndexOf("", '0') + 3673;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // convertQuartSecToDecDegrees(0) is 0, so count is 18.
                            int count = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18;
                            byte shift = (byte) 0;
                            byte bias = (byte) shift;
                            method = MethodCache.resolve(c, start, count, 274510892, false,
                                    buildName(shift, bias, (byte) bias), new Class[]{long.class, long.class, long.class});
                        }
                        // The Character result replaces the char in place, so later masking still
                        // reads the untouched first four chars.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41334);
                            int start = Drawable.resolveOpacity(0, 0) + 3107;
                            // indexOf on an empty string returns -1, so count is 45.
                            int count = TextUtils.indexOf("", '0') + 46;
                            byte shift = (byte) 0;
                            byte bias = (byte) shift;
                            method = MethodCache.resolve(c, start, count, -867090755, false,
                                    buildName(shift, bias, (byte) (bias + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Reflection wraps the invoked method's exception in an InvocationTargetException;
                // rethrowing the cause exposes the original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four mask chars; an input of exactly four chars yields an empty string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initCipherKey() {
        cipherKey = 1714341503097905183L;
    }

    /**
     * Decodes with the charset in zzb; a null array throws NullPointerException from the String
     * constructor.
     */
    public static String zzd(byte[] bytes) {
        int ignored = 2 % 2;
        String text = new String(bytes, zzb);
        int step = flowCounter + 1;
        flowBase = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * false always gives 1237; true gives 1231, or 11762 when flowBase + 79 is odd.
     */
    public static int zza(boolean value) {
        int ignored = 2 % 2;
        int base = flowBase;
        int step = base + 103;
        flowCounter = step % 128;
        int parity = step % 2;
        if (value) {
            base += 79;
            flowCounter = base % 128;
            return base % 2 != 0 ? 11762 : 1231;
        }
        return 1237;
    }

    // Builds a lookup name from the bytes of nameTable.
    private static String buildName(int shift, short count, short bias) {
        // With the arguments used in this class (shift 0, count 0, bias 0 or 1) the result holds
        // one byte and returns before nameTable is read.
        byte[] table = nameTable;
        // bias 0 gives byte 113 and bias 1 gives byte 112, so the two lookups differ by name.
        int value = 113 - bias;
        int index = 4 - shift * 4;
        int scaled = count * 3;
        // Length is 1 - 3*count, so count 0 gives one byte and last 0.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            index++;
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte constructor builds each char as 0 in the high byte and the unsigned
                // byte below, so 113 becomes char 113.
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged, checked or not;
     * callers write throw sneakyThrow(...) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
