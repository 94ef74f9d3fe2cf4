/*
 * A fluent builder that holds a three-state Boolean flag and a zzac instance, and produces a zzh
 * from them. Each public call first decodes a message string through decryptString and passes it,
 * interned, to a zzt check along with the flag state. zzb() and zzc() pass whether the flag is
 * still null, then set it to false or true. zza(entry) and zzd() pass the flag itself. zza(entry)
 * also forwards the entry to the zzac instance, and zzd() builds the zzh from the flag and that
 * instance's zzc() result, while decryptString resolves its helper methods reflectively through
 * MethodCache.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.CipherState;

public final class zzf {
    /**
     * Null until zzb() or zzc() runs: zzb() stores false and zzc() stores true, while zza(entry)
     * and zzd() hand the value as it stands to zzt.zzc.
     */
    private Boolean zzb;
    /**
     * Created with the builder and never replaced; zza(entry) passes entries to it and zzd() reads
     * its zzc() result when building.
     */
    private final zzac zza = new zzac();
    /**
     * Counters shared by all instances and threads. Each update stores a sum modulo 128, so from
     * these non-negative starts the values stay in 0 to 127, and in places the parity of the sum
     * picks a branch. stateA and stateB serve decryptString; cursorA and cursorB serve the
     * instance methods.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final int keyMask = 244;
    /**
     * Byte table read by buildMethodName, which treats its entries as successive differences
     * between output bytes.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Alphabet that decryptString maps character by character through a reflected method before
     * using it as the grid; when null, the mapping step is skipped.
     */
    private static char[] cipherChars = new char[0];
    /**
     * Mapped through the same reflected method as the alphabet; the mapped value becomes the grid
     * width.
     */
    private static char cipherChar = '\u3d40';

    // Decodes an obfuscated string into result[0] using a reflectively resolved grid cipher.
    private static void decryptString(int count, byte shift, char[] input, Object[] result) {
        try {
            int unusedModulo = 2 % 2;
            // Scratch record for the pair loop holding the current position and the two characters
            // of the pair; the same object is handed to the reflected helpers by reference.
            CipherState state = new CipherState();
            char[] alphabet = cipherChars;
            Throwable failure;
            decode: {
                // Each alphabet character is mapped with the char-returning method cached under
                // key 84408676. On a cache miss, MethodCache.resolveMethod receives values
                // computed from platform calls plus a name built by buildMethodName.
                if (alphabet != null) {
                    int alphabetStep = stateA + 29;
                    stateB = alphabetStep % 128;
                    int alphabetLength;
                    char[] decodedAlphabet;
                    // Both branches build a fresh array of the alphabet's length, so the parity
                    // test does not change the result.
                    if (alphabetStep % 2 == 0) {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    } else {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                    }
                    for (int position = 0; position < alphabetLength; position++) {
                        char encoded = alphabet[position];
                        char decoded;
                        try {
                            Object[] arguments = {(int) encoded};
                            Object method = MethodCache.getCachedMethod(84408676);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 64330);
                                int offset = 3447 - View.combineMeasuredStates(0, 0);
                                int length = TextUtils.getOffsetBefore("", 0) + 26;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolveMethod(seed, offset, length, 391003638, false,
                                        buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            // Method.invoke with a null receiver calls a static method; the int
                            // argument is boxed and the result unboxed from Character. Any
                            // throwable here, including an InvocationTargetException wrapping one
                            // raised inside the callee, leaves the decode block with failure set.
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[position] = decoded;
                    }
                    alphabet = decodedAlphabet;
                }
                char keySeed = cipherChar;
                char gridWidth;
                try {
                    Object[] arguments = {(int) keySeed};
                    Object method = MethodCache.getCachedMethod(84408676);
                    if (method == null) {
                        char seed = (char) (View.MeasureSpec.getMode(0) + 64330);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 3448 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int length = 25 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolveMethod(seed, offset, length, 391003638, false,
                                buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The output has exactly count characters. With an odd count, the last character
                // has no partner and is only shifted: count 5 gives pairLimit 4 and output[4] =
                // input[4] - shift.
                char[] output = new char[count];
                int pairLimit;
                if (count % 2 != 0) {
                    pairLimit = count - 1;
                    output[pairLimit] = (char) (input[pairLimit] - shift);
                } else {
                    pairLimit = count;
                }
                // Pairs are handled two at a time from index 0 up to pairLimit, so a pairLimit of
                // 0 skips all pair work.
                if (pairLimit > 1) {
                    state.index = 0;
                    int pairStep = stateA + 13;
                    stateB = pairStep % 128;
                    int pairParity = pairStep % 2;
                    while (state.index < pairLimit) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two identical characters are not looked up in the grid; each is simply
                        // lowered by shift.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int columnMatch;
                            try {
                                // The helper cached under key -695835334 takes the state and the
                                // grid width in the fixed order of the 13-entry Class array below.
                                // Its int result is compared with state.secondColumn to choose
                                // which of the three cases applies.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) gridWidth;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) gridWidth;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) gridWidth;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) gridWidth;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = MethodCache.getCachedMethod(-695835334);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    int offset = 2745 - KeyEvent.keyCodeFromString("");
                                    int length = (ViewConfiguration.getTouchSlop() >> 8) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolveMethod(seed, offset, length, -993025624,
                                            false, buildMethodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                columnMatch = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Column case: the first character's grid index comes from a second
                            // reflected helper (key 1183072190), while the second is row times
                            // width plus column. For example, width 5, row 2 and column 3 give
                            // index 13.
                            if (columnMatch == state.secondColumn) {
                                int matchStep = stateA + 27;
                                stateB = matchStep % 128;
                                int matchParity = matchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) gridWidth;
                                    arguments[8] = state;
                                    arguments[7] = (int) gridWidth;
                                    arguments[6] = (int) gridWidth;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) gridWidth;
                                    arguments[2] = (int) gridWidth;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = MethodCache.getCachedMethod(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolveMethod((char) (ViewConfiguration.getKeyRepeatTimeout()
                                                >> 16), 642 - View.MeasureSpec.getSize(0),
                                                74 - View.combineMeasuredStates(0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowStep = stateB + 97;
                                stateA = rowStep % 128;
                                int rowParity = rowStep % 2;
                                // Same-row case: both columns move one place left with wraparound.
                                // Adding gridWidth before subtracting 1 keeps the sum
                                // non-negative, so with width 5, column 0 becomes (0 + 5 - 1) % 5
                                // = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise the two cells are opposite corners of a rectangle, and
                                // each character takes the cell in its own row at the other
                                // character's column.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advance by two so the next iteration reads the following pair.
                        state.index += 2;
                    }
                }
                int position = 0;
                while (position < count) {
                    // As the final step, every character, including a lone trailing one, is XORed
                    // with the same fixed 16-bit mask; applying the same XOR again would restore
                    // the previous value.
                    output[position] ^= 0x359a;
                    position++;
                    int xorStep = stateA + 105;
                    stateB = xorStep % 128;
                    int xorParity = xorStep % 2;
                }
                // The only normal exit: the decoded text is delivered through result[0] rather
                // than as a return value.
                result[0] = new String(output);
                return;
            }
            // Reflective calls wrap exceptions from the callee in InvocationTargetException, so
            // the cause is thrown when present to surface the original error; otherwise the caught
            // throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The outer catch also receives the throws above; rethrow passes each one on unchanged
            // and unchecked, so the method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively resolved method from the encoded byte table.
    private static String buildMethodName(int index, short span, byte base) {
        // The first output byte is 116 minus base. Each later byte is the previous one minus the
        // next table entry, read from index 4 - 2 * index onward.
        int value = 116 - base;
        int doubledSpan = span * 2;
        int source = 4 - index * 2;
        byte[] table = encodedBytes;
        // The array has 1 - 2 * span bytes and the loop stops after writing position -2 * span.
        // For example, span -2 gives 5 bytes at positions 0 to 4, while span 0 gives one byte and
        // returns without reading the table.
        byte[] bytes = new byte[1 - doubledSpan];
        int last = 0 - doubledSpan;
        int position;
        // With a null table, the starting value is raised by -last and the read position moves one
        // ahead.
        if (table == null) {
            position = 0;
            value += -last;
            source++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into one
                // char in the range 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            value += -table[source];
            source++;
        }
    }

    /**
     * Private no-argument constructor; the package-visible constructor below is the other way to
     * create an instance.
     */
    private zzf() {
    }

    /**
     * Runs the zzt.zzc check against the current flag, adds entry to the zzac instance and returns
     * this for chaining. The parity of the updated counter selects one of two ways of computing
     * count and shift for the message.
     */
    public final zzf zza(zzk entry) {
        int unusedModulo = 2 % 2;
        int step = cursorA + 19;
        cursorB = step % 128;
        Boolean current;
        Object message;
        if (step % 2 == 0) {
            current = this.zzb;
            int count = 86 >>> MotionEvent.axisFromString("");
            byte shift = (byte) (29 % TextUtils.getOffsetAfter("", 1));
            char[] input = {};
            Object[] result = new Object[1];
            decryptString(count, shift, input, result);
            message = result[0];
        } else {
            current = this.zzb;
            int count = MotionEvent.axisFromString("") + 59;
            byte shift = (byte) (TextUtils.getOffsetAfter("", 0) + 98);
            char[] input = {};
            Object[] result = new Object[1];
            decryptString(count, shift, input, result);
            message = result[0];
        }
        // intern returns the canonical pooled copy of the decoded message.
        zzt.zzc(current, ((String) message).intern());
        this.zza.zzb(entry);
        return this;
    }

    public final zzf zzb() {
        int unusedModulo = 2 % 2;
        int step = cursorB + 109;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Records whether the flag was still null before this call. zzt.zze receives that fact
        // with the message, and only after that check is the flag set to false.
        boolean unset = this.zzb == null;
        int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte shift = (byte) (103 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        char[] input = {};
        Object[] result = new Object[1];
        decryptString(count, shift, input, result);
        zzt.zze(unset, ((String) result[0]).intern());
        this.zzb = false;
        int nextStep = cursorA + 39;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    public final zzf zzc() {
        int unusedModulo = 2 % 2;
        boolean unset;
        // Same pattern as zzb(), but the flag ends up true; the counter updates in this branch run
        // only when the flag was null.
        if (this.zzb == null) {
            int step = cursorB + 97;
            int stored = cursorA = step % 128;
            int parity = step % 2;
            int nextStep = stored + 11;
            cursorB = nextStep % 128;
            int nextParity = nextStep % 2;
            unset = true;
        } else {
            unset = false;
        }
        int count = 58 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        byte shift = (byte) (102 - Color.green(0));
        char[] input = {};
        Object[] result = new Object[1];
        decryptString(count, shift, input, result);
        zzt.zze(unset, ((String) result[0]).intern());
        this.zzb = true;
        return this;
    }

    public final zzh zzd() {
        int unusedModulo = 2 % 2;
        // The flag is read before the check. The zzh is then built from the flag, the constant
        // false, the zzc() result and null, in that order.
        Boolean current = this.zzb;
        float length = PointF.length(0.0F, 0.0F);
        int count = 64 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte shift = (byte) (95 - android.os.Process.getGidForName(""));
        char[] input = {};
        Object[] result = new Object[1];
        decryptString(count, shift, input, result);
        zzt.zzc(current, ((String) result[0]).intern());
        zzh built = new zzh(this.zzb, false, this.zza.zzc(), null);
        int step = cursorB + 23;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return built;
    }

    /**
     * Package-visible constructor; the zze argument is never read, so it only selects this
     * overload.
     */
    zzf(zze marker) {
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, is thrown as is.
     * Callers write throw rethrow(...) so the compiler sees the statement end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
