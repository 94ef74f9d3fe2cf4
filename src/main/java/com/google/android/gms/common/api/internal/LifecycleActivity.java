/*
 * Wraps an Activity so callers can read it back as an Activity or FragmentActivity and test its
 * type. The Activity constructor gets a message string from the decoder `a`, checks the activity
 * is not null with it, and stores the activity in `zza`; the ContextWrapper constructor always
 * throws. The accessors cast or type-test `zza`, and each also rewrites a pair of static counters
 * modulo 128. The decoder `a` and the byte builder `$$c` call methods looked up by id in
 * MethodCache, loading them when the lookup gives null.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

import helper.Cursor;
import helper.MethodCache;

public class LifecycleActivity {
    /**
     * The wrapped activity, assigned once by the Activity constructor and read by zza, zzb, zzc
     * and zzd; no other shown code writes it.
     */
    private final Object zza;
    private static final int $$b = 134;
    private static final byte[] $$a = {};
    /**
     * $10 and $11 are rewritten from each other modulo 128 inside the decoder, so each stays
     * within 0..127 once updated; their parities pick the branches in the rotation and reversal
     * steps.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * A second counter pair, rewritten modulo 128 by the four accessors in the same way $10 and
     * $11 are by the decoder.
     */
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * Character table that the decoder maps and slices; as declared it is empty, so the mapping
     * loop in `a` has nothing to map.
     */
    private static char[] c$s23$0 = new char[0];

    // Decodes a string from the character table using offset, length, shift and rotation in params.
    private static void a(byte[] key, boolean reverse, int[] params, Object[] output) {
        try {
            int i = 2 % 2;
            Cursor cursor = new Cursor();
            // Layout of params: [0] is the start index in the table, [1] the number of characters,
            // [2] the amount subtracted from each character, [3] the rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = c$s23$0;
            // First pass: each table character is passed through a reflectively invoked static
            // method, and the results form a new table of the same length.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    int step = $10 + 67;
                    $11 = step % 128;
                    int parity = step % 2;
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // A null lookup for this id means the method must be loaded from the given
                        // arguments before it is invoked.
                        Object method = MethodCache.get(1907107854);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            char seed = (char) (14155
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            int start = KeyEvent.keyCodeFromString("") + 2960;
                            int count = 40 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(seed, start, count, 1676012700, false,
                                    $$c(first, second, (byte) second), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps an exception raised by the target in one whose cause
                        // is the original, so throwing the cause brings the target's own exception
                        // out; with no cause the throwable itself is thrown.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = charValue;
                }
                int step = $10 + 111;
                $11 = step % 128;
                int parity = step % 2;
                table = decoded;
            }
            char[] result = new char[length];
            // Takes `length` characters starting at `offset`; for example offset 4 and length 3
            // copy table[4], table[5] and table[6]. A range past the table end makes arraycopy
            // throw, and the outer catch rethrows that.
            System.arraycopy(table, offset, result, 0, length);
            // With a key, each character is combined with the previous output character, starting
            // from '\0'. A key byte of 1 picks one combining method and any other value picks the
            // second.
            if (key != null) {
                char[] mixed = new char[length];
                cursor.value = 0;
                char previous = '\0';
                while (cursor.value < length) {
                    int step = $11 + 73;
                    $10 = step % 128;
                    Throwable failure;
                    failed: {
                        // Both arms of the conditional make the same test, so the parity of step
                        // never changes which method is chosen.
                        if (step % 2 != 0 ? key[cursor.value] == 1 : key[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = result[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char seed = (char) (-1 - MotionEvent.axisFromString(""));
                                    int start = 3662 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int count = 10 - View.resolveSize(0, 0);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    method = MethodCache.load(seed, start, count, 283968623,
                                            false, $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = result[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.load((char) (41829
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            Color.rgb(0, 0, 0) + 16778124, 71 - TextUtils.indexOf("", "", 0),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mixed[position] = charValue;
                        }
                        // The character just produced feeds the next position, so each output
                        // depends on all earlier ones.
                        previous = mixed[cursor.value];
                        // cursor.value is changed nowhere else in this loop, so the loop ends only
                        // through this call's effect on it or through an exception.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                char seed = (char) (28714 - View.resolveSizeAndState(0, 0, 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.load(seed,
                                        174 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 71, -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reached only when one of the three invocations threw; it rethrows the cause
                    // as at the mapping step.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                result = mixed;
            }
            // Rotation moves the first `rotation` characters to the end.
            if (rotation > 0) {
                int step = $11 + 121;
                $10 = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 1, length);
                    System.arraycopy(copy, 1, result, length >> rotation, rotation);
                    System.arraycopy(copy, rotation, result, 1, length >>> rotation);
                } else {
                    // Example for the even branch: "abcde" with rotation 2 gives split 3;
                    // copy[0..1] goes to result[3..4] and copy[2..4] to result[0..2], producing
                    // "cdeab".
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
            }
            // Reversal writes result[length - 1 - i] into position i; "abc" becomes "cba" when the
            // loop starts at 0.
            if (reverse) {
                int step = $11 + 3;
                $10 = step % 128;
                char[] reversed;
                int start;
                // An odd step starts the loop at 1, so position 0 of the new array is never
                // written and stays '\0'.
                if (step % 2 != 0) {
                    reversed = new char[length];
                    start = 1;
                } else {
                    reversed = new char[length];
                    start = 0;
                }
                while (true) {
                    cursor.value = start;
                    if (cursor.value >= length) {
                        break;
                    }
                    int innerStep = $10 + 93;
                    $11 = innerStep % 128;
                    int innerParity = innerStep % 2;
                    reversed[cursor.value] = result[length - cursor.value - 1];
                    start = cursor.value + 1;
                }
                result = reversed;
            }
            // Each character is lowered by params[2]; with 3, 'd' becomes 'a'.
            if (shift > 0) {
                int position = 0;
                while (true) {
                    cursor.value = position;
                    if (cursor.value >= length) {
                        break;
                    }
                    result[cursor.value] = (char) (result[cursor.value] - params[2]);
                    position = cursor.value + 1;
                }
            }
            output[0] = new String(result);
        } catch (Throwable thrown) {
            // Goes through rethrow$ so a checked throwable leaves this method unchanged without a
            // throws clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the stored object cast to Activity; the only constructor that completes stores an
     * Activity, so the cast succeeds.
     */
    public final Activity zza() {
        int i = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault;
        int step = counter + 19;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        Activity activity = (Activity) this.zza;
        int next = counter + 121;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int nextParity = next % 2;
        return activity;
    }

    /**
     * Casts the stored activity to FragmentActivity, which throws ClassCastException when it is a
     * plain Activity; zzd reports beforehand whether the cast can succeed.
     */
    public final FragmentActivity zzb() {
        int i = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault;
        int step = counter + 105;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        FragmentActivity activity;
        if (step % 2 != 0) {
            activity = (FragmentActivity) this.zza;
            int crash = 10 / 0;
        } else {
            activity = (FragmentActivity) this.zza;
        }
        int next = counter + 65;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        return activity;
    }

    // Builds a string from the byte table, starting at the given values.
    private static String $$c(short base, short size, byte start) {
        byte[] table = $$a;
        // The output holds size * 3 + 1 bytes, indexed 0 through `last`.
        int last = size * 3;
        int index = 4 - start * 3;
        // The first byte written is base + 118; `start` sets the index in $$a where subtraction
        // begins.
        int value = base + 118;
        byte[] out = new byte[last + 1];
        int position = -1;
        if (table == null) {
            int next = index;
            next++;
            value = last + -index;
            index = next;
            position = -1;
        }
        // Each pass writes the current value and then subtracts the next table byte from it. With
        // size 0, `last` is 0, so one byte is written and the method returns without reading the
        // table.
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor builds each char from a high byte of 0 and the unsigned
                // byte value, so every char lies in 0..255.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    /**
     * True only when the stored activity is a FragmentActivity, which is the case where zzb can
     * cast it.
     */
    public final boolean zzd() {
        int i = 2 % 2;
        int step = deleteDirectoryFromInternalStoragedefault + 87;
        int counter = deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        boolean isFragmentActivity = this.zza instanceof FragmentActivity;
        int next = counter + 59;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int nextParity = next % 2;
        return isFragmentActivity;
    }

    /**
     * Tests whether the stored object is an Activity, which the Activity constructor already makes
     * true.
     */
    public final boolean zzc() {
        int i = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault;
        int step = counter + 117;
        deleteImagesFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            boolean isActivity = this.zza instanceof Activity;
            ((Object) null).hashCode();
            throw null;
        }
        boolean isActivity = this.zza instanceof Activity;
        int next = counter + 39;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return isActivity;
    }

    /**
     * Only this constructor can finish, so every instance that exists holds an activity that
     * passed the null check.
     */
    public LifecycleActivity(Activity activity) {
        int[] params = {};
        Object[] output = new Object[1];
        // A null key skips the mixing pass, and `true` asks for the reversal pass; the result is
        // left in output[0].
        a(null, true, params, output);
        // The decoded text is used as the failure message when the activity is null; otherwise the
        // activity is stored.
        Preconditions.checkNotNull(activity, ((String) output[0]).intern());
        this.zza = activity;
    }

    public LifecycleActivity(ContextWrapper contextWrapper) {
        // Always throws, so a LifecycleActivity is never built around a ContextWrapper.
        throw new UnsupportedOperationException();
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any throwable, checked or not, is thrown
     * as is. The RuntimeException return type only lets callers write `throw rethrow$(e)`; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
