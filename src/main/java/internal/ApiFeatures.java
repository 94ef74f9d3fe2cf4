/*
 * Builds a fixed table of Play services Feature descriptors when the class loads, each made from a
 * name computed at runtime and a version number. The static block first calls initKeys to fill the
 * shared seeds and character table, then for each feature calls decodeIndexed or decodeShifted,
 * which writes its string into a one-element Object array; that string is interned and wrapped in
 * a new Feature. Both decoders pass every character through methods fetched from MethodCache by
 * integer key, resolving them on a miss, and advance their loop through a state object handed to a
 * reflectively invoked step method. They share the static cursor fields and seeds, so decodes run
 * in the static block's order. Any failure is unwrapped to its cause and rethrown unchecked
 * through sneakyThrow.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.Feature;

import java.lang.reflect.Method;

public final class ApiFeatures {
    /**
     * Delta source for decodeString, read from index offsetSeed * 4 + 4 onward, one byte per
     * output byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int maskValue = 129;
    /**
     * Passed as the second argument to the per-character method in decodeShifted; assigned in
     * initKeys.
     */
    private static int seedInt = 0;
    /**
     * cursor and cursorAlt are step counters kept in the range 0 to 127 by the modulo 128 updates
     * in both decoders; decodeIndexed reads cursorAlt to choose its branch.
     */
    private static int cursor = 1;
    private static int cursorAlt = 0;
    private static int index = 0;
    private static int offset = 1;
    /**
     * Passed as the third argument to the mixing method in decodeIndexed; assigned in initKeys.
     */
    private static long seedLong = 0L;
    /**
     * Read by decodeIndexed at base + position, so it must hold at least base + len entries for
     * every call.
     */
    private static char[] charTable;

    /**
     * Each constant is assigned exactly once in the static block below, in declaration order.
     */
    public static final Feature FIRST_FEATURE;
    public static final Feature SECOND_FEATURE;
    public static final Feature THIRD_FEATURE;
    public static final Feature FOURTH_FEATURE;
    public static final Feature FIFTH_FEATURE;
    public static final Feature SIXTH_FEATURE;
    public static final Feature SEVENTH_FEATURE;
    public static final Feature EIGHTH_FEATURE;
    public static final Feature NINTH_FEATURE;
    public static final Feature TENTH_FEATURE;
    public static final Feature ELEVENTH_FEATURE;
    public static final Feature TWELFTH_FEATURE;
    public static final Feature THIRTEENTH_FEATURE;
    public static final Feature FOURTEENTH_FEATURE;
    public static final Feature FIFTEENTH_FEATURE;
    /**
     * Holds the fifteen constants in declaration order, built after all of them are assigned.
     */
    public static final Feature[] ALL_FEATURES;

    static {
        // Must come before any decode, since decodeIndexed reads charTable and both decoders read
        // the seeds; the field initializers above have already run because static initialization
        // follows textual order.
        initKeys();
        // Reading a static field of Feature causes the Feature class to be initialized, if it is
        // not already, before any Feature is built.
        Object creator = Feature.CREATOR;
        String name;

        char[] encoded = {};
        Object[] out0 = new Object[1];
        // The platform calls on empty or zero input reduce to constants:
        // TextUtils.getTrimmedLength("") is 0, so length is 16, and TextUtils.indexOf("", '0') is
        // -1, so rotation is 6; a tap timeout below 65536 shifts to 0, giving shift 276.
        decodeShifted(false, encoded, (ViewConfiguration.getTapTimeout() >> 16) + 276, 16 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0') + 7, out0);
        // intern returns the canonical String instance, so equal names share one object.
        name = ((String) out0[0]).intern();
        FIRST_FEATURE = new Feature(name, 1L);

        encoded = new char[]{};
        Object[] out1 = new Object[1];
        // View.combineMeasuredStates(0, 0) is 0, so 26 characters are produced; an edge slop below
        // 65536 makes the rotation 7.
        decodeShifted(true, encoded, (byte) KeyEvent.getModifierMetaStateMask() + 277, View.combineMeasuredStates(0, 0) + 26, 7 - (ViewConfiguration.getEdgeSlop() >> 16), out1);
        name = ((String) out1[0]).intern();
        SECOND_FEATURE = new Feature(name, 1L);

        encoded = new char[]{};
        float maxVolume = AudioTrack.getMaxVolume();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out2 = new Object[1];
        // Each ternary is the sign of a float, -1, 0 or 1;
        // ExpandableListView.getPackedPositionForGroup(0) is 0, so Long.signum gives 0 and the
        // rotation is 8.
        decodeShifted(true, encoded, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 274, ExpandableListView.getPackedPositionChild(0L) + 29, 8 - Long.signum(groupPosition), out2);
        name = ((String) out2[0]).intern();
        THIRD_FEATURE = new Feature(name, 1L);

        Object[] out3 = new Object[1];
        // TextUtils.indexOf("", '0') is -1, so len is 26, and View.resolveSize(0, 0) is 0, so this
        // reads charTable entries 0 to 25.
        decodeIndexed(25 - TextUtils.indexOf("", '0'), (char) (19925 - KeyEvent.keyCodeFromString("")), View.resolveSize(0, 0), out3);
        name = ((String) out3[0]).intern();
        FOURTH_FEATURE = new Feature(name, 1L);

        float complexValue = TypedValue.complexToFloat(0);
        Object[] out4 = new Object[1];
        // complexToFloat(0) is 0, so base is 26, and an empty key name gives keycode 0, so len is
        // 20: entries 26 to 45, just after the previous slice.
        decodeIndexed(KeyEvent.keyCodeFromString("") + 20, (char) (46008 - (android.os.Process.myPid() >> 22)), (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 26, out4);
        name = ((String) out4[0]).intern();
        // The only feature here built with version 2; every other one uses 1.
        FIFTH_FEATURE = new Feature(name, 2L);

        float minVolume = AudioTrack.getMinVolume();
        Object[] out5 = new Object[1];
        // A zero minimum volume gives len 30, and Color.red(0) is 0, so base is 46: entries 46 to
        // 75, continuing the consecutive slices.
        decodeIndexed((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 47477), 46 - Color.red(0), out5);
        name = ((String) out5[0]).intern();
        SIXTH_FEATURE = new Feature(name, 1L);

        Object[] out6 = new Object[1];
        // TextUtils.getOffsetAfter("", 0) is 0, so len is 27, and the startChar arithmetic is -1 +
        // 1 = 0.
        decodeIndexed(TextUtils.getOffsetAfter("", 0) + 27, (char) (TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getTapTimeout() >> 16) + 76, out6);
        name = ((String) out6[0]).intern();
        SEVENTH_FEATURE = new Feature(name, 1L);

        float length = PointF.length(0.0F, 0.0F);
        float length1 = PointF.length(0.0F, 0.0F);
        Object[] out7 = new Object[1];
        // PointF.length(0, 0) is 0, so startChar is 0 and base is 103; the base values 0, 26, 46,
        // 76, 103 each follow the previous slice's end.
        decodeIndexed(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 30, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 103 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), out7);
        name = ((String) out7[0]).intern();
        EIGHTH_FEATURE = new Feature(name, 1L);

        encoded = new char[]{};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] out8 = new Object[1];
        decodeShifted(true, encoded, 273 - MotionEvent.axisFromString(""), 29 - TextUtils.getOffsetBefore("", 0), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26, out8);
        name = ((String) out8[0]).intern();
        NINTH_FEATURE = new Feature(name, 1L);

        float complexValue1 = TypedValue.complexToFloat(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] out9 = new Object[1];
        // complexToFloat(0) is 0 and a zero quarter-second value converts to 0 degrees, so len is
        // 30 and base is 134.
        decodeIndexed(30 - (complexValue1 > 0.0F ? 1 : complexValue1 == 0.0F ? 0 : -1), (char) ExpandableListView.getPackedPositionGroup(0L), (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 134, out9);
        name = ((String) out9[0]).intern();
        TENTH_FEATURE = new Feature(name, 1L);

        encoded = new char[]{};
        Object[] out10 = new Object[1];
        decodeShifted(true, encoded, 275 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30, 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16), out10);
        name = ((String) out10[0]).intern();
        ELEVENTH_FEATURE = new Feature(name, 1L);

        encoded = new char[]{};
        Object[] out11 = new Object[1];
        decodeShifted(false, encoded, 275 - Color.alpha(0), View.resolveSize(0, 0) + 17, View.MeasureSpec.getSize(0) + 1, out11);
        name = ((String) out11[0]).intern();
        TWELFTH_FEATURE = new Feature(name, 1L);

        encoded = new char[]{};
        Object[] out12 = new Object[1];
        decodeShifted(true, encoded, 274 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getEdgeSlop() >> 16) + 32, 25 - (ViewConfiguration.getKeyRepeatDelay() >> 16), out12);
        name = ((String) out12[0]).intern();
        THIRTEENTH_FEATURE = new Feature(name, 1L);

        Object[] out13 = new Object[1];
        decodeIndexed(23 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.getCapsMode("", 0, 0), 163 - (byte) KeyEvent.getModifierMetaStateMask(), out13);
        name = ((String) out13[0]).intern();
        FOURTEENTH_FEATURE = new Feature(name, 1L);

        encoded = new char[]{};
        Object[] out14 = new Object[1];
        decodeShifted(true, encoded, (byte) KeyEvent.getModifierMetaStateMask() + 275, 16 - TextUtils.getOffsetBefore("", 0), Long.signum(SystemClock.elapsedRealtime()) + 14, out14);
        name = ((String) out14[0]).intern();
        FIFTEENTH_FEATURE = new Feature(name, 1L);

        // The order here is the order callers see when iterating ALL_FEATURES.
        ALL_FEATURES = new Feature[] {FIRST_FEATURE,SECOND_FEATURE,THIRD_FEATURE,FOURTH_FEATURE,
                FIFTH_FEATURE,SIXTH_FEATURE,SEVENTH_FEATURE,EIGHTH_FEATURE,NINTH_FEATURE,
                TENTH_FEATURE,ELEVENTH_FEATURE,TWELFTH_FEATURE,
                THIRTEENTH_FEATURE,FOURTEENTH_FEATURE,FIFTEENTH_FEATURE};
        // offset is 1 at this point, so index becomes (1 + 99) % 128 = 100.
        index = (offset + 99) % 128;
    }

    // Decodes len entries of charTable starting at base through reflectively resolved transforms.
    private static void decodeIndexed(int len, char startChar, int base, Object[] outParam) {
        // Every reflective call below sits inside this try, so the catch can unwrap exceptions
        // they raise.
        try {
            // The counter's shuffleEnabled field is the loop index; the loop body never changes it
            // directly, so each pass ends only through the reflective step method that receives
            // the counter.
            DecodeCounter counter = new DecodeCounter();
            // One long per output character, filled in the first loop and narrowed in the second.
            long[] longs = new long[len];
            counter.shuffleEnabled = 0;

            while (counter.shuffleEnabled < len) {
                // Starting from cursorAlt 0, step is 117, which is odd, so the else branch runs
                // and cursor becomes 117.
                int step = cursorAlt + 117;
                cursor = step % 128;
                int position = counter.shuffleEnabled;
                // Entries are taken in order from base, so position 3 with base 26 reads
                // charTable[29].
                char encodedChar = charTable[base + position];
                // both branches do the same work; only the fallback lookup arguments differ
                if (step % 2 == 0) {
                    // A cached entry is reused; on a miss resolve is called, and the result is
                    // cast to Method, so it must yield a Method taking one int.
                    Object charMethod = MethodCache.lookup(1132670640);
                    if (charMethod == null) {
                        charMethod = MethodCache.resolve(
                                (char) (58575 - View.MeasureSpec.getSize(0)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1218,
                                12 - TextUtils.indexOf("", "", 0, 0),
                                1372252706,
                                false,
                                "",
                                new Class[]{int.class});
                    }
                    // The first transform turns the character code into a long.
                    long charValue = (Long) ((Method) charMethod).invoke(null, (int) encodedChar);

                    Object mixMethod = MethodCache.lookup(617652916);
                    if (mixMethod == null) {
                        mixMethod = MethodCache.resolve(
                                (char) Color.blue(0),
                                2908 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.getTrimmedLength("") + 11,
                                916022822,
                                false,
                                decodeString((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // The mixing method combines the character's long, its position, seedLong and
                    // startChar into the value kept for that position.
                    longs[position] = (Long) ((Method) mixMethod).invoke(null, charValue, (long) position, seedLong, (int) startChar);

                    Object stepMethod = MethodCache.lookup(-1735352777);
                    if (stepMethod == null) {
                        stepMethod = MethodCache.resolve(
                                (char) (58575 - ExpandableListView.getPackedPositionGroup(0L)),
                                1218 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                12 - TextUtils.getCapsMode("", 0, 0),
                                -1965466971,
                                false,
                                "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, counter, counter);
                } else {
                    Object charMethod = MethodCache.lookup(1132670640);
                    if (charMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        charMethod = MethodCache.resolve(
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 58575),
                                1218 - TextUtils.getOffsetAfter("", 0),
                                12 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                1372252706,
                                false,
                                "",
                                new Class[]{int.class});
                    }
                    long charValue = (Long) ((Method) charMethod).invoke(null, (int) encodedChar);

                    Object mixMethod = MethodCache.lookup(617652916);
                    if (mixMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        mixMethod = MethodCache.resolve(
                                (char) (-1 - TextUtils.indexOf("", '0')),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2907,
                                11 - Gravity.getAbsoluteGravity(0, 0),
                                916022822,
                                false,
                                decodeString((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longs[position] = (Long) ((Method) mixMethod).invoke(null, charValue, (long) position, seedLong, (int) startChar);

                    Object stepMethod = MethodCache.lookup(-1735352777);
                    if (stepMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        stepMethod = MethodCache.resolve(
                                (char) (KeyEvent.keyCodeFromString("") + 58575),
                                1219 - Long.signum(uptimeMillis),
                                Long.signum(childPosition) + 13,
                                -1965466971,
                                false,
                                "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, counter, counter);
                }
            }

            // The second pass casts each long to char, keeping only its low 16 bits.
            char[] chars = new char[len];
            counter.shuffleEnabled = 0;
            while (counter.shuffleEnabled < len) {
                // cursorAlt is written twice per pass from cursor; only the second value, cursor +
                // 81 modulo 128, survives the pass.
                cursorAlt = (cursor + 63) % 128;
                chars[counter.shuffleEnabled] = (char) (int) longs[counter.shuffleEnabled];

                Object stepMethod = MethodCache.lookup(-1735352777);
                if (stepMethod == null) {
                    stepMethod = MethodCache.resolve(
                            (char) (58575 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            1217 - MotionEvent.axisFromString(""),
                            KeyEvent.normalizeMetaState(0) + 12,
                            -1965466971,
                            false,
                            "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) stepMethod).invoke(null, counter, counter);
                cursorAlt = (cursor + 81) % 128;
            }
            // The method returns void, so the result reaches the caller through the first slot of
            // outParam.
            outParam[0] = new String(chars);
        } catch (Throwable e) {
            // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing the
            // cause gives callers the original exception.
            Throwable cause = e.getCause();
            if (cause != null) throw sneakyThrow(cause);
            throw sneakyThrow(e);
        }
    }

    // Offsets each source char by shift, transforms it reflectively, then rotates and optionally reverses the result.
    private static void decodeShifted(boolean reverse, char[] source, int shift, int length, int rotation, Object[] outParam) {
        try {
            // ShiftState's startTime is the loop index, repeatCount holds the current source char,
            // and repeatMode holds the rotation.
            ShiftState state = new ShiftState();
            char[] chars = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                state.repeatCount = source[state.startTime];
                // The source char is offset by shift, so a source value of 10 with shift 276 gives
                // char 286.
                chars[state.startTime] = (char) (shift + state.repeatCount);
                int position = state.startTime;
                char current = chars[position];
                int key = seedInt;

                Object charMethod = MethodCache.lookup(1491260413);
                if (charMethod == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    charMethod = MethodCache.resolve(
                            (char) (Long.signum(elapsedCpuTime) + 3568),
                            1231 - Long.signum(elapsedCpuTime1),
                            24 - View.MeasureSpec.getMode(0),
                            1252726639,
                            false,
                            "",
                            new Class[]{int.class, int.class});
                }
                // The character method takes the shifted char and seedInt and returns a Character
                // that replaces it in place.
                chars[position] = (Character) ((Method) charMethod).invoke(null, (int) current, key);

                Object stepMethod = MethodCache.lookup(716388514);
                if (stepMethod == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    stepMethod = MethodCache.resolve(
                            (char) (View.resolveSize(0, 0) + 55686),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2350,
                            Long.signum(groupPosition) + 45,
                            955972656,
                            false,
                            decodeString((byte) 0, (byte) 0, (byte) 1),
                            new Class[]{Object.class, Object.class});
                }
                ((Method) stepMethod).invoke(null, state, state);
            }
            // Rotates left by rotation places: for "abcde" and rotation 2, "ab" moves to the end,
            // giving "cdeab"; rotation may not exceed length or arraycopy throws.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                // The copy is needed because the two arraycopy calls read and write overlapping
                // ranges of chars.
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                cursor = (cursorAlt + 93) % 128;
            }
            // Reversal follows the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                cursorAlt = (cursor + 65) % 128;
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    // Fills reversed from the far end of chars: index 0 takes the last char.
                    reversed[state.startTime] = chars[length - state.startTime - 1];

                    Object stepMethod = MethodCache.lookup(716388514);
                    if (stepMethod == null) {
                        stepMethod = MethodCache.resolve(
                                (char) (55686 - (ViewConfiguration.getTouchSlop() >> 8)),
                                AndroidCharacter.getMirror('0') + 2302,
                                45 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                955972656,
                                false,
                                decodeString((byte) 0, (byte) 0, (byte) 1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, state, state);
                }
                // chars is swapped for the reversed array so the single String construction below
                // covers both paths.
                chars = reversed;
            }
            // As in decodeIndexed, the result is returned through outParam[0].
            outParam[0] = new String(chars);
        } catch (Throwable e) {
            // Unwraps reflective wrapper exceptions the same way as decodeIndexed.
            Throwable cause = e.getCause();
            if (cause != null) throw sneakyThrow(cause);
            throw sneakyThrow(e);
        }
    }

    /**
     * Fills the character table and both seeds read by the decoders; the static block calls it
     * before any decode.
     */
    static void initKeys() {
        charTable = new char[]{};
        seedLong = -6383952240003742742L;
        seedInt = 2032332318;
    }

    /**
     * Builds count + 1 bytes where count is lengthSeed * 2: the first is 107 - valueSeed and each
     * later one adds the next encodedBytes value to the previous one. Every call here passes
     * lengthSeed 0, so count is 0 and the loop writes one byte and returns before reading
     * encodedBytes.
     */
    private static String decodeString(short lengthSeed, short offsetSeed, int valueSeed) {
        int count = lengthSeed * 2;
        byte[] source = encodedBytes;
        int value = 107 - valueSeed;
        int sourceIndex = offsetSeed * 4 + 4;
        byte[] result = new byte[count + 1];
        int position;
        // With no source array, value restarts at sourceIndex + count and sourceIndex moves one
        // place ahead.
        if (source == null) {
            int next = sourceIndex;
            next++;
            position = 0;
            value = sourceIndex + count;
            sourceIndex = next;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == count) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so with 0 each char is the unsigned byte value.
                return new String(result, 0);
            }
            position++;
            // The delta is read only after position advances, so a call reads exactly count bytes
            // of encodedBytes.
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable, checked or not, is thrown as
        // is; the RuntimeException return type lets callers write throw sneakyThrow(e), though the
        // method never returns normally.
        throw (T) thrown;
    }
}
