/*
 * Builds the LOGGER_NAME string once at class load. The static block sets three numeric keys,
 * derives two adjusters from ViewConfiguration values, and hands character arrays to decodeChars,
 * which fills a one-slot result array. decodeChars walks the input one character at a time. For
 * each character it calls four helper methods that it looks up in MethodCache by integer id and
 * invokes reflectively on a DecodeState record, which carries the cursor and per-step output
 * between calls. buildKeyString supplies short strings used as resolution arguments, and rethrow
 * lets any checked exception escape unchanged.
 */
package com.wellato.sdk.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

public class SDKLoggerConstants {
    /**
     * Assigned exactly once in the static block from the decoded characters, so it is final yet
     * not a compile-time constant.
     */
    public static final String LOGGER_NAME;
    public static final int LOGGING_INDIRECTION_LEVEL = 1;

    private static final int byteMask = 127;
    private static final byte[] encodedBytes = {};
    /**
     * These counters are only written or read by the static block and the decode loop; none of
     * their values reaches the decoded text.
     */
    private static int guardIndex = 0;
    private static int guardResult = 1;
    private static int stepBase = 0;
    private static int stepIndex = 1;
    /**
     * Set by initDecryptKeys and combined by XOR in the decode loop, so they must be assigned
     * before decodeChars runs.
     */
    private static char decryptCharKey;
    private static int decryptIntKey;
    private static long decryptLongKey;

    static {
        // Must run first: decodeChars reads the three keys, and unset static fields would be zero
        // and change every output character.
        initDecryptKeys();
        char[] cipher = {};
        char[] raw = {};
        char[] transform = {};
        // The fling velocity shifted right by 16 is zero for any value under 65536, leaving
        // modulus at 62440.
        char modulus = (char) (62440 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        long timeoutRaw = ViewConfiguration.getGlobalActionKeyTimeout();
        // Collapses the timeout to its sign, so timeoutAdjustment is 1762137027 minus one, plus
        // zero or plus one.
        int sign = timeoutRaw < 0L ? -1 : (timeoutRaw == 0L ? 0 : 1);
        int timeoutAdjustment = 1762137027 + sign;
        Object[] result = new Object[1];
        decodeChars(cipher, raw, transform, modulus, timeoutAdjustment, result);
        String decoded = (String) result[0];
        LOGGER_NAME = decoded.intern();
        int guardTemp = guardIndex + 95;
        guardResult = guardTemp % 128;
        if (guardTemp % 2 == 0) {
            int dummy = 93 / 0;
        }
    }

    static void initDecryptKeys() {
        decryptLongKey = -8969575562434364616L;
        decryptIntKey = 2131966776;
        decryptCharKey = '\uf109';
    }

    // Decodes the obfuscated characters through reflectively resolved helpers; the string lands in result[0].
    private static void decodeChars(char[] cipher, char[] raw, char[] transform, char modulus, int timeoutAdjustment, Object[] result) {
        try {
            int guard = 2 % 2;
            DecodeState rec = new DecodeState();
            // Works on copies so the caller's arrays keep their contents while lc and tc are
            // rewritten during the loop.
            char[] lc = new char[transform.length];
            char[] tc = new char[cipher.length];
            System.arraycopy(transform, 0, lc, 0, transform.length);
            System.arraycopy(cipher, 0, tc, 0, cipher.length);
            lc[0] = (char) (modulus ^ lc[0]);
            tc[2] = (char) (tc[2] + timeoutAdjustment);
            char[] decoded = new char[raw.length];
            // volumeEnd is the output cursor, reset here and advanced once per character.
            rec.volumeEnd = 0;
            int stepTemp = stepBase + 39;
            int indirection = stepTemp % 128;
            stepTemp %= 2;
            stepIndex = indirection;
            while (rec.volumeEnd < raw.length) {
                int charIndex;
                try {
                    Object[] args = new Object[]{rec};
                    // Each helper is fetched from the cache by id first and resolved only on a
                    // miss, from arguments computed with platform calls.
                    Object method = MethodCache.getCached(26177191);
                    if (method == null) {
                        char majVer = (char) (3568 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int minVer = TextUtils.lastIndexOf("", '0', 0, 0) + 1231;
                        int revision = 24 - (android.os.Process.myPid() >> 22);
                        int methodId = 331786805;
                        method = MethodCache.resolve(majVer, minVer, revision, methodId, false, "", new Class[]{Object.class});
                    }
                    charIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable te) {
                    Throwable cause = te.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw te;
                }

                int idxI;
                try {
                    Object[] args = new Object[]{rec};
                    Object method = MethodCache.getCached(-943171047);
                    if (method == null) {
                        char methodByte = (char) Color.alpha(0);
                        int timeout = TextUtils.indexOf("", "", 0) + 2908;
                        int nameLength = 11 - TextUtils.indexOf("", "");
                        byte lengthSeed = (byte) 0;
                        byte methodId = (byte) lengthSeed;
                        int methodStates = -712925557;
                        String validMethodId = buildKeyString(lengthSeed, methodId, (byte) (methodId + 1));
                        method = MethodCache.resolve(methodByte, timeout, nameLength, methodStates, false, validMethodId, new Class[]{Object.class});
                    }
                    idxI = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable te) {
                    Throwable cause = te.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw te;
                }

                // lc is indexed modulo 4, so only its first four entries feed this product; for
                // example, cursor 5 reads lc[1].
                int indexProduct = lc[rec.volumeEnd % 4] * 32718;
                char cipherChar = tc[charIndex];
                try {
                    Object[] args = new Object[]{rec, indexProduct, (int) cipherChar};
                    Object m = MethodCache.getCached(-283586042);
                    if (m == null) {
                        float audioVolumePlaceholder = AudioTrack.getMinVolume();
                        char timeoutParam = (char) ((audioVolumePlaceholder > 0.0F ? 1 : audioVolumePlaceholder == 0.0F ? 0 : -1) + 62715);
                        int nameOffset = (byte) KeyEvent.getModifierMetaStateMask() + 717;
                        int nameLength = 73 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        String validMethodId = "";
                        int constId = -45017452;
                        boolean traceFlag = false;
                        m = MethodCache.resolve(timeoutParam, nameOffset, nameLength, constId, traceFlag, validMethodId, new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) m).invoke(null, args);
                } catch (Throwable te) {
                    Throwable cause = te.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw te;
                }

                // idxI comes from the second helper and picks which lc and tc slots are read here
                // and overwritten below.
                int keyProduct = lc[idxI] * 32718;
                char updatedChar = tc[charIndex];
                char charValue;
                try {
                    Object[] args = new Object[]{keyProduct, (int) updatedChar};
                    Object m = MethodCache.getCached(1975770237);
                    if (m == null) {
                        float urlSelectorAlpha = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char methodName = (char) (urlSelectorAlpha > 0.0F ? 1 : urlSelectorAlpha == 0.0F ? 0 : -1);
                        int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 2234;
                        int nameLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte lengthSeed = (byte) 0;
                        byte methodId = (byte) lengthSeed;
                        int modConst = 1737103599;
                        String validMethodId = buildKeyString(lengthSeed, methodId, (byte) methodId);
                        m = MethodCache.resolve(methodName, nameOffset, nameLength, modConst, false, validMethodId, new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) m).invoke(null, args);
                } catch (Throwable te) {
                    Throwable cause = te.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw te;
                }

                // Writing back into tc and lc makes each character depend on the state left by the
                // previous step.
                tc[idxI] = charValue;
                lc[idxI] = rec.volumeChannel;
                int start = rec.volumeEnd;
                char rawChar = raw[rec.volumeEnd];
                // Each key is XORed with the same 64-bit mask before mixing, and the long result
                // is narrowed back to a 16-bit char.
                decoded[start] = (char) (int) (lc[idxI] ^ rawChar ^ (decryptLongKey ^ 0x8385AA8C7F133B38L)
                        ^ (int) (decryptIntKey ^ 0x8385AA8C7F133B38L) ^ (char) (int) (decryptCharKey ^ 0x8385AA8C7F133B38L));
                rec.volumeEnd++;
                stepTemp = stepBase + 49;
                int nextIndirection = stepTemp % 128;
                stepTemp %= 2;
                stepIndex = nextIndirection;
            }
            result[0] = new String(decoded);
        } catch (Throwable te) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(te);
        }
    }


    /**
     * Both call sites pass 0 for the first two bytes, so keyBytes has one slot, the loop returns
     * on its first pass, and the result is a single character whose code is 69 minus four times
     * firstNextChar.
     */
    private static String buildKeyString(byte firstByteLength, byte secondByteLength, byte firstNextChar) {
        int codeOffset = 3 - secondByteLength * 4;
        byte[] codeBytes = encodedBytes;
        int codeIndex = firstByteLength * 3;
        int length = 69 - firstNextChar * 4;
        byte[] keyBytes = new byte[codeIndex + 1];
        int i;
        // encodedBytes is a non-null empty array, so the else branch is taken and length keeps its
        // initial value.
        if (codeBytes == null) {
            i = 0;
            length = codeOffset + codeIndex;
        } else {
            i = 0;
        }
        while (true) {
            keyBytes[i] = (byte) length;
            codeOffset++;
            // The exit check precedes any read of codeBytes, so a one-slot key never indexes the
            // empty array.
            if (i == codeIndex) {
                return new String(keyBytes, 0);
            }
            byte nextByte = codeBytes[codeOffset];
            i++;
            length += nextByte;
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original throwable propagates without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(te).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable te) throws T {
        throw (T) te;
    }
}
