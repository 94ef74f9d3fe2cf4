/*
 * Holds one pending request: an id in zza, a type in zzc, an extras Bundle in zzd, and a
 * TaskCompletionSource whose task callers wait on. Subclasses supply zza(Bundle) and the boolean
 * zza() that toString prints. A request is settled through zza(T) on success or zza(zzp) on
 * failure, and each may first write a debug log line built from toString() and the value. Every
 * tag and text fragment in those log lines comes from b, which cuts a slice of the shared c$s23$0
 * table and runs it through reflected per-char transforms, a rotation, a reversal and a
 * subtraction.
 */
package com.google.android.gms.cloudmessaging;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.MethodCache;

abstract class zzq<T> {
    private static final byte[] $$d = {};
    /**
     * Read only by b, where $$e & 1 gives 1 (135 is odd), so nameStart is 1 and nameCount is 0.
     */
    private static final int $$e;
    /**
     * These four counters are rewritten as sum % 128 from non-negative starting values, so they
     * stay in 0 to 127; zza(T) uses the parity of one such sum to pick its logging branch.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * Source table for b, which maps every char of it before taking the slice it needs; b builds
     * that mapped copy locally and leaves this field unchanged.
     */
    private static char[] c$s23$0;
    /**
     * A task can be completed only once, so calling both completion methods, or either one twice,
     * makes TaskCompletionSource throw IllegalStateException.
     */
    final TaskCompletionSource<T> zzb = new TaskCompletionSource<>();
    final int zza;
    final int zzc;
    final Bundle zzd;

    static {
        $$e = 135;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        c$s23$0 = new char[]{};
    }

    /**
     * toString prints messageType before messageId, the reverse of the order they are stored here.
     */
    zzq(int messageId, int messageType, Bundle extras) {
        this.zza = messageId;
        this.zzc = messageType;
        this.zzd = extras;
    }

    /**
     * Success path: logging is optional, but the task is always settled at the end.
     */
    final void zza(T result) {
        int i = 2 % 2;
        int counter = byteArrayToBitmap + 45;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        // break logging skips only the log statement, never the setResult below, so callers see
        // the result whether or not the tag is loggable.
        logging: {
            // With byteArrayToBitmap at its initial 1, the sum is 46 and is even, so the else
            // branch (a level-3, DEBUG check with b(false, ...)) runs until another method
            // rewrites that counter; an odd sum checks level 4 (INFO) with b(true, ...) instead.
            if (counter % 2 != 0) {
                byte[] mask = {};
                int[] params = {};
                Object[] out = new Object[1];
                b(true, mask, params, out);
                if (!Log.isLoggable(((String) out[0]).intern(), 4)) {
                    break logging;
                }
            } else {
                byte[] mask = {};
                int[] params = {};
                Object[] out = new Object[1];
                b(false, mask, params, out);
                if (!Log.isLoggable(((String) out[0]).intern(), 3)) {
                    break logging;
                }
            }
            // String.valueOf(this) runs toString, which calls the subclass zza() and b again; a
            // null result is logged as the text "null" rather than failing.
            String requestText = String.valueOf(this);
            String resultText = String.valueOf(result);
            byte[] tagMask = {};
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            b(false, tagMask, tagParams, tagOut);
            String tag = ((String) tagOut[0]).intern();
            // The capacity is both texts plus 16 for the fixed fragments; StringBuilder grows if
            // the fragments are longer, so the figure only affects allocation.
            StringBuilder builder = new StringBuilder(String.valueOf(requestText).length() + 16 + String.valueOf(resultText).length());
            byte[] prefixMask = {0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
            int[] prefixParams = {};
            Object[] prefixOut = new Object[1];
            b(true, prefixMask, prefixParams, prefixOut);
            StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(requestText);
            byte[] separatorMask = {};
            int[] separatorParams = {};
            Object[] separatorOut = new Object[1];
            b(false, separatorMask, separatorParams, separatorOut);
            // Log.d is used for both branches, so the message is written at DEBUG level even when
            // the INFO check was the one that let it through.
            Log.d(tag, message.append(((String) separatorOut[0]).intern()).append(resultText).toString());
        }
        // Listeners attached to zzb.getTask() are notified from this call.
        zzb.setResult(result);
        int nextCounter = deleteDirectoryFromInternalStoragedefault + 29;
        byteArrayToBitmap = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unused = 33 / 0;
        }
    }

    /**
     * Failure path: unlike zza(T) it always checks level 3 with b(false, ...), so its logging does
     * not depend on counter parity.
     */
    final void zza(zzp error) {
        int i = 2 % 2;
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        b(false, mask, params, out);
        if (Log.isLoggable(((String) out[0]).intern(), 3)) {
            String requestText = String.valueOf(this);
            // The error is rendered through its own toString; a null error prints as "null" here.
            String errorText = String.valueOf(error);
            byte[] tagMask = {};
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            b(false, tagMask, tagParams, tagOut);
            String tag = ((String) tagOut[0]).intern();
            // Sized like the success message but with 14 instead of 16 for the fixed text.
            StringBuilder builder = new StringBuilder(String.valueOf(requestText).length() + 14 + String.valueOf(errorText).length());
            byte[] prefixMask = {0, 1, 0, 1, 1, 1, 1, 1};
            int[] prefixParams = {};
            Object[] prefixOut = new Object[1];
            b(false, prefixMask, prefixParams, prefixOut);
            StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(requestText);
            byte[] separatorMask = {};
            int[] separatorParams = {};
            Object[] separatorOut = new Object[1];
            b(false, separatorMask, separatorParams, separatorOut);
            Log.d(tag, message.append(((String) separatorOut[0]).intern()).append(errorText).toString());
            int counter = deleteDirectoryFromInternalStoragedefault + 103;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
        }
        // The task fails with this error as its exception, so getTask().getException() returns the
        // same instance.
        zzb.setException(error);
        int counter = deleteDirectoryFromInternalStoragedefault + 111;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            int unused = 40 / 0;
        }
    }

    @Override
    public String toString() {
        // Each call re-evaluates zza() and runs b twice, so its output can change as the subclass
        // state changes.
        int i = 2 % 2;
        int messageType = this.zzc;
        int messageId = this.zza;
        boolean finished = zza();
        // 55 is only an initial capacity; longer output still works.
        StringBuilder builder = new StringBuilder(55);
        byte[] prefixMask = {1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1};
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        b(false, prefixMask, prefixParams, prefixOut);
        // The empty append adds nothing, so the type digits are followed directly by the id
        // digits.
        StringBuilder text = builder.append(((String) prefixOut[0]).intern()).append(messageType).append("").append(messageId);
        byte[] flagMask = {0, 1, 1, 1, 0, 0, 0, 0};
        int[] flagParams = {};
        Object[] flagOut = new Object[1];
        b(false, flagMask, flagParams, flagOut);
        // The boolean from zza() is appended as "true" or "false" before the closing brace.
        String result = text.append(((String) flagOut[0]).intern()).append(finished).append("}").toString();
        int counter = byteArrayToBitmap + 67;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        return result;
    }

    // Decodes an obfuscated string from c$s23$0 and stores it in out[0].
    private static void b(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            DecoderState state = new DecoderState();
            // params must hold at least four entries, read in this order: slice start, slice
            // length, per-char subtraction, and rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            Throwable e;
            decode: {
                // When a table is present, every char is first passed through a one-argument
                // static method taken from MethodCache under key 1907107854, or resolved and
                // cached from platform-derived key values and a $$f name when absent; the mapped
                // copy then replaces source for the rest of the method.
                if (source != null) {
                    int counter = $10 + 27;
                    $11 = counter % 128;
                    int sourceLength;
                    char[] unmasked;
                    if (counter % 2 == 0) {
                        sourceLength = source.length;
                        unmasked = new char[sourceLength];
                    } else {
                        sourceLength = source.length;
                        unmasked = new char[sourceLength];
                    }
                    for (int position = 0; position < sourceLength; position++) {
                        char c = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char keyChar = (char) (14155
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int keyA = 2959 - TextUtils.indexOf("", '0', 0);
                                int keyB = KeyEvent.normalizeMetaState(0) + 40;
                                byte nameStart = (byte) ($$e & 1);
                                byte nameCount = (byte) (nameStart - 1);
                                method = MethodCache.resolve(keyChar, keyA, keyB, 1676012700, false,
                                        $$f(nameStart, nameCount, (byte) nameCount), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            // Any failure in reflection or in the invoked method leaves the
                            // labelled block and is rethrown below, so out[0] is never set on
                            // error.
                            break decode;
                        }
                        unmasked[position] = charValue;
                    }
                    int nextCounter = $10 + 7;
                    $11 = nextCounter % 128;
                    int parity = nextCounter % 2;
                    source = unmasked;
                }
                // Copies length chars from offset; an offset or length outside the table makes
                // System.arraycopy throw, and a negative length fails at the array allocation.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // Each output char depends on the current char and on the previous output char, so
                // positions must be handled in order; mask needs at least length entries, and
                // previous starts as '\0' for position 0.
                if (mask != null) {
                    char[] masked = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        // A mask value of 1 selects the method under key 44351741, and any other
                        // value selects the one under key -1026622430; both take (current,
                        // previous).
                        if (mask[state.index] == 1) {
                            int index = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
                                    int keyA = 3662 - View.MeasureSpec.getSize(0);
                                    int keyB = KeyEvent.getDeadChar(0, 0) + 10;
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    method = MethodCache.resolve(keyChar, keyA, keyB, 283968623,
                                            false, $$f(nameStart, nameCount, (byte) nameCount), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decode;
                            }
                            masked[index] = charValue;
                        } else {
                            int index = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodCache.resolve((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41829),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 908,
                                            Color.rgb(0, 0, 0) + 16777287, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decode;
                            }
                            masked[index] = charValue;
                        }
                        // previous takes the transformed char, not the input char, so each result
                        // feeds into the next position.
                        previous = masked[state.index];
                        try {
                            // advances state.index
                            Object[] args = {state, state};
                            // The loop body has no increment of its own, so it advances only
                            // through this reflective call, which receives state in both argument
                            // slots.
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.resolve((char) (28714
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        222 - AndroidCharacter.getMirror('0'),
                                        72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                // This is a left rotation: for "abcde" with rotation 2, split is 3, "ab" is copied
                // to the end and "cde" to the front, giving "cdeab". rotation must not exceed
                // length, or split goes negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // state.index doubles as the loop counter; for example, "cdeab" becomes "baedc".
                if (reverse) {
                    int counter = $10 + 115;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        reversed[state.index] = chars[length - state.index - 1];
                        next = state.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char, with char
                // arithmetic wrapping modulo 65536; for example, 100 minus 3 gives 97.
                if (shift > 0) {
                    int counter = $11 + 87;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    state.index = 0;
                    int nextCounter = $10 + 71;
                    $11 = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    while (state.index < length) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when one exists to surface the original error; otherwise the
            // caught throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables leave b even though b declares no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Builds a reflective member name from $$d.
    private static String $$f(int start, int count, int seed) {
        // Produces count*2+1 bytes: the first is 119 - start, and each later one subtracts the
        // next byte of $$d, reading from index 4 - seed*4. b always passes count 0, so one byte is
        // written and $$d is never read.
        int index = 4 - seed * 4;
        byte[] data = $$d;
        int last = count * 2;
        int value = 119 - start;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        // If $$d were null, the start value would also drop by the initial index, and reading it
        // later would fail.
        if (data == null) {
            value += -index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low 8 bits.
                return new String(bytes, 0);
            }
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Subclass hook that takes a Bundle; no code in this class calls it.
     */
    abstract void zza(Bundle bundle);

    /**
     * Supplies the boolean that toString prints as its last field.
     */
    abstract boolean zza();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
