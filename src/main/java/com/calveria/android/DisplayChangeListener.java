/*
 * Sends an event to the owner's event reporter whenever a display is added or removed, and ignores
 * display changes. Each event is a one-entry map whose key and value are decoded separately from
 * slices of encodedChars, first by decryptChars and then by decodeText. decryptChars turns every
 * char into a long with one reflectively loaded method, mixes it with its position, keyLong and
 * the caller's key through a second one, and narrows the longs back to chars. A DecodeCursor
 * shared with a third loaded method tracks the position. The add and remove callbacks catch any
 * Exception, so a decoding or reporting failure ends the callback quietly and sends no event.
 */
package com.calveria.android;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import internal.DecodeCursor;
import internal.MethodLoader;

/**
 * Keeps the owning SignatureSender so that callbacks can reach its event reporter.
 */
final class DisplayChangeListener implements DisplayManager.DisplayListener {
    /**
     * One shared char source for every string in this class; callers pick a slice of it with start
     * and length.
     */
    private static char[] encodedChars;
    /**
     * Seed passed to the mixing method for every char, next to the per-call key.
     */
    private static long keyLong;
    private static final byte[] emptyBytes = {};
    private static final int keyBase;
    private static int counterA;
    private static int counterB;
    private static int displayIndex;
    private static int displayIndexB;
    private static int initIndex;
    private static int initIndexB;
    /**
     * keys[0] yields the start index of decodeText, keys[1] its addend, and keys[2] both its
     * mixing term and its step, each after XOR with a constant.
     */
    private static long[] keys;
    private SignatureSender owner;

    static {
        keyBase = 39;
        counterA = 0;
        counterB = 1;
        displayIndex = 0;
        displayIndexB = 1;
        initIndex = 0;
        initIndexB = 1;
        // Sets encodedChars and keyLong before any listener method can run decryptChars.
        initKeys();
        keys = new long[3];
        keys[0] = 300192100L;
        keys[1] = 1876872843L;
        keys[2] = 2112994087L;
        int step = initIndex + 27;
        initIndexB = step % 128;
        int parity = step % 2;
    }

    // Mixes each encoded char with its position, the key long and the given key, then narrows to chars.
    private static void decryptChars(char key, int length, int start, Object[] res) {
        try {
            int zero = 2 % 2;
            // decryptChars never increments cursor.position itself; each pass relies on the method
            // cached under id -1735352777, which receives the cursor, to move it.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            Throwable failure;
            // First phase: each position gets a mixed long in values; once position reaches
            // length, a second phase resets the cursor and narrows values into chars.
            decode: while (true) {
                if (cursor.position >= length) {
                    char[] output = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        // counterB is never assigned in this class and stays 1, so step is 6 and
                        // the else branch below is the one that runs.
                        int step = counterB + 5;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            output[cursor.position] = (char) (int) values[cursor.position];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodLoader.getCachedMethod(-1735352777);
                                if (method == null) {
                                    char loaderKey = (char) (58574 - TextUtils.lastIndexOf("", '0'));
                                    int offset = 1218 - Color.red(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = MethodLoader.loadMethod(loaderKey, offset,
                                            12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int trap = 88 / 0;
                        } else {
                            // Casting to int and then to char keeps only the low 16 bits of each
                            // mixed long.
                            output[cursor.position] = (char) (int) values[cursor.position];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodLoader.getCachedMethod(-1735352777);
                                if (method == null) {
                                    method = MethodLoader.loadMethod((char) ((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 58575), Drawable.resolveOpacity(0, 0) + 1218,
                                            12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        int endStep = counterB + 121;
                        counterA = endStep % 128;
                        int parity = endStep % 2;
                    }
                    // Every position is filled before the string is built, so the result has
                    // exactly length chars.
                    res[0] = new String(output);
                    return;
                }
                int position = cursor.position;
                // The read index is start + position, so start chooses where in encodedChars this
                // string begins.
                char c = encodedChars[start + position];
                long longValue;
                try {
                    Object[] args = {(int) c};
                    Object method = MethodLoader.getCachedMethod(1132670640);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodLoader.loadMethod((char) (58575
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                1218 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 12 - View.resolveSize(0, 0),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long positionValue = position;
                long seed = keyLong;
                long mixed;
                try {
                    // The argument order follows the long, long, long, int signature: the mapped
                    // char, the position, keyLong, then the caller's key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = longValue;
                    Object method = MethodLoader.getCachedMethod(617652916);
                    if (method == null) {
                        char loaderKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int offset = android.os.Process.getGidForName("") + 2909;
                        int size = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodLoader.loadMethod(loaderKey, offset, size, 916022822, false,
                                unpackString(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The value is stored at the position read before the calls, so moving the cursor
                // afterwards does not shift where it lands.
                values[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLoader.getCachedMethod(-1735352777);
                    if (method == null) {
                        method = MethodLoader.loadMethod((char) (58575
                                - View.MeasureSpec.getMode(0)), 1218 - TextUtils.getCapsMode("", 0, 0),
                                11 - TextUtils.indexOf("", '0', 0, 0), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // After a successful advance the loop goes on; a failure saves the exception
                    // and falls through to the break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // One level of cause is unwrapped, so the exception thrown inside the invoked method
            // reaches the caller instead of InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The owner must be non-null, because both reporting callbacks reach its event reporter.
     */
    DisplayChangeListener(SignatureSender owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        int zero = 2 % 2;
        try {
            HashMap<String, String> event = new HashMap<>();
            // The name's key, length and start combine constants with framework calls; the value
            // slice is decoded by a second decryptChars call with its own arguments.
            char nameKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6817);
            int nameLength = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int nameStart = android.os.Process.myTid() >> 22;
            Object[] nameRes = new Object[1];
            decryptChars(nameKey, nameLength, nameStart, nameRes);
            String name = decodeText(((String) nameRes[0]).intern());
            char valueKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int valueLength = TextUtils.indexOf("", '0', 0, 0) + 16;
            int valueStart = 10 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] valueRes = new Object[1];
            decryptChars(valueKey, valueLength, valueStart, valueRes);
            // Both strings are interned and decoded before they go into the map, so the map holds
            // only decodeText output.
            event.put(name, decodeText(((String) valueRes[0]).intern()));
            // The tag is read from SignatureSender.eventTag when the event is sent.
            owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
        } catch (Exception e) {
            return;
        }
        int step = displayIndex + 89;
        displayIndexB = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        int zero = 2 % 2;
        try {
            HashMap<String, String> event = new HashMap<>();
            // Built like onDisplayAdded, but the key, length and start arguments come from
            // different framework calls and constants.
            char nameKey = (char) (6817 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int nameLength = KeyEvent.getDeadChar(0, 0) + 10;
            int nameStart = TextUtils.indexOf("", "");
            Object[] nameRes = new Object[1];
            decryptChars(nameKey, nameLength, nameStart, nameRes);
            String name = decodeText(((String) nameRes[0]).intern());
            char valueKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int valueLength = TextUtils.indexOf("", "", 0) + 15;
            int valueStart = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] valueRes = new Object[1];
            decryptChars(valueKey, valueLength, valueStart, valueRes);
            event.put(name, decodeText(((String) valueRes[0]).intern()));
            // Sends the event for a removed display with the same tag as for an added one.
            owner.getEventReporter().report(SignatureSender.eventTag.get(), event);
        } catch (Exception e) {
            // A failure here also ends the callback without an event.
            int step = displayIndex + 97;
            displayIndexB = step % 128;
            int parity = step % 2;
            return;
        }
        int step = displayIndex + 113;
        displayIndexB = step % 128;
        int parity = step % 2;
        int endStep = displayIndex + 97;
        displayIndexB = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Sets the shared char source and the mixing seed, both read by decryptChars.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        keyLong = 277571525583460975L;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        int zero = 2 % 2;
        int step = displayIndexB + 105;
        displayIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads s from a keys[0]-derived start in steps derived from keys[2]; since ~x | ~y equals -(x
     * & y) - 1, each appended char reduces to (addend ^ charAt) + 2S - 2 with S = second ^
     * 0x7df1bb26, and there is no index-based XOR here.
     */
    public static String decodeText(String s) {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        int index = (int) keys[0] ^ 0x11e49164;
        while (index < s.length()) {
            int step = displayIndex + 115;
            displayIndexB = step % 128;
            int parity = step % 2;
            char charAt = s.charAt(index);
            long[] table = keys;
            int first = (int) table[1];
            int second = (int) table[2];
            int addend = first ^ 0x6fde4d1d;
            int sum = charAt + addend;
            int mixed = (second ^ 0x7df1bb26) + sum + (~addend | ~charAt);
            builder.append((char) (mixed - (sum - mixed)));
            int increment = (int) keys[2] ^ 0x7df1bb26;
            int next = index + increment;
            int offset = next + increment + (~increment | ~index);
            // next - offset + offset is just next, so index advances by increment each round.
            index = next - offset + offset;
            int endStep = displayIndexB + 27;
            displayIndex = endStep % 128;
            int endParity = endStep % 2;
        }
        return builder.toString();
    }

    /**
     * The buffer size is count * 2 + 1, and its first byte is 107 - base * 4; every later byte
     * adds the next source byte cumulatively, so a count of 0 gives one byte and reads no source.
     */
    private static String unpackString(int offset, int count, byte base) {
        int position = 4 - offset * 2;
        int current = 107 - base * 4;
        byte[] source = emptyBytes;
        int size = count * 2 + 1;
        byte[] buffer = new byte[size];
        int index;
        if (source == null) {
            current = position + current;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            buffer[index] = (byte) current;
            if (nextIndex == size) {
                return new String(buffer, 0);
            }
            current += source[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast lets any Throwable be thrown without a throws clause; the return type
     * only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
