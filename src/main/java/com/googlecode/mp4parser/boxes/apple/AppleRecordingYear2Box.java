/*
 * Supplies the text that the no-argument constructor passes to its Utf8AppleDataBox superclass,
 * computed when the constructor runs rather than held as a literal. decodeText picks a result
 * length from the sign of SystemClock.elapsedRealtimeNanos and hands an input char array to
 * decodeString, which writes its output into a one-element array that decodeText then interns.
 * decodeString puts each pair of chars through 16 rounds. Each half-round is a static method found
 * through MethodResolver by numeric id, or resolved with help from buildString when nothing is
 * cached. The four key chars and the two step counters are static state that decodeString reads
 * and updates across calls.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.PairCursor;

public class AppleRecordingYear2Box extends Utf8AppleDataBox {
    private static final int SEED = 153;
    /**
     * Set once in the static block. keyCharA and keyCharC are folded into the mix term of the
     * first and second half-round, while keyCharB and keyCharD go in as the fourth argument of the
     * resolved method.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    /**
     * Shared step counters that every loop iteration updates with % 128, so they stay in 0..127.
     * Because they are static, their values carry over from one decode to the next.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static char keyCharD;
    /**
     * Byte table that buildString reads from; here it has no entries.
     */
    private static final byte[] EMPTY_BYTES = {};

    static {
        // Runs at class initialization, before any constructor, so decodeString always sees the
        // keys set.
        AppleRecordingYear2Box.keyCharC = '\u88a2';
        AppleRecordingYear2Box.keyCharD = '\u8a0e';
        AppleRecordingYear2Box.keyCharA = '\u209d';
        AppleRecordingYear2Box.keyCharB = '\ueac9';
    }

    public AppleRecordingYear2Box() {
        // The text is computed before the superclass constructor receives it, so the box's value
        // is fixed at construction.
        super(decodeText());
    }

    private static String decodeText() {
        char[] arr__ = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Sets the result length to 3 plus the sign of the elapsed time since boot: a positive
        // clock such as 1000000 ns gives 3 + 1 = 4, zero gives 3 and a negative value gives 2.
        int ic = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;

        // One-element out-parameter; decodeString stores the finished String in slot 0.
        Object[] ret__ = new Object[1];

        decodeString(arr__, ic, ret__);

        // intern returns the canonical instance, so every box built this way shares one String
        // object.
        return ((String) ret__[0]).intern();
    }

    // Decodes pairs of characters in 16 rounds; each half-round is computed by a method resolved at runtime.
    private static void decodeString(char[] dat__, int ic, Object[] ret__) {
        // The outer try routes any Throwable, checked ones included, through rethrow so the method
        // needs no throws clause.
        try {
            int iarchives = 2 % 2;
            // The cursor is advanced only by the resolved method near the end of each pair, never
            // by a direct increment in this loop.
            PairCursor msc = new PairCursor();
            // Each pair fills two slots of buf at the same positions it was read from. The
            // odd-parity branch reads position + 1, so the input length has to be even.
            char[] buf = new char[dat__.length];
            msc.position = 0;
            char[] inc = new char[2];
            while (msc.position < dat__.length) {
                // counterA + 55 updates counterB, and the parity of the sum decides how the pair
                // is loaded into inc.
                int step = counterA + 55;
                counterB = step % 128;
                if (step % 2 == 0) {
                    inc[1] = dat__[msc.position];
                    inc[0] = dat__[msc.position % 0];
                } else {
                    inc[0] = dat__[msc.position];
                    inc[1] = dat__[msc.position + 1];
                }
                // vx is added into both mix terms and drops by 40503 after each round, so after
                // the first round it is 58224 - 40503 = 17721. Each round therefore mixes
                // differently, and the rounds must run in order.
                int vx = 58224;
                int x = 0;
                while (true) {
                    Throwable failure;
                    // A failure in any resolved call breaks out of this block to the
                    // unwrap-and-throw code below. A finished pair instead leaves the enclosing
                    // while loop with a plain break.
                    round: {
                        if (x < 16) {
                            int roundStep = counterB + 57;
                            counterA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char _u = inc[1];
                            char _v = inc[0];
                            // Java precedence makes this (_v + vx) ^ ((_v << 4) + keyTerm),
                            // because + binds tighter than both << and ^.
                            int mixedV = _v + vx ^ (_v << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL);
                            int shiftedV = _v >>> 5;
                            char keyB = keyCharB;
                            char nextU;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftedV;
                                args[1] = mixedV;
                                args[0] = (int) _u;
                                // The id looks up a previously resolved Method. Only on a miss is
                                // resolve called, with arguments built from the platform calls
                                // below.
                                Object reference = MethodResolver.findCached(516892051);
                                if (reference == null) {
                                    char m = (char) (29672 - View.MeasureSpec.getMode(0));
                                    int goto_var = 2086 - (android.os.Process.myPid() >> 22);
                                    int rewind = 16 - TextUtils.lastIndexOf("", '0', 0);
                                    final int injectHandler = 210166017;
                                    byte binarySearch = (byte) 0;
                                    byte compressedRGBFromARGB = (byte) binarySearch;
                                    reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, buildString(binarySearch, compressedRGBFromARGB, (byte) compressedRGBFromARGB), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The method is static, so the receiver is null. Its boxed
                                // Character return becomes the new value of the first slot.
                                nextU = (Character) ((Method) reference).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break round;
                            }
                            // The new value is stored first because the second half-round mixes
                            // nextU, not the old inc[1].
                            inc[1] = nextU;
                            char currentV = inc[0];
                            int mixedU = nextU + vx ^ (nextU << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedU = nextU >>> 5;
                            char keyD = keyCharD;
                            char nextV;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftedU;
                                args[1] = mixedU;
                                args[0] = (int) currentV;
                                // This is the same id as the first half-round, so both halves run
                                // the same method with different inputs.
                                Object reference = MethodResolver.findCached(516892051);
                                if (reference == null) {
                                    char m = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29672);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int goto_var = 2086 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int rewind = KeyEvent.keyCodeFromString("") + 17;
                                    final int injectHandler = 210166017;
                                    byte binarySearch = (byte) 0;
                                    byte compressedRGBFromARGB = (byte) binarySearch;
                                    reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, buildString(binarySearch, compressedRGBFromARGB, (byte) compressedRGBFromARGB), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextV = (Character) ((Method) reference).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break round;
                            }
                            inc[0] = nextV;
                            vx -= 40503;
                            x++;
                            continue;
                        }
                        // After all 16 rounds, the transformed pair overwrites its slots in buf.
                        buf[msc.position] = inc[0];
                        buf[1 + msc.position] = inc[1];
                        // advances the cursor to the next pair
                        try {
                            Object[] os = new Object[]{msc, msc};
                            // The resolved method receives the cursor twice and is what moves
                            // position on to the next pair. The break that follows returns to the
                            // outer while, which re-tests position.
                            Object reference = MethodResolver.findCached(-848670703);
                            if (reference == null) {
                                char m = (char) Drawable.resolveOpacity(0, 0);
                                int goto_var = (KeyEvent.getMaxKeyCode() >> 16) + 1202;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int rewind = 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                final int injectHandler = -551316349;
                                reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) reference).invoke(null, os);
                            break;
                        } catch (Throwable ex) {
                            failure = ex;
                        }
                    }

                    // Reached only through break round. A reflective failure normally wraps the
                    // real exception, so its cause is thrown when one exists, and the exception
                    // itself otherwise.
                    Throwable reason = failure.getCause();

                    if (reason != null) {

                        throw reason;

                    }

                    throw failure;
                }
            }
            // Only the first ic chars of buf form the result, so ic must not exceed buf.length, or
            // the String constructor throws.
            ret__[0] = new String(buf, 0, ic);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of length * 2 + 1 bytes, starting from valueSeed * 4 + 111 and adding
     * table[index] for each later byte. The calls here pass all zeros, so last is 0 and the result
     * is a single char with code 111.
     */
    private static String buildString(short indexSeed, int length, short valueSeed) {
        final byte[] table = AppleRecordingYear2Box.EMPTY_BYTES;
        int index = 4 - indexSeed * 4;
        int value = valueSeed * 4 + 111;
        int last = length * 2;
        byte[] out = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + last;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor makes each char (hibyte << 8) | (b & 0xff).
                // With hibyte 0, each char equals its unsigned byte.
                return new String(out, 0);
            }
            pos++;
            value += table[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave the method without being declared. Callers
     * write throw rethrow(...) only to satisfy the compiler, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
