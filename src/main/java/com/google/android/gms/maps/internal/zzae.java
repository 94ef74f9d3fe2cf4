/*
 * Handles an incoming binder transaction. For code 1 it reads a strong binder from the request
 * parcel, passes it to zzac.zzb, calls zzc.zzc on the parcel, hands the resulting zzad to the
 * abstract zzb method declared by zzaf, writes a no-exception reply and returns true; any other
 * code returns false. The constructor builds the string it gives the superclass at run time
 * through decodeString. decodeString maps a static char table through reflectively resolved
 * methods, slices it, can chain each char to the one before it, and then rotates, reverses and
 * shifts the result. buildName makes the names used for those lookups from a byte table, and
 * sneakyThrow lets any failure escape unchecked.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoding.IndexHolder;
import decoding.MethodResolver;

public abstract class zzae extends com.google.android.gms.internal.maps.zzb implements zzaf {
    /**
     * Table that buildName walks, adding one entry per step to a running value to form each next
     * character.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeBase;
    private static int decodeState;
    private static int transactState;
    private static int transactBase;
    /**
     * Source table for decodeString. It is only read there, so every decode starts from the same
     * contents.
     */
    private static char[] encodedChars;

    static {
        NAME_SEED = 195;
        decodeBase = 0;
        decodeState = 1;
        transactState = 0;
        transactBase = 1;
        encodedChars = new char[]{};
    }

    public zzae() {
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        // The string has to exist before the superclass constructor runs because it is that
        // constructor's argument. reverse is true, so the reversal step applies.
        decodeString(mask, true, params, out);
        // Interning makes equal decoded strings from separate constructions share one instance.
        super(((String) out[0]).intern());
    }

    /**
     * Only code 1 is handled. Returning false for any other code leaves the transaction unhandled
     * by this method.
     */
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int unused = 2 % 2;
        if (code == 1) {
            int next = transactBase + 7;
            transactState = next % 128;
            int parity = next % 2;
            // The binder must be the first value in the request parcel, because it is read before
            // anything else.
            com.google.android.gms.internal.maps.zzad delegate = com.google.android.gms.internal.maps.zzac.zzb(data.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(data);
            zzb(delegate);
            // This writes the success header that the calling side checks with readException
            // before it reads any results.
            reply.writeNoException();
            int after = transactBase + 25;
            transactState = after % 128;
            if (after % 2 != 0) {
                int trap = 92 / 0;
            }
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // Any failure, including reflective ones, ends up in the outer catch and is rethrown
        // unchanged through sneakyThrow. Checked exceptions therefore escape without a throws
        // clause.
        try {
            int unused = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            // params needs at least four entries. offset and length choose the slice, shift is
            // subtracted from every char, and rotation moves chars to the left. offset plus length
            // must lie within the table, or the copy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // A reflective failure breaks out of this labeled block to the code after it. That
            // code rethrows the failure's cause if there is one, and otherwise the failure itself.
            decode: {
                // Each table char goes through a one-argument method into a new array. The static
                // table itself is never replaced.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            // MethodResolver caches methods by id. On a miss, the arguments to
                            // resolve are computed from platform calls, and the method is resolved
                            // and used.
                            Object method = MethodResolver.cached(1907107854);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 14154);
                                int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2960;
                                int count = 40 - KeyEvent.keyCodeFromString("");
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodResolver.resolve(key, start, count, 1676012700, false,
                                        buildName(first, second, (byte) second), new Class[]{int.class});
                            }
                            // Invoking on null means the resolved method is static, and its boxed
                            // Character result is unboxed here.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // Slice step: with offset 2 and length 3, result holds mapped chars 2, 3 and 4.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // For each position, a two-argument method is called with the current char and the
                // previous output char. mask[i] == 1 picks one resolved method and any other value
                // picks another. previous starts at '\0', so the first char pairs with zero. mask
                // needs at least length entries.
                if (mask != null) {
                    char[] chained = new char[length];
                    cursor.index = 0;
                    int next = decodeBase + 47;
                    decodeState = next % 128;
                    int parity = next % 2;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int step = decodeBase + 17;
                            decodeState = step % 128;
                            int stepParity = step % 2;
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.cached(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int start = View.MeasureSpec.getSize(0) + 3662;
                                    int count = android.os.Process.getGidForName("") + 11;
                                    byte first = (byte) -1;
                                    byte second = (byte) -first;
                                    method = MethodResolver.resolve(key, start, count, 283968623,
                                            false, buildName(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            chained[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.cached(-1026622430);
                                if (method == null) {
                                    char key = (char) (41830 - TextUtils.indexOf("", "", 0, 0));
                                    int start = 908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodResolver.resolve(key, start,
                                            72 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            chained[position] = charValue;
                            int step = decodeBase + 45;
                            decodeState = step % 128;
                            int stepParity = step % 2;
                        }
                        // Each output then feeds the next call, so every char depends on the chars
                        // decoded before it.
                        previous = chained[cursor.index];
                        try {
                            // cursor.index is not changed anywhere else in this loop, so the loop
                            // moves forward only through this call on the cursor.
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.cached(-1863390846);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float firstComplex = TypedValue.complexToFloat(0);
                                float secondComplex = TypedValue.complexToFloat(0);
                                method = MethodResolver.resolve((char) (28715
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (firstComplex > 0.0F ? 1 : firstComplex == 0.0F ? 0 : -1) + 174,
                                        72 - (secondComplex > 0.0F ? 1 : secondComplex == 0.0F ? 0 : -1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result = chained;
                }
                int reverseIndex;
                // Left rotation. With "abcde" and rotation 2, copy chars 0–1 ("ab") go to
                // positions 3–4 and chars 2–4 ("cde") go to 0–2, giving "cdeab". rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    reverseIndex = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    reverseIndex = 0;
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc". The cursor's index is
                // reused as the loop position.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = reverseIndex;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        reverseIndex = cursor.index + 1;
                    }
                    result = reversed;
                }
                // The last step subtracts shift from every char, and only when shift is positive.
                // For example, 'd' (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        cursor.index++;
                        int step = decodeBase + 59;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                    }
                }
                // The result goes back through out[0] because the method returns void.
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps the target's exception, and getCause unwraps it. Callers
            // therefore see the exception the invoked method threw, not the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static String buildName(byte seed, short base, int size) {
        // The array has 1 - 3*size bytes and last is its final index, so size must be zero or
        // negative. For example, size -1 gives four bytes at indices 0–3.
        int lengthFactor = size * 3;
        int readIndex = seed + 4;
        byte[] table = NAME_BYTES;
        // The first char is base + 118, and each later char adds the next table entry, reading
        // from index seed + 5.
        int value = base + 118;
        byte[] bytes = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int writeIndex;
        if (table == null) {
            writeIndex = 0;
            value = last + value;
        } else {
            writeIndex = 0;
        }
        while (true) {
            bytes[writeIndex] = (byte) value;
            if (writeIndex == last) {
                // String(bytes, 0) uses a high byte of zero, so each byte becomes a char from 0 to
                // 255.
                return new String(bytes, 0);
            }
            readIndex++;
            writeIndex++;
            value += table[readIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
