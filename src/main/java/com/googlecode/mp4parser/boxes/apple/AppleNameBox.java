/*
 * AppleNameBox produces both its TYPE constant and its constructor argument through decodeName,
 * which reads a slice of lookupTable. decodeName works in two passes. The first turns each char
 * into a long via one reflective method, then combines that long with its index, seedValue and a
 * char key via a second method. The second pass narrows the longs to chars. The static initializer
 * fills lookupTable and seedValue through initLookupTables before decoding TYPE, since decodeName
 * reads both. Reflective failures are unwrapped to their cause and rethrown undeclared.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.LongCursor;
import decoding.MethodCache;

public class AppleNameBox extends Utf8AppleDataBox {
    /**
     * Assigned once in the static initializer from decodeName's output and interned there.
     */
    public static final String TYPE;
    private static final byte[] encodedBytes = {};
    private static final int keyCode;
    private static int stateIndex;
    private static int stateMask;
    /**
     * stateIndexAlt and stateMaskAlt are touched only in the static initializer. decodeName uses
     * stateIndex and stateMask instead.
     */
    private static int stateIndexAlt;
    private static int stateMaskAlt;
    /**
     * lookupTable and seedValue are set only by initLookupTables, and decodeName reads both on
     * every call.
     */
    private static char[] lookupTable;
    private static long seedValue;

    static {
        keyCode = 197;
        stateIndex = 0;
        stateMask = 1;
        stateIndexAlt = 0;
        stateMaskAlt = 1;
        // Must run before the decodeName call below, or lookupTable is still null and seedValue
        // still zero when decoding starts.
        initLookupTables();
        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length = (android.os.Process.myPid() >> 22) + 4;
        int offset = TextUtils.indexOf("", "", 0, 0);
        Object[] out = new Object[1];
        // decodeName writes into out[0], which is then interned so TYPE shares the canonical
        // instance.
        decodeName(key, length, offset, out);
        TYPE = ((String) out[0]).intern();
        int step = stateMaskAlt + 117;
        stateIndexAlt = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reassigns both fields, so a second call resets them to these same values.
     */
    static void initLookupTables() {
        lookupTable = new char[]{};
        seedValue = 1766323548879697078L;
    }

    public AppleNameBox() {
        // The constructor argument is decoded on each instantiation, and failures propagate from
        // here.
        super(decodeConstructorName());
    }

    private static String decodeConstructorName() {
        char key = (char) (TextUtils.indexOf("", '0') + 1);
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 5;
        float minVolume = AudioTrack.getMinVolume();
        // offset is the sign of the minimum volume: 1, 0 or -1.
        int offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] out = new Object[1];
        decodeName(key, length, offset, out);
        return ((String) out[0]).intern();
    }

    // Decodes length characters of the lookup table starting at offset; the result is written to out[0]
    private static void decodeName(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor's shuffleEnabled field serves as the loop index in both passes. Neither
            // loop increments it directly; each relies on the reflective call at the end of the
            // iteration, which receives the cursor.
            LongCursor state = new LongCursor();
            // One long per output char, filled in the first pass and narrowed in the second.
            long[] values = new long[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                int step = stateIndex + 85;
                stateMask = step % 128;
                int parity = step % 2;
                int index = state.shuffleEnabled;
                // Reads lookupTable[offset + index], so offset + length must not exceed the table
                // length.
                char source = lookupTable[offset + index];
                long mapped;
                try {
                    Object[] args = {(int) source};
                    Object method = MethodCache.getCachedMethod(1132670640);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodCache.loadMethod((char) ((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 58575),
                                ExpandableListView.getPackedPositionType(0L) + 1218,
                                11 - TextUtils.indexOf("", '0', 0, 0), 1372252706, false, "", new Class[]{int.class});
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so the target's own
                    // exception propagates. Anything without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seed = seedValue;
                long decoded;
                try {
                    // The argument order is mapped value, index, seedValue, key as int. This must
                    // match the declared parameter types (long, long, long, int), or invoke
                    // rejects the call.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = MethodCache.getCachedMethod(617652916);
                    if (method == null) {
                        char methodSeed = (char) View.combineMeasuredStates(0, 0);
                        int start = ExpandableListView.getPackedPositionChild(0L) + 2909;
                        int count = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte first = encodedBytes[0];
                        byte second = (byte) first;
                        method = MethodCache.loadMethod(methodSeed, start, count, 916022822, false,
                                decodeMethodName(second, (byte) (second - 1), (byte) first),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 58576), 1218 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 13,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.shuffleEnabled = 0;
            int step = stateIndex + 109;
            stateMask = step % 128;
            int parity = step % 2;
            while (state.shuffleEnabled < length) {
                // Narrows through int to char, keeping the low 16 bits. For example, 0x10041
                // becomes 0x0041.
                chars[state.shuffleEnabled] = (char) (int) values[state.shuffleEnabled];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 58575), (android.os.Process.myTid() >> 22) + 1218, 12 - Color.blue(0),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only reached after both passes finish; any earlier failure has already thrown.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds length * 2 + 1 bytes. The first byte is 107 - count * 4, and each later byte is the
     * previous one minus data[offset + 5 + i], truncated to a byte. The chars come out with a zero
     * high byte.
     */
    private static String decodeMethodName(short count, int offset, short length) {
        int last = length * 2;
        int position = offset + 5;
        byte[] data = encodedBytes;
        int value = 107 - count * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            position++;
            value = -data[position] + value;
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original Throwable without the compiler
        // requiring a declaration.
        throw (T) thrown;
    }
}
