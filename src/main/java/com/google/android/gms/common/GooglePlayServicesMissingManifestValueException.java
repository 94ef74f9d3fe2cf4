/*
 * Defines an exception whose constructor hands the superclass the code 0 and a message decoded on
 * the spot. The message comes from a, which reads entries of the static char table a$s2$0 one
 * position at a time. Each entry goes through two methods fetched from MethodRegistry by integer
 * id, which mix in the position, the seed d$s3$0 and the key char. A third registry method is then
 * called on the shared LoopCounter before the next position. The counters $10 and $11 are
 * rewritten on each step and pick how the table is indexed, and any failure inside the reflective
 * calls is rethrown unchecked through rethrow$.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.function.Supplier;

import runtime.LoopCounter;
import runtime.MethodRegistry;

public final class GooglePlayServicesMissingManifestValueException extends GooglePlayServicesManifestException {
    /**
     * Step counter paired with $11; a adds 19 to it and uses the parity of the sum to choose how
     * the table index is formed.
     */
    private static int $10 = 0;
    /**
     * Encoded table read by a, either at charCount plus position or at charCount shifted left by
     * position.
     */
    private static char[] a$s2$0 = null;
    private static int $11 = 1;
    /**
     * Byte table that $$c steps through after its first byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Seed passed unchanged as the third argument of the mixing method for every character.
     */
    private static long d$s3$0 = 0;

    static {
        $$b = 120;
        $10 = 0;
        $11 = 1;
        a$s2$0 = new char[]{};
        d$s3$0 = -8731693505454082866L;
    }

    /**
     * Builds a string of keyId*2+1 bytes: the first byte is 107 minus charCount*4, and each later
     * byte is the previous one minus $$a at the next position, starting after index 3 minus id*4.
     * With all arguments 0, as both call sites pass, the length is 1 and it returns before reading
     * $$a.
     */
    private static String $$c(int charCount, int id, int keyId) {
        int length = keyId * 2 + 1;
        int current = 107 - charCount * 4;
        int position = 3 - id * 4;
        byte[] value = $$a;
        byte[] output = new byte[length];
        int written;
        // A null table moves the start value to the start position minus the length.
        if (value == null) {
            written = 0;
            current = position + -length;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            output[written] = (byte) current;
            if (++written == length) {
                // The String(byte[], int) constructor uses 0 as the high byte here, so each byte
                // becomes one char holding its low 8 bits.
                return new String(output, 0);
            }
            current += -value[position];
        }
    }

    // Decodes keyId characters of the table starting at charCount and stores the text in value[0].
    private static void a(char id, int keyId, int charCount, Object[] value) {
        try {
            int remainder = 2 % 2;
            // One counter object drives both passes; only its index is reset here, and the
            // registry method receives it as both of its arguments.
            LoopCounter counter = new LoopCounter();
            // Holds the mixed result for each output position before it is narrowed to a char.
            long[] decoded = new long[keyId];
            counter.index = 0;
            Throwable error;
            while (true) {
                // The first pass ends once counter.index reaches keyId, and index is then reset to
                // 0 for the copy pass.
                if (counter.index >= keyId) {
                    char[] chars = new char[keyId];
                    counter.index = 0;
                    while (true) {
                        // Nothing in this loop changes counter.index directly, so the pass ends
                        // only when the registry call below moves it to keyId.
                        if (counter.index >= keyId) {
                            value[0] = new String(chars);
                            return;
                        }
                        int step = $11 + 109;
                        $10 = step % 128;
                        int parity = step % 2;
                        // Narrowing keeps only the low 16 bits of the long.
                        chars[counter.index] = (char) (int) decoded[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodRegistry.find(-1735352777);
                            if (method == null) {
                                method = MethodRegistry.create((char) (58574
                                        - TextUtils.indexOf("", '0', 0, 0)), Color.red(0) + 1218,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 13, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Breaking here and then at the next break leaves both loops with
                            // error set, leading to the unwrap and rethrow below.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // With $10 at its initial 0 the sum is 19, so $11 becomes 19 and the odd branch
                // indexes the table at charCount plus position.
                int step = $10 + 19;
                $11 = step % 128;
                if (step % 2 == 0) {
                    int position = counter.index;
                    // In the even branch the index is charCount shifted left by position, so
                    // position 0 reads charCount itself and position 1 reads charCount*2.
                    char encoded = a$s2$0[charCount << position];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // find returns the method cached under this id; only on a miss is one
                        // created from the following arguments, which are not consulted otherwise.
                        Object method = MethodRegistry.find(1132670640);
                        if (method == null) {
                            method = MethodRegistry.create((char) (Color.red(0) + 58575),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1218, 12 - View.resolveSize(0, 0), 1372252706,
                                    false, "", new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Arguments go in the order mixed value, position, seed, key char, matching
                    // the parameter types long, long, long, int.
                    long positionValue = position;
                    long seed = d$s3$0;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) id;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = mixed;
                        Object method = MethodRegistry.find(617652916);
                        if (method == null) {
                            char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int offsetArg = 2909 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int lengthArg = 11 - TextUtils.getCapsMode("", 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.create(keyChar, offsetArg, lengthArg, 916022822, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The result is stored at the position that was read, so both branches fill
                    // decoded in index order.
                    decoded[position] = result;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodRegistry.find(-1735352777);
                        if (method == null) {
                            char keyChar = (char) (58574 - TextUtils.indexOf("", '0', 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodRegistry.create(keyChar,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1217,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Success moves on to the next position; an exception instead falls
                        // through to the break that exits the outer loop.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    int position = counter.index;
                    // The odd branch takes the same steps as the even branch, but the table index
                    // is charCount plus position.
                    char encoded = a$s2$0[charCount + position];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodRegistry.find(1132670640);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodRegistry.create((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 58574),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 13, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long positionValue = position;
                    long seed = d$s3$0;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) id;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = mixed;
                        Object method = MethodRegistry.find(617652916);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char keyChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int offsetArg = 2907 - ExpandableListView.getPackedPositionChild(0L);
                            int lengthArg = Color.rgb(0, 0, 0) + 16777227;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.create(keyChar, offsetArg, lengthArg, 916022822, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[position] = result;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodRegistry.find(-1735352777);
                        if (method == null) {
                            char keyChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58575);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodRegistry.create(keyChar,
                                    1219 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    11 - ImageFormat.getBitsPerPixel(0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the original cause is thrown when there is one, otherwise the caught throwable
            // itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // The throwable reaches callers unchanged, whether checked or not.
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked ones included, is thrown
     * without being declared; the RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public GooglePlayServicesMissingManifestValueException() {
        // The message has to be decoded before the superclass constructor runs.
        super(0, ((Supplier<String>) () -> {
            // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the key char is
            // 0.
            char keyChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int length = android.os.Process.getGidForName("") + 268;
            // getMode(0) gives 0, so decoding starts at the table's first entry.
            int mode = View.MeasureSpec.getMode(0);
            Object[] result = new Object[1];
            a(keyChar, length, mode, result);
            // intern returns the canonical pooled instance of the decoded text.
            return ((String) result[0]).intern();
        }).get());
    }
}
