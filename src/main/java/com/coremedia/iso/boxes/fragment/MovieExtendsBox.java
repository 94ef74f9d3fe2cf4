/*
 * Produces this box's type string through decode, both for TYPE at class load and again in the
 * constructor. decode adds a base to each encoded character and passes the result with xorKey to a
 * helper looked up through MethodCache. It then rotates the decoded characters left by shift and,
 * when reverse is true, reverses them. A VolumeState-like RepeatState cursor carries the position
 * through the helpers, and the shared counters flowCounter and flowSeed change on every pass.
 * initKeys sets xorKey and runs before the first decode.
 */
package com.coremedia.iso.boxes.fragment;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.RepeatState;

public class MovieExtendsBox extends AbstractContainerBox {
    /**
     * Passed as the second argument to the character helper in decode.
     */
    private static int xorKey;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static int staticFlowCounter;
    private static int staticFlowSeed;
    public static final String TYPE;

    static {
        nameSeed = 34;
        flowCounter = 0;
        flowSeed = 1;
        staticFlowCounter = 0;
        staticFlowSeed = 1;
        initKeys();
        char[] encoded = {};
        int base = 195 - ExpandableListView.getPackedPositionType(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Adds the clock's sign to 3, so a positive elapsed time gives a length of 4.
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
        // A zero measure spec is in UNSPECIFIED mode, so getDefaultSize returns 0 and shift is 4.
        int shift = 4 - View.getDefaultSize(0, 0);
        Object[] output = new Object[1];
        decode(true, encoded, base, length, shift, output);
        TYPE = ((String) output[0]).intern();
        int initFlow = staticFlowSeed + 21;
        staticFlowCounter = initFlow % 128;
        int parity = initFlow % 2;
    }

    public MovieExtendsBox() {
        super(constructorType());
    }

    // Decodes the box type the same way the static initializer does, with the constructor's seed values.
    private static String constructorType() {
        char[] encoded = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so base is 195.
        int base = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 195;
        int length = 4 - TextUtils.getOffsetAfter("", 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout makes shift 4, the same as in the static initializer.
        int shift = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
        Object[] output = new Object[1];
        decode(true, encoded, base, length, shift, output);
        return ((String) output[0]).intern();
    }

    // Decodes the encoded characters, rotates them by shift and optionally reverses them into output[0].
    private static void decode(boolean reverse, char[] encoded, int base, int length, int shift, Object[] output) {
        try {
            int parityCheck = 2 % 2;
            RepeatState cursor = new RepeatState();
            // Sized by length rather than by encoded.length, so encoded must hold at least length
            // characters.
            char[] decoded = new char[length];
            cursor.index = 0;
            int flow = flowCounter + 59;
            flowSeed = flow % 128;
            Throwable failure;
            decodeLoop: while (true) {
                int parity = flow % 2;
                if (cursor.index < length) {
                    cursor.current = encoded[cursor.index];
                    // Each character is first offset by base before the helper transforms it.
                    decoded[cursor.index] = (char) (base + cursor.current);
                    int position = cursor.index;
                    char shiftedChar = decoded[position];
                    int key = xorKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shiftedChar;
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            method = MethodCache.resolve((char) (3569
                                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    1230 - View.resolveSizeAndState(0, 0, 0), 23 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        // The helper's result replaces the offset character at the same position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        // This loop has no increment of its own, so it ends only if this helper
                        // moves cursor.index forward.
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char id = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 55686);
                            int start = 2350 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(id, start, count, 955972656, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Feeds the parity check on the next pass.
                    flow = flowSeed + 17;
                    flowCounter = flow % 128;
                    continue;
                }
                // Rotates left by shift: with length 4 and shift 2, abcd becomes cdab. shift must
                // not exceed length.
                if (shift > 0) {
                    cursor.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    // The cursor is reset because the first loop left it at length.
                    cursor.index = 0;
                    // The invoked method advances cursor.index.
                    while (cursor.index < length) {
                        reversed[cursor.index] = decoded[length - cursor.index - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char id = (char) (ImageFormat.getBitsPerPixel(0) + 55687);
                                int start = Gravity.getAbsoluteGravity(0, 0) + 2350;
                                int count = ExpandableListView.getPackedPositionChild(0L) + 46;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(id, start, count, 955972656, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the outer loop so that the failure is unwrapped below.
                            break decodeLoop;
                        }
                    }
                    decoded = reversed;
                }
                output[0] = new String(decoded);
                return;
            }
            // Throws the exception the helper itself raised rather than the
            // InvocationTargetException wrapper from Method.invoke.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        xorKey = 2032332519;
    }

    /**
     * The output holds 1 - 3*count bytes, so count must not be positive. With count 0 it writes a
     * single byte and returns before reading the table.
     */
    private static String decodeName(byte count, short offset, short start) {
        int index = offset * 4 + 4;
        int value = start * 3 + 106;
        byte[] table = nameTable;
        int scaled = count * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos = -1;
        if (table == null) {
            value = last + -index++;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            // Each table entry is subtracted from the running value, where the other decodeName
            // adds it.
            byte next = table[index];
            index++;
            value += -next;
        }
    }

    /**
     * The generic cast lets checked exceptions leave decode without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
