/*
 * Supplies the string that AppleLongDescriptionBox passes to its Utf8AppleDataBox superclass,
 * built when the box is constructed. initialDescription derives a char, a period and a seed from
 * Android API calls with fixed inputs, then buildDescription fills a one-slot result array. For
 * each position below the period, buildDescription takes a char from charTable and passes it
 * through two methods obtained from MethodCache and invoked by reflection. It stores the resulting
 * long, then makes a third reflective call with the shared IndexCounter, whose shuffleEnabled
 * field is the loop index. A second pass narrows each stored long to a char and joins the chars
 * into the returned string.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import loader.IndexCounter;
import loader.MethodCache;

/**
 * Box whose only added behaviour is choosing its own initial text; everything else comes from
 * Utf8AppleDataBox.
 */
public class AppleLongDescriptionBox
        extends Utf8AppleDataBox {
    private static final int mask = 63;
    /**
     * Bytes that decodeString adds into its running value; they are read only when the requested
     * length is above zero.
     */
    private static final byte[] dataBytes = {};

    public AppleLongDescriptionBox(){
        // The string is computed on every construction; because initialDescription interns it,
        // repeated instances share one String object.
        super(initialDescription());
    }

    /**
     * Step counters updated around each loop pass; counterB is written from counterA, and the
     * parity of counterA plus a constant picks the branch in buildDescription.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Characters indexed from shuffleSeed and the loop position; each one selected is turned into
     * a long by the first reflective call.
     */
    private static char[] charTable = {};
    /**
     * Passed unchanged as the third argument to the mixing method for every character.
     */
    private static long seedKey = 4816377219999522572L;

    private static String initialDescription() {
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so this yields
        // char 0.
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        // getThreadPriority returns a value from -20 to 19; adding 20 gives 0 to 39, and shifting
        // right by 6 turns that into 0, so the period, and with it the result length, is 4.
        int shufflePeriod = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long times = ExpandableListView.getPackedPositionForChild(0, 0);
        // Maps the sign of the packed position to -1, 0 or 1 and subtracts it from -1, so a
        // negative value gives a seed of 0 and a positive one gives -2.
        int shuffleSeed = -1 - (times < 0L ? -1 : (times == 0L ? 0 : 1));
        // A single-slot array lets buildDescription hand its string back through an out parameter.
        Object[] res = new Object[1];
        buildDescription(c, shufflePeriod, shuffleSeed, res);
        // intern returns the canonical instance for equal strings.
        return ((String) res[0]).intern();
    }

    // Decodes the box type through reflectively resolved helper methods.
    private static void buildDescription(char shuffleID, int shufflePeriod, int shuffleSeed, Object[] res) {
        // Every throwable inside, checked or not, ends at the outer catch and leaves through
        // rethrow without being wrapped.
        try {
            int randomValue1 = 2 % 2;
            // The IndexCounter holds the loop index: shuffleEnabled is reset to 0 here and again
            // before the second pass, and the counter is handed to the third reflective call on
            // each step.
            IndexCounter shuffleGenerator = new IndexCounter();
            // Holds one mixed long per output character; its length fixes how many characters the
            // result has.
            long[] valueArray = new long[shufflePeriod];
            shuffleGenerator.shuffleEnabled = 0;
            // This loop exits only through the return at the end of the second pass or by
            // throwing; each failed call breaks out of the decode block to the shared handler
            // below.
            while (true) {
                Throwable failure;
                decode:
                {
                    // The index advances only if the reflective call on shuffleGenerator changes
                    // shuffleEnabled, because no line here increments it.
                    if (shuffleGenerator.shuffleEnabled < shufflePeriod) {
                        // With counterA at 0, step is 39 and counterB becomes 39. The parity of
                        // step picks one of two branches that make the same three calls but index
                        // charTable differently.
                        int step = counterA + 39;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            int index = shuffleGenerator.shuffleEnabled;
                            // This branch indexes charTable by shifting shuffleSeed right by the
                            // position.
                            char c = charTable[shuffleSeed >> index];
                            long charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodCache.getCached(1132670640);
                                // The arguments to load are built from API calls with fixed
                                // inputs, and only when getCached returns null.
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.load((char) ((fraction
                                            > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 58575),
                                            1219 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                            11 - TextUtils.indexOf("", '0', 0, 0), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                // The first call maps the char code to a long; the cast to Long
                                // unboxes the reflective return value.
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
                                // The argument order is char value, position, seedKey, then
                                // shuffleID as an int, matching the parameter types long, long,
                                // long, int given to load.
                                args[0] = charValue;
                                Object method = MethodCache.getCached(617652916);
                                if (method == null) {
                                    char keyChar = (char) (-1 - MotionEvent.axisFromString(""));
                                    int offset = 2908 - View.MeasureSpec.getMode(0);
                                    int count = KeyEvent.keyCodeFromString("") + 11;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    // The name argument comes from decodeString with all factors
                                    // zero, which builds a one-byte result without reading
                                    // dataBytes.
                                    method = MethodCache.load(keyChar, offset, count, 916022822,
                                            false, decodeString(zero, zeroCopy, zeroCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Each position is written once, at its index, before the counter call
                            // moves on.
                            valueArray[index] = mixed;
                            try {
                                // The same IndexCounter object is passed as both arguments.
                                Object[] args = {shuffleGenerator, shuffleGenerator};
                                Object method = MethodCache.getCached(-1735352777);
                                if (method == null) {
                                    method = MethodCache.load((char) (KeyEvent.normalizeMetaState(0)
                                            + 58575), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1218,
                                            12 - (android.os.Process.myTid() >> 22), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            int index = shuffleGenerator.shuffleEnabled;
                            // This branch indexes charTable by adding the position to shuffleSeed.
                            char c = charTable[shuffleSeed + index];
                            long charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodCache.getCached(1132670640);
                                if (method == null) {
                                    method = MethodCache.load((char) (ExpandableListView.getPackedPositionGroup(0L)
                                            + 58575), android.os.Process.getGidForName("") + 1219,
                                            (android.os.Process.myPid() >> 22) + 12, 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps exceptions from the target method in
                                // InvocationTargetException; throwing the cause surfaces the
                                // target's own exception, and the wrapper is thrown only when
                                // there is no cause.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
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
                                    char keyChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    int offset = (android.os.Process.myTid() >> 22) + 2908;
                                    int count = 11 - Color.argb(0, 0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    method = MethodCache.load(keyChar, offset, count, 916022822,
                                            false, decodeString(zero, zeroCopy, zeroCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            valueArray[index] = mixed;
                            try {
                                Object[] args = {shuffleGenerator, shuffleGenerator};
                                Object method = MethodCache.getCached(-1735352777);
                                if (method == null) {
                                    char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58575);
                                    float floatValue = TypedValue.complexToFloat(0);
                                    method = MethodCache.load(keyChar,
                                            (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1218,
                                            ImageFormat.getBitsPerPixel(0) + 13, -1965466971, false, "",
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
                        // Updates counterB after each character, before the loop test runs again.
                        int nextStep = counterA + 117;
                        counterB = nextStep % 128;
                        int parity = nextStep % 2;
                        continue;
                    }
                    // Second pass: builds the output chars from the stored longs, reusing the same
                    // counter as the index.
                    char[] stringChars = new char[shufflePeriod];
                    shuffleGenerator.shuffleEnabled = 0;
                    while (true) {
                        if (shuffleGenerator.shuffleEnabled >= shufflePeriod) {
                            // The result leaves through res[0]; this return is the normal exit
                            // from both loops.
                            res[0] = new String(stringChars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long, so a stored 65601
                        // becomes char 65.
                        stringChars[shuffleGenerator.shuffleEnabled] = (char) valueArray[shuffleGenerator.shuffleEnabled];
                        try {
                            Object[] args = {shuffleGenerator, shuffleGenerator};
                            Object method = MethodCache.getCached(-1735352777);
                            if (method == null) {
                                method = MethodCache.load((char) (58575
                                        - View.MeasureSpec.getMode(0)), KeyEvent.normalizeMetaState(0) + 1218,
                                        TextUtils.lastIndexOf("", '0', 0) + 13, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failed counter call breaks to the shared handler, which unwraps
                            // the cause.
                            failure = thrown;
                            break;
                        }
                        int step = counterA + 9;
                        counterB = step % 128;
                        int parity = step % 2;
                    }
                }
                // Reached only through break decode or the break in the second pass; it throws the
                // wrapped cause when one exists, else the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that has no throws clause; the
            // leading throw tells the compiler that control ends here.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(short lengthFactor, int offsetFactor, short valueFactor) {
        // offset starts at 3 - 4 * offsetFactor and is incremented before each read, so with
        // offsetFactor 0 the first byte read is dataBytes[4].
        int offset = 3 - offsetFactor * 4;
        int value = 107 - valueFactor * 2;
        // The output holds length + 1 bytes: the starting value, then one running sum per byte
        // read from dataBytes.
        int length = lengthFactor * 4;
        byte[] source = dataBytes;
        byte[] result = new byte[length + 1];
        int index = -1;
        if (source == null) {
            value += length;
        }
        while (true) {
            index++;
            offset++;
            // Each output byte is the running total truncated to 8 bits.
            result[index] = (byte) value;
            if (index == length) {
                // The String(byte[], int) constructor builds each char from one byte with the
                // given high byte, here 0, so byte values map to chars 0 to 255 without a charset.
                return new String(result, 0);
            }
            value += source[offset];
        }
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the original object unchanged; the call site
        // infers T as RuntimeException, which lifts the checked-exception requirement.
        throw (T) thrown;
    }
}
