/*
 * Base element type of a tree whose object subtype is zzcm. toString serializes the element by
 * passing it to the zzel.zzU adapter together with a zzep writer that wraps a StringWriter. zzb
 * narrows the element to zzcm; for any other element it throws an IllegalStateException whose text
 * is a prefix from decodeChars followed by that serialized form. decodeChars rebuilds a string one
 * char at a time through two methods fetched from MethodCache: one maps each char to a long, and
 * the other is handed the shared CharCursor. The static counters are rewritten modulo 128 on each
 * call, and only their parity steers branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.MethodCache;

public class zzcj {
    /**
     * Step counters for decodeChars: each loop step adds a constant to one counter, stores the sum
     * modulo 128 in the other, and branches on the sum's parity.
     */
    private static int cursorB;
    private static int cursorA = 1;
    /**
     * Counters shared by zzb and toString, advanced the same add-then-modulo-128 way; zzcm
     * declares its own private static fields with these names.
     */
    private static int stateValue = 1;
    /**
     * Combined into each value returned by the per-char transform in decodeChars; it is never
     * reassigned in this class.
     */
    private static long mask = 200971939798491429L;
    private static int stateIndex;

    /**
     * Returns this element as its zzcm subtype without copying it; any other element type leads to
     * the IllegalStateException built below.
     */
    public final zzcm zzb() {
        int i = 2 % 2;
        if (this instanceof zzcm) {
            int counter = stateIndex;
            int next = counter + 1;
            stateValue = next % 128;
            if (next % 2 == 0) {
                zzcm jsonObject = (zzcm) this;
                throw null;
            }
            zzcm jsonObject = (zzcm) this;
            // Overwrites stateValue again, now with (stateIndex + 21) modulo 128; for example,
            // stateIndex 110 gives 131, which is stored as 3.
            counter += 21;
            stateValue = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return jsonObject;
        }
        // The message prefix comes from decodeChars, whose key is 13612 plus the sign of
        // AudioTrack.getMaxVolume(), so 13613 when that maximum is positive.
        char[] encoded = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13612;
        Object[] result = new Object[1];
        decodeChars(encoded, key, result);
        // Building the message calls toString, so the whole element is serialized before the
        // exception is thrown; a serialization failure surfaces as AssertionError instead.
        String message = ((String) result[0]).intern().concat(toString());
        throw new IllegalStateException(message);
    }

    /**
     * Serializes the element: zzj(true) is applied to the zzep writer first, zzel.zzU then writes
     * this element into it, and the text buffered in the StringWriter is returned.
     */
    @Override public final String toString() {
        int i = 2 % 2;
        String str;
        try {
            StringWriter stringWriter = new StringWriter();
            zzep jsonWriter = new zzep(stringWriter);
            jsonWriter.zzj(true);
            zzel.zzU.zzb(jsonWriter, this);
            str = stringWriter.toString();
        } catch (IOException e) {
            // A checked IOException from the writer path is rethrown as AssertionError, so
            // toString keeps the no-throws signature of Object.toString.
            throw new AssertionError(e);
        }
        // Runs only after a successful write; stateIndex becomes (stateValue + 93) modulo 128, so
        // for example 40 gives 5.
        int next = stateValue + 93;
        stateIndex = next % 128;
        int parity = next % 2;
        return str;
    }

    /**
     * Decodes the given characters with the given key and stores the resulting string in dest[0].
     */
    private static void decodeChars(char[] escapedChars, int length, Object[] dest) {
        // The first pass maps each input char to a long in mask2, and the second pass narrows
        // those longs to chars; both passes reset cursor.cursorPos to 0 and stop once it reaches
        // the input length.
        try {
            int i = 2 % 2;
            CharCursor cursor = new CharCursor();
            // The key reaches the cached methods only through cursor.endPos; the loop bounds use
            // the input length instead.
            cursor.endPos = length;
            int count = escapedChars.length;
            // One long per input char; count also sizes the output array, so both passes index the
            // same positions.
            long[] mask2 = new long[count];
            cursor.cursorPos = 0;
            Throwable failure;
            while (true) {
                // cursorPos is changed in this method only by the reset and through the cached
                // method with id 1140222391, which each step calls with the cursor twice, so both
                // loops rely on that call to move the position forward.
                if (cursor.cursorPos >= escapedChars.length) {
                    char[] charResult = new char[count];
                    cursor.cursorPos = 0;
                    while (true) {
                        if (cursor.cursorPos >= escapedChars.length) {
                            // Reached once every position has been narrowed; the string holds
                            // exactly one char per input char.
                            dest[0] = new String(charResult);
                            return;
                        }
                        int next = cursorB + 13;
                        cursorA = next % 128;
                        if (next % 2 == 0) {
                            // Each long is narrowed to its low 16 bits through the int-then-char
                            // cast.
                            charResult[cursor.cursorPos] = (char) (int) mask2[cursor.cursorPos];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.load((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3568),
                                            1230 - View.resolveSizeAndState(0, 0, 0), View.getDefaultSize(0, 0) + 24,
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure in a cached call leaves the loop with the throwable
                                // stored in failure, which is unwrapped after the outer loop.
                                failure = e;
                                break;
                            }
                            int unused = 28 / 0;
                            continue;
                        }
                        charResult[cursor.cursorPos] = (char) (int) mask2[cursor.cursorPos];
                        try {
                            Object[] args = {cursor, cursor};
                            // MethodCache.load runs only when lookup returns null; its arguments
                            // are computed from platform calls, and the same id is looked up again
                            // on every step.
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                method = MethodCache.load((char) (3569
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8)), Color.blue(0) + 1230,
                                        Color.blue(0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Leaves the outer loop after a second-pass failure so that the rethrow code
                    // below runs.
                    break;
                }
                int next = cursorA + 61;
                cursorB = next % 128;
                if (next % 2 != 0) {
                    // The position is captured before the cached calls, so the result lands at the
                    // index this step began at, whatever the calls do to the cursor.
                    int position = cursor.cursorPos;
                    char current = escapedChars[cursor.cursorPos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The transform receives the char as an int plus the cursor twice and must
                        // return a Long, since the result is unboxed.
                        args[0] = (int) current;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            char methodKey = (char) (android.os.Process.getGidForName("") + 17872);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.load(methodKey,
                                    1107 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    19 - TextUtils.lastIndexOf("", '0', 0, 0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // mask is smaller than 9075827793401343881, so the long division yields 0 and
                    // this branch stores the transformed value unchanged.
                    mask2[position] = longValue ^ mask / 9075827793401343881L;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.load((char) (3569
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1229,
                                    24 - TextUtils.indexOf("", "", 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop moves on to the next char; only a thrown failure
                        // reaches the break below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int position = cursor.cursorPos;
                    char current = escapedChars[cursor.cursorPos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.load((char) (17871
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    1108 - View.resolveSize(0, 0), -16777196 - Color.rgb(0, 0, 0), -1168001651, false,
                                    "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // In this branch the transformed value is XORed with mask XOR a fixed constant
                    // before it is stored.
                    mask2[position] = longValue ^ (mask ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            char methodKey = (char) (3569 - Gravity.getAbsoluteGravity(0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.load(methodKey,
                                    1231 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Method.invoke wraps errors from the called method in an InvocationTargetException,
            // so the cause is rethrown when present, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without a throws clause; it never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown whatever its
        // type.
        throw (T) thrown;
    }
}
