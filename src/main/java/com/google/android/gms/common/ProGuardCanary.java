/*
 * Decodes a fixed char array into the constant CANARY once, when the class initializes. The
 * initializer first calls bitmapToByteArray to set the four round keys, then runs a, which
 * transforms the input two characters at a time through 16 rounds. In each round each half is
 * replaced by the result of a registry method given the other half's sum-and-shift mix and one
 * key. After each pair a registry method is invoked on the shared PairCounter, and the result is
 * cut to the requested length, with failures leaving through rethrow$ unchecked.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.MethodRegistry;
import runtime.PairCounter;

final class ProGuardCanary {
    private static int bitmapToByteArray = 0;
    /**
     * Round key mixed into the left-half sum; c$s61$0 is its counterpart for the right half.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    /**
     * Key passed as the last argument when the right half is replaced; e$s62$0 plays the same part
     * for the left half.
     */
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Set once in the static initializer from the output of a and then interned.
     */
    static final String CANARY;
    private static int $11 = 1;
    private static int $10 = 0;
    private static int byteArrayToBitmap = 0;

    static {
        $$b = 173;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        // Must run before a, since a reads the four key chars it assigns.
        bitmapToByteArray();
        char[] encoded = new char[]{};
        // Shifting the timeout right by 16 clears any value below 65536, so the length is 19 for
        // such timeouts.
        int length = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        a(encoded, length, result);
        CANARY = ((String) result[0]).intern();
        int step = byteArrayToBitmap + 23;
        bitmapToByteArray = step % 128;
        if (step % 2 == 0) {
            int fault = 43 / 0;
        }
    }

    // Decodes the input two characters at a time in 16 mixing rounds and stores the text in results[0].
    private static void a(char[] input, int length, Object[] results) {
        try {
            int remainder = 2 % 2;
            PairCounter counter = new PairCounter();
            // The output has the input's size, but only its first length chars become the string.
            char[] output = new char[input.length];
            counter.index = 0;
            char[] pair = new char[2];
            // Each pass reads index and index+1, so the input is consumed as pairs and is expected
            // to have an even length.
            while (counter.index < input.length) {
                pair[0] = input[counter.index];
                pair[1] = input[counter.index + 1];
                int step = $10 + 57;
                $11 = step % 128;
                int parity = step % 2;
                // The round sum restarts at 58224 for every pair.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    attempt: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Addition binds tighter than XOR, so this is (left + sum) XOR ((left
                            // << 4) + key), where the key is the low 16 bits of b$s63$0 XORed with
                            // the long constant.
                            int leftSum = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int leftShift = left >>> 5;
                            char leftKey = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = leftShift;
                                args[1] = leftSum;
                                // The call receives the current right half, the sum mix, the left
                                // half shifted right by 5 and the key, and its char result becomes
                                // the new right half.
                                args[0] = (int) right;
                                Object method = MethodRegistry.find(516892051);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.getTrimmedLength("") + 29672);
                                    int offsetArg = KeyEvent.keyCodeFromString("") + 2086;
                                    int lengthArg = 17 - Color.argb(0, 0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.create(keyChar, offsetArg, lengthArg, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            // The new right half, not the old one, feeds the second update, so the
                            // two halves change in sequence within a round.
                            int rightSum = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int rightShift = newRight >>> 5;
                            char rightKey = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = rightShift;
                                args[1] = rightSum;
                                args[0] = (int) oldLeft;
                                Object method = MethodRegistry.find(516892051);
                                if (method == null) {
                                    char keyChar = (char) (29672 - (android.os.Process.myTid() >> 22));
                                    int offsetArg = (byte) KeyEvent.getModifierMetaStateMask() + 2087;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int lengthArg = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.create(keyChar, offsetArg, lengthArg, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break attempt;
                            }
                            pair[0] = newLeft;
                            // The sum falls by 40503 each round; after 16 rounds it ends at 58224
                            // minus 648048, which is -589824.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Once all rounds finish, the pair is written back at the same index it
                        // was read from.
                        output[counter.index] = pair[0];
                        output[counter.index + 1] = pair[1];
                        try {
                            Object[] args = {counter, counter};
                            // counter.index is not changed anywhere else in a, so the outer loop
                            // advances and ends only through this call.
                            Object method = MethodRegistry.find(-848670703);
                            if (method == null) {
                                method = MethodRegistry.create((char) (android.os.Process.myPid()
                                        >> 22), 1202 - Color.argb(0, 0, 0, 0),
                                        android.os.Process.getGidForName("") + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after a successful step so the next pair is
                            // read.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // An error from invoke arrives wrapped, so its cause is thrown when present,
                    // otherwise the error itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps the first length chars of the output.
            String text = new String(output, 0, length);
            int step = $11 + 27;
            $10 = step % 128;
            int parity = step % 2;
            results[0] = text;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Assigns the four key chars read by a; being package-visible, it can run again and reset the
     * same values.
     */
    static void bitmapToByteArray() {
        c$s61$0 = '\ue9c1';
        e$s62$0 = '\ue41a';
        b$s63$0 = '\u555a';
        d$s64$0 = '\ub654';
    }

    /**
     * Builds keyId*3+1 bytes: the first is charCount*3 plus 111, and each later one adds $$a at
     * the next position, starting at id*2+4. With all arguments 0, as both call sites pass, it
     * returns a one-byte string without reading $$a.
     */
    private static String $$c(short charCount, int id, int keyId) {
        int last = keyId * 3;
        int current = charCount * 3 + 111;
        int position = id * 2 + 4;
        byte[] value = $$a;
        byte[] output = new byte[last + 1];
        int written;
        if (value == null) {
            position++;
            current += last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                return new String(output, 0);
            }
            byte delta = value[position];
            position++;
            current += delta;
            written = next;
        }
    }

    /**
     * The erased cast lets any throwable, checked ones included, pass out undeclared; the return
     * type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private, so the class cannot be instantiated from outside and is used only through its
     * static members.
     */
    private ProGuardCanary() {
    }
}
