/*
 * Proxy side of the binder interface: wraps a remote IBinder and hands its superclass zza the
 * binder together with a decoded interface descriptor. decodeName supplies the decode parameters
 * and interns the text that decodeString produces. decodeString follows the same steps as in zzk:
 * for each character it adds an offset, transforms it through a method resolved by ReflectHelper
 * and advances a shared state through a second reflective method. It then rotates the text left
 * and, here, always reverses it. The static indexCursor and nextIndex counters are shared by every
 * call and kept within 0 to 127.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import lookup.ReflectHelper;
import lookup.RepeatState;

public final class zzm extends zza implements zzo {
    /**
     * Empty table; decodeKey only indexes it when its count is above zero.
     */
    private static final byte[] decodeTable = {};
    private static final int keyOffset;
    private static int indexCursor;
    private static int nextIndex;
    /**
     * Key passed as the second argument to the per-character transform for every character.
     */
    private static int charKey;

    static {
        keyOffset = 43;
        indexCursor = 0;
        nextIndex = 1;
        charKey = 2032332458;
    }

    /**
     * The descriptor is decoded again each time a proxy is built; decodeName interns it, so equal
     * results share one instance.
     */
    zzm(IBinder binder) {
        super(binder, decodeName());
    }

    /**
     * Always asks for reversal; the two numeric parameters come from sign tests on platform
     * values.
     */
    private static String decodeName() {
        char[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime, -1, 0 or 1, is added to 126, so a positive clock gives an
        // offset of 127.
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        int length = 64 - Color.red(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0, whose sign term is 0, so rotation is 58.
        int rotation = 58 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        // The length of 64 and the rotation of 58 meet decodeString's rule that rotation must not
        // exceed length.
        decodeString(true, encoded, offset, length, rotation, result);
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string into result[0]; the per-character transform and the
    // index advance are performed by methods resolved through reflection.
    private static void decodeString(boolean reverse, char[] input, int offset, int length, int rotation,
            Object[] result) {
        try {
            int unused = 2 % 2;
            RepeatState state = new RepeatState();
            char[] output = new char[length];
            state.startTime = 0;
            // The labelled block either returns a finished string, continues with the next
            // character, or breaks out with a Throwable that the code after it unwraps and
            // rethrows.
            while (true) {
                Throwable error;
                failed: {
                    // Once every character has been transformed, the rotation and reversal are
                    // applied.
                    if (state.startTime >= length) {
                        // Rotate the decoded characters by the given amount.
                        if (rotation > 0) {
                            // Left rotation by rotation places: with length 64 and rotation 58,
                            // the last 6 characters move to the front and the first 58 move to the
                            // end.
                            state.repeatMode = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(output, 0, copy, 0, length);
                            System.arraycopy(copy, 0, output, length - state.repeatMode, state.repeatMode);
                            System.arraycopy(copy, state.repeatMode, output, 0, length - state.repeatMode);
                        }
                        if (reverse) {
                            // The parity of this counter picks the reversal's starting index, 1
                            // when even and 0 when odd.
                            int counter = indexCursor + 15;
                            nextIndex = counter % 128;
                            char[] reversed;
                            if (counter % 2 == 0) {
                                reversed = new char[length];
                                state.startTime = 1;
                            } else {
                                reversed = new char[length];
                                state.startTime = 0;
                            }
                            while (true) {
                                // The reversed array replaces the output only after every position
                                // has been filled.
                                if (state.startTime >= length) {
                                    output = reversed;
                                    break;
                                }
                                // The parity of this step picks which of the two copy rules fills
                                // the current position.
                                int step = nextIndex + 107;
                                indexCursor = step % 128;
                                if (step % 2 != 0) {
                                    reversed[state.startTime] = output[length % state.startTime];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectHelper.getCachedMethod(716388514);
                                        if (method == null) {
                                            char methodChar = (char) (55686 - KeyEvent.normalizeMetaState(0));
                                            int methodOffset = 2350 - View.resolveSize(0, 0);
                                            int methodLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                                            byte first = decodeTable[0];
                                            byte second = first;
                                            method = ReflectHelper.loadMethod(methodChar, methodOffset, methodLength,
                                                    955972656, false, decodeKey(first, second, second),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                        // continue goes back to the loop's exit test, so the state
                                        // advance inside the reflective call must move startTime
                                        // forward for the loop to end.
                                        continue;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Mirror copy: position i receives the character at length-1-i.
                                reversed[state.startTime] = output[length - state.startTime - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectHelper.getCachedMethod(716388514);
                                    if (method == null) {
                                        char methodChar = (char) (TextUtils.indexOf("", "", 0) + 55686);
                                        int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2350;
                                        int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 45;
                                        byte first = decodeTable[0];
                                        byte second = first;
                                        method = ReflectHelper.loadMethod(methodChar, methodOffset, methodLength,
                                                955972656, false, decodeKey(first, second, second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Breaks to the shared handler below, which rethrows the cause
                                    // of a reflective failure in place of its wrapper.
                                    error = e;
                                    break failed;
                                }
                            }
                        }
                        String decoded = new String(output);
                        int counter = indexCursor + 69;
                        nextIndex = counter % 128;
                        int parity = counter % 2;
                        // The result goes back through the caller's one-element array.
                        result[0] = decoded;
                        return;
                    }
                    int counter = indexCursor + 19;
                    nextIndex = counter % 128;
                    int parity = counter % 2;
                    // The input is read at the current position, so its length must be at least
                    // length or the read throws ArrayIndexOutOfBoundsException.
                    state.currentChar = input[state.startTime];
                    // Offset is added before the transform; the char cast keeps the sum within 16
                    // bits.
                    output[state.startTime] = (char) (offset + state.currentChar);
                    int index = state.startTime;
                    char ch = output[index];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) ch;
                        // Cached lookup first; ReflectHelper.loadMethod runs only when the cache
                        // has no entry for this id.
                        Object method = ReflectHelper.getCachedMethod(1491260413);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction(0, 0, 0) gives 0.0, so the sign term is 0 and the
                            // character argument is 3569.
                            char methodChar = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3569);
                            int methodOffset = 1229 - android.os.Process.getGidForName("");
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ReflectHelper.loadMethod(methodChar, methodOffset,
                                    25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        // The invoked method must return a Character, because the value is unboxed
                        // to char here.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Overwrites the pre-transform value at the same index, which was kept in
                    // index before the call.
                    output[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectHelper.getCachedMethod(716388514);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char methodChar = (char) (55687 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int methodOffset = Color.argb(0, 0, 0, 0) + 2350;
                            int methodLength = View.resolveSizeAndState(0, 0, 0) + 45;
                            byte first = decodeTable[0];
                            byte second = first;
                            method = ReflectHelper.loadMethod(methodChar, methodOffset, methodLength, 955972656,
                                    false, decodeKey(first, second, second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Moves on to the next character once the state advance has run.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection failures arrive as InvocationTargetException, so the underlying cause
                // is preferred when one exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, checked or not, without declaring it.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the decode table, starting at the given base value.
    private static String decodeKey(int base, int count, short start) {
        // The output holds 1 - 4*count bytes and stops at index -4*count. With a count of 0 that
        // is a single byte, written before any table entry is read.
        byte[] table = decodeTable;
        int scaled = count * 4;
        int value = base * 3 + 106;
        int pos = start * 4 + 5;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        // The empty, non-null table field means this branch is not taken.
        if (table == null) {
            pos++;
            value += last;
        }
        while (true) {
            // The index starts at -1 so that this increment makes the first write land at position
            // 0.
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // Each byte becomes the low 8 bits of a char, with a high byte of 0.
                return new String(out, 0);
            }
            byte step = table[pos];
            pos++;
            value += step;
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape without a throws
     * clause, and the declared RuntimeException return type lets callers write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
