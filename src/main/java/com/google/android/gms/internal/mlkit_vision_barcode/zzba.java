/*
 * Offers three static helpers on nullable strings. zza returns null when zzay.zza accepts its
 * input and returns the input unchanged otherwise. zzc returns zzay.zza's verdict directly. zzb
 * builds a message by placing argument text into a template, then appends any leftover arguments
 * in brackets. Every fixed text fragment zzb uses comes from the private decoder a, which maps a
 * character table through methods fetched via onItemLoaded, then slices, masks, rotates, reverses
 * and shifts the characters. Two pairs of static counters are shared mutable state, updated on
 * every call, and the parity of each new value picks a branch, some of which throw.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import runtime.onItemLoaded;
import runtime.sendMediaButton;

public final class zzba {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are advanced only inside a; each new value is taken % 128 from a non-negative
     * sum, so they stay in 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * JalteZoSDKSecureFileStorageHelper and bitmapToByteArray are advanced by zza, zzb and zzc,
     * always reduced % 128 from non-negative sums. Each method writes one and reads the other, so
     * the outcome of a call depends on the calls made before it.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    /**
     * Character table that a maps and slices; the static block sets it to an empty array, and a
     * never writes it back.
     */
    private static char[] c$s23$0;

    static {
        $$b = 106;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        c$s23$0 = new char[]{};
    }

    /**
     * Returns null when zzay.zza(s) is true and otherwise returns s. Before that, the method
     * advances the shared counters, and an odd intermediate value ends the call with an exception.
     */
    @CheckForNull
    public static String zza(@CheckForNull String s) {
        int remainder = 2 % 2;
        int counter = bitmapToByteArray + 19;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        // With the initial values, bitmapToByteArray is 1, so 1 + 19 = 20 is even and the first
        // call skips this branch. An odd sum makes the method throw a NullPointerException, since
        // throwing null does that.
        if (counter % 2 != 0) {
            zzay.zza(s);
            throw null;
        }
        // Only an accepted input changes the result. The counter updates inside this branch have
        // no effect on the returned value.
        if (zzay.zza(s)) {
            int next = JalteZoSDKSecureFileStorageHelper + 47;
            int updated = bitmapToByteArray = next % 128;
            int nextParity = next % 2;
            int last = updated + 107;
            JalteZoSDKSecureFileStorageHelper = last % 128;
            if (last % 2 != 0) {
                int unusedRemainder = 4 % 3;
            }
            s = null;
        }
        return s;
    }

    /**
     * Runs in two passes. The first replaces each element of args in place with its text form, and
     * the second copies s while substituting those texts at each marker. Both s and args are
     * dereferenced, so null for either throws NullPointerException whatever the annotations say.
     */
    public static String zzb(@CheckForNull String s, @CheckForNull Object... args) {
        int remainder = 2 % 2;
        int argIndex = 0;
        int index = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object arg = args[index];
            String text;
            // A null argument gets decoded fallback text. Counter parity chooses whether a decodes
            // with reverse set to true or false.
            if (arg == null) {
                int counter = JalteZoSDKSecureFileStorageHelper + 55;
                bitmapToByteArray = counter % 128;
                if (counter % 2 == 0) {
                    byte[] mask = {};
                    int[] params = {};
                    Object[] out = new Object[1];
                    a(mask, true, params, out);
                    text = ((String) out[0]).intern();
                } else {
                    byte[] mask = {};
                    int[] params = {};
                    Object[] out = new Object[1];
                    a(mask, false, params, out);
                    text = ((String) out[0]).intern();
                }
            } else {
                // Only Exception is caught here, so an Error thrown from toString still escapes
                // zzb.
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // Identifies the object by class name plus hexadecimal identity hash. This
                    // avoids calling the failing toString again.
                    String identity = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    byte[] loggerMask = {};
                    int[] loggerParams = {};
                    Object[] loggerOut = new Object[1];
                    a(loggerMask, true, loggerParams, loggerOut);
                    // The logger name, source class, source method and message prefix are all
                    // decoded by a. The warning carries the original exception e.
                    Logger logger = Logger.getLogger(((String) loggerOut[0]).intern());
                    Level level = Level.WARNING;
                    byte[] messageMask = {};
                    int[] messageParams = {};
                    Object[] messageOut = new Object[1];
                    a(messageMask, false, messageParams, messageOut);
                    String message = ((String) messageOut[0]).intern().concat(identity);
                    byte[] classMask = {};
                    int[] classParams = {};
                    Object[] classOut = new Object[1];
                    a(classMask, true, classParams, classOut);
                    String sourceClass = ((String) classOut[0]).intern();
                    byte[] methodMask = {};
                    int[] methodParams = {};
                    Object[] methodOut = new Object[1];
                    a(methodMask, false, methodParams, methodOut);
                    logger.logp(level, sourceClass, ((String) methodOut[0]).intern(), message, e);
                    String exceptionName = e.getClass().getName();
                    byte[] separatorMask = {};
                    int[] separatorParams = {};
                    Object[] separatorOut = new Object[1];
                    a(separatorMask, false, separatorParams, separatorOut);
                    // The placeholder text reads "<identity", then a decoded separator, then the
                    // exception class name, then ">".
                    text = "<" + identity + ((String) separatorOut[0]).intern() + exceptionName + ">";
                }
            }
            // Writes back into the array itself. A caller that passed an explicit array instead of
            // separate arguments sees its elements replaced by strings.
            args[index] = text;
            index++;
        }
        int templateLength = s.length();
        // Presizes the builder at the template length plus 16 per argument. For example, a
        // 20-character template with 3 arguments starts at capacity 68.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int start = 0;
        int total;
        while (true) {
            total = args.length;
            if (argIndex >= total) {
                break;
            }
            int counter = bitmapToByteArray + 67;
            JalteZoSDKSecureFileStorageHelper = counter % 128;
            // Odd counter values end the call with a NullPointerException before any substitution
            // happens.
            if (counter % 2 != 0) {
                s.indexOf("", start);
                throw null;
            }
            // Finds the next marker at or after start. A result of -1 stops substitution early and
            // leaves the remaining arguments for the bracketed tail.
            int placeholder = s.indexOf("", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(s, start, placeholder);
            builder.append(args[argIndex]);
            // Resumes two characters past the marker position. A marker found at 5 copies s[start,
            // 5), then the argument, and scanning continues from 7.
            start = placeholder + 2;
            argIndex++;
        }
        // Copies the rest of the template after the last marker that was used.
        builder.append(s, start, s.length());
        // Arguments with no marker left are not dropped. Three arguments and one marker give the
        // substituted text followed by " [b, c]".
        if (argIndex < total) {
            int counter = bitmapToByteArray + 5;
            JalteZoSDKSecureFileStorageHelper = counter % 128;
            if (counter % 2 != 0) {
                builder.append(" [");
                builder.append(args[argIndex]);
            } else {
                builder.append(" [");
                builder.append(args[argIndex]);
                argIndex++;
            }
            // Continues from argIndex, putting ", " before each remaining argument, and closes the
            // list with ']'.
            for (; argIndex < args.length; argIndex++) {
                builder.append(", ");
                builder.append(args[argIndex]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns zzay.zza(s) unchanged. The counter steps around the call decide only whether it
     * returns or throws.
     */
    public static boolean zzc(@CheckForNull String s) {
        int remainder = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 91;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        boolean result = zzay.zza(s);
        int next = bitmapToByteArray + 21;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        // From the initial state, 0 + 91 = 91 goes to bitmapToByteArray, then 91 + 21 = 112 is
        // even, so the first call returns normally. An odd value throws NullPointerException
        // instead.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes a slice of the character table into out[0].
    private static void a(byte[] mask, boolean reverse, int[] params, Object[] out) {
        // Every Throwable from the body, including checked exceptions from reflective calls, is
        // passed to rethrow$, so a declares no checked exceptions. params supplies, in order, the
        // slice offset, the length, the per-character shift and the rotation.
        try {
            int remainder = 2 % 2;
            // The loop index for the mask and reverse stages lives in button.duration, not in a
            // local. This lets the looked-up method called after each masked character see and
            // update it.
            sendMediaButton button = new sendMediaButton();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = c$s23$0;
            Throwable failure;
            // A failure in any reflective call records the Throwable and breaks out of this block
            // to the rethrow code below it. Success returns from inside the block.
            decode: {
                // Each table character is passed through a one-argument method fetched by integer
                // id from onItemLoaded.bitmapToByteArray. When that lookup returns null, the
                // method is obtained through deleteImagesFromInternalStoragedefault.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int counter = $10 + 7;
                        $11 = counter % 128;
                        if (counter % 2 == 0) {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) original};
                                Object method = onItemLoaded.bitmapToByteArray(1907107854);
                                if (method == null) {
                                    char key = (char) (14153 - MotionEvent.axisFromString(""));
                                    int keyStart = (ViewConfiguration.getEdgeSlop() >> 16) + 2960;
                                    int keySpan = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, keyStart, keySpan, 1676012700,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index--;
                            continue;
                        }
                        // The result replaces the character at the same index, so mapped keeps the
                        // table's order and length.
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) original};
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14154);
                                int keyStart = TextUtils.getOffsetAfter("", 0) + 2960;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int keySpan = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, keyStart, keySpan, 1676012700, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    // Only the local reference moves to the mapped copy; c$s23$0 keeps its
                    // original contents.
                    table = mapped;
                }
                char[] chars = new char[count];
                // Takes count characters starting at offset. Offset 3 with count 4 copies
                // table[3..6], and a range past the end throws from System.arraycopy.
                System.arraycopy(table, offset, chars, 0, count);
                // Each position is decoded by one of two two-argument methods, chosen by whether
                // mask holds 1 there. Each method receives the current character and the
                // previously decoded one, starting from '\0', so every output depends on the one
                // before it. mask must have at least count entries.
                if (mask != null) {
                    int maskCounter = $10 + 85;
                    $11 = maskCounter % 128;
                    int maskParity = maskCounter % 2;
                    char[] decoded = new char[count];
                    button.duration = 0;
                    char previous = '\0';
                    while (button.duration < count) {
                        int loopCounter = $10 + 63;
                        $11 = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        if (mask[button.duration] == 1) {
                            int position = button.duration;
                            char current = chars[button.duration];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char key = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int keyStart = (ViewConfiguration.getScrollBarSize() >> 8) + 3662;
                                    int keySpan = Color.argb(0, 0, 0, 0) + 10;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, keyStart, keySpan, 283968623,
                                            false, $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = button.duration;
                            char current = chars[button.duration];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41830
                                            - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                            View.getDefaultSize(0, 0) + 908,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 71, -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // Carries the character just produced forward as the second argument for
                        // the next position. This is what chains the decoding.
                        previous = decoded[button.duration];
                        // The same button object is passed twice to a third looked-up method. The
                        // loop relies on that call to move button.duration forward.
                        try {
                            Object[] advanceArgs = {button, button};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char key = (char) (28714 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key,
                                        175 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        72 - View.MeasureSpec.makeMeasureSpec(0, 0), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                int reverseStart;
                // Rotates left by rotation places. With count 5 and rotation 2, split is 3, so
                // "abcde" becomes "cdeab"; a rotation above count would make split negative and
                // arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    reverseStart = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    reverseStart = 0;
                }
                // Reverses the characters, using button.duration as the index. For example,
                // "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        button.duration = reverseStart;
                        if (button.duration >= count) {
                            break;
                        }
                        reversed[button.duration] = chars[count - button.duration - 1];
                        reverseStart = button.duration + 1;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every character code; params[2] is the same value as
                // shift. With shift 3, 'd' (100) becomes 'a' (97).
                if (shift > 0) {
                    button.duration = 0;
                    while (button.duration < count) {
                        chars[button.duration] = (char) (chars[button.duration] - params[2]);
                        button.duration++;
                        int shiftCounter = $11 + 119;
                        $10 = shiftCounter % 128;
                        int shiftParity = shiftCounter % 2;
                    }
                }
                // The decoded text goes out through the one-element array, because a returns void.
                out[0] = new String(chars);
                return;
            }
            // A reflective invoke wraps the target's own exception as its cause. Rethrowing the
            // cause, when there is one, surfaces the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ always throws, so writing "throw" here only satisfies the compiler's flow
            // analysis.
            throw rethrow$(undeclared);
        }
    }

    // Builds a lookup name from the $$a byte table.
    private static String $$c(short first, short second, int base) {
        // Produces 1 - 4*first bytes. The first byte is base + 118, and each later byte adds the
        // next $$a entry, read starting from index 4 - 4*second. For example, first = -2 yields 9
        // bytes.
        int scaledFirst = first * 4;
        int position = 4 - second * 4;
        int value = base + 118;
        byte[] source = $$a;
        byte[] result = new byte[1 - scaledFirst];
        int last = 0 - scaledFirst;
        int index = -1;
        if (source == null) {
            value = position + last;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte, so
                // each byte becomes one char.
                return new String(result, 0);
            }
            value += source[position];
            position++;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * without being declared. The RuntimeException return type only lets callers write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
