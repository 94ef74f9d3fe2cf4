/*
 * Implements a declaration descriptor base that keeps a Name and Annotations, reports itself as
 * its own original, and renders itself as a debug string. Null arguments and null results go to
 * reportNullArgument, which builds a message from text produced at run time by decodeShifted and
 * decodeMixed and then throws IllegalArgumentException or IllegalStateException. Both decoders
 * call per-character steps from MethodProvider, resolving them through reflection when the lookup
 * returns null, and rethrow any failure unchecked through sneakyThrow. The static counters
 * branchSeed, branchState, decodeSeed and decodeState are shared by every instance and are
 * overwritten on most calls with a sum taken modulo 128.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotatedImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import support.MethodProvider;
import support.RepeatState;
import support.VolumeState;

public abstract class DeclarationDescriptorImpl extends AnnotatedImpl implements DeclarationDescriptor {
    /**
     * decodeState is written only as decodeSeed plus a constant, modulo 128. Because decodeSeed
     * starts at zero and is only read, each write leaves a value in 0..127.
     */
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    /**
     * branchState and branchSeed are each set from the other plus a constant, modulo 128, so they
     * stay in 0..127. For example, branchSeed 1 plus 59 gives 60, which is stored in branchState
     * and is even.
     */
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * decodeName reads this table. A call with lengthSeed 0 produces one byte and never indexes
     * it, so the empty table never causes an out-of-range read on that path.
     */
    private static final byte[] NAME_DATA = new byte[]{};
    private static final int NAME_BASE = 251;
    /**
     * charTransformKey is passed as the second int argument to the per-character transform in
     * decodeShifted.
     */
    private static int charTransformKey = 2032332518;
    /**
     * longMask, intMask and charMask are each XORed with the same 64-bit constant in decodeMixed,
     * and all three results are folded into every output character.
     */
    private static long longMask = -8969575562434364616L;
    private static int intMask = 2131966776;
    private static char charMask = '\u1b50';
    /**
     * Assigned only after checkArguments has accepted it, so a constructed instance does not start
     * with a null name.
     */
    private final Name name;

    /**
     * Java requires the super call to come first, so the checks run inside its argument. If either
     * value is null, reportNullArgument throws and the object is never built.
     */
    public DeclarationDescriptorImpl(Annotations annotations, Name name) {
        super(checkArguments(annotations, name));
        this.name = name;
    }

    // Runs the null checks before the superclass constructor receives the annotations.
    private static Annotations checkArguments(Annotations annotations, Name name) {
        // Both parity branches report index 0, so a null annotations argument always throws
        // IllegalArgumentException.
        if (annotations == null) {
            int next = branchSeed + 59;
            branchState = next % 128;
            if (next % 2 != 0) {
                reportNullArgument(0);
            } else {
                reportNullArgument(0);
            }
            int after = branchState + 117;
            branchSeed = after % 128;
            int parity = after % 2;
            int zero = 2 % 2;
        }
        // Index 1 also maps to IllegalArgumentException in reportNullArgument.
        if (name == null) {
            reportNullArgument(1);
        }
        // Returns the annotations unchanged so the superclass constructor receives the value that
        // was just checked.
        return annotations;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
    public Name getName() {
        int zero = 2 % 2;
        int next = branchSeed + 15;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Name name = this.name;
        // The field was checked in the constructor. Index 2 is grouped with the null-result cases
        // and throws IllegalStateException.
        if (name == null) {
            reportNullArgument(2);
            int after = branchSeed + 39;
            branchState = after % 128;
            int parity = after % 2;
        }
        return name;
    }

    /**
     * Reports this instance as its own original; the parity check on branchSeed is the only other
     * work done.
     */
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
    public DeclarationDescriptor getOriginal() {
        int zero = 2 % 2;
        int next = branchSeed + 113;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 66 / 0;
        }
        return this;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int next = branchState + 89;
        branchSeed = next % 128;
        int parity = next % 2;
        // Delegates to the static overload so that instances and other descriptors passed to it
        // share one format.
        String descriptor = toString(this);
        int after = branchSeed + 39;
        branchState = after % 128;
        if (after % 2 != 0) {
            int trap = 85 / 0;
        }
        return descriptor;
    }

    /**
     * Renders the descriptor with DescriptorRenderer.DEBUG_TEXT and appends the simple class name
     * and identity hash in brackets. For example, rendered text "x", class Foo and identity hash
     * 31 give "x[Foo@1f]". If rendering throws anything, it returns "SimpleName name" instead.
     */
    public static String toString(DeclarationDescriptor descriptor) {
        int fallbackIndex = 2;
        int zero = 2 % 2;
        // Index 4 throws IllegalArgumentException, so descriptor is non-null on every path that
        // reaches the renderer.
        if (descriptor == null) {
            reportNullArgument(4);
        }
        String text;
        try {
            // identityHashCode is used instead of hashCode, so subclasses that override equality
            // still get a per-object tag.
            String rendered = DescriptorRenderer.DEBUG_TEXT.render(descriptor);
            StringBuilder builder = new StringBuilder();
            builder.append(rendered);
            builder.append("[");
            builder.append(descriptor.getClass().getSimpleName());
            builder.append("@");
            builder.append(Integer.toHexString(System.identityHashCode(descriptor)));
            builder.append("]");
            text = builder.toString();
        } catch (Throwable unused) {
            StringBuilder fallbackBuilder = new StringBuilder();
            fallbackBuilder.append(descriptor.getClass().getSimpleName());
            fallbackBuilder.append(" ");
            fallbackBuilder.append(descriptor.getName());
            String fallback = fallbackBuilder.toString();
            if (fallback == null) {
                reportNullArgument(6);
                int next = branchState + 53;
                branchSeed = next % 128;
                int parity = next % 2;
            }
            return fallback;
        }
        if (text == null) {
            int next = branchSeed + 77;
            branchState = next % 128;
            reportNullArgument(next % 2 == 0 ? 5 : fallbackIndex);
        }
        return text;
    }

    // Rebuilds a string from offset characters, then optionally rotates and reverses it;
    // the per-character steps are methods resolved reflectively at run time.
    private static void decodeShifted(int offset, char[] source, int rotation, int length, boolean reverse, Object[] result) {
        try {
            int zero = 2 % 2;
            // The state object carries index, current and shift into the reflective step, which
            // receives it as both arguments.
            RepeatState state = new RepeatState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            // Each pass decodes one character: add offset to the source character, pass the sum
            // and charTransformKey to the transform step, then call the step that takes the state.
            // The loop has no increment of its own, so state.index advances only through that
            // step. Any throwable leaves the loop with failure set.
            decoding: while (true) {
                // Post-processing starts only after every position is filled: first the rotation,
                // then the optional reversal.
                if (state.index >= length) {
                    // Rotates left by rotation places. For length 5, rotation 2 and "abcde", the
                    // first two copied characters go to the end and the rest move forward, giving
                    // "cdeab". A rotation larger than length makes arraycopy throw, and that
                    // exception is rethrown through sneakyThrow.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    // Writes decoded in reverse order into a new array, reversed[i] =
                    // decoded[length - 1 - i], and calls the state step after each character as
                    // the main loop does.
                    if (reverse) {
                        int flip = decodeSeed + 95;
                        decodeState = flip % 128;
                        char[] reversed;
                        if (flip % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] arguments = {state, state};
                                // MethodProvider.lookup returns a cached Method or null; only on
                                // null is resolve called to build it from a key, a range and a
                                // parameter list. The same id 716388514 is used in the main loop.
                                Object method = MethodProvider.lookup(716388514);
                                if (method == null) {
                                    char methodKey = (char) (55686 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    int start = ImageFormat.getBitsPerPixel(0) + 2351;
                                    int count = View.getDefaultSize(0, 0) + 45;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodProvider.resolve(methodKey, start, count, 955972656,
                                            false, decodeName(first, second, (byte) (second | 0x29)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // Leaves the labeled outer loop rather than the inner reversal
                                // loop, so control goes straight to the cause unwrapping below.
                                failure = thrown;
                                break decoding;
                            }
                        }
                        decoded = reversed;
                    }
                    // The method is void, so the string is handed back through the first slot of
                    // the caller's array.
                    result[0] = new String(decoded);
                    return;
                }
                int next = decodeSeed + 87;
                decodeState = next % 128;
                int parity = next % 2;
                state.current = source[state.index];
                // The offset is added before the transform. For example, offset 3 and a source
                // character of code 97 give 100, and that value is what reaches the transform
                // step.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = charTransformKey;
                char transformed;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) shifted;
                    Object method = MethodProvider.lookup(1491260413);
                    if (method == null) {
                        method = MethodProvider.resolve((char) (3569
                                - TextUtils.getOffsetBefore("", 0)),
                                1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                24 - KeyEvent.normalizeMetaState(0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The reflective step returns a boxed Character, which is unboxed here. A null
                    // or non-Character result throws, and that exception is rethrown through the
                    // outer catch.
                    transformed = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = transformed;
                try {
                    Object[] arguments = {state, state};
                    Object method = MethodProvider.lookup(716388514);
                    if (method == null) {
                        char methodKey = (char) (ImageFormat.getBitsPerPixel(0) + 55687);
                        int start = TextUtils.getOffsetAfter("", 0) + 2350;
                        int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodProvider.resolve(methodKey, start, count, 955972656, false,
                                decodeName(first, second, (byte) (second | 0x29)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException. The
            // cause, when present, is rethrown so callers see the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow throws its argument directly; the throw here only satisfies the
            // compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by mixing a key table into each source character through
    // reflectively resolved steps and a fixed set of masks.
    private static void decodeMixed(char[] table, char[] source, int tableOffset, char[] keys, char keyMask, Object[] result) {
        try {
            int zero = 2 % 2;
            // The state carries index and value between the reflective steps of each iteration.
            VolumeState state = new VolumeState();
            int keyLength = keys.length;
            // Work copies keep the caller's arrays unchanged while the first key and the third
            // table entry are adjusted below.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Needs at least one key and at least three table entries; shorter arrays throw
            // ArrayIndexOutOfBoundsException, which leaves through the outer catch.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int sourceLength = source.length;
            char[] decoded = new char[sourceLength];
            state.index = 0;
            // Per character: two state steps give the indices first and second, a third step
            // updates the state from a scaled key and table entry, and a fourth produces a new
            // table entry. The output character then comes from the updated key, the source
            // character and the masks.
            while (state.index < sourceLength) {
                int next = decodeSeed + 33;
                decodeState = next % 128;
                int parity = next % 2;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] arguments = {state};
                        Object method = MethodProvider.lookup(26177191);
                        if (method == null) {
                            char methodKey = (char) (View.MeasureSpec.getMode(0) + 3569);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodProvider.resolve(methodKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                    24 - TextUtils.getOffsetBefore("", 0), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // first and second are used as indexes into tableCopy and keyCopy, so the
                        // steps must return values inside those arrays' bounds.
                        first = (Integer) ((Method) method).invoke(null, arguments);
                        Object[] nextArguments = {state};
                        Object nextMethod = MethodProvider.lookup(-943171047);
                        if (nextMethod == null) {
                            char nextKey = (char) (android.os.Process.myTid() >> 22);
                            int start = 2908 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            nextMethod = MethodProvider.resolve(nextKey, start, count, -712925557, false,
                                    decodeName(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) nextMethod).invoke(null, nextArguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Cycles through the first four keys. At index 6, for example, slot 6 % 4 = 2
                    // is used, so keys must hold at least four entries once index reaches 3.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = (int) tableChar;
                        arguments[1] = scaledKey;
                        arguments[0] = state;
                        Object method = MethodProvider.lookup(-283586042);
                        if (method == null) {
                            method = MethodProvider.resolve((char) (TextUtils.getTrimmedLength("")
                                    + 62715), 716 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    73 - KeyEvent.keyCodeFromString(""), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int scaledSecond = keyCopy[second] * 32718;
                    char firstChar = tableCopy[first];
                    char transformed;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) firstChar;
                        arguments[0] = scaledSecond;
                        Object method = MethodProvider.lookup(1975770237);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char methodKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int start = KeyEvent.keyCodeFromString("") + 2233;
                            int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                            byte zeroByte = (byte) 0;
                            method = MethodProvider.resolve(methodKey, start, count, 1737103599, false,
                                    decodeName(zeroByte, (byte) zeroByte, (byte) NAME_DATA.length),
                                    new Class[]{int.class, int.class});
                        }
                        transformed = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The table and key arrays are changed at position second, so each later
                    // character depends on every character decoded before it.
                    tableCopy[second] = transformed;
                    keyCopy[second] = state.value;
                    int position = state.index;
                    char sourceChar = source[state.index];
                    // The long mask term makes the whole XOR a long; the casts then keep only the
                    // low 16 bits as the output character.
                    decoded[position] = (char) (int) (keyCopy[second] ^ sourceChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                    // Unlike decodeShifted, this loop advances the index itself instead of relying
                    // on a step to do it.
                    state.index++;
                    int after = decodeSeed + 95;
                    decodeState = after % 128;
                    if (after % 2 == 0) {
                        int unusedRemainder = 5 % 5;
                    }
                    continue;
                }
                // The failure is unwrapped exactly as in decodeShifted, so the target's own
                // exception reaches the caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the message for a null argument or return value and always throws.
    private static void reportNullArgument(int index) {
        // The index picks the format template, the format arguments and the exception type.
        // Indices 2, 3, 5 and 6 use a decodeMixed template with two arguments; all others use a
        // reversed decodeShifted template with three.
        int zero = 2 % 2;
        Object template;
        if (index != 2 && index != 3 && index != 5 && index != 6) {
            int offset = 169 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char[] source = {};
            int rotation = 18 - View.resolveSizeAndState(0, 0, 0);
            int length = Color.red(0) + 62;
            Object[] result;
            Object[] holder = result = new Object[1];
            decodeShifted(offset, source, rotation, length, true, result);
            template = holder[0];
        } else {
            char[] table = {};
            char[] source = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int tableOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            char[] keys = {};
            char keyMask = (char) (6553 - TextUtils.indexOf("", '0', 0, 0));
            Object[] result;
            Object[] holder = result = new Object[1];
            decodeMixed(table, source, tableOffset, keys, keyMask, result);
            template = holder[0];
        }
        String format = ((String) template).intern();
        int argumentCount;
        if (index != 2 && index != 3 && index != 5 && index != 6) {
            int next = branchSeed + 3;
            branchState = next % 128;
            int parity = next % 2;
            argumentCount = 3;
        } else {
            argumentCount = 2;
        }
        Object[] arguments = new Object[argumentCount];
        // Fills the first argument by group: index 1, then the 2/3/5/6 group, then index 4, with
        // every other index, 0 included, falling to default.
        switch (index) {
            case 1:
                {
                    char[] table = {};
                    char[] source = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int tableOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    char[] keys = {};
                    char keyMask = (char) (2303 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] result = new Object[1];
                    decodeMixed(table, source, tableOffset, keys, keyMask, result);
                    arguments[0] = ((String) result[0]).intern();
                    break;
                }
            case 2:
            case 3:
            case 5:
            case 6:
                {
                    char[] table = {};
                    char[] source = {};
                    int tableOffset = View.getDefaultSize(0, 0) + 1965773884;
                    char[] keys = {};
                    char keyMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] result = new Object[1];
                    decodeMixed(table, source, tableOffset, keys, keyMask, result);
                    arguments[0] = ((String) result[0]).intern();
                    break;
                }
            case 4:
                {
                    char[] table = {};
                    char[] source = {};
                    int green = Color.green(0);
                    char[] keys = {};
                    char keyMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] result = new Object[1];
                    decodeMixed(table, source, green, keys, keyMask, result);
                    arguments[0] = ((String) result[0]).intern();
                    break;
                }
            default:
                {
                    int offset = 190 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char[] source = {};
                    int rotation = 8 - TextUtils.indexOf("", '0', 0, 0);
                    int length = 11 - Color.green(0);
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeShifted(offset, source, rotation, length, false, result);
                    arguments[0] = ((String) holder[0]).intern();
                    break;
                }
        }
        // Fills the second argument separately for index 2, for index 3, for 5 and 6 together, and
        // for every remaining index.
        if (index != 2) {
            if (index != 3) {
                if (index != 5 && index != 6) {
                    int next = branchSeed + 125;
                    branchState = next % 128;
                    int parity = next % 2;
                    char[] table = {};
                    char[] source = {};
                    int tableOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1965773884;
                    char[] keys = {};
                    char keyMask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] result = new Object[1];
                    decodeMixed(table, source, tableOffset, keys, keyMask, result);
                    arguments[1] = ((String) result[0]).intern();
                } else {
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 190;
                    char[] source = {};
                    int rotation = View.resolveSize(0, 0) + 8;
                    int length = 8 - View.MeasureSpec.getSize(0);
                    Object[] result;
                    Object[] holder = result = new Object[1];
                    decodeShifted(offset, source, rotation, length, false, result);
                    arguments[1] = ((String) holder[0]).intern();
                }
            } else {
                int offset = 185 - TextUtils.indexOf("", "", 0, 0);
                char[] source = {};
                int rotation = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                int length = View.MeasureSpec.getMode(0) + 11;
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeShifted(offset, source, rotation, length, false, result);
                arguments[1] = ((String) holder[0]).intern();
            }
        } else {
            int offset = 182 - (ViewConfiguration.getEdgeSlop() >> 16);
            char[] source = {};
            int rotation = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] result;
            Object[] holder = result = new Object[1];
            decodeShifted(offset, source, rotation, length, true, result);
            arguments[1] = ((String) holder[0]).intern();
        }
        // The third argument exists only in the three-slot array. The guard at the inner check
        // skips 5 and 6, whose array has two slots, and index 4 gets its own decodeShifted value.
        if (index != 2 && index != 3) {
            int next = branchState + 113;
            branchSeed = next % 128;
            int parity = next % 2;
            if (index != 4) {
                if (index != 5 && index != 6) {
                    char[] table = {};
                    char[] source = {};
                    int green = Color.green(0);
                    char[] keys = {};
                    char keyMask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3123);
                    Object[] result = new Object[1];
                    decodeMixed(table, source, green, keys, keyMask, result);
                    arguments[2] = ((String) result[0]).intern();
                }
            } else {
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 190;
                char[] source = {};
                int rotation = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int length = 8 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] result;
                Object[] holder = result = new Object[1];
                decodeShifted(offset, source, rotation, length, false, result);
                arguments[2] = ((String) holder[0]).intern();
            }
        }
        // String.format ignores extra arguments but throws MissingFormatArgumentException if the
        // template refers to more arguments than were supplied.
        String message = String.format(format, arguments);
        RuntimeException exception;
        // Indices 0, 1 and 4 give IllegalArgumentException; 2, 3 and 6 give IllegalStateException;
        // 5 depends on parity. With branchSeed 60, 60 + 69 = 129 is odd, so index 5 passes the
        // index != 3 test and gets IllegalArgumentException. With branchSeed 59 the sum 128 is
        // even, so index 5 falls through to IllegalStateException.
        if (index != 2 && index != 3) {
            int next = branchSeed + 69;
            branchState = next % 128;
            if ((next % 2 != 0 ? index != 3 : index != 5) && index != 6) {
                exception = new IllegalArgumentException(message);
                throw exception;
            }
        }
        exception = new IllegalStateException(message);
        throw exception;
    }

    // Builds a method name from the bytes of NAME_DATA.
    private static String decodeName(short lengthSeed, int startSeed, short valueSeed) {
        // The read position starts at 3 - 4 * startSeed, the output length is 3 * lengthSeed + 1,
        // and the first byte is valueSeed + 65.
        int position = 3 - startSeed * 4;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 65;
        byte[] data = NAME_DATA;
        byte[] decoded = new byte[length];
        int written;
        if (data == null) {
            value = -value + length;
            written = 0;
        } else {
            written = 0;
        }
        // Each later byte subtracts the next table byte from the running value. The first byte is
        // written before the length test, so a length of 1 returns without reading the table.
        while (true) {
            int nextWritten = written + 1;
            decoded[written] = (byte) value;
            if (nextWritten == length) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte of each
                // char, so each byte b becomes the char b & 0xFF.
                return new String(decoded, 0);
            }
            position++;
            value = -data[position] + value;
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so any throwable, checked or not, leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
