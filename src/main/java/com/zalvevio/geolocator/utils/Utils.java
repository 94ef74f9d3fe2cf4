/*
 * Starts activities from a Context with intents whose action, category and, in one case, URI
 * prefix are Strings built at run time by decode instead of literals. Each public method computes
 * decode's arguments from platform calls, fills the intent, adds three launch flags and reports
 * success as a boolean. decode maps a char array through two methods it invokes by reflection,
 * looked up via onItemLoaded, then may rotate and reverse the result. unscramble supplies a String
 * argument for one of those lookups. The static counters are read and rewritten on every call with
 * no locking.
 */
package com.zalvevio.geolocator.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import loader.onItemLoaded;
import loader.setRepeatMode;

public class Utils {

    /**
     * Returns false when decoding, URI parsing or startActivity throws any Exception, for example
     * when no activity matches the intent; checked throwables that decode rethrows undeclared land
     * here too, while Errors still propagate.
     */
    public static boolean openAppSettings(Context context) {
        int ignored = 2 % 2;
        try {
            Intent intent = new Intent();
            char[] actionChars = {};
            // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so actionBase works out to
            // 255.
            int actionBase = Color.rgb(0, 0, 0) + 16777471;
            int actionLength = 45 - (ViewConfiguration.getTouchSlop() >> 8);
            int actionRotation = (android.os.Process.myTid() >> 22) + 45;
            Object[] actionResult = new Object[1];
            decode(false, actionChars, actionBase, actionLength, actionRotation, actionResult);
            intent.setAction(((String) actionResult[0]).intern());
            char[] categoryChars = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The sign test makes categoryBase 263 when the friction is positive and 264 when it
            // is zero.
            int categoryBase = 264 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Time since boot is normally positive, giving a length of 31.
            int categoryLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30;
            int categoryRotation = 28 - TextUtils.indexOf("", "");
            Object[] categoryResult = new Object[1];
            decode(false, categoryChars, categoryBase, categoryLength, categoryRotation, categoryResult);
            intent.addCategory(((String) categoryResult[0]).intern());
            char[] prefixChars = {};
            int prefixBase = 266 - Color.blue(0);
            int prefixLength = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
            int prefixRotation = 7 - Color.argb(0, 0, 0, 0);
            Object[] prefixResult = new Object[1];
            // Passing true makes decode reverse its output after the rotation step.
            decode(true, prefixChars, prefixBase, prefixLength, prefixRotation, prefixResult);
            String uriPrefix = ((String) prefixResult[0]).intern();
            // The decoded prefix is followed directly by this app's package name, so the URI names
            // the calling package.
            intent.setData(Uri.parse(new StringBuilder(uriPrefix).append(context.getPackageName()).toString()));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
            // context is not an Activity; the next two are FLAG_ACTIVITY_NO_HISTORY and
            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS.
            intent.addFlags(268435456);
            intent.addFlags(1073741824);
            intent.addFlags(8388608);
            context.startActivity(intent);
        } catch (Exception exception) {
            return false;
        }
        // Runs only after a successful launch; with the initial bitmapToByteArray of 1 this stores
        // 4 in byteArrayToBitmap.
        int counter = bitmapToByteArray + 3;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        return true;
    }

    /**
     * Same flow as openAppSettings, but the intent carries no data URI, only the decoded action
     * and category.
     */
    public static boolean openLocationSettings(Context context) {
        int ignored = 2 % 2;
        try {
            Intent intent = new Intent();
            char[] actionChars = {};
            int actionBase = 257 - Gravity.getAbsoluteGravity(0, 0);
            int actionLength = 40 - MotionEvent.axisFromString("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // A child packed position has its top bit set, so the value is negative and the
            // rotation comes to 41.
            int actionRotation = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42;
            Object[] actionResult = new Object[1];
            decode(false, actionChars, actionBase, actionLength, actionRotation, actionResult);
            intent.setAction(((String) actionResult[0]).intern());
            char[] categoryChars = {};
            int categoryBase = TextUtils.lastIndexOf("", '0', 0, 0) + 264;
            int categoryLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31;
            int categoryRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28;
            Object[] categoryResult = new Object[1];
            decode(false, categoryChars, categoryBase, categoryLength, categoryRotation, categoryResult);
            intent.addCategory(((String) categoryResult[0]).intern());
            intent.addFlags(268435456);
            intent.addFlags(1073741824);
            intent.addFlags(8388608);
            context.startActivity(intent);
        } catch (Exception exception) {
            return false;
        }
        // With the initial bitmapToByteArray of 1 the counter is 54, and byteArrayToBitmap becomes
        // 54.
        int counter = bitmapToByteArray + 53;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }


    static {
        // Static fields may be assigned here before their textual declarations below; the order
        // does not change the values.
        tableBytes = new byte[]{};
        keyOffset = 109;
        stateFirst = 0;
        stateSecond = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        mixKey = 2032332318;
    }

    /**
     * Read by unscramble as the list of differences it subtracts, one per output byte after the
     * first.
     */
    private static final byte[] tableBytes;
    private static final int keyOffset;
    /**
     * stateFirst and stateSecond are overwritten by decode at each stage it completes, each from
     * the other plus a constant, modulo 128.
     */
    private static int stateFirst;
    private static int stateSecond;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    /**
     * Passed as the second argument to the character transform in decode, so changing it changes
     * every decoded String.
     */
    private static int mixKey;


    /**
     * Writes its String into result[0] instead of returning it; the transform and advance methods
     * share the mode object with this loop.
     */
    private static void decode(boolean reverse, char[] source, int base, int length, int rotation, Object[] result) {
        try {
            int ignored = 2 % 2;
            setRepeatMode mode = new setRepeatMode();
            char[] decoded = new char[length];
            mode.index = 0;
            Throwable failure;
            decodeLoop: while (true) {
                // Reaching length ends the character pass; rotation and reversal then work on the
                // full array.
                if (mode.index >= length) {
                    // Zero skips the rotation; a rotation larger than length makes arraycopy
                    // throw.
                    if (rotation > 0) {
                        int counter = stateSecond + 47;
                        stateFirst = counter % 128;
                        int parity = counter % 2;
                        mode.rotation = rotation;
                        // Rotates the decoded characters left by the given amount.
                        char[] copy = new char[length];
                        // Example: length 5, rotation 2, "abcde" gives "ab" copied to the end and
                        // "cde" to the front, so "cdeab".
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - mode.rotation, mode.rotation);
                        System.arraycopy(copy, mode.rotation, decoded, 0, length - mode.rotation);
                    }
                    if (reverse) {
                        int counter = stateFirst + 85;
                        stateSecond = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        mode.index = 0;
                        while (mode.index < length) {
                            // Example: "cdeab" becomes "baedc"; the advance call below is what
                            // moves mode.index, since this loop never changes it itself.
                            reversed[mode.index] = decoded[length - mode.index - 1];
                            try {
                                Object[] arguments = {mode, mode};
                                // The lookup returns the stored method object or null; on null it
                                // is built by deleteImagesFromInternalStoragedefault, using a name
                                // from unscramble, with two Object parameters.
                                Object advance = onItemLoaded.bitmapToByteArray(716388514);
                                if (advance == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char key = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 55686);
                                    int start = 2350 - Color.red(0);
                                    int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    advance = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 955972656,
                                            false, unscramble(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, arguments);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decodeLoop;
                            }
                        }
                        decoded = reversed;
                    }
                    String text = new String(decoded);
                    int counter = stateFirst + 113;
                    stateSecond = counter % 128;
                    int parity = counter % 2;
                    // result must have at least one slot; the caller reads it back after the call.
                    result[0] = text;
                    return;
                }
                mode.current = source[mode.index];
                // Each output character starts as base plus the source character, e.g. base 255
                // and source 3 give 258 before the transform.
                decoded[mode.index] = (char) (base + mode.current);
                int position = mode.index;
                char character = decoded[position];
                int key = mixKey;
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) character;
                    // The transform takes the character and mixKey as ints and returns a Character
                    // that replaces the value stored just above.
                    Object transform = onItemLoaded.bitmapToByteArray(1491260413);
                    if (transform == null) {
                        transform = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - TextUtils.getOffsetBefore("", 0)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1230,
                                24 - Gravity.getAbsoluteGravity(0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) transform).invoke(null, arguments);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // Written back at the saved position, so the advance call that follows cannot
                // change which slot receives the result.
                decoded[position] = charValue;
                try {
                    Object[] arguments = {mode, mode};
                    // mode.index is not changed elsewhere in this loop, so progress through the
                    // source rests on this reflective call.
                    Object advance = onItemLoaded.bitmapToByteArray(716388514);
                    if (advance == null) {
                        char advanceKey = (char) (55685 - (byte) KeyEvent.getModifierMetaStateMask());
                        int start = 2350 - TextUtils.getOffsetAfter("", 0);
                        int size = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = onItemLoaded.deleteImagesFromInternalStoragedefault(advanceKey, start, size, 955972656, false,
                                unscramble(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, arguments);
                    // The loop repeats only after a successful advance; any throwable falls
                    // through to the break with failure set.
                    continue;
                } catch (Throwable throwable) {
                    failure = throwable;
                }
                break;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is rethrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none, so callers see
            // the original type unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds bytes starting at seed * 4 + 106, each later byte being the previous value minus the
     * next table entry; the walk ends when outIndex reaches -4 * length.
     */
    private static String unscramble(byte seed, int offset, int length) {
        int scaledLength = length * 4;
        int value = seed * 4 + 106;
        byte[] table = tableBytes;
        int tableIndex = 3 - offset * 4;
        // The array holds 1 - 4 * length bytes, so length 0 yields one byte and any positive
        // length gives a negative size and throws.
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int outIndex;
        if (table == null) {
            // Without a table the start value is negated and shifted by last; the loop body would
            // then throw when it reads the table.
            value = -value + last;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            tableIndex++;
            bytes[outIndex] = (byte) value;
            if (outIndex == last) {
                // The deprecated hibyte constructor with 0 turns each byte into a char in the
                // range 0 to 255.
                return new String(bytes, 0);
            }
            outIndex++;
            value = -table[tableIndex] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
