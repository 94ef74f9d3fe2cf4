/*
 * Packages an attachment listener and an attachment so that run, on whichever thread executes this
 * Runnable, passes both to a static method of InAppChatAttachmentHelper. Alongside this, buildArgs
 * runs a check against a Context. It builds class, method and field names at run time with
 * decodeBytes, decodeWithKey and decodeChars, calls the resulting members by reflection, and
 * compares values obtained through the Context with two expected objects. The decoders rely on
 * tables and keys that the static initializer assigns, through initCharTables and longKey, before
 * any static method can run. counterA, counterB and stateA to stateD are shared statics that the
 * decoders, buildArgs and run all read and overwrite, so their values depend on the order of
 * earlier calls.
 */
package org.brarotro.mobile.messaging.chat.attachments;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Random;

import runtime.CharShiftState;
import runtime.CursorState;
import runtime.KeyStreamState;
import runtime.ReflectionCache;

/**
 * Runnable that hands an attachment to the attachment helper's listener.
 */
public final class InAppChatAttachmentHelperRunnable implements Runnable {
    /**
     * Source characters that decodeBytes slices from. When non-null, each character is first
     * passed through a reflected int-to-char method into a fresh array, so this array itself is
     * never modified after initCharTables assigns it.
     */
    private static char[] charTable;
    /**
     * charKey, longKeyB and intKey are each XORed with the same 64-bit constant inside
     * decodeWithKey and folded into every output character. Only the low 16 bits of the combined
     * value survive the final char cast.
     */
    private static char charKey;
    private static long longKeyB;
    private static int intKey;
    /**
     * Step table for decodeName. Each byte after the first adds the next table entry to a running
     * value, so the table is only read when decodeName is asked for more than one byte.
     */
    private static final byte[] decodeTable = {};
    /**
     * Fixed base for the byte arguments that decodeBytes and decodeChars hand to decodeName, used
     * as decodeKey - 1, decodeKey + 5 and decodeKey | 6.
     */
    private static final int decodeKey;
    /**
     * Each decoder loop step sets one counter to (the other + k) % 128. Starting from 0 and 1,
     * both therefore stay in 0..127. decodeBytes reads their parity to choose its flag sense and
     * the first index it shifts, so these counters affect decoded output.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA to stateD follow the same (other + k) % 128 scheme for the static initializer,
     * buildArgs and run. The branch that run takes depends on the current parity of stateD.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Assigned after initCharTables. decodeChars XORs it with a constant to seed
     * CharShiftState.expand and also passes it unchanged as the third argument of its
     * per-character call.
     */
    private static long longKey;

    /**
     * Passed, together with threadCapacity, to the helper method that run calls. Both fields are
     * final and are set only by the constructor.
     */
    public final InAppChatAttachmentHelper.InAppChatAttachmentHelperListener listener;
    /**
     * Holds the attachment given to the constructor; run hands it to the same helper call as
     * listener.
     */
    public final InAppChatMobileAttachment threadCapacity;

    static {
        // The counters and states get their starting values before initCharTables runs. Because
        // stateB is 1 at this point, the computed counter is 90, stateA becomes 90, and the parity
        // test below is false.
        decodeKey = 48;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before any decoder, since decodeBytes reads charTable and decodeWithKey reads
        // charKey, longKeyB and intKey.
        initCharTables();
        longKey = 8981625311790566789L;
        int counter = stateB + 89;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int unreachable = 95 / 0;
        }
    }

    /**
     * Decodes an obfuscated string into result[0].
     */
    private static void decodeChars(char[] encoded, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            CharShiftState state = new CharShiftState();
            // expand yields the working buffer. Its first four characters act as a key and are
            // never overwritten, which is why decoding starts at index 4.
            char[] chars = CharShiftState.expand(longKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.start = 4;
            // The loop ends only when state.start reaches chars.length. state.start is moved by
            // the reflected call made after each character.
            while (state.start < chars.length) {
                int counter = counterA + 121;
                counterB = counter % 128;
                int parity = counter % 2;
                state.newBitmap = state.start - 4;
                int index = state.start;
                // Each encoded character is XORed with one of the four key characters, chosen by
                // start % 4. For example, start 6 uses chars[2], and start 9 uses chars[1].
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.newBitmap;
                long key = longKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // A method is first looked up in ReflectionCache by a numeric key. It is
                    // resolved from the listed arguments only when that lookup returns null.
                    Object method = ReflectionCache.lookup(34959550);
                    if (method == null) {
                        char tag = (char) (ExpandableListView.getPackedPositionChild(0L) + 33043);
                        int from = 3672 - TextUtils.getOffsetAfter("", 0);
                        int count = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                        byte nameBase = (byte) decodeKey;
                        byte nameStart = (byte) -1;
                        method = ReflectionCache.resolve(tag, from, count, 274510892, false,
                                decodeName(nameBase, nameStart, (byte) (nameStart + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The receiver is null, so the reflected method is static. Its Character
                    // result is unboxed into the decoded char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException. Rethrowing getCause() surfaces the original
                    // throwable. Throwables without a cause, such as access errors, are rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded value replaces the encoded one in place. The characters at positions
                // 0 to 3 stay intact for the remaining iterations.
                chars[index] = decoded;
                try {
                    // The state object is passed as both arguments. Because the loop condition
                    // reads state.start, this call must advance it, or the loop would not
                    // terminate.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(-568788433);
                    if (method == null) {
                        char tag = (char) (41334 - KeyEvent.normalizeMetaState(0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int from = 3108 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int count = 46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        byte nameBase = (byte) (decodeKey - 1);
                        byte nameStart = (byte) -1;
                        method = ReflectionCache.resolve(tag, from, count, -867090755, false,
                                decodeName(nameBase, nameStart, (byte) (nameStart + 1)),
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
                int counter2 = counterA + 95;
                counterB = counter2 % 128;
                int parity2 = counter2 % 2;
            }
            // The four key characters are dropped. If expand returns fewer than four characters,
            // the String constructor throws IndexOutOfBoundsException, which reaches the caller
            // through rethrow.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause, and
            // callers receive the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string into result[0] using a key stream.
     */
    private static void decodeWithKey(char[] table, int shift, char[] seed, char[] encoded, char mask, Object[] result) {
        try {
            int unused = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            // seed and table are copied, so the caller's arrays are left unchanged. The mask goes
            // into keys[0] and the shift into values[2], so seed needs at least one element and
            // table at least three, or an ArrayIndexOutOfBoundsException is raised.
            int seedLength = seed.length;
            char[] keys = new char[seedLength];
            int tableLength = table.length;
            char[] values = new char[tableLength];
            System.arraycopy(seed, 0, keys, 0, seedLength);
            System.arraycopy(table, 0, values, 0, tableLength);
            keys[0] ^= mask;
            values[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.volumeEnd = 0;
            // Produces one output character per encoded character, in order. state.volumeEnd is
            // the index and is advanced only at the bottom of the loop.
            while (state.volumeEnd < length) {
                int counter = counterB + 9;
                counterA = counter % 128;
                int parity = counter % 2;
                int first;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(26177191);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (3568
                                - TextUtils.lastIndexOf("", '0', 0, 0)), 1230 - Color.argb(0, 0, 0, 0),
                                24 - (ViewConfiguration.getLongPressTimeout() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // first and second are indices into values and keys, derived from the current
                    // state by two reflected calls. Out-of-range results raise an
                    // ArrayIndexOutOfBoundsException.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(-943171047);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        int from = 2908 - (ViewConfiguration.getTapTimeout() >> 16);
                        int count = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte nameBase = (byte) 0;
                        byte nameStart = (byte) (nameBase - 1);
                        method = ReflectionCache.resolve(tag, from, count, -712925557, false,
                                decodeName(nameBase, nameStart, (byte) (nameStart + 1)), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keys is indexed by volumeEnd % 4, so once four or more characters are decoded,
                // seed must provide at least four entries.
                int product = keys[state.volumeEnd % 4] * 32718;
                char value = values[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) value;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-283586042);
                    if (method == null) {
                        char tag = (char) (TextUtils.indexOf("", '0', 0, 0) + 62716);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ReflectionCache.resolve(tag,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 715,
                                74 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product2 = keys[second] * 32718;
                char value2 = values[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) value2;
                    args[0] = product2;
                    Object method = ReflectionCache.lookup(1975770237);
                    if (method == null) {
                        char tag = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int from = 2233 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int count = 10 - ExpandableListView.getPackedPositionChild(0L);
                        byte nameBase = (byte) decodeTable.length;
                        byte nameStart = (byte) (nameBase - 5);
                        method = ReflectionCache.resolve(tag, from, count, 1737103599, false,
                                decodeName(nameBase, nameStart, (byte) (nameStart + 1)), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // values[second] and keys[second] are replaced on every step, so each output
                // character depends on all earlier steps. This is why the characters must be
                // decoded strictly in order.
                values[second] = mixed;
                keys[second] = state.volumeChannel;
                int index = state.volumeEnd;
                char encodedChar = encoded[state.volumeEnd];
                // The updated key, the encoded character and the three static keys are XORed
                // together, and the long result is truncated through int to char.
                decoded[index] = (char) (int) (keys[second] ^ encodedChar ^ (longKeyB ^ 0x8385aa8c7f133b38L)
                        ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            String text = new String(decoded);
            int endCounter = counterA + 83;
            counterB = endCounter % 128;
            int endParity = endCounter % 2;
            // The string is delivered through result[0] rather than returned, matching the other
            // two decoders.
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes an obfuscated string from the shared char table into result[0].
     */
    private static void decodeBytes(byte[] flags, int[] layout, boolean reverse, Object[] result) {
        try {
            int unused = 2 % 2;
            CursorState cursor = new CursorState();
            // layout must hold at least four entries: start index, length, shift and rotation.
            // start + length must fit inside the (possibly remapped) charTable.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = charTable;
            // Remapping builds a new array, mapped, so charTable keeps its original contents for
            // the next call.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char c = source[i];
                    char converted;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.lookup(1907107854);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char tag = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 14153);
                            int from = 2960 - KeyEvent.normalizeMetaState(0);
                            int count = TextUtils.indexOf("", "") + 40;
                            byte nameBase = (byte) (decodeKey + 5);
                            byte nameStart = (byte) -1;
                            method = ReflectionCache.resolve(tag, from, count, 1676012700, false,
                                    decodeName(nameBase, nameStart, (byte) (nameStart + 1)), new Class[]{int.class});
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = converted;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Takes the substring of length characters beginning at start. The remaining steps
            // work only on this copy.
            System.arraycopy(source, start, chars, 0, length);
            // A null flags array skips the chained per-character step entirely, as the call that
            // decodes the byte-reading method name does. Otherwise flags needs at least length
            // entries.
            if (flags != null) {
                char[] decoded = new char[length];
                cursor.value = 0;
                char previous = '\0';
                while (cursor.value < length) {
                    int counter = counterB + 107;
                    counterA = counter % 128;
                    // The flag sense follows the parity of counterB + 107. With an odd counter,
                    // flag 0 selects the first function; with an even counter, flag 1 does. For
                    // example, counterB 1 gives 108, which is even, so flag 1 selects the first
                    // function.
                    if (counter % 2 != 0 ? flags[cursor.value] == 0 : flags[cursor.value] == 1) {
                        int index = cursor.value;
                        char current = chars[cursor.value];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            // Both functions receive the current character and the previously
                            // decoded one, '\0' for the first position. Each output therefore
                            // depends on the one before it.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.lookup(44351741);
                            if (method == null) {
                                char tag = (char) KeyEvent.normalizeMetaState(0);
                                int from = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3662;
                                int count = 10 - TextUtils.getOffsetAfter("", 0);
                                byte nameBase = (byte) (decodeKey | 6);
                                byte nameStart = (byte) -1;
                                method = ReflectionCache.resolve(tag, from, count, 283968623,
                                        false, decodeName(nameBase, nameStart, (byte) (nameStart + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = converted;
                    } else {
                        int index = cursor.value;
                        char current = chars[cursor.value];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.lookup(-1026622430);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (TextUtils.lastIndexOf("",
                                        '0', 0) + 41831), 908 - ExpandableListView.getPackedPositionGroup(0L),
                                        71 - View.getDefaultSize(0, 0), -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = converted;
                    }
                    // previous is taken from the decoded output, not the input, so the chain
                    // follows decoded values.
                    previous = decoded[cursor.value];
                    try {
                        // The cursor is passed twice. The loop relies on this call to advance
                        // cursor.value.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(-1863390846);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (28713
                                    - TextUtils.indexOf("", '0')), AndroidCharacter.getMirror('0') + 126,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 73, -2102973168, false, "",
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
                chars = decoded;
            }
            int next;
            // A rotation r moves the first r characters to the end. For example, "abcde" with r =
            // 2 becomes "cdeab". r must not exceed length, or split turns negative and arraycopy
            // throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                next = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                next = 0;
            }
            // Reversal reads from the end. For example, "abc" becomes "cba". next is 0 on both
            // rotation paths, so reversal always starts at index 0.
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
            // The shift is subtracted from each character: 'e' (101) with shift 3 becomes 'b'
            // (98). The start index is 1 when counterB + 17 is odd, so the first character is then
            // left unshifted.
            if (shift > 0) {
                int counter = counterB + 17;
                counterA = counter % 128;
                cursor.value = counter % 2 != 0 ? 1 : 0;
                while (cursor.value < length) {
                    chars[cursor.value] = (char) (chars[cursor.value] - layout[2]);
                    cursor.value++;
                    int counter2 = counterA + 69;
                    counterB = counter2 % 128;
                    int parity = counter2 % 2;
                }
            }
            // The decoded text is delivered through result[0], the same way the other decoders
            // return their results.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns charTable and the three XOR keys used by decodeWithKey. It is called from the static
     * initializer, and calling it again restores the same values.
     */
    static void initCharTables() {
        charTable = new char[]{};
        longKeyB = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\u5808';
    }

    /**
     * Compares entries obtained from the context with expected values built from encoded names and
     * returns value holders whose contents depend on the outcome.
     */
    public static Object[] buildArgs(Context context, int value, int base) {
        int unused = 2 % 2;
        // Every path returns four slots: slot 0 is null, and slots 1, 2 and 3 are one-element int
        // arrays. The caller can read the outcome by comparing slot 1 with slot 2.
        Object[] result;
        // Without a Context, no reflection happens. Both slots get value unchanged, and slot 3 is
        // derived only from value and base.
        if (context == null) {
            int counter = stateD + 115;
            stateC = counter % 128;
            int parity = counter % 2;
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            int[] hash = (int[]) (result[3] = new int[1]);
            second[0] = value;
            first[0] = value;
            result[0] = null;
            int inverted = ~value;
            // value and base are mixed with fixed constants. The three lines below then apply the
            // xorshift steps 13, 17 and 5 to spread the bits.
            int mixed = base + (919857959 + (0xef7dcff2 | inverted) * 184 + (~(inverted | 0x25340fe2) | 0xeb4dc610) * 184);
            int step = mixed ^ mixed << 13;
            int step2 = step ^ step >>> 17;
            hash[0] = step2 ^ step2 << 5;
        } else {
            try {
                byte[] classFlags = {0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0,
                        0, 0, 1, 1, 1, 0, 1, 1, 1};
                int[] classLayout = {};
                Object[] className = new Object[1];
                decodeBytes(classFlags, classLayout, false, className);
                // Array.newInstance creates a typed array of two elements, so expected can only
                // hold instances of the decoded class; anything else raises ArrayStoreException.
                Object[] expected = (Object[]) Array.newInstance(Class.forName((String) className[0]), 2);
                byte[] firstFlags = {};
                int[] firstLayout = {};
                Object[] firstName = new Object[1];
                decodeBytes(firstFlags, firstLayout, true, firstName);
                String firstValue = (String) firstName[0];
                Object firstExpected;
                try {
                    Object[] firstArgs = {firstValue};
                    byte[] firstClassFlags = {0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1,
                            1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1};
                    int[] firstClassLayout = {};
                    Object[] firstClassName = new Object[1];
                    decodeBytes(firstClassFlags, firstClassLayout, false, firstClassName);
                    // Each expected object is built through the decoded class's String
                    // constructor, using a decoded string as the argument.
                    firstExpected = Class.forName((String) firstClassName[0]).getDeclaredConstructor(String.class)
                            .newInstance(firstArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = firstExpected;
                byte[] secondFlags = {};
                int[] secondLayout = {};
                Object[] secondName = new Object[1];
                decodeBytes(secondFlags, secondLayout, false, secondName);
                String secondValue = (String) secondName[0];
                // The parity of stateC + 81 only decides whether the class name for the second
                // expected object is decoded reversed. Both branches read the same flags.
                int counter = stateC + 81;
                stateD = counter % 128;
                int parity = counter % 2;
                Object secondExpected;
                try {
                    if (parity == 0) {
                        Object[] secondArgs = {secondValue};
                        byte[] secondClassFlags = {0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0,
                                0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1};
                        int[] secondClassLayout = {};
                        Object[] secondClassName = new Object[1];
                        decodeBytes(secondClassFlags, secondClassLayout, true, secondClassName);
                        secondExpected = Class.forName((String) secondClassName[0]).getDeclaredConstructor(String.class)
                                .newInstance(secondArgs);
                    } else {
                        Object[] secondArgs = {secondValue};
                        byte[] secondClassFlags = {0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0,
                                0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1};
                        int[] secondClassLayout = {};
                        Object[] secondClassName = new Object[1];
                        decodeBytes(secondClassFlags, secondClassLayout, false, secondClassName);
                        secondExpected = Class.forName((String) secondClassName[0]).getDeclaredConstructor(String.class)
                                .newInstance(secondArgs);
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[1] = secondExpected;
                Object target;
                Object targetName;
                try {
                    char[] targetTable = {};
                    int targetShift = KeyEvent.keyCodeFromString("") + 1244299246;
                    char[] targetSeed = {};
                    char[] targetEncoded = {};
                    float minVolume = AudioTrack.getMinVolume();
                    char targetMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] ownerName = new Object[1];
                    decodeWithKey(targetTable, targetShift, targetSeed, targetEncoded, targetMask, ownerName);
                    Class<?> owner = Class.forName((String) ownerName[0]);
                    byte[] targetFlags = {0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1};
                    int[] targetLayout = {};
                    Object[] targetMethodName = new Object[1];
                    decodeBytes(targetFlags, targetLayout, false, targetMethodName);
                    // getMethod with null parameter types finds a public no-argument method. It is
                    // invoked on the Context, and its return value is the receiver for the later
                    // two-argument call.
                    target = owner.getMethod((String) targetMethodName[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    char[] ownerTable = {};
                    int ownerShift = KeyEvent.normalizeMetaState(0) + 1244299246;
                    char[] ownerSeed = {};
                    char[] ownerEncoded = {};
                    char ownerMask = (char) Color.blue(0);
                    Object[] ownerName = new Object[1];
                    decodeWithKey(ownerTable, ownerShift, ownerSeed, ownerEncoded, ownerMask, ownerName);
                    Class<?> owner = Class.forName((String) ownerName[0]);
                    char[] nameTable = {};
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    char[] nameSeed = {};
                    char[] nameEncoded = {};
                    char nameMask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 29154);
                    Object[] nameMethodName = new Object[1];
                    decodeWithKey(nameTable, absoluteGravity, nameSeed, nameEncoded, nameMask, nameMethodName);
                    // A second no-argument method on the Context supplies the String passed as the
                    // first argument of that call.
                    targetName = owner.getMethod((String) nameMethodName[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int infoCounter = stateD + 97;
                stateC = infoCounter % 128;
                int infoParity = infoCounter % 2;
                Object info;
                try {
                    Object[] infoArgs = new Object[2];
                    infoArgs[1] = 64;
                    infoArgs[0] = targetName;
                    byte[] infoFlags = {};
                    int[] infoLayout = {};
                    Object[] infoClassName = new Object[1];
                    decodeBytes(infoFlags, infoLayout, true, infoClassName);
                    Class<?> infoOwner = Class.forName((String) infoClassName[0]);
                    char[] infoTable = {};
                    int infoShift = ViewConfiguration.getTapTimeout() >> 16;
                    char[] infoSeed = {};
                    char[] infoEncoded = {};
                    char infoMask = (char) (TextUtils.indexOf("", "", 0, 0) + 36337);
                    Object[] infoMethodName = new Object[1];
                    decodeWithKey(infoTable, infoShift, infoSeed, infoEncoded, infoMask, infoMethodName);
                    // The decoded method takes a String and an int and is invoked on target with
                    // targetName and 64. Its return value is the object whose array field is read
                    // next.
                    info = infoOwner.getMethod((String) infoMethodName[0], String.class, int.class).invoke(target, infoArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] entriesFlags = {};
                int[] entriesLayout = {};
                Object[] entriesClassName = new Object[1];
                decodeBytes(entriesFlags, entriesLayout, false, entriesClassName);
                Class<?> infoClass = Class.forName((String) entriesClassName[0]);
                char[] fieldEncoded = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int fieldOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                Object[] fieldName = new Object[1];
                decodeChars(fieldEncoded, fieldOffset, fieldName);
                // Reads a public array field from info. A null array raises NullPointerException,
                // which leads to the randomized result. An empty array skips the loop and leads to
                // the same result.
                Object[] entries = (Object[]) infoClass.getField(((String) fieldName[0]).intern()).get(info);
                int entryCount = entries.length;
                for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                    int entryCounter = stateC + 45;
                    stateD = entryCounter % 128;
                    int entryParity = entryCounter % 2;
                    Object entry = entries[entryIndex];
                    char[] factoryArgEncoded = {};
                    int factoryArgOffset = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] factoryArgName = new Object[1];
                    decodeChars(factoryArgEncoded, factoryArgOffset, factoryArgName);
                    String factoryArg = ((String) factoryArgName[0]).intern();
                    Object factory;
                    try {
                        Object[] factoryArgs = {factoryArg};
                        // The factory comes from a static method of the decoded class that takes
                        // one String. It is obtained again for every entry.
                        byte[] factoryFlags = {1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1,
                                0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                        int[] factoryLayout = {};
                        Object[] factoryClassName = new Object[1];
                        decodeBytes(factoryFlags, factoryLayout, false, factoryClassName);
                        Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                        char[] creatorEncoded = {};
                        int creatorOffset = TextUtils.indexOf("", "", 0);
                        Object[] creatorName = new Object[1];
                        decodeChars(creatorEncoded, creatorOffset, creatorName);
                        factory = factoryClass.getMethod(((String) creatorName[0]).intern(), String.class)
                                .invoke(null, factoryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] encodedBytes;
                    try {
                        byte[] entryFlags = {};
                        int[] entryLayout = {};
                        Object[] entryClassName = new Object[1];
                        decodeBytes(entryFlags, entryLayout, false, entryClassName);
                        Class<?> entryClass = Class.forName((String) entryClassName[0]);
                        int[] bytesLayout = {};
                        Object[] bytesMethodName = new Object[1];
                        decodeBytes(null, bytesLayout, true, bytesMethodName);
                        // Each entry yields a byte array through a no-argument method. The bytes
                        // are wrapped in a ByteArrayInputStream for the factory's parse method.
                        encodedBytes = (byte[]) entryClass.getMethod((String) bytesMethodName[0], null).invoke(entry, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(encodedBytes);
                    Object parsed;
                    try {
                        Object[] parseArgs = {stream};
                        byte[] parseFlags = {1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1,
                                0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                        int[] parseLayout = {};
                        Object[] parseClassName = new Object[1];
                        decodeBytes(parseFlags, parseLayout, false, parseClassName);
                        Class<?> parseClass = Class.forName((String) parseClassName[0]);
                        char[] parseTable = {};
                        int parseShift = TextUtils.indexOf("", '0', 0, 0) + 880791911;
                        char[] parseSeed = {};
                        char[] parseEncoded = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char parseMask = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8518);
                        Object[] parseMethodName = new Object[1];
                        decodeWithKey(parseTable, parseShift, parseSeed, parseEncoded, parseMask, parseMethodName);
                        // The decoded method is called on the factory with the stream. parsed is
                        // the object compared against the expected values.
                        parsed = parseClass.getMethod((String) parseMethodName[0], InputStream.class).invoke(factory, parseArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expectedCount = expected.length;
                    // The loop checks both expected objects against a value read from parsed. The
                    // first equal pair returns at once, so any remaining entries are not examined.
                    for (int expectedIndex = 0; expectedIndex < 2; expectedIndex++) {
                        int checkCounter = stateC + 37;
                        stateD = checkCounter % 128;
                        int checkParity = checkCounter % 2;
                        Object candidate;
                        if (checkParity == 0) {
                            candidate = expected[expectedIndex];
                            int unreachable = 64 / 0;
                        } else {
                            candidate = expected[expectedIndex];
                        }
                        Object actual;
                        try {
                            char[] ownerTable = {};
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            char[] ownerSeed = {};
                            char[] ownerEncoded = {};
                            char ownerMask = (char) (Color.rgb(0, 0, 0) + 16777216);
                            Object[] ownerName = new Object[1];
                            decodeWithKey(ownerTable, resolveSizeAndState, ownerSeed, ownerEncoded, ownerMask, ownerName);
                            Class<?> owner = Class.forName((String) ownerName[0]);
                            char[] getterTable = {};
                            int getterShift = -2055611523 - android.os.Process.getGidForName("");
                            char[] getterSeed = {};
                            char[] getterEncoded = {};
                            char getterMask = (char) (android.os.Process.myTid() >> 22);
                            Object[] getterName = new Object[1];
                            decodeWithKey(getterTable, getterShift, getterSeed, getterEncoded, getterMask, getterName);
                            actual = owner.getMethod((String) getterName[0], null).invoke(parsed, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // equals is called on the expected object with the value read from parsed.
                        // A null actual value simply counts as no match.
                        if (!candidate.equals(actual)) {
                            continue;
                        }
                        int matchCounter = stateC + 23;
                        stateD = matchCounter % 128;
                        int matchParity = matchCounter % 2;
                        result = new Object[4];
                        int[] first = (int[]) (result[1] = new int[1]);
                        int[] second = (int[]) (result[2] = new int[1]);
                        result[3] = new int[1];
                        second[0] = value;
                        // Only a match makes slot 1 differ from slot 2, in the lowest bit. For
                        // example, value 6 gives slot 1 = 7 and slot 2 = 6.
                        first[0] = value ^ 1;
                        result[0] = null;
                        // On a match, slot 3 mixes base with the process uid instead of value,
                        // followed by the same xorshift steps.
                        int invertedUid = ~android.os.Process.myUid();
                        int mixed = base + (14156327 + (~(invertedUid | 0xef77db71) | ~(0xffcdfe9e | invertedUid)) * -184
                                + (0x23001000 | ~(0xdccdee9e | invertedUid) | ~(0xcc77cb71 | invertedUid)) * 184 + 769049560);
                        int step = mixed ^ mixed << 13;
                        int step2 = step ^ step >>> 17;
                        ((int[]) result[3])[0] = step2 ^ step2 << 5;
                        return result;
                    }
                }
            } catch (Throwable e) {
                // Any failure leads to the randomized result below.
            }
            // Reached when no entry matches or any step throws. Slots 1 and 2 both equal value,
            // and slot 3 comes from a fresh Random, so it generally differs from call to call.
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            result[3] = new int[1];
            second[0] = value;
            first[0] = value;
            result[0] = null;
            int nextInt = new Random().nextInt();
            int inverted = ~nextInt;
            int masked = ~(inverted | 0x533e5223);
            int mixed = base + (-874956709
                    + (~(0xfc840c33 | inverted) | 0x33a5200 | ~(0xacc1addc | inverted) | ~(0x537ff3ef | nextInt)) * -84
                    + (~(nextInt | 0xacc1addc) | 0x37bf3cc | masked) * -84 + (0xac800c10 | masked) * 84);
            int step = mixed ^ mixed << 13;
            int step2 = step ^ step >>> 17;
            ((int[]) result[3])[0] = step2 ^ step2 << 5;
        }
        return result;
    }

    /**
     * When lengthFactor is 0, as in every call that passes nameStart - 1 and nameStart + 1, the
     * buffer holds one byte. position equals last at once, and the method returns a one-character
     * string of base + 65 without reading decodeTable.
     */
    private static String decodeName(short base, int start, int lengthFactor) {
        int value = base + 65;
        int index = start + 4;
        int scaled = lengthFactor * 4;
        byte[] table = decodeTable;
        // A lengthFactor of -k gives a buffer of 1 + 4k bytes. Each byte after the first adds
        // decodeTable[index] to the running value.
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(byte[], 0) uses a zero high byte, so each byte maps to a char in 0..255.
                return new String(decoded, 0);
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * Stores the two arguments without checks. A null listener or attachment is passed on as is to
     * the helper call in run.
     */
    public InAppChatAttachmentHelperRunnable(InAppChatAttachmentHelper.InAppChatAttachmentHelperListener inAppChatAttachmentHelperListener,
            InAppChatMobileAttachment inAppChatMobileAttachment) {
        this.listener = inAppChatAttachmentHelperListener;
        this.threadCapacity = inAppChatMobileAttachment;
    }

    /**
     * run sets stateC from stateD + 21. With stateD at its initial 1, the counter is 22, stateC
     * becomes 22 and parity is 0, so only the call at the end runs. buildArgs also writes stateD,
     * which changes this parity on later runs.
     */
    @Override
    public final void run() {
        int unused = 2 % 2;
        int counter = stateD + 21;
        stateC = counter % 128;
        int parity = counter % 2;
        InAppChatAttachmentHelper.InAppChatAttachmentHelperListener callback = this.listener;
        // On an odd counter, the helper is still called once, and then throw null raises a
        // NullPointerException on the executing thread.
        if (parity != 0) {
            InAppChatAttachmentHelper._lambda$makeAttachment$0(callback, this.threadCapacity);
            throw null;
        }
        InAppChatAttachmentHelper._lambda$makeAttachment$0(callback, this.threadCapacity);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw rethrow(x).
        throw (T) thrown;
    }
}
