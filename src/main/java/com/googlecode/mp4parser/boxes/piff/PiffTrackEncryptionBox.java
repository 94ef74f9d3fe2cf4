/*
 * Builds a track encryption box whose box type string and join-point metadata are computed at run
 * time by decodeString instead of being written as literals. The static initializer first resets
 * the counters, then runs initEncodedChars to set encodedChars and seed, and then runs
 * initJoinPoints. That order matters because every decodeString call reads that array and that
 * seed. getFlags hands the single static join point to RequiresParseDetailAspect before returning,
 * so the aspect's before advice runs ahead of each flag read. The flag and state counters are
 * mutable static state that the methods step modulo 128, using their parity to pick branches.
 */
package com.googlecode.mp4parser.boxes.piff;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.RequiresParseDetailAspect;
import com.googlecode.mp4parser.boxes.AbstractTrackEncryptionBox;

import java.lang.reflect.Method;

import internal.IndexHolder;
import internal.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class PiffTrackEncryptionBox extends AbstractTrackEncryptionBox {
    /**
     * Byte table that decodeBytes walks. It is only indexed when the requested output length is
     * greater than one.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Source characters that decodeString reads at offset plus position. initEncodedChars replaces
     * this array, so it must run before any decode.
     */
    private static char[] encodedChars = new char[0];
    private static final int lengthLimit;
    /**
     * Passed unchanged as the third argument to every per-character transform call in
     * decodeString.
     */
    private static long seed = 0;
    /**
     * flagA to flagD are counters kept in 0..127 by the % 128 steps in the static block,
     * initJoinPoints, getUserType and getFlags.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * stateA and stateB feed each other: the first decodeString loop reads stateB and writes
     * stateA, and the second loop reads stateA and writes stateB.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Built once in initJoinPoints and shared by every getFlags call.
     */
    private static JoinPoint.StaticPart joinPoint;


    static {
        // The counters are set before initEncodedChars so that decodeString starts from known
        // parities.
        lengthLimit = 76;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must run before initJoinPoints, which calls decodeString and so needs encodedChars and
        // seed in place.
        initEncodedChars();
        initJoinPoints();
        // With flagC at 0 this sets flagD to 25.
        int i = flagC + 25;
        flagD = i % 128;
        int i1 = i % 2;
    }

    /**
     * Decodes four strings (file name, join-point kind, method name, declaring type) and combines
     * them into a method-execution static part for getFlags.
     */
    private static void initJoinPoints() {
        int i = 2 % 2;
        // getTrimmedLength("") is 0, so the decoded length is 27.
        int value = 27 - TextUtils.getTrimmedLength("");
        // For any scroll delay under 65536 ms the shift yields 0, giving key 30925.
        char scrollDelayKey = (char) (30925 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        // getCapsMode with no requested modes returns 0, so this third argument, the offset, is 4.
        int length = TextUtils.getCapsMode("", 0, 0) + 4;
        Object[] args = new Object[1];
        // decodeString returns its string through args[0] rather than a return value.
        decodeString(value, scrollDelayKey, length, args);
        String fileName = ((String) args[0]).intern();
        // Ties the static part to this class under the decoded file name.
        Factory factory = new Factory(fileName, PiffTrackEncryptionBox.class);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison yields 1 and the length is 16.
        int length2 = 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        // axisFromString returns -1 for an unknown name, so the key is 0.
        char axisFromString = (char) (-1 - MotionEvent.axisFromString(""));
        // A zero measure spec resolves to size 0, giving offset 31.
        int size = View.resolveSizeAndState(0, 0, 0) + 31;
        Object[] args2 = new Object[1];
        decodeString(length2, axisFromString, size, args2);
        String kind = ((String) args2[0]).intern();
        int scrollOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
        // Color.rgb(0, 0, 0) is -16777216, so the key is -16742831 + 16777216 = 34385.
        char alpha = (char) (-16742831 - Color.rgb(0, 0, 0));
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        // The comparison again yields 1, giving offset 47.
        int offset = (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) + 46;
        Object[] objArr = new Object[1];
        decodeString(scrollOffset, alpha, offset, objArr);
        String methodName = ((String) objArr[0]).intern();
        // makeMeasureSpec(0, 0) is 0, so the length is 58.
        int measureSpec = 58 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char indexKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the offset is 55.
        int volumeOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55;
        Object[] args3 = new Object[1];
        decodeString(measureSpec, indexKey, volumeOffset, args3);
        String declaringType = ((String) args3[0]).intern();
        joinPoint = factory.makeSJP(kind, factory.makeMethodSig("1", methodName, declaringType, "", "", "", "int"), 29);
        // On first load flagB is 1, so i2 is 102, which is even, and the block below is skipped.
        int i2 = flagB + 101;
        flagA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The superclass receives the box type string computed by decodeName.
     */
    public PiffTrackEncryptionBox() {
        super(decodeName());
    }

    private static String decodeName() {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction makes the length 1 + 3 = 4.
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3;
        // indexOf on an empty string returns -1, so the key is 0.
        char key = (char) (-1 - TextUtils.indexOf("", '0'));
        // Fade durations under 65536 ms shift to 0, so decoding starts at offset 0.
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] args = new Object[1];
        decodeString(length, key, offset, args);
        return ((String) args[0]).intern();
    }

    @Override
    public byte[] getUserType() {
        int i = 2 % 2;
        // Starting from flagB = 1, flagA becomes 50 and flagB then becomes 103.
        int i1 = flagB + 49;
        int i2 = flagA = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 53;
        flagB = i4 % 128;
        int i5 = i4 % 2;
        return new byte[0];
    }

    @Override
    public int getFlags() {
        int i0 = 2 % 2;
        int i = flagB + 117;
        flagA = i % 128;
        // Both branches yield the same static part, so the parity here does not change which join
        // point is used.
        JoinPoint.StaticPart staticPart = i % 2 != 0 ? joinPoint : joinPoint;
        // Passes this as both the executing object and the target, and the aspect's before advice
        // runs before the value is returned.
        JoinPoint makeJP = Factory.makeJP(staticPart, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        int i4 = flagB + 67;
        flagA = i4 % 128;
        if (i4 % 2 != 0) {
            int i3 = 68 / 0;
        }
        // Reports no flags set.
        return 0;
    }

    /** Decodes an obfuscated string of the given length into result[0]. */
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            int n5 = 2 % 2;
            // The counter's shuffleEnabled field is the loop index. Nothing in this loop assigns
            // it directly; it only moves through the method resolved for id -1735352777, which
            // receives the counter.
            IndexHolder counter = new IndexHolder();
            // First pass: one transformed long per output character, filled at its index.
            long[] values = new long[length];
            counter.shuffleEnabled = 0;
            while (counter.shuffleEnabled < length) {
                // With stateB at 1 the sum is 34, which is even, so the else branch is the one
                // taken. A later call sees stateB at 123 and gets 28, which is also even.
                int state = stateB + 33;
                stateA = state % 128;
                if (state % 2 != 0) {
                    int index = counter.shuffleEnabled;
                    char c = encodedChars[offset % index];
                    long charValue;
                    try {
                        Object[] args = {(int) c};
                        // MethodCache.lookup returns the method for this id, or null, in which
                        // case resolve is called with its descriptor arguments.
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 58576);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolve(c2,
                                    1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    TextUtils.getCapsMode("", 0, 0) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // Turns the source character into a long through the resolved static int
                        // method.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the target, so the cause is thrown when
                        // present to surface the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Arguments go in the order character value, position, seed, key, matching the
                    // (long, long, long, int) parameter types below.
                    long position = index;
                    long l = seed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = l;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char c3 = (char) View.resolveSize(0, 0);
                            int n14 = TextUtils.getOffsetAfter("", 0) + 2908;
                            int n15 = 11 - TextUtils.getTrimmedLength("");
                            byte by = (byte) 0;
                            byte by2 = (byte) by;
                            method = MethodCache.resolve(c3, n14, n15, 916022822, false,
                                    decodeBytes(by, by2, (byte) by2),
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
                        Object[] args = {counter, counter};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) (TextUtils.getCapsMode("", 0, 0) + 58575),
                                    1218 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    11 - ExpandableListView.getPackedPositionChild(0L), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int index = counter.shuffleEnabled;
                    // In this branch the index into encodedChars is offset plus position, so
                    // position p reads element offset + p.
                    char c = encodedChars[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58575),
                                    1218 - View.MeasureSpec.getSize(0), 12 - TextUtils.indexOf("", "", 0),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        // Same character-to-long step as in the other branch, resolved with
                        // descriptor values written differently.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = index;
                    long l = seed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = l;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char c3 = (char) TextUtils.getCapsMode("", 0, 0);
                            int n14 = 2907 - MotionEvent.axisFromString("");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int n15 = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            byte by = (byte) 0;
                            byte by2 = (byte) by;
                            method = MethodCache.resolve(c3, n14, n15, 916022822, false,
                                    decodeBytes(by, by2, (byte) by2),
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
                    // Stores the result at the current index, which the reflective call below then
                    // advances.
                    values[index] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) (View.getDefaultSize(0, 0) + 58575),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1218,
                                    12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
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
            }
            // Second pass: each long is narrowed to a char in the same order.
            char[] chars = new char[length];
            counter.shuffleEnabled = 0;
            while (counter.shuffleEnabled < length) {
                // With stateA at 34 the sum is 123, which is odd, so control falls through to the
                // copy below. The next call gives 117, also odd.
                int state = stateA + 89;
                stateB = state % 128;
                if (state % 2 == 0) {
                    chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.lookup(-1735352777);
                        ((Method) (method == null
                                ? MethodCache.resolve((char) (58575
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                1217 - ExpandableListView.getPackedPositionChild(0L),
                                12 - (ViewConfiguration.getTouchSlop() >> 8), -1965466971, false, "",
                                new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // The casts keep only the low 16 bits of each transformed value.
                chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58574),
                                1218 - View.getDefaultSize(0, 0), TextUtils.indexOf("", '0') + 13, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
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
            // Writes the string into the caller's array slot, which serves as the output
            // parameter.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Throwables of every kind, including checked ones from reflection, leave this method
            // through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the character table and the seed that every decodeString call depends on.
     */
    static void initEncodedChars() {
        encodedChars = new char[0];
        seed = -2828735982317928599L;
    }

    /**
     * Starts from base * 2 + 107 and writes that value as the first byte, then adds successive
     * table bytes to build each later byte. With base, position and size all 0 the length is 1, so
     * it returns after writing one byte.
     */
    private static String decodeBytes(short base, int position, int size) {
        byte[] byArray = encodedBytes;
        int index = 3 - position * 4;
        int length = 1 - size * 2;
        int current = base * 2 + 107;
        byte[] byArray2 = new byte[length];
        int written;
        if (byArray == null) {
            written = 0;
            current = index + length;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            byArray2[written] = (byte) current;
            if (next == length) {
                // Uses the String(byte[], int hibyte) constructor, which puts each byte in the low
                // half of a char.
                return new String(byArray2, 0);
            }
            byte b = byArray[index];
            written = next;
            current += b;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
