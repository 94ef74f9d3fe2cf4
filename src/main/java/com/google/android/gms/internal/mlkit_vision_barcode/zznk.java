/*
 * Builds four field descriptors for encoding zzty values, tagged 1 to 4, and holds the shared
 * encoder instance zza. Each field name comes from decodeChars, which reads a slice of charTable
 * and passes every char through two reflectively resolved long transforms keyed by keyChar,
 * position and seedValue, then narrows the results back to chars. Static blocks run in textual
 * order, so initTables sets charTable and seedValue before zza exists and before any name is
 * built. The stateA–stateF fields are counters shared by all methods, each stored modulo 128, and
 * their parity selects between branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexState;
import runtime.MethodCache;

final class zznk implements ObjectEncoder {
    /**
     * Source characters for decodeChars, read in slices by offset and length, so every offset plus
     * length used must stay inside this array.
     */
    private static char[] charTable = {};
    /**
     * Passed unchanged as the third argument of the second per-char transform; initTables resets
     * it to this same value.
     */
    private static long seedValue = 2642363265142436007L;
    private static final byte[] EMPTY_BYTES = {};
    private static final int keyLength = 171;
    /**
     * Shared counters: every update stores a sum modulo 128, so each stays in 0..127, and its
     * parity picks a branch.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;

    static {
        // Must run before the next static block, because decodeChars reads charTable and
        // seedValue.
        initTables();
    }

    /**
     * Single shared instance; the private constructor keeps outside code from making others.
     */
    static final zznk zza = new zznk();

    static {
        // Shifting right by 16 turns any value below 65536 into 0, so only the high bits of the
        // platform delay reach the key.
        char firstKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the sign term is 0 and the first name is 23 chars long.
        int firstLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
        int firstOffset = TextUtils.getTrimmedLength("");
        Object[] firstResult = new Object[1];
        // The decoded string comes back through the one-element array rather than a return value.
        decodeChars(firstKey, firstLength, firstOffset, firstResult);
        // intern() makes equal names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstTag = new zzfa();
        // The tag gets 1 here and 2, 3 and 4 for the fields that follow, in declaration order.
        firstTag.zza(1);
        firstBuilder.withProperty(firstTag.zzb()).build();
        char secondKey = (char) (23950 - (ViewConfiguration.getEdgeSlop() >> 16));
        // Second name: 9 chars plus the high bits of the fade duration, which are 0 for any
        // duration below 65536.
        int secondLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9;
        int secondOffset = 23 - TextUtils.getOffsetBefore("", 0);
        Object[] secondResult = new Object[1];
        decodeChars(secondKey, secondLength, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondTag = new zzfa();
        secondTag.zza(2);
        secondBuilder.withProperty(secondTag.zzb()).build();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so the third key is 0; Color.alpha(0) is 0, so the
        // third name is 9 chars long.
        char thirdKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int thirdLength = 9 - Color.alpha(0);
        int thirdOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 32;
        Object[] thirdResult = new Object[1];
        decodeChars(thirdKey, thirdLength, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdTag = new zzfa();
        thirdTag.zza(3);
        thirdBuilder.withProperty(thirdTag.zzb()).build();
        char fourthKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int fourthLength = 6 - TextUtils.getTrimmedLength("");
        int fourthOffset = MotionEvent.axisFromString("") + 42;
        Object[] fourthResult = new Object[1];
        decodeChars(fourthKey, fourthLength, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzfa fourthTag = new zzfa();
        fourthTag.zza(4);
        fourthBuilder.withProperty(fourthTag.zzb()).build();
        // With stateF at its initial 1, counter is 58, stateE becomes 58, and the odd branch is
        // skipped.
        int counter = stateF + 57;
        stateE = counter % 128;
        if (counter % 2 != 0) {
            int crash = 41 / 0;
        }
    }

    private zznk() {
    }

    @Override
    public final void encode(Object input, Object output) {
        int ignored = 2 % 2;
        // With stateD at 1, counter is 56 and stateC becomes 56.
        int counter = stateD + 55;
        stateC = counter % 128;
        int parity = counter % 2;
        // Both casts happen first, so a wrong input or output type fails here with
        // ClassCastException.
        zzty value = (zzty) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Decodes `length` characters of charTable starting at `offset` into result[0],
    // running each character through reflectively resolved routines.
    private static void decodeChars(char keyChar, int length, int offset, Object[] result) {
        // Every failure, checked or not, leaves through rethrow with its original type and no
        // throws clause.
        try {
            int ignored = 2 % 2;
            IndexState state = new IndexState();
            // Holds each position's transformed value between the two phases; the second phase
            // narrows each one to a char.
            long[] decoded = new long[length];
            // shuffleEnabled is the loop index for both phases, and nothing in this method
            // increments it, so each loop moves on only through the (state, state) call keyed
            // -1735352777.
            state.shuffleEnabled = 0;
            int counter = stateB + 9;
            // With stateB at 1 this stores 10, which later makes readCounter 67 and so picks the
            // odd path at 245.
            stateA = counter % 128;
            if (counter % 2 != 0) {
                int unusedQuotient = 3 / 2;
            }
            while (true) {
                Throwable failure;
                failed: {
                    // Phase two begins once every position in decoded has been filled.
                    if (state.shuffleEnabled >= length) {
                        char[] chars = new char[length];
                        // The index is reset so the narrowing pass walks positions 0 to length-1
                        // again.
                        state.shuffleEnabled = 0;
                        while (true) {
                            if (state.shuffleEnabled >= length) {
                                String text = new String(chars);
                                int endCounter = stateA + 27;
                                stateB = endCounter % 128;
                                int endParity = endCounter % 2;
                                // The finished text is handed back in result[0], which the caller
                                // casts to String.
                                result[0] = text;
                                return;
                            }
                            // The parity of charCounter picks the narrowing path; with stateA at
                            // 10 it is 53, which is odd, so the path at 152 runs.
                            int charCounter = stateA + 43;
                            stateB = charCounter % 128;
                            if (charCounter % 2 == 0) {
                                chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.lookup(-1735352777);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = MethodCache.resolve((char) (58576
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                KeyEvent.normalizeMetaState(0) + 1218,
                                                12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1965466971,
                                                false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                int crash = 7 / 0;
                                continue;
                            }
                            // The cast to char keeps only the low 16 bits of each long.
                            chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                            try {
                                Object[] args = {state, state};
                                // A cached Method is reused; on a miss, MethodCache.resolve builds
                                // it from the key, offset, length and id shown, with two Object
                                // parameters.
                                Object method = MethodCache.lookup(-1735352777);
                                if (method == null) {
                                    char resolveKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58575);
                                    int resolveOffset = 1217 - TextUtils.indexOf("", '0', 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.resolve(resolveKey, resolveOffset,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 13, -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        // Phase one: the parity of readCounter picks one of two transform paths
                        // that do the same calls but compute resolve arguments differently and
                        // report failures differently.
                        int readCounter = stateA + 57;
                        stateB = readCounter % 128;
                        if (readCounter % 2 == 0) {
                            int position = state.shuffleEnabled;
                            char encodedChar = charTable[offset + position];
                            long firstPass;
                            try {
                                Object[] args = {(int) encodedChar};
                                Object method = MethodCache.lookup(1132670640);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (58575
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16)), Color.green(0) + 1218,
                                            11 - android.os.Process.getGidForName(""), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                // invoke returns a boxed Long, which is unboxed here, so a null
                                // return would fail on unboxing.
                                firstPass = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps a callee's exception in
                                // InvocationTargetException, so the cause is rethrown to surface
                                // the callee's own exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Position is widened to long to fit the second transform's (long,
                            // long, long, int) signature.
                            long positionValue = position;
                            long seed = seedValue;
                            long secondPass;
                            try {
                                Object[] args = new Object[4];
                                // Slots are filled in reverse, but the final order is (firstPass,
                                // position, seed, keyChar).
                                args[3] = (int) keyChar;
                                args[2] = seed;
                                args[1] = positionValue;
                                args[0] = firstPass;
                                Object method = MethodCache.lookup(617652916);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char resolveKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int resolveOffset = 2908 - View.resolveSize(0, 0);
                                    int resolveLength = KeyEvent.getDeadChar(0, 0) + 11;
                                    byte zeroByte = (byte) 0;
                                    // With all three arguments zero, decodeLiteral returns a
                                    // one-char string without reading EMPTY_BYTES.
                                    byte zeroCopy = (byte) zeroByte;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822,
                                            false, decodeLiteral(zeroByte, zeroCopy, (byte) zeroCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                secondPass = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Stored per position; the index moves on only through the (state,
                            // state) call below.
                            decoded[position] = secondPass;
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(-1735352777);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.resolve((char) (58576
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            1218 - TextUtils.getOffsetAfter("", 0),
                                            (android.os.Process.myTid() >> 22) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Odd path: same two transforms, but failures are saved in failure and
                        // handled once after the labeled block.
                        int position = state.shuffleEnabled;
                        char encodedChar = charTable[offset + position];
                        long firstPass;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.getOffsetBefore("",
                                        0) + 58575), TextUtils.getOffsetAfter("", 0) + 1218,
                                        11 - TextUtils.indexOf("", '0'), 1372252706, false, "", new Class[]{int.class});
                            }
                            firstPass = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // break failed skips the rest of the labeled block and goes to the
                            // shared unwrapping code at 308.
                            break failed;
                        }
                        long positionValue = position;
                        long seed = seedValue;
                        long secondPass;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyChar;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = firstPass;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char resolveKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int resolveOffset = 2908
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int resolveLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                                byte zeroByte = (byte) 0;
                                byte zeroCopy = (byte) zeroByte;
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                        decodeLiteral(zeroByte, zeroCopy, (byte) zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            secondPass = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Same per-position store as the even path.
                        decoded[position] = secondPass;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                char resolveKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 58576);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.resolve(resolveKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11, -1965466971,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Shared exit for failures recorded by the odd paths: rethrows the wrapped cause
                // when there is one, else the caught throwable.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow's unchecked generic cast lets a checked Throwable escape this method.
            throw rethrow(thrown);
        }
    }

    /**
     * Resets charTable and seedValue; the first static block calls it before any name is decoded.
     */
    static void initTables() {
        charTable = new char[]{};
        seedValue = 2642363265142436007L;
    }

    // Builds a short string from EMPTY_BYTES, each byte stepping the running value down by the read delta.
    private static String decodeLiteral(byte indexSeed, short valueSeed, byte lengthSeed) {
        byte[] source = EMPTY_BYTES;
        // Each seed is scaled by 3 and offset; with all seeds zero, index starts at 4 and length
        // at 1.
        int value = 107 - valueSeed * 3;
        int index = indexSeed * 3 + 4;
        // A positive lengthSeed makes length negative, and new byte[] then throws
        // NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        byte[] out = new byte[length];
        done: {
            int delta;
            int written;
            // With a null source no first byte is written, and the loop starts with delta equal to
            // length.
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                out[position] = (byte) value;
                // A one-byte result returns here, before source[index] is ever read.
                if (written == length) {
                    break done;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                // Each further byte is the previous value minus the delta read on the previous
                // step.
                value += -delta;
                int position = written;
                written = position + 1;
                out[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // String(byte[], int) is the high-byte constructor: with 0 as the high byte, each char
        // equals its byte's unsigned value.
        return new String(out, 0);
    }

    /**
     * T erases to Throwable at runtime, so any exception is thrown unchanged; the return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
