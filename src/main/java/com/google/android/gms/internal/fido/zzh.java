/*
 * Holds thirty public zzbj constants, each created once during class initialization by passing a
 * string to zzbk.zzb. The static block must call initKeys first, because decodePairs and
 * decodeIndexed read the key fields that initKeys assigns. Each string is either an empty literal
 * or comes from one of those two decoders, which write their result into slot 0 of a one-element
 * Object array that the caller then interns. Both decoders get their inner steps from methods
 * located through ReflectionCache and invoked statically. The static counters cursorA, cursorB,
 * stateIndex and stateNext are updated modulo 128 along the way, and their parity picks branches.
 */
package com.google.android.gms.internal.fido;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.ArrayCursor;
import runtime.PairCursor;
import runtime.ReflectionCache;

public final class zzh {
    /**
     * Lookup table that decodeIndexed indexes. When it is non-null, each entry is first passed
     * through a reflectively found conversion into a local copy, so this array itself is never
     * modified there.
     */
    private static char[] keyChars;
    /**
     * XORed with a long constant and cut to a char as the key term in the first half of each
     * decodePairs round. keyCharC plays the same role in the second half.
     */
    private static char keyCharA;
    /**
     * Passed to a reflective method whose Integer result is the shift that decodeIndexed adds to
     * or subtracts from each table entry.
     */
    private static int keyOffset;
    private static char keyCharC;
    /**
     * decodeIndexed checks this flag before decodeFlagB. The byte-index path returns on its own,
     * so decodeFlagB is consulted only when this flag is false.
     */
    private static boolean decodeFlagA;
    private static boolean decodeFlagB;
    /**
     * Passed as the fourth int argument of the first reflective call in each decodePairs round.
     * keyCharE fills the same slot in the second call.
     */
    private static char keyCharD;
    private static char keyCharE;
    /**
     * Empty delta source read by decodeBytes. Its length, 0, also serves as a byte argument at the
     * decodeIndexed call sites.
     */
    private static final byte[] paddingBytes = new byte[0];
    private static final int blockSize = 37;
    /**
     * cursorA and cursorB are bumped by fixed amounts modulo 128 inside the decoders. Their parity
     * selects the branch taken, so the results of later calls depend on the order of earlier ones.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateIndex = 0;
    private static int stateNext = 1;
    /**
     * Set once in the static block below and never reassigned, because every field in this group
     * is final.
     */
    public static final zzbj zza;
    public static final zzbj zzb;
    public static final zzbj zzc;
    public static final zzbj zzd;
    public static final zzbj zze;
    public static final zzbj zzf;
    public static final zzbj zzg;
    public static final zzbj zzh;
    public static final zzbj zzi;
    public static final zzbj zzj;
    public static final zzbj zzk;
    public static final zzbj zzl;
    public static final zzbj zzm;
    public static final zzbj zzn;
    public static final zzbj zzo;
    public static final zzbj zzp;
    public static final zzbj zzq;
    public static final zzbj zzr;
    public static final zzbj zzs;
    public static final zzbj zzt;
    public static final zzbj zzu;
    public static final zzbj zzv;
    public static final zzbj zzw;
    public static final zzbj zzx;
    public static final zzbj zzy;
    public static final zzbj zzz;
    public static final zzbj zzA;
    public static final zzbj zzB;
    public static final zzbj zzC;
    public static final zzbj zzD;

    static {
        initKeys();

        zza = zzbk.zzb("");

        char[] t2 = new char[]{};
        Object[] o2 = new Object[1];
        // TextUtils.getOffsetBefore returns 0 for offset 0, so the length passed here is 4.
        decodePairs(t2, 4 - TextUtils.getOffsetBefore("", 0), o2);
        zzb = zzbk.zzb(((String) o2[0]).intern());

        char[] t3 = new char[]{};
        Object[] o3 = new Object[1];
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The signum of the elapsed CPU time is added to 9, which gives 10 when that time is
        // positive.
        decodePairs(t3, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 9, o3);
        zzc = zzbk.zzb(((String) o3[0]).intern());

        byte[] t41 = {};
        Object[] o41 = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // ViewConfiguration.getScrollFriction is positive, so its signum of 1 plus 126 gives an
        // offset of 127.
        decodeIndexed(null, t41, null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, o41);
        zzd = zzbk.zzb(((String) o41[0]).intern());

        byte[] t7 = {};
        Object[] o7 = new Object[1];
        // Shifting a timeout right by 16 yields 0 for any value under 65536, so the offset is 127
        // in that case.
        decodeIndexed(null, t7, null, 127 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), o7);
        zze = zzbk.zzb(((String) o7[0]).intern());

        byte[] t9 = {};
        Object[] o9 = new Object[1];
        // normalizeMetaState(0) has no bits to normalize, so it returns 0 and the offset is 127.
        decodeIndexed(null, t9, null, 127 + KeyEvent.normalizeMetaState(0), o9);
        zzf = zzbk.zzb(((String) o9[0]).intern());

        zzg = zzbk.zzb("");

        char[] t12 = new char[]{};
        Object[] o12 = new Object[1];
        decodePairs(t12, 4 + KeyEvent.getDeadChar(0, 0), o12);
        zzh = zzbk.zzb(((String) o12[0]).intern());

        zzi = zzbk.zzb("");

        char[] t14 = new char[]{};
        Object[] o14 = new Object[1];
        decodePairs(t14, 9 + (ViewConfiguration.getPressedStateDuration() >> 16), o14);
        zzj = zzbk.zzb(((String) o14[0]).intern());

        zzk = zzbk.zzb("");

        zzl = zzbk.zzb("");

        char[] t16 = new char[]{};
        Object[] o16 = new Object[1];
        // MotionEvent.axisFromString returns -1 for an unknown name such as "", so the length is
        // 8.
        decodePairs(t16, 9 + MotionEvent.axisFromString(""), o16);
        zzm = zzbk.zzb(((String) o16[0]).intern());

        char[] t17 = new char[]{};
        Object[] o17 = new Object[1];
        // Addition binds tighter than the shift, so this is (20 + priority) >> 6. A thread
        // priority from -20 to 19 gives 0 through 39, which shifts to 0 and leaves a length of 8.
        decodePairs(t17, 8 - (20 + android.os.Process.getThreadPriority(0) >> 6), o17);
        zzn = zzbk.zzb(((String) o17[0]).intern());

        char[] t18 = new char[]{};
        Object[] o18 = new Object[1];
        decodePairs(t18, 9 - KeyEvent.getDeadChar(0, 0), o18);
        zzo = zzbk.zzb(((String) o18[0]).intern());

        char[] t19 = new char[]{};
        Object[] o19 = new Object[1];
        // lastIndexOf on empty text finds nothing and returns -1, so the length is 9.
        decodePairs(t19, 10 + TextUtils.lastIndexOf("", '0', 0, 0), o19);
        zzp = zzbk.zzb(((String) o19[0]).intern());

        char[] t20 = new char[]{};
        Object[] o20 = new Object[1];
        // getMirror('0') returns '0' unchanged, and 58 - 48 gives 10.
        decodePairs(t20, 58 - AndroidCharacter.getMirror('0'), o20);
        zzq = zzbk.zzb(((String) o20[0]).intern());

        char[] t21 = new char[]{};
        Object[] o21 = new Object[1];
        // indexOf on empty text returns -1, so the length is 14.
        decodePairs(t21, 15 + TextUtils.indexOf("", '0', 0, 0), o21);
        zzr = zzbk.zzb(((String) o21[0]).intern());

        byte[] t22 = {};
        Object[] o22 = new Object[1];
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position has its top type bit set, so the value is negative. Its signum
        // of -1 plus 128 gives 127.
        decodeIndexed(null, t22, null, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128, o22);
        zzs = zzbk.zzb(((String) o22[0]).intern());

        zzt = zzbk.zzb("");

        char[] t24 = new char[]{};
        Object[] o24 = new Object[1];
        float pointLength = PointF.length(0.0F, 0.0F);
        // The length of the point (0, 0) is 0, so its signum is 0 and the length stays 11.
        decodePairs(t24, 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), o24);
        zzu = zzbk.zzb(((String) o24[0]).intern());

        byte[] t25 = {};
        Object[] o25 = new Object[1];
        float pointLength1 = PointF.length(0.0F, 0.0F);
        decodeIndexed(null, t25, null, (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1) + 127, o25);
        zzv = zzbk.zzb(((String) o25[0]).intern());

        char[] t27 = new char[]{};
        Object[] o27 = new Object[1];
        decodePairs(t27, 15 - TextUtils.indexOf("", "", 0, 0), o27);
        zzw = zzbk.zzb(((String) o27[0]).intern());

        char[] t28 = new char[]{};
        Object[] o28 = new Object[1];
        // getCapsMode with reqModes 0 masks every mode off and returns 0, so the length is 16.
        decodePairs(t28, 16 + TextUtils.getCapsMode("", 0, 0), o28);
        zzx = zzbk.zzb(((String) o28[0]).intern());

        byte[] t29 = {};
        Object[] o29 = new Object[1];
        // A touch slop under 256 pixels shifts right by 8 to 0, giving an offset of 127.
        decodeIndexed(null, t29, null, 127 + (ViewConfiguration.getTouchSlop() >> 8), o29);
        zzy = zzbk.zzb(((String) o29[0]).intern());

        byte[] t30 = {};
        Object[] o30 = new Object[1];
        // Process ids below 2^22 shift to 0, giving an offset of 127.
        decodeIndexed(null, t30, null, 127 + (android.os.Process.myPid() >> 22), o30);
        zzz = zzbk.zzb(((String) o30[0]).intern());

        zzA = zzbk.zzb("");

        byte[] t32 = {};
        Object[] o32 = new Object[1];
        // lastIndexOf returns -1 on empty text, so 126 - (-1) gives 127.
        decodeIndexed(null, t32, null, 126 - TextUtils.lastIndexOf("", '0', 0), o32);
        zzB = zzbk.zzb(((String) o32[0]).intern());

        char[] t33 = new char[]{};
        Object[] o33 = new Object[1];
        decodePairs(t33, 9 - KeyEvent.normalizeMetaState(0), o33);
        zzC = zzbk.zzb(((String) o33[0]).intern());

        byte[] t34 = {};
        Object[] o34 = new Object[1];
        decodeIndexed(null, t34, null, 127 + TextUtils.getTrimmedLength(""), o34);
        zzD = zzbk.zzb(((String) o34[0]).intern());

        // Nothing writes stateIndex before this line, so it is 0 here. next is 91, stateNext
        // becomes 91, and 91 is odd.
        int next = stateIndex + 91;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Casting to the type parameter T lets a checked Throwable leave methods that declare no
     * throws clause. The declared RuntimeException return type lets callers write throw
     * rethrow(...), although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes the data two chars at a time through 16 reflective mixing rounds.
    private static void decodePairs(char[] data, int length, Object[] out) {
        // The whole body runs inside this try so that checked exceptions raised by reflection or
        // by unwrapped causes pass out unchanged through rethrow.
        try {
            PairCursor cursor = new PairCursor();
            // result has as many chars as data, and the final String takes its first length chars.
            // length must therefore be at most data.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            char[] result = new char[data.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Only the reflective call at the end of the loop body advances queueEnd. Each pass
            // reads and writes queueEnd and queueEnd + 1, so data is expected to hold whole pairs.
            while (cursor.queueEnd < data.length) {
                // With cursorA at its initial 0, step is 121, which is odd, so the else branch
                // loads the two adjacent chars.
                int step = cursorA + 121;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    pair[0] = data[cursor.queueEnd];
                    pair[0] = data[cursor.queueEnd << 1];
                } else {
                    pair[0] = data[cursor.queueEnd];
                    pair[1] = data[cursor.queueEnd + 1];
                }
                step = cursorB + 79;
                cursorA = step % 128;
                // Running sum for the sixteen rounds. It drops by 40503 each round, for example
                // 58224, then 17721, then -22782, so it turns negative after two rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    step = cursorB + 43;
                    cursorA = step % 128;
                    char right = pair[1];
                    char left = pair[0];
                    // By Java precedence this is (left + sum) XOR ((left << 4) + key term). The
                    // shifted value and keyCharD go to the reflective method separately, and that
                    // method combines all four ints with the old right char into the new right
                    // char.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL);
                    int shifted = left >>> 5;
                    char key = keyCharD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The method is looked up by numeric id. On a null result,
                        // ReflectionCache.load supplies it using the arguments computed below.
                        Object method = ReflectionCache.find(516892051);
                        if (method == null) {
                            // For a scroll bar size under 256, the arguments here are 29672, 2086
                            // and 17. The loading code in the second half-round produces the same
                            // three values, so both half-rounds call one method with different
                            // operands.
                            char first = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29672);
                            int second = 2085 - TextUtils.indexOf("", '0');
                            int third = Color.blue(0) + 17;
                            byte zero = (byte) 0;
                            method = ReflectionCache.load(first, second, third, 210166017, false,
                                    decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // invoke with a null receiver calls a static method, and its Character
                        // result is unboxed into the new right char.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps a thrown exception in InvocationTargetException.
                        // Rethrowing the cause lets the original exception reach the caller, and a
                        // throwable with no cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[1] = newRight;
                    char oldLeft = pair[0];
                    // The mirror step of the first half-round: the freshly computed right char and
                    // keyCharC drive the update of the left char, with keyCharE as the fourth
                    // argument.
                    int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = newRight >>> 5;
                    char key2 = keyCharE;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) oldLeft;
                        Object method = ReflectionCache.find(516892051);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char first = (char) (29672
                                    - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                            // resolveOpacity returns its first argument when both arguments are
                            // equal, so 0 + 2086 gives 2086.
                            int second = Drawable.resolveOpacity(0, 0) + 2086;
                            int third = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            method = ReflectionCache.load(first, second, third, 210166017, false,
                                    decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[0] = newLeft;
                    // The round schedule depends only on the round count, so every pair sees the
                    // same sequence of sixteen sums.
                    sum -= 40503;
                }
                // Both chars of the pair are written back at the positions they were read from.
                result[cursor.queueEnd] = pair[0];
                result[cursor.queueEnd + 1] = pair[1];
                // Advances the cursor to the next pair.
                try {
                    // The cursor is passed as both arguments, and the invoked method is expected
                    // to move queueEnd to the next pair. Without that advance, the while loop
                    // would never end.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.find(-848670703);
                    if (method == null) {
                        char first = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ReflectionCache.load(first,
                                1203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars become the output, so a shorter length trims the decoded
            // tail.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes indices into the key table, taken from whichever index array the flags select.
    private static void decodeIndexed(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] out) {
        try {
            // In the loops below, state.mode holds the index count and state.level the current
            // position.
            ArrayCursor state = new ArrayCursor();
            char[] table = keyChars;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int index = 0;
                while (index < length) {
                    char c = table[index];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.find(357796806);
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int second = View.getDefaultSize(0, 0) + 2745;
                            int third = 67 - (android.os.Process.myTid() >> 22);
                            byte zero = (byte) 0;
                            // Here decodeBytes gets position 3, which lowers its starting value by
                            // 6 compared with the call in decodePairs, so a different method name
                            // is produced.
                            method = ReflectionCache.load(first, second, third, 119164756, false,
                                    decodeBytes(zero, zero, (byte) (zero + 3)), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[index] = value;
                    index++;
                    int step = cursorB + 119;
                    cursorA = step % 128;
                }
                // Only the local reference is replaced, so keyChars keeps its raw entries and each
                // call converts them again.
                table = decodedTable;
            }
            int shift;
            try {
                Object[] args = {keyOffset};
                Object method = ReflectionCache.find(2128709367);
                if (method == null) {
                    method = ReflectionCache.load((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1187, TextUtils.getCapsMode("", 0, 0) + 15,
                            1822966373, false, "", new Class[]{int.class});
                }
                // shift is recomputed from keyOffset on every call rather than cached in a field.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // initKeys sets both flags to true, so this byte-index path is the one taken after
            // initialization, and it returns from inside the loop.
            if (decodeFlagA) {
                state.mode = byteIndices.length;
                char[] chars = new char[state.mode];
                state.level = 0;
                while (true) {
                    if (state.level >= state.mode) {
                        String decoded = new String(chars);
                        int step = cursorB + 21;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            int crash = 23 / 0;
                            out[0] = decoded;
                            return;
                        }
                        out[0] = decoded;
                        return;
                    }
                    // The parity of cursorB + 51 picks between the two reading orders on each
                    // iteration.
                    int step = cursorB + 51;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        chars[state.level] = (char) (table[byteIndices[state.mode + state.level] >> offset] + shift);
                        try {
                            // The state is passed twice to a method expected to advance
                            // state.level. The exit test above depends on that advance.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.find(1242745222);
                            if (method == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // A positive global action key timeout gives a signum of 1, so
                                // first is 0. With myTid below 2^22, second is 1490 and third is
                                // 42.
                                char first = (char) ((actionTimeout < 0L ? -1
                                        : actionTimeout == 0L ? 0 : 1) - 1);
                                int second = (android.os.Process.myTid() >> 22) + 1490;
                                int third = View.getDefaultSize(0, 0) + 42;
                                byte zero = (byte) 0;
                                method = ReflectionCache.load(first, second, third, 1482362132, false,
                                        decodeBytes(zero, (byte) zero, (byte) paddingBytes.length),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // Indices are read from the end backward. For example, with mode 3 the
                        // first char uses byteIndices[2] + offset as the table index and subtracts
                        // shift. This path adds offset, whereas the char and int paths subtract
                        // it.
                        chars[state.level] = (char) (table[byteIndices[state.mode - 1 - state.level] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.find(1242745222);
                            if (method == null) {
                                char first = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int second = 1489 - TextUtils.lastIndexOf("", '0');
                                int third = TextUtils.indexOf("", "", 0, 0) + 42;
                                byte zero = (byte) 0;
                                method = ReflectionCache.load(first, second, third, 1482362132, false,
                                        decodeBytes(zero, (byte) zero, (byte) paddingBytes.length),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
            }
            // Reached only when decodeFlagA is false, and charIndices must then be non-null.
            if (decodeFlagB) {
                int step = cursorA + 59;
                cursorB = step % 128;
                state.mode = charIndices.length;
                char[] chars = new char[state.mode];
                state.level = 0;
                while (state.level < state.mode) {
                    // The order is reversed and offset is subtracted. For example, with mode 2 and
                    // charIndices {5, 7}, the first char is table[7 - offset] - shift.
                    chars[state.level] = (char) (table[charIndices[state.mode - 1 - state.level] - offset] - shift);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.find(1242745222);
                        if (method == null) {
                            char first = (char) Gravity.getAbsoluteGravity(0, 0);
                            int second = 1490 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int third = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41;
                            byte zero = (byte) 0;
                            method = ReflectionCache.load(first, second, third, 1482362132, false,
                                    decodeBytes(zero, (byte) zero, (byte) paddingBytes.length),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    step = cursorA + 55;
                    cursorB = step % 128;
                }
                out[0] = new String(chars);
                return;
            }
            // The fallback when both flags are false. It advances level directly instead of
            // through a reflective call.
            state.mode = intIndices.length;
            char[] chars = new char[state.mode];
            state.level = 0;
            while (state.level < state.mode) {
                // The same reversed read as the char path. For example, with intIndices {4, 9},
                // the first char is table[9 - offset] - shift.
                chars[state.level] = (char) (table[intIndices[state.mode - 1 - state.level] - offset] - shift);
                state.level++;
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns every key field that the decoders read, and the static block calls it before any
     * decoding. Both flags are set true here, so decodeIndexed uses its byte path.
     */
    static void initKeys() {
        keyCharC = '\u4e62';
        keyCharE = '\uddf5';
        keyCharA = '\u9d3b';
        keyCharD = '\u9cdc';
        keyChars = new char[]{};
        keyOffset = 536431682;
        decodeFlagB = true;
        decodeFlagA = true;
    }

    // Builds a string by accumulating the deltas stored in paddingBytes.
    private static String decodeBytes(byte offset, int count, int position) {
        // index is pre-incremented before each read, so the first delta comes from padding[4 - 2 *
        // offset].
        int index = 3 - offset * 2;
        byte[] padding = paddingBytes;
        // The starting byte value is 111 minus twice position. For example, position 3 starts at
        // 105.
        int value = 111 - position * 2;
        // The result holds count * 4 + 1 bytes. With a count of 0 there is one byte, and the loop
        // returns before reading any padding.
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int pos = 0;
        // With no padding array, the starting value also absorbs the current index.
        if (padding == null) {
            value = index + value;
        }
        while (true) {
            index++;
            // Each byte is the running sum so far, truncated to 8 bits.
            result[pos] = (byte) value;
            int newPos = pos + 1;
            if (pos == last) {
                // The deprecated String(byte[], int hibyte) constructor builds each char as
                // (hibyte << 8) | (b & 0xff). With hibyte 0, each byte maps to the char of its
                // unsigned value.
                return new String(result, 0);
            }
            // Each delta is read after the current byte is stored, so it affects only the next
            // byte.
            byte delta = padding[index];
            pos = newPos;
            value += delta;
        }
    }
}
