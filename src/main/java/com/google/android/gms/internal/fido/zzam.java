/*
 * Checks index, position and range arguments and boolean conditions, returning the checked index
 * or throwing IndexOutOfBoundsException or IllegalArgumentException with a formatted message.
 * Message templates are not held as literals: each failing branch calls a() with five numeric
 * arguments, which rebuilds the text into a one-element array. That text is passed with the
 * offending values to zzan.zza, or to zzf, which chooses the message for a single bad position.
 * a() obtains helper methods through onItemLoaded and invokes them by reflection. Each check also
 * steps static int fields modulo 128, so all checks share mutable class state.
 */
package com.google.android.gms.internal.fido;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.validateCustomAction;

public final class zzam {
    /**
     * Short table that a() reads only when the byte table c$s71$0 is null; no code in this class
     * assigns it.
     */
    private static short[] d$s72$0;
    /**
     * Step table read by $$c; it is empty here, and every shown call to $$c passes a count of 0,
     * which never reads it.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters stepped inside a(); each update adds a constant to one and stores
     * the result modulo 128 in the other, so both stay in 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * byteArrayToBitmap and deleteDirectoryFromInternalStoragedefault are a second counter pair
     * shared by all check methods; each method adds a constant to one and stores it modulo 128 in
     * the other, so their values depend on which checks ran before.
     */
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * a$s68$0, e$s69$0 and b$s70$0 are fixed salts that a() passes to its reflective helpers along
     * with its own arguments; the first two are also XORed with a constant in the fallback length
     * and position arithmetic.
     */
    private static int a$s68$0;
    private static int e$s69$0;
    private static int b$s70$0;
    /**
     * Byte table a() reads both for the fallback length and for each character after the first;
     * the static block sets it to an empty, non-null array.
     */
    private static byte[] c$s71$0;

    static {
        // Counters start at 0 and 1, and every later update adds a positive constant before
        // reducing modulo 128, so they never go negative.
        $$b = 166;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        a$s68$0 = -2087809819;
        e$s69$0 = 1203215433;
        b$s70$0 = 1905735817;
        c$s71$0 = new byte[]{};
    }

    /**
     * Checks that index is a valid element index, 0 <= index < size, and returns it unchanged,
     * e.g. index 2 with size 3 returns 2. Index 3 with size 3 is reported with both the index and
     * the size; index -1 is reported with only the index; index 0 with size -2 throws
     * IllegalArgumentException whose text is a decoded prefix followed by -2.
     */
    public static int zza(int index, int size, String desc) {
        int zero = 2 % 2;
        if (index >= 0 && index < size) {
            // Success path: adds 31 to byteArrayToBitmap and stores the result modulo 128, e.g. 0
            // becomes 31, before returning index.
            int counter = byteArrayToBitmap + 31;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
            return index;
        }
        String message;
        // A non-negative index here means index >= size or a negative size; size is tested first
        // so a negative size is reported as a bad argument, not as an out-of-range index.
        if (index >= 0) {
            int counter = byteArrayToBitmap + 35;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
            if (size < 0) {
                // The five arguments to a() are fixed bases adjusted by platform queries; together
                // they select the text that a() writes into decoded[0].
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 908108834;
                int offset = Color.alpha(0) + 1002893085;
                int lengthKey = -80 - TextUtils.getOffsetAfter("", 0);
                short delta = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 20);
                byte mask = (byte) (49 - (ViewConfiguration.getTapTimeout() >> 16));
                Object[] decoded;
                Object[] decodedRef = decoded = new Object[1];
                a(seed, offset, lengthKey, delta, mask, decoded);
                // The decoded prefix is interned and the negative size appended as decimal text,
                // so size -2 ends the message with "-2".
                String prefix = ((String) decodedRef[0]).intern();
                String text = new StringBuilder(prefix).append(size).toString();
                throw new IllegalArgumentException(text);
            }
            int seed = -908108839 - TextUtils.lastIndexOf("", '0', 0, 0);
            int offset = Color.green(0) + 1002893100;
            int lengthKey = (ViewConfiguration.getJumpTapTimeout() >> 16) - 80;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            short delta = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 16);
            byte mask = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 88);
            // Template arguments, in order: the decoded string, then the index, then the size; the
            // second a() call below produces the template they are formatted into.
            Object[] args = new Object[3];
            Object[] decoded;
            Object[] decodedRef = decoded = new Object[1];
            a(seed, offset, lengthKey, delta, mask, decoded);
            args[0] = ((String) decodedRef[0]).intern();
            args[1] = index;
            args[2] = size;
            int formatSeed = -908108906 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int formatOffset = 1002893105 - KeyEvent.normalizeMetaState(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int formatLengthKey = -80 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short formatDelta = (short) (47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            byte formatMask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 14);
            Object[] format;
            Object[] formatRef = format = new Object[1];
            a(formatSeed, formatOffset, formatLengthKey, formatDelta, formatMask, format);
            message = zzan.zza(((String) formatRef[0]).intern(), args);
        } else {
            // Negative index: the message uses only the decoded string and the index, and size is
            // never tested, so index -1 with size -5 still throws IndexOutOfBoundsException rather
            // than IllegalArgumentException.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 908108839;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1002893099;
            int lengthKey = -81 - TextUtils.indexOf("", '0', 0, 0);
            short delta = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 15);
            byte mask = (byte) (KeyEvent.getDeadChar(0, 0) + 88);
            Object[] args = new Object[2];
            Object[] decoded;
            Object[] decodedRef = decoded = new Object[1];
            a(seed, offset, lengthKey, delta, mask, decoded);
            args[0] = ((String) decodedRef[0]).intern();
            args[1] = index;
            int formatSeed = -908108907 - ImageFormat.getBitsPerPixel(0);
            int formatOffset = Color.red(0) + 1002893140;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int formatLengthKey = -80 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short formatDelta = (short) (91 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            byte formatMask = (byte) (-3 - KeyEvent.getDeadChar(0, 0));
            Object[] format;
            Object[] formatRef = format = new Object[1];
            a(formatSeed, formatOffset, formatLengthKey, formatDelta, formatMask, format);
            message = zzan.zza(((String) formatRef[0]).intern(), args);
        }
        // Both formatted branches end here; the negative-size branch has already thrown.
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks that index is a valid position, 0 <= index <= size, so unlike zza the bounds accept
     * index equal to size. On failure zzf builds the message from the index, the size and a
     * decoded description.
     */
    public static int zzb(int index, int size, String desc) {
        int zero = 2 % 2;
        // Adds 121 to the shared counter and stores it modulo 128 in byteArrayToBitmap; next keeps
        // the reduced value for the step on the success path.
        int counter = deleteDirectoryFromInternalStoragedefault + 121;
        int next = counter % 128;
        byteArrayToBitmap = next;
        // The labeled block lets both parity branches jump to the failure code below when index is
        // negative; an index above size falls out of the block to the same code.
        check: {
            if (counter % 2 != 0) {
                int trap = 81 / 0;
                if (index < 0) {
                    break check;
                }
            } else if (index < 0) {
                break check;
            }
            if (index <= size) {
                next += 109;
                deleteDirectoryFromInternalStoragedefault = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return index;
            }
        }
        int seed = (ViewConfiguration.getScrollBarSize() >> 8) - 908108838;
        int offset = 1002893100 - View.MeasureSpec.getMode(0);
        int lengthKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 80;
        short delta = (short) (TextUtils.getOffsetAfter("", 0) - 15);
        byte mask = (byte) (View.getDefaultSize(0, 0) + 88);
        Object[] decoded;
        Object[] decodedRef = decoded = new Object[1];
        // Decodes the description handed to zzf, which picks between the negative-index,
        // index-above-size and negative-size messages.
        a(seed, offset, lengthKey, delta, mask, decoded);
        // For index 0 with size -1 the bound test fails and zzf throws IllegalArgumentException
        // itself, so this throw is reached only for a negative index or an index above a
        // non-negative size.
        String message = zzf(index, size, ((String) decodedRef[0]).intern());
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false; the counter is
     * advanced before the test, so it moves whether or not the check passes.
     */
    public static void zzc(boolean expression) {
        int zero = 2 % 2;
        int counter = zzam.byteArrayToBitmap;
        int next = counter + 15;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        if (!expression) {
            throw new IllegalArgumentException();
        }
        counter += 105;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Like zzc, but on failure the message is template formatted by zzan.zza with the single char
     * arg, boxed as a Character in the argument array; formatting happens only on failure, so a
     * passing call builds no string.
     */
    public static void zzd(boolean expression, String template, char arg) {
        int zero = 2 % 2;
        int counter = zzam.deleteDirectoryFromInternalStoragedefault;
        int next = counter + 103;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        if (!expression) {
            Object[] args = {arg};
            throw new IllegalArgumentException(zzan.zza(template, args));
        }
        counter += 69;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Checks that start and end describe a range inside 0..size with start <= end, i.e. 0 <= start
     * <= end <= size, and returns normally if so, e.g. start 1, end 3, size 5. On failure it
     * reports the first problem found: a bad start, then a bad end, then an end before start.
     */
    public static void zze(int start, int end, int size) {
        int zero = 2 % 2;
        int counter = zzam.deleteDirectoryFromInternalStoragedefault;
        int next = counter + 77;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        // The end bounds are tested only after start is known to be non-negative; any failing
        // combination falls through to the message selection below.
        if (start >= 0) {
            int step = counter + 81;
            byteArrayToBitmap = step % 128;
            int stepParity = step % 2;
            if (end >= start && end <= size) {
                return;
            }
        }
        String message;
        // The labeled block chooses exactly one message; each branch leaves it with message
        // assigned, so the throw after it always has text.
        build: {
            if (start >= 0) {
                counter += 121;
                int step = counter % 128;
                byteArrayToBitmap = step;
                int stepParity = counter % 2;
                if (start <= size) {
                    if (end >= 0) {
                        step += 5;
                        zzam.deleteDirectoryFromInternalStoragedefault = step % 128;
                        int innerParity = step % 2;
                        // Both ends lie in 0..size here, so the failure must be end < start; the
                        // template gets end then start, e.g. start 4, end 2, size 5 gives args {2,
                        // 4}.
                        if (end <= size) {
                            Object[] args = {end, start};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int seed = -908108841
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int offset = View.getDefaultSize(0, 0) + 1002893168;
                            int lengthKey = (ViewConfiguration.getScrollBarSize() >> 8) - 80;
                            short delta = (short) (-25 - TextUtils.indexOf("", "", 0, 0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            byte mask = (byte) (-117 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            Object[] decoded;
                            Object[] decodedRef = decoded = new Object[1];
                            a(seed, offset, lengthKey, delta, mask, decoded);
                            message = zzan.zza(((String) decodedRef[0]).intern(), args);
                            break build;
                        }
                    }
                    // start is within 0..size but end is negative or above size, so zzf describes
                    // end against size; start 1, end 7, size 5 calls zzf(7, 5, ...).
                    int seed = -924886058 - Color.rgb(0, 0, 0);
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 1002893221;
                    int lengthKey = -80 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    short delta = (short) (102 - View.resolveSizeAndState(0, 0, 0));
                    byte mask = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 128);
                    Object[] decoded;
                    Object[] decodedRef = decoded = new Object[1];
                    a(seed, offset, lengthKey, delta, mask, decoded);
                    message = zzf(end, size, ((String) decodedRef[0]).intern());
                    break build;
                }
            }
            // Reached when start is negative or above size, and zzf describes start against size;
            // start 6 with size 5 reports 6 against 5, while a negative size with non-negative
            // start, e.g. start 0, size -1, makes zzf throw IllegalArgumentException instead.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int seed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 908108828;
            int offset = Drawable.resolveOpacity(0, 0) + 1002893230;
            int lengthKey = android.os.Process.getGidForName("") - 79;
            short delta = (short) (33 - View.MeasureSpec.getSize(0));
            float complexToFloat = TypedValue.complexToFloat(0);
            byte mask = (byte) (117 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            Object[] decoded;
            Object[] decodedRef = decoded = new Object[1];
            a(seed, offset, lengthKey, delta, mask, decoded);
            message = zzf(start, size, ((String) decodedRef[0]).intern());
            int tail = byteArrayToBitmap + 7;
            zzam.deleteDirectoryFromInternalStoragedefault = tail % 128;
            int tailParity = tail % 2;
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds, without throwing, the message for one position already known to be out of range: a
     * negative index is reported with desc and the index, otherwise desc, index and size are
     * reported. A non-negative index with a negative size throws IllegalArgumentException instead
     * of returning a message.
     */
    private static String zzf(int index, int size, String desc) {
        int zero = 2 % 2;
        int counter = zzam.deleteDirectoryFromInternalStoragedefault;
        int next = counter + 125;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A negative index takes priority over a negative size: index -1 with size -1 returns a
        // message rather than throwing.
        if (index < 0) {
            Object[] args = {desc, index};
            int seed = Color.rgb(0, 0, 0) - 891331690;
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1002893140;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int lengthKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 81;
            short delta = (short) (AndroidCharacter.getMirror('0') + 44);
            long uptimeMillis = SystemClock.uptimeMillis();
            byte mask = (byte) (-2 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            a(seed, offset, lengthKey, delta, mask, decoded);
            String message = zzan.zza(((String) decoded[0]).intern(), args);
            int step = zzam.deleteDirectoryFromInternalStoragedefault + 53;
            byteArrayToBitmap = step % 128;
            int stepParity = step % 2;
            return message;
        }
        // Non-negative index and size: the caller found the index above size, and the template
        // receives desc, index and size in that order.
        if (size >= 0) {
            counter += 121;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
            Object[] args = {desc, index, size};
            int seed = -908108906 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int offset = ImageFormat.getBitsPerPixel(0) + 1002893242;
            int lengthKey = View.MeasureSpec.getMode(0) - 80;
            short delta = (short) (-11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            byte mask = (byte) (24 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] decoded;
            Object[] decodedRef = decoded = new Object[1];
            a(seed, offset, lengthKey, delta, mask, decoded);
            String message = zzan.zza(((String) decodedRef[0]).intern(), args);
            int step = zzam.deleteDirectoryFromInternalStoragedefault + 51;
            byteArrayToBitmap = step % 128;
            int stepParity = step % 2;
            return message;
        }
        // Only a non-negative index with a negative size reaches here; the decoded prefix is
        // followed by the size, so size -3 appends "-3".
        int seed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 908108833;
        int offset = 1002893085 - TextUtils.getCapsMode("", 0, 0);
        int lengthKey = -81 - TextUtils.lastIndexOf("", '0', 0);
        short delta = (short) (TextUtils.getTrimmedLength("") + 19);
        byte mask = (byte) (TextUtils.getTrimmedLength("") + 49);
        Object[] decoded;
        Object[] decodedRef = decoded = new Object[1];
        a(seed, offset, lengthKey, delta, mask, decoded);
        String prefix = ((String) decodedRef[0]).intern();
        String text = new StringBuilder(prefix).append(size).toString();
        throw new IllegalArgumentException(text);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(int seed, int offset, int lengthKey, short delta, byte mask, Object[] out) {
        // Every failure inside is caught by the outer handler and rethrown through rethrow$, so
        // checked exceptions from reflective calls leave a() unchanged without a throws clause.
        try {
            int zero = 2 % 2;
            // action carries cursor state (position, current, previous, count) shared between the
            // loop below and the reflective helper that produces the first character.
            validateCustomAction action = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = e$s69$0;
            Throwable failure;
            // A reflective failure stores the Throwable in failure and breaks out of this block to
            // the unwrapping code after it; normal completion returns from inside the block.
            decode: {
                int length;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = lengthSalt;
                    callArgs[0] = lengthKey;
                    // The helper is looked up by a numeric key and, when that yields null,
                    // resolved through onItemLoaded.deleteImagesFromInternalStoragedefault with
                    // parameter types (int, int); it is invoked as a static Method with
                    // (lengthKey, salt), and its Integer result is the character count.
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char methodKey = (char) (39665 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int methodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3275;
                        int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength,
                                -373551644, false, $$c(zeroByte, minusOne, (byte) -minusOne),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int missing;
                // A count of -1 sets missing to 1, which triggers a fallback count taken from the
                // tables and also shifts the start position by one below.
                if (length == -1) {
                    missing = 1;
                } else {
                    missing = 0;
                }
                if (missing != 0) {
                    // The byte table is first copied element by element through another
                    // reflectively invoked helper taking one int and returning a Byte; on one
                    // parity branch copying starts at position 1, leaving element 0 of the copy as
                    // zero.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int counter = $11 + 71;
                        $10 = counter % 128;
                        int tableLength;
                        byte[] decodedTable;
                        int pos;
                        if (counter % 2 != 0) {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            pos = 1;
                        } else {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            pos = 0;
                        }
                        for (; pos < tableLength; pos++) {
                            byte raw = table[pos];
                            byte value;
                            try {
                                Object[] callArgs = {(int) raw};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char methodKey = (char) View.MeasureSpec.getSize(0);
                                    int methodOffset = 3524 - Color.argb(0, 0, 0, 0);
                                    int methodLength = TextUtils.getOffsetAfter("", 0) + 30;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, 1083220448, false,
                                            $$c(zeroByte, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                                }
                                value = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[pos] = value;
                        }
                        int step = $10 + 19;
                        $11 = step % 128;
                        int stepParity = step % 2;
                        // table now refers to the transformed copy; c$s71$0 itself is not written
                        // anywhere in a(), so later reads still see the stored bytes.
                        table = decodedTable;
                    }
                    // With a table present, the fallback count is read from c$s71$0 at an index
                    // the (int, int) helper derives from offset and a$s68$0; the two parity
                    // branches combine that byte with e$s69$0 differently.
                    if (table != null) {
                        int counter = $10 + 123;
                        $11 = counter % 128;
                        int encodedLength;
                        if (counter % 2 == 0) {
                            byte[] source = c$s71$0;
                            int indexSalt = a$s68$0;
                            int tableIndex;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = indexSalt;
                                callArgs[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char methodKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 39664);
                                    int methodOffset = 3274 - TextUtils.lastIndexOf("", '0');
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int methodLength = 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, -373551644, false, $$c(zeroByte, minusOne, (byte) -minusOne),
                                            new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            encodedLength = (byte) (int) (source[tableIndex] * 6870895141527723014L)
                                    >>> (int) (e$s69$0 / 6870895141527723014L);
                        } else {
                            byte[] source = c$s71$0;
                            int indexSalt = a$s68$0;
                            int tableIndex;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = indexSalt;
                                callArgs[0] = offset;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char methodKey = (char) (39664 - TextUtils.lastIndexOf("", '0', 0));
                                    int methodOffset = 3275 - View.resolveSizeAndState(0, 0, 0);
                                    int methodLength = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, -373551644, false, $$c(zeroByte, minusOne, (byte) -minusOne),
                                            new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            encodedLength = (byte) (int) (source[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L);
                        }
                        // Narrowing to byte limits the fallback count to -128..127, and only a
                        // positive value produces any characters.
                        length = (byte) encodedLength;
                    } else {
                        // Without a byte table, the fallback count comes from d$s72$0 at offset
                        // plus a salted adjustment, narrowed to short.
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of 0 or less skips all character work and stores an empty string in
                // out[0].
                if (length > 0) {
                    // Characters are read backward starting at offset + length - 2 plus the salted
                    // adjustment, one position further when missing is 1.
                    action.position = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + missing;
                    int charSalt = b$s70$0;
                    Object appended;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = charSalt;
                        callArgs[1] = seed;
                        callArgs[0] = action;
                        // The first character comes from a helper taking (action, seed, b$s70$0,
                        // builder); it returns the builder and leaves the character in
                        // action.current, which is appended and becomes the base for the next one.
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 36045), TextUtils.lastIndexOf("", '0', 0) + 1129,
                                ExpandableListView.getPackedPositionChild(0L) + 13, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(action.current);
                    action.previous = action.current;
                    // A XOR-transformed copy of the table decides only useBytes; the loop below
                    // reads c$s71$0 directly and applies the same XOR itself.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int pos = 0; pos < tableLength; pos++) {
                            int step = $11 + 99;
                            $10 = step % 128;
                            int stepParity = step % 2;
                            decodedTable[pos] = (byte) (int) (table[pos] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decodedTable;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // count starts at 1 because the helper already produced the first character,
                    // so the loop adds length - 1 more.
                    action.count = 1;
                    // Each step reads the next stored value at a lower position, adds delta, XORs
                    // with mask and adds the result to the previous character, so each character
                    // is an offset from the one before; e.g. previous 'a' (97) with a step of 2
                    // gives 'c' (99).
                    while (action.count < length) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (c$s71$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((byte) (raw + delta) ^ mask));
                        } else {
                            short raw = (short) (int) (d$s72$0[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((short) (raw + delta) ^ mask));
                        }
                        builder.append(action.current);
                        action.previous = action.current;
                        action.count++;
                    }
                }
                // The builder holds the first character followed by the loop's characters, in
                // order.
                out[0] = builder.toString();
                return;
            }
            // Reflective invocation wraps a helper's exception, so its cause is rethrown when
            // present to surface the helper's own exception; otherwise the caught Throwable itself
            // is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    // Builds a lookup name from the $$a table.
    private static String $$c(byte count, int start, int base) {
        // Builds a string of count*4 + 1 characters from a running value that starts at 101 -
        // 2*base and, after each byte, is lowered by the next $$a entry, reading from start + 5
        // onward.
        int pos = start + 4;
        int value = 101 - base * 2;
        int last = count * 4;
        byte[] table = $$a;
        byte[] chars = new byte[last + 1];
        int index = -1;
        // A null table lowers the start value by count*4 instead; with count 0 last is 0, so the
        // loop returns after one byte without reading the table.
        if (table == null) {
            value += -last;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte b to the char b & 0xFF,
                // so every character lies in 0..255.
                return new String(chars, 0);
            }
            pos++;
            value += -table[pos];
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass the compiler as unchecked, and the RuntimeException return type lets callers write
     * throw rethrow$(e) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
