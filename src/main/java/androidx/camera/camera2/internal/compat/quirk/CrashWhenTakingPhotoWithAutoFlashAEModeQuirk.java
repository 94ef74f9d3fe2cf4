/*
 * Builds a fixed list of fourteen device model strings when the class loads and answers whether
 * the running device's model is among them. The static initializer calls initKeys first, because
 * both private decoders read the alphabet, shift seed, mode flags and cipher key it sets.
 * decodeKeyed and decodeIndexed return their string through slot 0 of a one-element Object array,
 * and each resolves helper methods through MethodCache by integer id, loading them on a cache miss
 * with a name built by methodName. The static step counters are shared by every method, and their
 * parity picks between branches along each path.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import o.DecodeState;
import o.MediaControllerCompat;
import o.MethodCache;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk implements Quirk {
    /**
     * Key material for decodeKeyed: it is XORed with a constant before going to
     * DecodeState.prepare, and passed unchanged as the third argument of the per-character helper.
     */
    private static long cipherKey;
    /**
     * When true, decodeIndexed takes its indices from the byte array and returns without checking
     * decodeFromChars.
     */
    private static boolean decodeFromBytes;
    /**
     * Consulted by decodeIndexed only when decodeFromBytes is false; when both are false, the int
     * array path runs instead.
     */
    private static boolean decodeFromChars;
    /**
     * Lookup table for decodeIndexed; when non-null, each entry is first mapped through a helper
     * into a fresh copy, so the field itself is never rewritten.
     */
    private static char[] alphabet;
    /**
     * Passed to a reflected helper whose integer result is subtracted from every character
     * decodeIndexed looks up.
     */
    private static int shiftSeed;
    /**
     * Deltas methodName adds to its running byte value when it builds names longer than one byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Step/round pairs: each path adds a constant to one member of a pair and stores the sum
     * modulo 128 into the other, and the parity of the sum chooses the branch that follows.
     */
    private static int decodeSteps;
    private static int decodeRounds;
    private static int loadSteps;
    private static int loadRounds;
    private static int initSteps;
    private static int initRounds;
    /**
     * Backed by a fixed-size array through Arrays.asList, so add and remove throw
     * UnsupportedOperationException. Entries are compared against an uppercased model name, so
     * lowercase entries could never match.
     */
    static final List<String> AFFECTED_MODELS;

    static {
        NAME_SEED = 208;
        decodeSteps = 0;
        decodeRounds = 1;
        loadSteps = 0;
        loadRounds = 1;
        initSteps = 0;
        initRounds = 1;
        // Must run before the first decode call, since every decoder reads the fields it sets.
        initKeys();
        byte[] bs = {};
        // Each decode argument is a fixed constant adjusted by a platform call on fixed or device
        // input. decodeIndexed adds it to each byte index, and decodeKeyed hands it to
        // DecodeState.prepare.
        int i = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        String[] ss = new String[14];
        Object[] os = new Object[1];
        decodeIndexed(null, bs, null, i, os);
        // Interning makes each model string the canonical pooled instance.
        ss[0] = ((String) os[0]).intern();
        byte[] bs1 = {};
        int i1 = 127 - TextUtils.indexOf("", "", 0);
        Object[] os1 = new Object[1];
        decodeIndexed(null, bs1, null, i1, os1);
        ss[1] = ((String) os1[0]).intern();
        char[] cs = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
        Object[] os2 = new Object[1];
        decodeKeyed(cs, i2, os2);
        ss[2] = ((String) os2[0]).intern();
        char[] cs1 = {};
        int i3 = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] os3 = new Object[1];
        decodeKeyed(cs1, i3, os3);
        ss[3] = ((String) os3[0]).intern();
        byte[] bs2 = {};
        int i4 = Color.green(0) + 127;
        Object[] os4 = new Object[1];
        decodeIndexed(null, bs2, null, i4, os4);
        // Entries four to thirteen are decoded into locals first and copied into the array in
        // order further down.
        String s = ((String) os4[0]).intern();
        byte[] bs3 = {};
        int i5 = ExpandableListView.getPackedPositionType(0L) + 127;
        Object[] os5 = new Object[1];
        decodeIndexed(null, bs3, null, i5, os5);
        String s1 = ((String) os5[0]).intern();
        byte[] bs4 = {};
        int i6 = 127 - TextUtils.getOffsetBefore("", 0);
        Object[] os6 = new Object[1];
        decodeIndexed(null, bs4, null, i6, os6);
        String s2 = ((String) os6[0]).intern();
        char[] cs2 = {};
        int i7 = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] os7 = new Object[1];
        decodeKeyed(cs2, i7, os7);
        String s3 = ((String) os7[0]).intern();
        byte[] bs5 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i8 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] os8 = new Object[1];
        decodeIndexed(null, bs5, null, i8, os8);
        String s4 = ((String) os8[0]).intern();
        byte[] bs6 = {};
        int i9 = 127 - (android.os.Process.myTid() >> 22);
        Object[] os9 = new Object[1];
        decodeIndexed(null, bs6, null, i9, os9);
        String s5 = ((String) os9[0]).intern();
        char[] cs3 = {};
        int i10 = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] os10 = new Object[1];
        decodeKeyed(cs3, i10, os10);
        String s6 = ((String) os10[0]).intern();
        byte[] bs7 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i11 = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os11 = new Object[1];
        decodeIndexed(null, bs7, null, i11, os11);
        String s7 = ((String) os11[0]).intern();
        byte[] bs8 = {};
        int i12 = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] os12 = new Object[1];
        decodeIndexed(null, bs8, null, i12, os12);
        String s8 = ((String) os12[0]).intern();
        byte[] bs9 = {};
        int i13 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] os13 = new Object[1];
        decodeIndexed(null, bs9, null, i13, os13);
        String s9 = ((String) os13[0]).intern();
        ss[4] = s;
        ss[5] = s1;
        ss[6] = s2;
        ss[7] = s3;
        ss[8] = s4;
        ss[9] = s5;
        ss[10] = s6;
        ss[11] = s7;
        ss[12] = s8;
        ss[13] = s9;
        // The list writes through to ss, so nothing else may keep and change that array.
        AFFECTED_MODELS = Arrays.asList(ss);
        int i14 = initSteps + 51;
        initRounds = i14 % 128;
        if (i14 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a string whose characters are mixed with the cipher key through reflected helpers.
    private static void decodeKeyed(char[] cs, int i, Object[] os) {
        // Every failure, including an exception raised inside a reflected helper, is rethrown
        // unchecked through rethrow.
        try {
            int i1 = 2 % 2;
            DecodeState state = new DecodeState();
            // The prepared array starts with a four-character key block; decoding starts at index
            // 4, and the returned string drops those four characters.
            char[] cs1 = DecodeState.prepare(cipherKey ^ 0x8adcf6a32406767L, cs, i);
            state.index = 4;
            // The loop has no increment of its own, so it ends only because the second helper,
            // given the state, moves state.index forward.
            while (state.index < cs1.length) {
                int i2 = decodeRounds + 5;
                decodeSteps = i2 % 128;
                int i3 = i2 % 2;
                // offset is the character's position in the output, which is the array index minus
                // the four-character key block.
                state.offset = state.index - 4;
                int index = state.index;
                // Each character is XORed with one key-block character chosen cyclically; for
                // example, index 6 pairs with slot 2 and index 9 with slot 1.
                long l = cs1[state.index] ^ cs1[state.index % 4];
                long l1 = state.offset;
                long l2 = cipherKey;
                char charValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = l2;
                    os1[1] = l1;
                    os1[0] = l;
                    // A cache miss loads the helper once, with selector arguments built from
                    // platform calls, and later characters reuse the cached Method.
                    Object o1 = MethodCache.getCached(34959550);
                    if (o1 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c = (char) (33043 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 3672;
                        int i5 = 18 - TextUtils.getTrimmedLength("");
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = MethodCache.loadMethod(c, i4, i5, 274510892, false,
                                methodName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                    }
                    // Invoked statically with (mixed value, offset, key); the boxed Character it
                    // returns is unboxed into the decoded character.
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception, so the cause is thrown in place
                    // of the wrapper whenever there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded character overwrites its source in place, so the array ends up
                // holding only output past the key block.
                cs1[index] = charValue;
                try {
                    // The helper receives the same state object twice and is what advances
                    // state.index for the next pass.
                    Object[] os1 = {state, state};
                    Object o1 = MethodCache.getCached(-568788433);
                    if (o1 == null) {
                        char c = (char) (View.MeasureSpec.getMode(0) + 41334);
                        int i4 = (android.os.Process.myTid() >> 22) + 3107;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i5 = 45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        o1 = MethodCache.loadMethod(c, i4, i5, -867090755, false,
                                methodName(b1, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The prepared array needs at least four characters here, since a shorter one makes
            // the count negative and String throws.
            String s = new String(cs1, 4, cs1.length - 4);
            int i2 = decodeSteps + 111;
            decodeRounds = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 48 / 0;
                os[0] = s;
                return;
            }
            os[0] = s;
        } catch (Throwable t) {
            // Both unwrapped causes and direct failures end here and leave unchecked.
            throw rethrow(t);
        }
    }

    /**
     * Reports whether the current device is listed by testing the uppercased Build.MODEL for exact
     * membership.
     */
    static boolean load() {
        int i = 2 % 2;
        int i1 = loadSteps + 109;
        loadRounds = i1 % 128;
        if (i1 % 2 == 0) {
            AFFECTED_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
            ((Object) null).hashCode();
            throw null;
        }
        // Locale.US keeps the uppercasing independent of the device locale, where rules such as
        // Turkish dotted and dotless i would otherwise change the letters.
        boolean contains = AFFECTED_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
        int i2 = loadSteps + 67;
        loadRounds = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return contains;
    }

    // Decodes a string by looking up shifted characters of the alphabet at the given indices.
    private static void decodeIndexed(char[] cs, byte[] bs, int[] is, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            // cursor.a holds the output length and cursor.e the current output position in each of
            // the three paths.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] cs1 = alphabet;
            Throwable e;
            // Any failure in a reflected call stores the throwable and breaks out of this block to
            // the shared unwrapping code after it.
            failed: {
                // When an alphabet exists, each character is mapped through a helper into cs2,
                // which replaces cs1 for every later lookup.
                if (cs1 != null) {
                    int i2 = decodeSteps + 11;
                    decodeRounds = i2 % 128;
                    int length;
                    char[] cs2;
                    if (i2 % 2 == 0) {
                        length = cs1.length;
                        cs2 = new char[length];
                    } else {
                        length = cs1.length;
                        cs2 = new char[length];
                    }
                    int i3 = 0;
                    while (i3 < length) {
                        int i4 = decodeSteps + 15;
                        decodeRounds = i4 % 128;
                        if (i4 % 2 == 0) {
                            char c = cs1[i3];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object o1 = MethodCache.getCached(357796806);
                                if (o1 == null) {
                                    char c1 = (char) ExpandableListView.getPackedPositionType(0L);
                                    int i5 = View.getDefaultSize(0, 0) + 2745;
                                    int i6 = 66 - TextUtils.indexOf("", '0', 0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.loadMethod(c1, i5, i6, 119164756,
                                            false, methodName(b, b1, (byte) (b1 | 8)), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            cs2[i3] = charValue;
                            continue;
                        }
                        // Maps one alphabet character through the cached helper, stores it, and
                        // moves to the next position.
                        char c = cs1[i3];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = MethodCache.getCached(357796806);
                            if (o1 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                int i5 = TextUtils.indexOf("", '0') + 2746;
                                int i6 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 67;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                o1 = MethodCache.loadMethod(c1, i5, i6, 119164756, false,
                                        methodName(b, b1, (byte) (b1 | 8)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        cs2[i3] = charValue;
                        i3++;
                    }
                    cs1 = cs2;
                }
                // The helper's result from shiftSeed becomes intValue, the amount subtracted from
                // every character looked up below.
                int i2 = shiftSeed;
                int intValue;
                try {
                    Object[] os1 = {i2};
                    Object o1 = MethodCache.getCached(2128709367);
                    intValue = (Integer) ((Method) (o1 == null
                            ? MethodCache.loadMethod((char) ExpandableListView.getPackedPositionType(0L),
                            1187 - TextUtils.getOffsetBefore("", 0), Drawable.resolveOpacity(0, 0) + 15, 1822966373,
                            false, "", new Class[]{int.class}) : o1)).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // Byte path: output position e reads bs from the end, so with three bytes position
                // 0 uses bs[2]. The byte plus i indexes the alphabet, and intValue is subtracted
                // from that entry.
                if (decodeFromBytes) {
                    int i3 = decodeSteps + 67;
                    decodeRounds = i3 % 128;
                    char[] cs2;
                    if (i3 % 2 == 0) {
                        cursor.a = bs.length;
                        cs2 = new char[cursor.a];
                    } else {
                        cursor.a = bs.length;
                        cs2 = new char[cursor.a];
                    }
                    cursor.e = 0;
                    // As in decodeKeyed, the loop depends on the helper that receives the cursor
                    // to advance cursor.e.
                    while (cursor.e < cursor.a) {
                        cs2[cursor.e] = (char) (cs1[bs[cursor.a - 1 - cursor.e] + i] - intValue);
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object o1 = MethodCache.getCached(1242745222);
                            if (o1 == null) {
                                char c = (char) View.resolveSize(0, 0);
                                int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1490;
                                int i5 = View.MeasureSpec.getMode(0) + 42;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                o1 = MethodCache.loadMethod(c, i4, i5, 1482362132, false,
                                        methodName(b, b1, (byte) (b1 | 0xa)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    // Returns straight away, so the character and int paths never run while
                    // decodeFromBytes is set.
                    os[0] = new String(cs2);
                    return;
                }
                // Character path, taken only when decodeFromBytes is false.
                if (decodeFromChars) {
                    cursor.a = cs.length;
                    char[] cs2 = new char[cursor.a];
                    cursor.e = 0;
                    while (true) {
                        if (cursor.e >= cursor.a) {
                            String s = new String(cs2);
                            int i3 = decodeSteps + 43;
                            decodeRounds = i3 % 128;
                            if (i3 % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            os[0] = s;
                            return;
                        }
                        int i3 = decodeSteps + 113;
                        decodeRounds = i3 % 128;
                        if (i3 % 2 == 0) {
                            cs2[cursor.e] = (char) (cs1[cs[(cursor.a >>> 1) % cursor.e] >> i] - intValue);
                            try {
                                Object[] os1 = {cursor, cursor};
                                Object o1 = MethodCache.getCached(1242745222);
                                if (o1 == null) {
                                    char c = (char) Drawable.resolveOpacity(0, 0);
                                    int i4 = 1489 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 42;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.loadMethod(c, i4, i5, 1482362132,
                                            false, methodName(b, b1, (byte) (b1 | 0xa)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                        } else {
                            // This branch also reads the input from the end, but subtracts i from
                            // the index where the byte path adds it.
                            cs2[cursor.e] = (char) (cs1[cs[cursor.a - 1 - cursor.e] - i] - intValue);
                            try {
                                Object[] os1 = {cursor, cursor};
                                Object o1 = MethodCache.getCached(1242745222);
                                if (o1 == null) {
                                    char c = (char) TextUtils.getOffsetAfter("", 0);
                                    int i4 = View.combineMeasuredStates(0, 0) + 1490;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int i5 = 43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodCache.loadMethod(c, i4, i5, 1482362132,
                                            false, methodName(b, b1, (byte) (b1 | 0xa)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                // A failure here is unwrapped on the spot, the same way the shared
                                // block does it.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                }
                // Int path, reached only when both flags are false; it advances the cursor itself
                // rather than through a helper.
                int i3 = 0;
                cursor.a = is.length;
                char[] cs2 = new char[cursor.a];
                while (true) {
                    cursor.e = i3;
                    if (cursor.e >= cursor.a) {
                        break;
                    }
                    // Position e takes is[a-1-e] minus i as the alphabet index; for example, with
                    // a = 2, position 0 uses is[1].
                    cs2[cursor.e] = (char) (cs1[is[cursor.a - 1 - cursor.e] - i] - intValue);
                    i3 = cursor.e + 1;
                }
                os[0] = new String(cs2);
                return;
            }
            // Shared exit for failures inside the labeled block: the cause of a reflective wrapper
            // is thrown when present, otherwise the throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            // Rethrown without being wrapped, so callers see the original exception type.
            throw rethrow(t);
        }
    }

    /**
     * Sets every piece of shared decode state at once; calling it again restores the same values.
     */
    static void initKeys() {
        alphabet = new char[]{};
        shiftSeed = 536432085;
        decodeFromChars = true;
        decodeFromBytes = true;
        cipherKey = -8309661676455663839L;
    }

    // Builds the name of a reflected helper method from NAME_BYTES.
    private static String methodName(short s, int i, int i1) {
        int i2 = 4 - i * 4;
        int i3 = 113 - i1;
        int i4 = s * 2;
        byte[] bs = NAME_BYTES;
        byte[] bs1 = new byte[1 - i4];
        int i5 = 0 - i4;
        int i6;
        if (bs == null) {
            i6 = 0;
            i3 += i5;
            i2++;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i3;
            if (i6 == i5) {
                return new String(bs1, 0);
            }
            i6++;
            i3 += bs[i2];
            i2++;
        }
    }

    /**
     * The cast to the erased type parameter lets a checked Throwable leave without a throws
     * clause. Returning RuntimeException lets callers write throw rethrow(t), so the compiler sees
     * that the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
