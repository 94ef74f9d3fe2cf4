/*
 * Encodes zzrm values as an ObjectEncoder, reached through the single instance zza. The static
 * initializer first loads the four scramble keys, then decodes three field names with decodeString
 * and builds a FieldDescriptor for each, tagged with a zzay property numbered 1, 2 and 3.
 * decodeString works on chars in pairs, calling one reflectively resolved method twice per round
 * and a second one to advance a shared cursor, with MethodCache holding the resolved methods. The
 * stateX counters are stepped modulo 128 as a side effect along these paths.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import helpers.CharCursor;
import helpers.MethodCache;

final class zzkq implements ObjectEncoder {
    /**
     * Round keys read by decodeString; they hold their default values until initScrambleKeys runs,
     * which is why the static block sets them first.
     */
    private static char scrambleKeyB;
    private static char scrambleKeyC;
    private static char scrambleKeyD;
    private static char scrambleKeyE;
    private static final byte[] emptyBytes = new byte["".length()];
    private static final int sectionSize = 21;
    private static int stateIndex = 0;
    private static int stateStep = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Created in the static block after the keys are set, and the only instance made by the shown
     * code.
     */
    static final zzkq zza;

    static {
        // Must come first: decodeString mixes scrambleKeyB to scrambleKeyE into every round, so
        // decoding earlier would read the keys' default values.
        initScrambleKeys();
        zza = new zzkq();
        char[] encoded0 = {};
        int length0 = TextUtils.lastIndexOf("", '0', 0, 0) + 11;
        Object[] result0 = new Object[1];
        decodeString(encoded0, length0, result0);
        // intern() yields the canonical String instance for the decoded name; each descriptor gets
        // a fresh Builder and its own zzay property.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzay property0 = new zzay();
        // The number given to zza tells the three fields apart: 1, 2 and 3 in declaration order.
        property0.zza(1);
        builder0.withProperty(property0.zzb()).build();
        char[] encoded1 = {};
        int length1 = TextUtils.getOffsetBefore("", 0) + 9;
        Object[] result1 = new Object[1];
        decodeString(encoded1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        char[] encoded2 = {};
        // A child packed position has its top bit set, so it is negative, its sign is -1, and
        // length2 becomes 12 - (-1) = 13.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length2 = 12 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] result2 = new Object[1];
        decodeString(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        // stateD is 1 here, so token is 2, stateC becomes 2, and token is even.
        int token = stateD + 1;
        stateC = token % 128;
        if (token % 2 != 0) {
            int point = 29 / 0;
        }
    }

    private zzkq() {
    }

    @Override
    public final void encode(Object event, Object fieldLoc) {
        int oddOrEven = 2 % 2;
        int step = stateA + 3;
        stateB = step % 128;
        int parity = step % 2;
        // The casts run first and raise ClassCastException if event is not a zzrm or fieldLoc is
        // not an ObjectEncoderContext; the method then ends with throw null, a
        // NullPointerException.
        zzrm encodemessage = (zzrm) event;
        ObjectEncoderContext objectencodercontext = (ObjectEncoderContext) fieldLoc;
        throw null;
    }

    // Decrypts the chars in pairs over 16 rounds, using reflectively resolved round functions.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        // Any Throwable, including checked exceptions from reflection, goes to rethrowUnchecked,
        // so it leaves unwrapped and undeclared.
        try {
            int unused = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Each pass reads encoded[index] and encoded[index + 1], so an odd-length array
            // indexes past the end; only the reflective call after the rounds can move the index,
            // as nothing else here changes it.
            while (cursor.index < encoded.length) {
                // stateStep stays 1 in this class, so stateIndex becomes (1 + 59) % 128 = 60 here
                // and (1 + 91) % 128 = 92 after each round.
                int step = stateStep + 59;
                stateIndex = step % 128;
                int parity = step % 2;
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 per round, ending at 58224 - 16 × 40503 =
                // -589824, well inside int range.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    char high = pair[1];
                    char low = pair[0];
                    // Java binds + tighter than ^, so this is (low + sum) XOR ((low << 4) + k),
                    // where the char cast keeps only the low 16 bits of scrambleKeyB XOR the long
                    // constant.
                    int mixed = low + sum ^ (low << 4) + (char) (int) (scrambleKeyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = low >>> 5;
                    char key = scrambleKeyD;
                    char newHigh;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // The id selects a cached Method; only when the lookup yields null is it
                        // resolved from the seeds below and the four int parameter types.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            char seedChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 29672);
                            int seedOffset = 2085 - android.os.Process.getGidForName("");
                            int seedLength = 16 - TextUtils.lastIndexOf("", '0', 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            // Zero seeds make decodeStringFromBytes allocate a one-byte array and
                            // return right after writing it, so its source array is never indexed.
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                                    false, decodeStringFromBytes(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The target is static (null receiver); its boxed Character result is
                        // unboxed into the new high half.
                        newHigh = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // the cause is rethrown to surface the original error; a throwable with no
                        // cause is rethrown as is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Stored before the second half-step so that step mixes the updated high half;
                    // the rounds depend on this order.
                    pair[1] = newHigh;
                    char lowAgain = pair[0];
                    // Mirrors the first half-step, using the new high char and
                    // scrambleKeyC/scrambleKeyE in place of scrambleKeyB/scrambleKeyD.
                    int mixedAgain = newHigh + sum ^ (newHigh << 4) + (char) (int) (scrambleKeyC ^ 0xf7d1d4bd49eb7faL);
                    int shiftedAgain = newHigh >>> 5;
                    char keyAgain = scrambleKeyE;
                    char newLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyAgain;
                        args[2] = shiftedAgain;
                        args[1] = mixedAgain;
                        args[0] = (int) lowAgain;
                        // Same cache id as the first half-step, so once resolved both half-steps
                        // invoke the same Method.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // elapsedRealtime is positive once the device has booted, so seedChar
                            // is 29673 - 1 = 29672.
                            char seedChar = (char) (29673
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            // The scroll bar size is below 256, so the shift gives 0 and
                            // seedOffset is 2086; the negative packed child position makes
                            // seedLength -1 + 18 = 17.
                            int seedOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2086;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int seedLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 18;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 210166017,
                                    false, decodeStringFromBytes(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    pair[0] = newLow;
                    sum -= 40503;
                    round++;
                    int nextStep = stateStep + 91;
                    stateIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // The round output replaces the pair at the same positions, so decoded keeps the
                // layout of encoded.
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                try {
                    // Both arguments are the same cursor object, so the callee can read and update
                    // cursor.index in place.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-848670703);
                    if (method == null) {
                        method = MethodCache.resolve((char) KeyEvent.keyCodeFromString(""),
                                1201 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first length chars are kept; a length above decoded.length makes the String
            // constructor throw, and the catch rethrows that exception unchanged.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Each call writes the same four values, so calling it again leaves decoding unchanged.
     */
    static void initScrambleKeys() {
        // Initialize scramble keys for decoding
        scrambleKeyC = '\ud459';
        scrambleKeyE = '\u03be'; // 'ξ'
        scrambleKeyB = '\ubb20';
        scrambleKeyD = '\uffbb';
    }

    /**
     * Erasure removes the cast to T at runtime, so the original throwable, checked or not, is
     * thrown without wrapping and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds bytes as a running difference: the first byte is base, and each later byte is the
     * previous one minus the next entry of source, starting at index acc.
     */
    private static String decodeStringFromBytes(short offsetSeed, int lengthSeed, int valueSeed) {
        byte[] source = emptyBytes;
        int base = 111 - valueSeed * 3;
        int acc = 4 - offsetSeed * 2;
        // length is 1 - 2 × lengthSeed, so seed 0 gives 1, while any positive seed gives a
        // negative size and NegativeArraySizeException.
        int length = 1 - lengthSeed * 2;
        byte[] raw = new byte[length];
        fill: {
            int delta;
            int count;
            int pos;
            if (source == null) {
                delta = base;
                count = 0;
                pos = acc;
            } else {
                int slot = 0;
                count = slot + 1;
                raw[slot] = (byte) base;
                // With length 1 the method stops here, before source is indexed.
                if (count == length) {
                    break fill;
                }
                delta = source[acc];
                pos = acc;
                acc = base;
            }
            while (true) {
                pos++;
                int slot = count;
                // acc holds the last byte value; subtracting delta gives the next one, and the
                // byte cast wraps it into -128..127.
                acc += -delta;
                count = slot + 1;
                raw[slot] = (byte) acc;
                if (count == length) {
                    break;
                }
                delta = source[pos];
            }
        }
        // The String(byte[], int hibyte) constructor puts 0 in each char's high byte, so each byte
        // maps to a char in 0..255.
        return new String(raw, 0);
    }

}
