/*
 * Integer arithmetic helpers: zza divides two ints and rounds the quotient under a RoundingMode,
 * and zzb takes the base-2 logarithm of a positive int under a RoundingMode. The error messages
 * for a zero divisor or a non-positive input are built only when needed, by decodeChars.
 * decodeChars expands an encoded array through StringDecoderState and two methods fetched from
 * MethodCache by id, and decodeText supplies one of the loader's arguments. Each public call steps
 * the shared stateSliceA/stateSliceB counters modulo 128, and the parity of the new value picks
 * between alternate code paths. Failures inside reflective calls are unwrapped to their cause and
 * rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.fido;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.RoundingMode;

import loader.MethodCache;
import loader.StringDecoderState;

public final class zzbh {
    
    /**
     * Its low two bits feed decodeText's arguments when the first per-char decoder method is
     * loaded.
     */
    private static final int keyByte;
    
    /**
     * Delta table walked by decodeText: each byte is subtracted from the running value to give the
     * next output byte.
     */
    private static final byte[] encodedBytes;
    
    /**
     * XORed with a constant to seed StringDecoderState.transform, and passed unchanged as the
     * third argument of every per-char decode call.
     */
    private static long keyLong;
    /**
     * Counters stepped by decodeChars, each written from the other plus a constant, modulo 128.
     */
    private static int stateCounterA;
    
    private static int stateCounterB;
    
    /**
     * Counters stepped by zza and zzb; each new value is taken modulo 128 and its parity is
     * tested.
     */
    private static int stateSliceA;
    
    private static int stateSliceB;

    static {
        encodedBytes = new byte[]{};
        keyByte = 101;
        stateCounterA = 0;
        stateCounterB = 1;
        stateSliceA = 0;
        stateSliceB = 1;
        keyLong = 6803120469323187615L;
    }
    
    /**
     * Returns dividend / divisor rounded by roundingMode. Java's truncating quotient is kept when
     * the remainder is zero; otherwise the mode either keeps it or moves it one step away from
     * zero. A null roundingMode throws NullPointerException via getClass, and a zero divisor
     * throws ArithmeticException. Example: 7/2 gives 3 under DOWN, FLOOR and HALF_DOWN, and 4
     * under UP, CEILING, HALF_UP and HALF_EVEN.
     */
    public static int zza(int dividend, int divisor, RoundingMode roundingMode) {
        int ignored = 2 % 2;
        int counter = stateSliceB + 99;
        // The parity selects one of two branches; both null-check roundingMode and go to the error
        // path on a zero divisor before any division happens.
        stateSliceA = counter % 128;
        int parity = counter % 2;
        int halfEvenFlag = 1;
        check: {
            if (parity != 0) {
                roundingMode.getClass();
                int zero = 45 / 0;
                if (divisor == 0) {
                    break check;
                }
            } else {
                roundingMode.getClass();
                if (divisor == 0) {
                    break check;
                }
            }
            // The quotient truncates toward zero and the remainder keeps the dividend's sign, so
            // -7/2 gives -3 with remainder -1.
            int quotient = dividend / divisor;
            int remainder = dividend - divisor * quotient;
            // An exact division needs no rounding in any mode, including UNNECESSARY.
            if (remainder == 0) {
                int next = stateSliceB + 107;
                stateSliceA = next % 128;
                int nextParity = next % 2;
                return quotient;
            }
            // -1 when the signs differ, 1 otherwise
            int signum = (dividend ^ divisor) >> 31 | 1;
            // Cases that break fall through to quotient + signum, one step away from zero. For
            // example, -7/2 under FLOOR has quotient -3 and signum -1, giving -4.
            switch (roundingMode) {
                case UNNECESSARY:
                    // UNNECESSARY with a nonzero remainder passes false to zzbi.zza, whose false
                    // branch throws ArithmeticException.
                    zzbi.zza(false);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        // difference compares the remainder with the distance to the next
                        // multiple: negative means below half, zero an exact tie, positive above
                        // half. For 7/2, abs is 1 and difference is 1 - (2 - 1) = 0, a tie.
                        int abs = Math.abs(remainder);
                        int difference = abs - (Math.abs(divisor) - abs);
                        // On a tie, HALF_UP rounds away from zero, and so does HALF_EVEN when the
                        // quotient is odd (halfEvenFlag supplies the 1 bit). HALF_DOWN keeps the
                        // quotient. So 7/2 under HALF_EVEN gives 4, while 5/2 gives 2.
                        if (difference == 0
                                ? roundingMode == RoundingMode.HALF_UP
                                || (quotient & 1 & (roundingMode != RoundingMode.HALF_EVEN ? 0 : halfEvenFlag)) != 0
                                : difference > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    // Reached only for a RoundingMode constant not listed in this switch.
                    throw new AssertionError();
            }
            return quotient + signum;
        }
        // Zero-divisor path: the message is decoded into result[0], interned and thrown as an
        // ArithmeticException.
        char[] encoded = {};
        int length = KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        decodeChars(encoded, length, result);
        String message = ((String) result[0]).intern();
        throw new ArithmeticException(message);
    }

    /**
     * Returns log2(value) rounded by roundingMode; value must be positive, otherwise
     * IllegalArgumentException is thrown with a decoded message. DOWN/FLOOR give 31 minus the
     * leading-zero count, UP/CEILING count the bits of value - 1, UNNECESSARY demands a power of
     * two, and the HALF modes compare value with a shifted constant. For 10 this gives floor 3,
     * ceiling 4 and half 3; for 12 the half modes give 4.
     */
    public static int zzb(int value, RoundingMode roundingMode) {
        int ignored = 2 % 2;
        boolean isTrue = true;
        if (value > 0) {
            int counter = stateSliceA + 77;
            stateSliceB = counter % 128;
            floor: {
                exact: {
                    int leadingZeros;
                    if (counter % 2 == 0) {
                        // This path reads the mode through zzbg's ordinal table, whose case
                        // numbers are grouped the same way as the enum cases in the other branch.
                        int mappedCase = zzbg.$SwitchMap$java$math$RoundingMode[roundingMode.ordinal()];
                        int zero = 51 / 0;
                        switch (mappedCase) {
                            case 1:
                                break exact;
                            case 2:
                            case 3:
                                break floor;
                            case 4:
                            case 5:
                                return 32 - Integer.numberOfLeadingZeros(value - 1);
                            case 6:
                            case 7:
                            case 8:
                                leadingZeros = Integer.numberOfLeadingZeros(value);
                                return 31 - leadingZeros + ((-1257966797 >>> leadingZeros) - value >>> 31);
                            default:
                                break;
                        }
                    } else {
                        switch (roundingMode) {
                            case UNNECESSARY:
                                break exact;
                            case DOWN:
                            case FLOOR:
                                break floor;
                            case UP:
                            case CEILING:
                                // Ceiling is the bit count of value - 1. For 8, nlz(7) is 29,
                                // giving 3; for 9, nlz(8) is 28, giving 4; value 1 gives 32 - 32 =
                                // 0.
                                return 32 - Integer.numberOfLeadingZeros(value - 1);
                            case HALF_DOWN:
                            case HALF_UP:
                            case HALF_EVEN:
                                // The first term is the floor log. The constant shifted right by
                                // leadingZeros gives a threshold, and (threshold - value) >>> 31
                                // adds 1 when value exceeds it. For 10, nlz is 28 and the
                                // threshold is 11, so no carry and the result is 3; for 12, 11 -
                                // 12 is negative and the result is 4.
                                leadingZeros = Integer.numberOfLeadingZeros(value);
                                return 31 - leadingZeros + ((-1257966797 >>> leadingZeros) - value >>> 31);
                            default:
                                break;
                        }
                    }
                    // Reached for a mode matched by neither switch.
                    throw new AssertionError();
                }
                // exact mode requires a power of two
                zzbi.zza((value - 1 & value) != 0 ? false : isTrue);
                int next = stateSliceA + 33;
                stateSliceB = next % 128;
                int nextParity = next % 2;
            }
            // Floor log2 for DOWN, FLOOR and a confirmed power of two: 8 gives 3, and 10 also
            // gives 3.
            int log = 31 - Integer.numberOfLeadingZeros(value);
            int last = stateSliceB + 119;
            stateSliceA = last % 128;
            if (last % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return log;
        }
        // Non-positive input path, covering zero and every negative int.
        char[] encoded = {};
        int length = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeChars(encoded, length, result);
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        // chars comes from transform seeded with keyLong. Its first four chars act as a rolling
        // XOR mask and are dropped from the output.
        try {
            int ignored = 2 % 2;
            StringDecoderState state = new StringDecoderState();
            char[] chars = StringDecoderState.transform(keyLong ^ 0x8adcf6a32406767L, encoded, length);
            state.index = 4;
            // Nothing in this body increments state.index; the loop moves on only through the
            // second reflective call, which receives state as both arguments.
            while (state.index < chars.length) {
                int counter = stateCounterB + 109;
                stateCounterA = counter % 128;
                int parity = counter % 2;
                // offset is the position within the output string, counting from 0 at chars[4].
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with mask char index % 4 before the decoder call; for
                // example, index 6 uses chars[2].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long shift = state.offset;
                long key = keyLong;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = shift;
                        args[0] = mixed;
                        // Methods are looked up in MethodCache by a fixed id and loaded only when
                        // the cache has none, so the argument expressions below matter only for
                        // that load.
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char id = (char) (33042 - TextUtils.indexOf("", ""));
                            int start = 3671 - android.os.Process.getGidForName("");
                            int count = TextUtils.getOffsetBefore("", 0) + 18;
                            byte first = (byte) (keyByte & 3);
                            byte second = (byte) (first - 1);
                            method = MethodCache.load(id, start, count, 274510892, false,
                                    decodeText(first, second, (byte) second), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break invoke;
                    }
                    // The decoded char overwrites the encoded one in place.
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char id = (char) (41335
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3107;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int count = 46 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(id, start, count, -867090755, false,
                                    decodeText(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // Reflection wraps failures in InvocationTargetException; the underlying cause is
                // rethrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four mask chars at the start.
            String decodedString = new String(chars, 4, chars.length - 4);
            int counter = stateCounterA + 75;
            stateCounterB = counter % 128;
            int parity = counter % 2;
            out[0] = decodedString;
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables escape without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 4*size bytes. The first byte is base + 112, and each later byte
     * subtracts the next encodedBytes entry, reading from index 4 - 3*offset onward. new
     * String(bytes, 0) turns each byte into a char with a zero high byte, so size 0 yields one
     * byte and reads no table entry.
     */
    private static String decodeText(short base, byte size, int offset) {
        int index = 3 - offset * 3;
        int value = base + 112;
        int scaledSize = size * 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int position = -1;
        // With no table, the first byte becomes index - value instead.
        if (source == null) {
            value = -value + index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            value = -source[index] + value;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
