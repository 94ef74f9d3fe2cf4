/*
 * Models a reference to a fun-interface constructor, identified only by the interface class held
 * in funInterface; equals and hashCode compare and hash that class alone. getReflected always
 * throws UnsupportedOperationException, and toString prefixes the interface name, both using text
 * produced by decodeString. decodeString transforms the input two chars at a time over 16 rounds,
 * calling a static method fetched through MethodCache with keys taken from the static char fields.
 * The public methods also advance the shared static counters counterA and counterB, each kept in
 * 0..127 by the % 128 step.
 */
package kotlin.jvm.internal;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;

import kotlin.reflect.KFunction;

import decoder.DecodeState;
import decoder.MethodCache;

/**
 * Reflection is refused here, so callers get class-based identity and a name string but no
 * KFunction.
 */
public class FunInterfaceConstructorReference extends FunctionReference implements Serializable {
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_LENGTH;
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Written by equals, hashCode and toString on every call; each update is reduced modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * The four keys feed the round mixing in decodeString: keyC and keyA go into the mixed terms,
     * keyD and keyB are passed as the fourth argument of the invoked method.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        KEY_LENGTH = 17;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        keyA = '\udba4';
        keyB = '\u9666';
        keyC = '\ua8e5';
        keyD = '\u4625';
    }

    /**
     * The only per-instance state; equals, hashCode and toString all read it, so a null class
     * makes them throw NullPointerException.
     */
    private final Class funInterface;

    @Override
    protected KFunction getReflected() {
        int zero = 2 % 2;
        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The ternary is the sign of the zoom timeout (-1, 0 or 1), so length is 58, 59 or 60; a
        // positive timeout gives 60.
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59;
        Object[] decode = new Object[1];
        decodeString(encoded, length, decode);
        String message = ((String) decode[0]).intern();
        // Thrown on every call, so no code path returns a reflected function.
        throw new UnsupportedOperationException(message);
    }

    public FunInterfaceConstructorReference(Class funInterface) {
        // Passes arity 1 to FunctionReference.
        super(1);
        this.funInterface = funInterface;
    }

    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        int step = counterA + 93;
        int next = step % 128;
        counterB = next;
        int parity = step % 2;
        if (this == o) {
            next += 95;
            counterA = next % 128;
            int sameParity = next % 2;
            return true;
        }
        // A null argument also fails this instanceof test and yields false.
        if (!(o instanceof FunInterfaceConstructorReference)) {
            return false;
        }
        FunInterfaceConstructorReference reference = (FunInterfaceConstructorReference) o;
        // Class.equals is identity, so two references match only when they hold the very same
        // Class object.
        boolean equals = funInterface.equals(reference.funInterface);
        int endStep = counterA + 51;
        counterB = endStep % 128;
        int endParity = endStep % 2;
        return equals;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = counterA + 61;
        counterB = step % 128;
        if (step % 2 == 0) {
            funInterface.hashCode();
            throw null;
        }
        // Delegates to the class hash, which keeps hashCode consistent with equals since both
        // depend only on funInterface.
        int hashCode = funInterface.hashCode();
        int endStep = counterB + 115;
        counterA = endStep % 128;
        int endParity = endStep % 2;
        return hashCode;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        char[] encoded = {};
        // Shifting the fade duration right by 16 gives 0 for any duration below 65536, so length
        // is then 14.
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        Object[] decode = new Object[1];
        decodeString(encoded, length, decode);
        String intern = ((String) decode[0]).intern();
        // The decoded prefix comes first, then the interface's binary name from Class.getName.
        String result = new StringBuilder(intern).append(funInterface.getName()).toString();
        int step = counterB + 119;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Decodes the encoded char pairs and stores the first `length` chars as a string in out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            // Reads encoded[queueEnd + 1], so the array must have even length; the loop ends only
            // if the call made after each pair moves state.queueEnd forward.
            while (state.queueEnd < encoded.length) {
                pair[0] = encoded[state.queueEnd];
                pair[1] = encoded[state.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 per round: 17721 after round one, -22782
                // after round two, over 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            int step = decodeCounterB + 39;
                            decodeCounterA = step % 128;
                            int parity = step % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // By Java precedence this is (first + sum) XOR ((first << 4) + key),
                            // and the key term keeps only the low 16 bits of keyC XOR the long
                            // constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char roundKey = keyD;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Both half-rounds look up id 516892051 and, when the cache
                                // returns null, pass the same id 210166017 and four-int signature
                                // to resolve.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    // getScrollBarFadeDuration() >> 16 is 0 for durations below
                                    // 65536, so the seed is 29672; complexToFloat(0) is 0.0, so
                                    // the offset is 2086.
                                    char seed = (char) (29672 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int offset = 2086 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int count = 17 - TextUtils.getTrimmedLength("");
                                    byte zeroByte = (byte) 0;
                                    byte zeroByte1 = (byte) zeroByte;
                                    method = MethodCache.resolve(seed, offset, count, 210166017,
                                            false, decodeName(zeroByte, zeroByte1, (byte) zeroByte1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The invoked method gets (second, mixed, shifted, key) as four
                                // ints and its Character result becomes the new second half of the
                                // pair.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[1] = newSecond;
                            char firstAgain = pair[0];
                            // Second half-round: the freshly computed second char drives the mix
                            // that updates the first char, with keyA and keyB replacing keyC and
                            // keyD.
                            int mixed1 = newSecond + sum ^ (newSecond << 4) + (char) (int) (keyA ^ 0xf7d1d4bd49eb7faL);
                            int shifted1 = newSecond >>> 5;
                            char roundKey1 = keyB;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey1;
                                args[2] = shifted1;
                                args[1] = mixed1;
                                args[0] = (int) firstAgain;
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 29672);
                                    int offset = KeyEvent.normalizeMetaState(0) + 2086;
                                    int count = AndroidCharacter.getMirror('0') - 31;
                                    byte zeroByte = (byte) 0;
                                    byte zeroByte1 = (byte) zeroByte;
                                    method = MethodCache.resolve(seed, offset, count, 210166017,
                                            false, decodeName(zeroByte, zeroByte1, (byte) zeroByte1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[0] = newFirst;
                            sum -= 40503;
                            round++;
                            int endStep = decodeCounterA + 57;
                            decodeCounterB = endStep % 128;
                            int endParity = endStep % 2;
                            continue;
                        }
                        // After round 16 both transformed chars are stored at the same positions
                        // they were read from.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(-848670703);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.resolve((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        1202 - View.getDefaultSize(0, 0), 16 - TextUtils.getOffsetAfter("", 0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Exits the round loop only after the per-pair call succeeds; any
                            // failure falls through to the cause unwrapping below.
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Reflective invoke wraps the target's own exception, so the cause is rethrown
                    // when present and the caught throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed decoded.length, which equals encoded.length, or the String
            // constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked or not, unchanged; the RuntimeException return type
            // only lets this line be written as a throw.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the byte table; an empty table yields a single character.
    private static String decodeName(byte base, short count, short start) {
        // With the arguments passed from decodeString, base, count and start are all 0, so last is
        // 0, index is 4 and value is 111.
        int last = count * 3;
        int index = start * 2 + 4;
        byte[] table = EMPTY_BYTES;
        int value = 111 - base * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            index++;
            value += last;
        } else {
            position = 0;
        }
        while (true) {
            // Each pass stores the current value and then adds the next table delta; when position
            // reaches last it returns before any table read.
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor builds each char as (0 << 8) | (byte & 0xff),
                // so a stored 111 becomes char 111.
                return new String(bytes, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }
}
