/*
 * Models the receiver parameter of a declaration: it holds the containing declaration and the
 * receiver value, and passes the annotations and name to its superclass. Each constructor sends
 * its arguments through a static check helper before delegating, and each getter checks its field.
 * Every failed check calls $$$reportNull$$$0 with an index. That method builds a message from
 * pieces produced by decodeChars and decodeChains, then throws. Both decoders look up helper
 * methods through MethodCache. The static counters guardA to guardD, stateSlot and stateIndex are
 * shared by all calls and change by steps modulo 128, and their parity picks between branches.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

import decoding.CharCursor;
import decoding.MethodCache;
import decoding.PairCursor;

/**
 * Only containingDeclaration and value are stored here; the annotations and name live in
 * AbstractReceiverParameterDescriptor.
 */
public class ReceiverParameterDescriptorImpl extends AbstractReceiverParameterDescriptor {
    /**
     * The four char keys and decodeSeed are zero until decodeClinit runs from the static block,
     * and the decoder rounds read them, so that call must come before any decoding.
     */
    private static char decodeKeyB;
    private static int decodeSeed;
    private static char decodeKeyA;
    private static char decodeKeyD;
    private static char decodeKeyC;
    /**
     * decodeBytes reads this table as a run of signed deltas, each added to a running byte value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Fixed at 11; the decoders mask it with 5, and 11 & 5 = 1, so their decodeBytes calls get
     * base 1 and start 0.
     */
    private static final int stateLimit;
    /**
     * Counter pair for the two decoders; each step stores a sum modulo 128 in one of them.
     */
    private static int stateSlot;
    private static int stateIndex;
    /**
     * Counter pair for the null checks, the getters and $$$reportNull$$$0; the parity of a step
     * picks which report index or branch is used.
     */
    private static int guardA;
    private static int guardB;
    private static int guardC;
    private static int guardD;
    /**
     * Set once in the four-argument constructor and returned by getContainingDeclaration.
     */
    private final DeclarationDescriptor containingDeclaration;
    /**
     * Assigned only in the four-argument constructor; getValue returns it.
     */
    private ReceiverValue value;

    static {
        // The counters get their start values here, before decodeClinit, so the first null check
        // sees guardC = 0 and guardD = 1.
        stateLimit = 11;
        stateSlot = 0;
        stateIndex = 1;
        guardA = 0;
        guardB = 1;
        guardC = 0;
        guardD = 1;
        decodeClinit();
        // With guardB = 1 this gives step 42, so guardA ends as 42 % 128 = 42.
        int step = guardB + 41;
        guardA = step % 128;
        int parity = step % 2;
    }

    /**
     * Uses SpecialNames.THIS as the name. The checks sit inside the argument expression because
     * Java allows no statement before this(...).
     */
    public ReceiverParameterDescriptorImpl(DeclarationDescriptor descriptor, ReceiverValue value,
            Annotations annotations) {
        // Value and annotations are checked here with indices 0 to 2, and then again in the
        // four-argument constructor with indices 3 to 6.
        this(checkConstructorArgs(descriptor, value, annotations), value, annotations, SpecialNames.THIS);
    }

    /**
     * Fields are assigned after super returns, so the superclass constructor cannot see them set.
     */
    public ReceiverParameterDescriptorImpl(DeclarationDescriptor containingDeclaration, ReceiverValue value,
            Annotations annotations, Name name) {
        // checkDescriptorArgs runs all four null checks and hands the annotations through
        // unchanged, so the checks happen before super(...).
        super(checkDescriptorArgs(containingDeclaration, value, annotations, name), name);
        this.containingDeclaration = containingDeclaration;
        this.value = value;
    }

    // Null checks of the three-argument constructor, run before delegating to this(...)
    private static DeclarationDescriptor checkConstructorArgs(DeclarationDescriptor descriptor, ReceiverValue value,
            Annotations annotations) {
        // $$$reportNull$$$0 ends by throwing, so a null here stops construction. The parity of
        // guardC + 37 picks the index: with guardC = 0 the step is 37, which is odd, so the index
        // is 0.
        if (descriptor == null) {
            int step = guardC + 37;
            guardD = step % 128;
            if (step % 2 == 0) {
                $$$reportNull$$$0(1);
            } else {
                $$$reportNull$$$0(0);
            }
            int unused = 2 % 2;
        }
        // A null value reports index 1. That index shares its message branch with index 4, the
        // value check of the other constructor.
        if (value == null) {
            int step = guardC + 101;
            guardD = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(1);
            int nextStep = guardC + 43;
            guardD = nextStep % 128;
            int nextParity = nextStep % 2;
            int unused = 2 % 2;
        }
        // With guardD = 1 the step is 86, which is even, so the index is 2; an odd step gives 5,
        // the same index the four-argument check uses for annotations.
        if (annotations == null) {
            int step = guardD + 85;
            guardC = step % 128;
            if (step % 2 != 0) {
                $$$reportNull$$$0(5);
            } else {
                $$$reportNull$$$0(2);
            }
            int unused = 2 % 2;
        }
        // Returning the descriptor unchanged lets this call stand as the first argument of
        // this(...).
        return descriptor;
    }

    // Null checks of the four-argument constructor, run before calling super(...)
    private static Annotations checkDescriptorArgs(DeclarationDescriptor containingDeclaration, ReceiverValue value,
            Annotations annotations, Name name) {
        // Reports index 3 for a missing containing declaration; like index 0, it goes to the
        // default message branch.
        if (containingDeclaration == null) {
            int step = guardD + 73;
            guardC = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(3);
        }
        if (value == null) {
            int step = guardD + 111;
            guardC = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(4);
        }
        // Index 5 shares its message branch with index 2, both for missing annotations.
        if (annotations == null) {
            $$$reportNull$$$0(5);
            int unused = 2 % 2;
        }
        // Index 6 is the only index with its own first-argument branch in $$$reportNull$$$0.
        if (name == null) {
            int step = guardD + 123;
            guardC = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(6);
            int nextStep = guardD + 39;
            guardC = nextStep % 128;
            if (nextStep % 2 != 0) {
                int unused = 4 / 2;
            } else {
                int unused = 2 % 2;
            }
        }
        // Returned unchanged so that super(...) receives the checked annotations.
        return annotations;
    }

    @Override
    public ReceiverValue getValue() {
        int unused = 2 % 2;
        // The counter is read before guardD changes and reused below, so the report index depends
        // on guardC + 89, not on the first step.
        int counter = ReceiverParameterDescriptorImpl.guardC;
        int step = counter + 43;
        guardD = step % 128;
        ReceiverValue value;
        if (step % 2 == 0) {
            value = this.value;
            int ignored = 21 / 0;
            if (value != null) {
                return value;
            }
        } else {
            // A non-null value returns at once; only a null field goes on to the report.
            value = this.value;
            if (value != null) {
                return value;
            }
        }
        counter += 89;
        guardD = counter % 128;
        // With guardC = 0 the counter becomes 89, which is odd, so index 7 is used and
        // $$$reportNull$$$0 throws IllegalStateException; index 87 leads to
        // IllegalArgumentException.
        $$$reportNull$$$0(counter % 2 == 0 ? 87 : 7);
        return value;
    }

    /**
     * A null field is reported with index 8 when guardD + 15 is even (guardD = 1 gives 16, so 8,
     * and IllegalStateException) and with 22 when it is odd, which throws
     * IllegalArgumentException.
     */
    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        int unused = 2 % 2;
        DeclarationDescriptor containingDeclaration = this.containingDeclaration;
        if (containingDeclaration == null) {
            int step = guardD + 15;
            guardC = step % 128;
            $$$reportNull$$$0(step % 2 != 0 ? 22 : 8);
        }
        int step = guardD + 57;
        guardC = step % 128;
        int parity = step % 2;
        return containingDeclaration;
    }

    // Decodes the chars pairwise in 16 rounds; each round step is done by a reflectively resolved method.
    private static void decodeChars(char[] encoded, int length, Object[] result) {
        // Works on pairs of chars, so the encoded array must have an even length and length must
        // not exceed it. Each pair goes through 16 rounds, and in each round both halves are
        // replaced by the result of a reflected four-int method.
        try {
            int unused = 2 % 2;
            PairCursor cursor = new PairCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int step = stateIndex + 105;
            stateSlot = step % 128;
            if (step % 2 != 0) {
                int ignored = 5 / 5;
            }
            // Ends only when the reflected cursor method called after each pair has moved
            // cursor.index to the end of the array.
            while (cursor.index < encoded.length) {
                int loopStep = stateIndex + 57;
                stateSlot = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // Running round constant; it drops by 40503 each round, so after round one it is
                // 58224 - 40503 = 17721, and later values go negative in int arithmetic.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    rounds: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Since + binds tighter than ^, this is (first + sum) ^ ((first << 4)
                            // + k), where k is the low 16 bits of the key XOR the long constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (decodeKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = decodeKeyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The resolved Method is cached under a fixed int key, so the
                                // resolve arguments are computed only when the cache has no entry.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char tag = (char) (29672 - Color.green(0));
                                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 2086;
                                    int size = 16 - ImageFormat.getBitsPerPixel(0);
                                    byte base = (byte) (stateLimit & 5);
                                    byte start = (byte) (base - 1);
                                    // decodeBytes(1, 0, 0) gives a one-byte name: with count 0 the
                                    // loop stores one byte and returns without reading the table.
                                    method = MethodCache.resolve(tag, offset, size, 210166017,
                                            false, decodeBytes(base, start, (byte) start),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected method returns a boxed Character, which is unboxed
                                // here to become the new second half.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Any failure leaves the labeled block and is rethrown below,
                                // unwrapped to its cause when one is present.
                                e = e1;
                                break rounds;
                            }
                            pair[1] = charValue;
                            char current = pair[0];
                            // The second half of the round mirrors the first, using the updated
                            // second char, decodeKeyA and decodeKeyC to replace the first char.
                            int mixedNext = charValue + sum ^ (charValue << 4) + (char) (int) (decodeKeyA ^ 0xf7d1d4bd49eb7faL);
                            int shiftedNext = charValue >>> 5;
                            char nextKey = decodeKeyC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextKey;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char tag = (char) (android.os.Process.getGidForName("") + 29673);
                                    int offset = 2086 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int size = TextUtils.getTrimmedLength("") + 17;
                                    byte base = (byte) (stateLimit & 5);
                                    byte start = (byte) (base - 1);
                                    method = MethodCache.resolve(tag, offset, size, 210166017,
                                            false, decodeBytes(base, start, (byte) start),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break rounds;
                            }
                            // The sum changes only after both halves are updated, so both halves
                            // of one round use the same sum.
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds the pair goes to the same positions in the output.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) TextUtils.indexOf("",
                                        ""), 1202 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        15 - android.os.Process.getGidForName(""), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the cursor has advanced, so the outer
                            // loop can take the next pair.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is thrown when present to surface
                    // the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars become the result, returned through result[0].
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable on unchanged, checked ones included, without this
            // method declaring them.
            throw rethrow(thrown);
        }
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result.
    private static void decodeChains(int length, int rotation, boolean reverse, int offset, char[] encoded,
            Object[] result) {
        // For each char it adds offset, passes the sum and decodeSeed to a reflected two-int
        // method, and advances the cursor with another reflected call. It then optionally rotates
        // left and reverses the result.
        try {
            int unused = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable e;
            decode: while (true) {
                if (cursor.index >= length) {
                    if (rotation > 0) {
                        int step = stateSlot + 109;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Rotates left by cursor.shift: for length 5 and rotation 2, "abcde"
                        // becomes "cdeab". A rotation larger than length gives a negative copy
                        // length and arraycopy throws.
                        System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        int step = stateSlot + 75;
                        stateIndex = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            cursor.index = 1;
                        } else {
                            reversed = new char[length];
                            cursor.index = 0;
                        }
                        while (cursor.index < length) {
                            // Mirror copy: position i takes the char at length - i - 1, and the
                            // reflected cursor call advances i.
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.getCached(716388514);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char tag = (char) (55687 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    int methodOffset = TextUtils.indexOf("", "") + 2350;
                                    int size = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte base = (byte) 0;
                                    byte start = (byte) base;
                                    method = MethodCache.resolve(tag, methodOffset, size, 955972656,
                                            false, decodeBytes(base, start, (byte) start),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                        }
                        // The reversed array replaces the decoded one before it is turned into the
                        // result string.
                        decoded = reversed;
                    }
                    String text = new String(decoded);
                    int step = stateSlot + 115;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {
                        int ignored = 43 / 0;
                        result[0] = text;
                        return;
                    }
                    result[0] = text;
                    return;
                }
                cursor.current = encoded[cursor.index];
                // The sum is cut to 16 bits by the char cast before it goes to the reflected
                // transform.
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char shiftedChar = decoded[position];
                int seed = decodeSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shiftedChar;
                    Object method = MethodCache.getCached(1491260413);
                    if (method == null) {
                        char tag = (char) (3569 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.resolve(tag,
                                1230 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                Gravity.getAbsoluteGravity(0, 0) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    // A failure here or in the cursor call breaks out of the loop to the
                    // unwrap-and-rethrow code below.
                    e = e1;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.getCached(716388514);
                    if (method == null) {
                        char tag = (char) (55686 - View.resolveSize(0, 0));
                        int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 2350;
                        int size = 45 - KeyEvent.keyCodeFromString("");
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        method = MethodCache.resolve(tag, methodOffset, size, 955972656, false,
                                decodeBytes(base, start, (byte) start), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Goes on to the next char once the cursor call returns normally.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four char keys and decodeSeed read by both decoders.
     */
    static void decodeClinit() {
        decodeKeyA = '\u0b62';
        decodeKeyC = '\u6481';
        decodeKeyB = '\u4c3e';
        decodeKeyD = '\u58d6';
        decodeSeed = 2032332317;
    }

    /**
     * Builds a message from a decoded format and two or three decoded arguments, then throws.
     * Indices 7 and 8 give IllegalStateException and all others IllegalArgumentException.
     */
    private static void $$$reportNull$$$0(int i) {
        int unused = 2 % 2;
        Object decodedFormat;
        // Indices 7 and 8 take a format of length 42 and all others one of length 62, so the
        // getter messages use a different format from the argument messages.
        if (i != 7 && i != 8) {
            int step = guardC + 69;
            guardD = step % 128;
            int parity = step % 2;
            char[] encoded = {};
            int length = 62 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeChars(encoded, length, result);
            decodedFormat = result[0];
        } else {
            char[] encoded = {};
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 42;
            Object[] result = new Object[1];
            decodeChars(encoded, length, result);
            decodedFormat = result[0];
        }
        // Interning lets equal decoded strings share one instance.
        String format = ((String) decodedFormat).intern();
        int argCount;
        count: {
            // Index 7 always gets 2 arguments. Index 8 gets 2 when guardC + 79 is odd, and
            // otherwise falls into the 3-argument branch because 8 != 76. Every other index gets 3
            // unless the step is even and the index is 76.
            if (i != 7) {
                int step = guardC + 79;
                guardD = step % 128;
                if (step % 2 == 0 ? i != 76 : i != 8) {
                    argCount = 3;
                    break count;
                }
            }
            int step = guardD + 27;
            guardC = step % 128;
            int parity = step % 2;
            argCount = 2;
        }
        Object[] args = new Object[argCount];
        int counterStep;
        // The first argument depends on the index: 1 and 4 (value checks) share one branch, 2 and
        // 5 (annotations) another, 7 and 8 (getters) another, and 0 and 3 (containing declaration)
        // reach the default.
        switch (i) {
            case 1:
            case 4:
                {
                    int length = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int rotation = View.resolveSize(0, 0) + 2;
                    int offset = 277 - TextUtils.indexOf("", "", 0, 0);
                    char[] encoded = {};
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    // Decoded by the shift-and-rotate decoder with reversal on; rotation comes
                    // from resolveSize plus 2 and offset from 277 minus an indexOf result.
                    decodeChains(length, rotation, true, offset, encoded, result);
                    args[0] = ((String) holder[0]).intern();
                    break;
                }
            case 2:
            case 5:
                {
                    char[] encoded = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeChars(encoded, length, result);
                    args[0] = ((String) result[0]).intern();
                    counterStep = guardC + 5;
                    guardD = counterStep % 128;
                    int parity = counterStep % 2;
                    break;
                }
            case 6:
                {
                    int length = 4 - Color.blue(0);
                    int rotation = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                    int offset = TextUtils.getOffsetAfter("", 0) + 273;
                    char[] encoded = {};
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeChains(length, rotation, true, offset, encoded, result);
                    args[0] = ((String) holder[0]).intern();
                    break;
                }
            case 7:
            case 8:
                {
                    char[] encoded = {};
                    int length = Color.rgb(0, 0, 0) + 16777297;
                    Object[] result = new Object[1];
                    decodeChars(encoded, length, result);
                    args[0] = ((String) result[0]).intern();
                    break;
                }
            case 9:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8;
                    int rotation = View.MeasureSpec.getSize(0) + 6;
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 275;
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decodeChains(length, rotation, true, offset, encoded, result);
                    args[0] = ((String) result[0]).intern();
                    break;
                }
            case 10:
                {
                    char[] encoded = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeChars(encoded, length, result);
                    args[0] = ((String) result[0]).intern();
                    break;
                }
            default:
                {
                    int length = 20 - android.os.Process.getGidForName("");
                    int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
                    int offset = 272 - TextUtils.indexOf("", '0', 0);
                    char[] encoded = {};
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeChains(length, rotation, true, offset, encoded, result);
                    args[0] = ((String) holder[0]).intern();
                    counterStep = guardD + 25;
                    guardC = counterStep % 128;
                    int parity = counterStep % 2;
                    break;
                }
        }
        // The second argument comes from the rotate decoder for index 7, from a 23-char block for
        // index 8, and for all other indices from one of two decodeChars calls chosen by parity.
        if (i != 7) {
            if (i != 8) {
                int step = guardC + 93;
                guardD = step % 128;
                if (step % 2 == 0) {
                    char[] encoded = {};
                    int length = ViewConfiguration.getJumpTapTimeout() * 3813;
                    Object[] result = new Object[1];
                    decodeChars(encoded, length, result);
                    args[0] = ((String) result[0]).intern();
                } else {
                    char[] encoded = {};
                    int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 81;
                    Object[] result = new Object[1];
                    decodeChars(encoded, length, result);
                    args[1] = ((String) result[0]).intern();
                }
            } else {
                char[] encoded = {};
                int length = 23 - TextUtils.lastIndexOf("", '0', 0);
                Object[] result = new Object[1];
                decodeChars(encoded, length, result);
                args[1] = ((String) result[0]).intern();
            }
        } else {
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
            int rotation = ImageFormat.getBitsPerPixel(0) + 8;
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 272;
            char[] encoded = {};
            Object[] result;
            Object[] holder = result = new Object[1];
            decodeChains(length, rotation, true, offset, encoded, result);
            args[1] = ((String) holder[0]).intern();
        }
        // Indices 7 and 8 take no third argument. Index 9 uses the rotate decoder, index 10 a
        // decodeChars call, and the rest a shorter decodeChars block.
        switch (i) {
            case 7:
            case 8:
                break;
            case 9:
                {
                    int length = (android.os.Process.myTid() >> 22) + 4;
                    int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                    int offset = View.getDefaultSize(0, 0) + 279;
                    char[] encoded = {};
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeChains(length, rotation, true, offset, encoded, result);
                    args[2] = ((String) holder[0]).intern();
                    break;
                }
            case 10:
                {
                    char[] encoded = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
                    Object[] result = new Object[1];
                    decodeChars(encoded, length, result);
                    args[2] = ((String) result[0]).intern();
                    break;
                }
            default:
                {
                    char[] encoded = {};
                    int length = 6 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] result = new Object[1];
                    decodeChars(encoded, length, result);
                    args[2] = ((String) result[0]).intern();
                    break;
                }
        }
        // String.format fills the format with the interned pieces; if args has a third slot that
        // was never filled, it stays null.
        String message = String.format(format, args);
        throw i != 7 && i != 8 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    // Builds a short string from the encoded byte table, used as a method name for reflective lookup.
    private static String decodeBytes(short base, short start, byte count) {
        int last = count * 4;
        int value = base * 5 + 106;
        byte[] source = encodedBytes;
        int position = start * 3 + 4;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (source == null) {
            int delta = position;
            index = 0;
            position++;
            value += delta;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == end) {
                // The String(byte[], int hibyte) constructor with 0 maps each byte straight to a
                // char with a zero high byte.
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
