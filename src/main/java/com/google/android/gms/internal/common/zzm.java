/*
 * An abstract base whose constructor decodes a fixed slice of a static character table into a
 * string, interns it and keeps it as the value toString returns. decodeChars performs the decoding
 * in two passes over a shared IndexState. Each table char goes through two helpers fetched by key
 * from MethodCache, and the long results are stored, then narrowed back to chars in the second
 * pass. decodeText builds the name string passed when one of those helpers has to be loaded.
 * Static cursors and counters are rewritten on each call and shared by every subclass instance.
 */
package com.google.android.gms.internal.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.IndexState;
import guard.MethodCache;

abstract class zzm extends zzk {
    /**
     * Read only by decodeText, and only when the requested output is longer than one byte.
     */
    private static final byte[] byteTable = new byte[]{};
    /**
     * Source of every char decodeChars reads; the constructor's offset and length must stay inside
     * it.
     */
    private static char[] decodeTable = new char[]{};
    private static final int seedByte = 246;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateSlotC = 0;
    private static int stateSlotD = 1;
    /**
     * Passed unchanged as the third argument of the second helper for every char decoded.
     */
    private static long decodeKey = 2239017396782006694L;
    /**
     * The decoded, interned string; final, and returned as is by toString.
     */
    private final String zza;

    private static String decodeText(short s, short s2, byte b) {
        // The first output byte is s * 2 + 107; the output holds 1 - 2b bytes, and each later byte
        // is the previous value minus the next byteTable entry, read from index s2 + 5 onward.
        // With b = 0, as decodeChars passes, the array has one byte, pos equals last at once and
        // the table is never read.
        int value = s * 2 + 107;
        int sourceIndex = s2 + 4;
        byte[] source = byteTable;
        int doubled = b * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = 0;
        if (source == null) {
            value = -value + last;
        }
        while (true) {
            sourceIndex++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 gives each char the
                // byte's low eight bits, so negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            byte next = source[sourceIndex];
            pos++;
            value = -next + value;
        }
    }

    // Decodes a slice of the character table through reflectively resolved helper methods.
    private static void decodeChars(char c, int length, int offset, Object[] result) {
        // Reads length chars starting at decodeTable[offset], so offset + length must not exceed
        // the table's size; otherwise ArrayIndexOutOfBoundsException leaves through rethrow
        // unchanged. A length of zero skips both passes and yields an empty string.
        try {
            int i = 2 % 2;
            IndexState state = new IndexState();
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index < length) {
                    int index = state.index;
                    char encoded = decodeTable[offset + index];
                    long mixed;
                    try {
                        // The first helper takes only the table char, widened to int, and returns
                        // a long.
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(1132670640);
                        if (method == null) {
                            method = MethodCache.load((char) ((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 58575), ImageFormat.getBitsPerPixel(0) + 1219,
                                    MotionEvent.axisFromString("") + 13, 1372252706, false, "", new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = index;
                    long key = decodeKey;
                    long decoded;
                    try {
                        // Arguments are filled from the last slot back to the first, giving the
                        // order first helper's long, the char's position, decodeKey, c, which
                        // matches the long, long, long, int types given to load.
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.get(617652916);
                        if (method == null) {
                            char firstArg = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int secondArg = KeyEvent.normalizeMetaState(0) + 2908;
                            int thirdArg = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                            // The arguments zero, minus one and zero make decodeText produce a
                            // one-character name without touching byteTable.
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.load(firstArg, secondArg, thirdArg, 916022822, false,
                                    decodeText(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decoded;
                    // The helper called with state twice ends each first-pass iteration; the loop
                    // itself never increments state.index, so progress depends on that call.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-1735352777);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.load((char) (58576
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    1218 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    12 - (ViewConfiguration.getEdgeSlop() >> 16), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = cursorB + 29;
                    cursorA = step % 128;
                    int parity = step % 2;
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                // The second pass restarts state.index at 0 and narrows each stored long through
                // (char) (int), keeping only its low 16 bits.
                while (true) {
                    if (state.index >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    int step = cursorB + 67;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                char firstArg = (char) (KeyEvent.getDeadChar(0, 0) + 58575);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.load(firstArg,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
                                        12 - (android.os.Process.myPid() >> 22), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int unreachable = 81 / 0;
                        continue;
                    }
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-1735352777);
                        if (method == null) {
                            char firstArg = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.load(firstArg,
                                    1218 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    12 - Color.alpha(0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps a helper's exception, so its cause is thrown when present and
            // the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    zzm(String str) {
        // c is the sign of the global action key timeout minus one, so a positive timeout gives 0;
        // length is 18 plus the pressed-state duration shifted right by 16, and offset is the
        // scroll delay shifted right by 16, giving 18 and 0 while both durations stay below 65536.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] result = new Object[1];
        decodeChars(c, length, offset, result);
        // Interning lets every instance built from the same slice share one String object.
        this.zza = ((String) result[0]).intern();
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        // Only the counters change; the stored string is returned without further work, and with
        // stateSlotD = 1 the counters become stateSlotC = 88 and stateSlotD = 89.
        int step = stateSlotD + 87;
        int slot = stateSlotC = step % 128;
        int parity = step % 2;
        String text = this.zza;
        int nextStep = slot + 1;
        stateSlotD = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable propagate as is, checked or not.
        throw (T) thrown;
    }
}
