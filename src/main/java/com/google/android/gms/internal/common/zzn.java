/*
 * Builds a single zzo instance, zza, from a string that decodeString assembles when the class
 * loads. The static initializer fills decodedChars first and then constructs zza, whose
 * constructor runs decodeStringValue and decodeString; decodeString reads decodedChars, so that
 * order must hold. decodeString passes the chars through a fixed series of stages, several of
 * which call static helpers found through MethodCache and invoked by reflection. It also rewrites
 * the shared static counters as it goes, and zza(char) updates counters before it throws.
 */
package com.google.android.gms.internal.common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

final class zzn extends zzm {
    /**
     * Source table for decodeString; it must be assigned before any call to decodeString.
     */
    private static char[] decodedChars;

    private static final byte[] emptyBytes = {};
    private static final int keySeed = 107;
    /**
     * evenCounter and oddCounter are rewritten in turn by decodeString, each as (other + constant)
     * % 128, so from these non-negative starts they stay in 0..127.
     */
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static final zzo zza;

    static {
        // Must run before zza is built, because the constructor's decoding reads decodedChars.
        initDecodedChars();
        zza = new zzn();
        // With stateD at 1, next is 74 and stateC becomes 74.
        int next = stateD + 73;
        stateC = next % 128;
        int parity = next % 2;
    }

    static void initDecodedChars() {
        decodedChars = new char[]{};
    }

    private zzn() {
        // The superclass receives the interned result of the decoding series.
        super(decodeStringValue());
    }

    @Override
    public final boolean zza(char character) {
        int i0 = 2 % 2;
        // With stateB at 1, next is 56, so stateA becomes 56.
        int next = stateB + 55;
        stateA = next % 128;
        int parity = next % 2;
        throw null;
    }

    private static String decodeStringValue() {
        // One flag per output char: 1 and 0 pick the two different reflective helpers that chain
        // each char with the previous one.
        byte[] flags = {1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
        int[] params = {};
        Object[] result = new Object[1];
        decodeString(true, flags, params, result);
        // Interning lets equal decoded strings share one instance.
        return ((String) result[0]).intern();
    }

    /**
     * Stages in order: map each stored char, copy a slice, chain chars, rotate, optionally
     * reverse, then adjust by the divisor; a stage failure skips the rest and is rethrown with its
     * cause unwrapped.
     */
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] result) {
        try {
            int i0 = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            // params layout: slice offset, output length, divisor, left rotation.
            int offset = params[0];
            int length = params[1];
            int divisor = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            Throwable failure;
            // Normal completion writes result[0] and returns; any break out of this block carries
            // a throwable to the handling after it.
            decode: {
                // Map every stored char through a reflectively resolved helper
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int counter = evenCounter + 89;
                    oddCounter = counter % 128;
                    int counterParity = counter % 2;
                    for (int index = 0; index < sourceLength; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // Helpers are looked up by numeric id and resolved through
                            // resolveMethod only when the lookup returns null.
                            Object method = MethodCache.findCachedMethod(1907107854);
                            if (method == null) {
                                // TextUtils.lastIndexOf on an empty string gives -1, so key is
                                // 14153 + 1 = 14154.
                                char key = (char) (14153 - TextUtils.lastIndexOf("", '0'));
                                float minVolume = AudioTrack.getMinVolume();
                                int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2960;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int second = 41
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = MethodCache.resolveMethod(key, first, second, 1676012700, false,
                                        decodeEncodedString(seed, seedCopy, (byte) seedCopy), new Class[]{int.class});
                            }
                            // Static call (null receiver) whose boxed Character result becomes the
                            // mapped char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length chars starting at offset; an out-of-range slice makes arraycopy
                // throw.
                System.arraycopy(source, offset, chars, 0, length);
                // Chain each char with the previously decoded one
                if (flags != null) {
                    int counter = oddCounter + 115;
                    evenCounter = counter % 128;
                    int counterParity = counter % 2;
                    char[] transformed = new char[length];
                    // The cursor is a shared mutable holder; it is advanced by the reflective call
                    // below rather than by ++, so the loop moves forward only through that call.
                    cursor.value = 0;
                    char previous = '\0';
                    while (cursor.value < length) {
                        if (flags[cursor.value] == 1) {
                            int target = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.findCachedMethod(44351741);
                                if (method == null) {
                                    char key = (char) (-1 - TextUtils.indexOf("", '0'));
                                    int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3662;
                                    int second = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                                    // keySeed 107 & 5 is 1, so seedNext is 0.
                                    byte seed = (byte) (keySeed & 5);
                                    byte seedNext = (byte) (seed - 1);
                                    method = MethodCache.resolveMethod(key, first, second, 283968623,
                                            false, decodeEncodedString(seed, seedNext, (byte) seedNext),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            transformed[target] = charValue;
                        } else {
                            int target = cursor.value;
                            char current = chars[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.findCachedMethod(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (TextUtils.getTrimmedLength("")
                                            + 41830), 907 - ExpandableListView.getPackedPositionChild(0L),
                                            71 - ExpandableListView.getPackedPositionGroup(0L), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            transformed[target] = charValue;
                        }
                        // Feeding the just-written output char into the next step makes each char
                        // depend on the one decoded before it.
                        previous = transformed[cursor.value];
                        // Advance the cursor through the resolved helper
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.findCachedMethod(-1863390846);
                            if (method == null) {
                                char key = (char) (TextUtils.getOffsetBefore("", 0) + 28714);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.resolveMethod(key,
                                        174 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    chars = transformed;
                }
                int next;
                // Rotate the chars left by the given amount
                if (rotation > 0) {
                    char[] copy = new char[length];
                    // next holds the start index that the reversal loop reads into the cursor.
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                // Writes chars back to front, e.g. "abc" becomes "cba".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        next = cursor.value + 1;
                    }
                    chars = reversed;
                }
                // params[2] is the same value as divisor; the parity of evenCounter + 107 picks
                // between subtracting the divisor and moving to the next index, or reducing modulo
                // the divisor and halving the cursor.
                if (divisor > 0) {
                    int start = 0;
                    restart: while (true) {
                        cursor.value = start;
                        while (cursor.value < length) {
                            int counter = evenCounter + 107;
                            oddCounter = counter % 128;
                            if (counter % 2 != 0) {
                                chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                                start = cursor.value + 1;
                                continue restart;
                            }
                            chars[cursor.value] = (char) (chars[cursor.value] % params[2]);
                            cursor.value >>= 1;
                        }
                        break;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // A reflective call wraps the helper's exception, so the cause is thrown in preference
            // to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes size = 1 - 4 * lengthFactor bytes: the first is base + 118, and each later one adds
     * key[index] to the previous value; with lengthFactor 0 the size is 1, so it returns after one
     * byte without reading key.
     */
    private static String decodeEncodedString(short base, int lengthFactor, short start) {
        int size = 1 - lengthFactor * 4;
        int index = start * 3 + 4;
        int value = base + 118;
        byte[] key = emptyBytes;
        byte[] out = new byte[size];
        int position;
        if (key == null) {
            value = size + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            if (nextPosition == size) {
                // The String(byte[], int hibyte) constructor forms each char as hibyte << 8 | (b &
                // 0xff), so hibyte 0 gives chars 0..255.
                return new String(out, 0);
            }
            value += key[index];
            index++;
            position = nextPosition;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
