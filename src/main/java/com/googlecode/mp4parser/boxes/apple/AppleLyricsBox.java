/*
 * Builds the initial text that AppleLyricsBox passes to Utf8AppleDataBox, using the same two-pass
 * scheme as the long description box but with its own seedKey and parameters. initialLyrics
 * derives a char, a period and a seed from Color and ViewConfiguration calls with fixed inputs.
 * For each position, buildLyrics turns a charTable entry into a long through two reflectively
 * invoked methods from MethodCache, then makes a third call with the shared IndexCounter. A second
 * pass narrows the longs to chars. Here counterA is rewritten after the first pass, so the branch
 * choice depends on earlier calls.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import loader.IndexCounter;
import loader.MethodCache;

/**
 * Adds only its initial text to Utf8AppleDataBox.
 */
public class AppleLyricsBox
        extends Utf8AppleDataBox {
    private static final int mask = 212;
    /**
     * Bytes that decodeString subtracts from its running value; they stay untouched when the
     * length factor is 0.
     */
    private static final byte[] dataBytes = {};

    public AppleLyricsBox(){
        // Computed on every construction and interned by initialLyrics.
        super(initialLyrics());
    }

    /**
     * counterA is rewritten once per buildLyrics call after the first pass, so the starting step
     * differs between calls; counterB follows counterA after each character.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] charTable = {};
    /**
     * Passed as the third argument to the mixing method for every character.
     */
    private static long seedKey = -7318752147607460752L;

    private static String initialLyrics() {
        // Color.argb with all components zero packs to 0, so the char is 59035.
        char c = (char) (59035 - Color.argb(0, 0, 0, 0));
        // A fade duration under 65536 ms shifts to 0, leaving a period, and so a result length, of
        // 4.
        int shufflePeriod = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // Likewise, a double-tap timeout under 65536 ms gives a seed of 0.
        int shuffleSeed = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] res = new Object[1];
        buildLyrics(c, shufflePeriod, shuffleSeed, res);
        // Interning makes equal results from repeated construction share one String.
        return ((String) res[0]).intern();
    }

    // Decodes the box type through reflectively resolved helper methods.
    private static void buildLyrics(char shuffleID, int shufflePeriod, int shuffleSeed, Object[] res) {
        // All throwables, checked ones included, are funnelled to rethrow at the bottom.
        try {
            int randomValue1 = 2 % 2;
            IndexCounter shuffleGenerator = new IndexCounter();
            // One slot per output char, filled at its index before the counter call.
            long[] valueArray = new long[shufflePeriod];
            shuffleGenerator.shuffleEnabled = 0;
            // The loop ends only if the third reflective call changes shuffleEnabled; nothing here
            // increments it.
            while (shuffleGenerator.shuffleEnabled < shufflePeriod) {
                // On the first call counterA is 0, so step is 121, which is odd and takes the else
                // branch, and counterB becomes 121.
                int step = counterA + 121;
                counterB = step % 128;
                Throwable failure;
                decode:
                {
                    if (step % 2 == 0) {
                        int index = shuffleGenerator.shuffleEnabled;
                        // The even branch indexes charTable by shuffleSeed times the position.
                        char c = charTable[shuffleSeed * index];
                        long charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.getCached(1132670640);
                            if (method == null) {
                                method = MethodCache.load((char) (58575
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        1217 - android.os.Process.getGidForName(""),
                                        Gravity.getAbsoluteGravity(0, 0) + 12, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // Unboxes the long that the first method returns for the char code.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        long position = index;
                        long seed = seedKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) shuffleID;
                            args[2] = seed;
                            args[1] = position;
                            // Arguments follow the parameter order long, long, long, int: char
                            // value, position, seedKey, shuffleID.
                            args[0] = charValue;
                            Object method = MethodCache.getCached(617652916);
                            if (method == null) {
                                char keyChar = (char) TextUtils.indexOf("", "", 0, 0);
                                int offset = 2907 - TextUtils.lastIndexOf("", '0');
                                int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                // The name argument comes from decodeString with zero factors,
                                // which yields one byte without reading dataBytes.
                                method = MethodCache.load(keyChar, offset, count, 916022822, false,
                                        decodeString(zero, zeroCopy, zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        valueArray[index] = mixed;
                        try {
                            Object[] args = {shuffleGenerator, shuffleGenerator};
                            Object method = MethodCache.getCached(-1735352777);
                            if (method == null) {
                                method = MethodCache.load((char) (58575
                                        - View.MeasureSpec.getMode(0)),
                                        1218 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue sits inside the try, so only a throwing call reaches the
                            // catch; on success control goes straight to the next loop test.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    } else {
                        int index = shuffleGenerator.shuffleEnabled;
                        // The odd branch indexes charTable by shuffleSeed plus the position.
                        char c = charTable[shuffleSeed + index];
                        long charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.getCached(1132670640);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.load((char) ((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58574),
                                        Drawable.resolveOpacity(0, 0) + 1218, 12 - KeyEvent.keyCodeFromString(""),
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        long position = index;
                        long seed = seedKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) shuffleID;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = MethodCache.getCached(617652916);
                            if (method == null) {
                                char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                float length = PointF.length(0.0F, 0.0F);
                                int offset = 2908 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int count = View.MeasureSpec.getMode(0) + 11;
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                method = MethodCache.load(keyChar, offset, count, 916022822, false,
                                        decodeString(zero, zeroCopy, zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        valueArray[index] = mixed;
                        try {
                            Object[] args = {shuffleGenerator, shuffleGenerator};
                            Object method = MethodCache.getCached(-1735352777);
                            if (method == null) {
                                char keyChar = (char) (58575 - Color.alpha(0));
                                int offset = 1266 - AndroidCharacter.getMirror('0');
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.load(keyChar, offset,
                                        13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Reached only after break decode or a failed counter call; it throws the
                // InvocationTargetException cause when present, so the caller sees the target
                // method's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass: the counter is reused from 0 to narrow each long to a char.
            char[] stringChars = new char[shufflePeriod];
            shuffleGenerator.shuffleEnabled = 0;
            int step = counterB + 25;
            // After the first call, counterB 121 plus 25 gives 146, so counterA becomes 18 and the
            // next call starts with step 139.
            counterA = step % 128;
            int parity = step % 2;
            while (shuffleGenerator.shuffleEnabled < shufflePeriod) {
                // The cast keeps the low 16 bits of each long.
                stringChars[shuffleGenerator.shuffleEnabled] = (char) valueArray[shuffleGenerator.shuffleEnabled];
                try {
                    Object[] args = {shuffleGenerator, shuffleGenerator};
                    Object method = MethodCache.getCached(-1735352777);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char keyChar = (char) (58576
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int offset = 1218 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.load(keyChar, offset,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 12, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Unlike the first pass, this pass unwraps the cause in place.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int nextStep = counterA + 79;
                // counterB is set from the new counterA after each character.
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // The result is stored only when both passes finish; on any failure res[0] stays null
            // and the throwable propagates.
            res[0] = new String(stringChars);
        } catch (Throwable thrown) {
            // The leading throw tells the compiler that control ends here.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(short lengthFactor, int offsetFactor, byte valueFactor) {
        // offset starts at 4 + 2 * offsetFactor, and the first read happens at that offset before
        // it is incremented.
        int offset = offsetFactor * 2 + 4;
        // This is the starting byte value; each further byte subtracts the next dataBytes entry.
        int value = valueFactor * 3 + 107;
        byte[] source = dataBytes;
        // The output is length + 1 bytes, so a lengthFactor of 0 gives one byte and returns at the
        // first test.
        int length = lengthFactor * 3;
        byte[] result = new byte[length + 1];
        int index;
        if (source == null) {
            index = 0;
            value = offset + -length;
            offset++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == length) {
                // Each char takes the byte as its low 8 bits and 0 as its high 8 bits.
                return new String(result, 0);
            }
            index++;
            value += -source[offset];
            offset++;
        }
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
