/*
 * Describes the implicit receiver parameter of one class: the constructor stores a ClassDescriptor
 * and wraps it in an ImplicitClassReceiver, and the two getters hand those back. A null found by
 * the constructor or either getter goes to $$$reportNull$$$0 with a case code (0, 1 or 2), and
 * that method builds a message and throws. The message text and the toString text are produced at
 * runtime by decodeChars and shiftAndRotateChars. Both of these call helper methods that
 * MethodCache looks up by id, resolving them only when the lookup returns null. The static
 * counters stateA/stateB and guardIndexA/guardIndexB are shared across calls and rewritten modulo
 * 128 as methods run.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

import runtime.DecodeCursor;
import runtime.MethodCache;
import runtime.RotateCursor;

/**
 * Each instance is immutable after construction; both fields are final and are set only in the
 * constructor.
 */
public class LazyClassReceiverParameterDescriptor extends AbstractReceiverParameterDescriptor {
    /**
     * stateA and stateB start at 0 and 1 in the static block; every update stores a value reduced
     * modulo 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Set to 17 in the static block; shiftAndRotateChars uses only its low three bits, 17 & 7 = 1,
     * to build the byte arguments for decodeBytes.
     */
    private static final int keyLength;

    /**
     * decodeBytes reads this array as the source of running-sum increments.
     */
    private static final byte[] encodedBytes;
    /**
     * guardIndexA and guardIndexB are the counters used by the two decoders, kept in 0..127 by the
     * same modulo-128 rule as stateA and stateB.
     */
    private static int guardIndexA;
    private static int guardIndexB;
    /**
     * Passed together with each shifted character to the helper in shiftAndRotateChars.
     */
    private static int intKey;
    /**
     * charKeyC and charKeyD feed the first half of each decodeChars round, and charKeyA and
     * charKeyB feed the second half.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * The class this receiver belongs to; getContainingDeclaration returns it and toString prints
     * its name.
     */
    private final ClassDescriptor descriptor;
    /**
     * Built once in the constructor from the same descriptor, so getValue returns the same object
     * on every call.
     */
    private final ImplicitClassReceiver receiverValue;

    // Decodes the characters pairwise in sixteen rounds, using helpers resolved by reflection.
    private static void decodeChars(char[] encodedChars, int length, Object[] output) {
        // Wrapping the whole body lets checked Throwables from reflective calls leave through
        // rethrow$ without a throws clause.
        try {
            int trace = 2 % 2;
            DecodeCursor state = new DecodeCursor();
            // The result has the same size as the input; the final string is cut to the requested
            // length at the end.
            char[] result = new char[encodedChars.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            int guard = guardIndexB + 67;
            guardIndexA = guard % 128;
            if (guard % 2 != 0) {
                int unused = 2 / 4;
            }
            // Characters are handled two at a time, reading and writing index queueEnd+1, so the
            // input must have even length. The loop body never changes state.queueEnd itself; it
            // only moves through the helper invoked after each pair, which receives state.
            while (state.queueEnd < encodedChars.length) {
                int pairGuard = guardIndexA + 73;
                guardIndexB = pairGuard % 128;
                int parity = pairGuard % 2;
                // The round constant restarts at 58224 for every pair and drops by 40503 after
                // each of the sixteen rounds, so it can become negative.
                int xorKey = 58224;
                if (parity == 0) {
                    pair[0] = encodedChars[state.queueEnd];
                    pair[1] = encodedChars[state.queueEnd / 0];
                } else {
                    // On this path the pair is the two consecutive characters at queueEnd and
                    // queueEnd+1.
                    pair[0] = encodedChars[state.queueEnd];
                    pair[1] = encodedChars[state.queueEnd + 1];
                }
                // Each round first replaces the second half using a value mixed from the first
                // half, then replaces the first half using the new second half. The order matters,
                // because the second step reads the updated pair[1].
                for (int i = 0; i < 16; i++) {
                    int roundGuard = guardIndexB + 5;
                    guardIndexA = roundGuard % 128;
                    int roundParity = roundGuard % 2;
                    char second = pair[1];
                    char first = pair[0];
                    // Because + binds tighter than ^, this is (first + xorKey) ^ ((first << 4) +
                    // k). Here k is charKeyC XORed with the long constant and cut to 16 bits by
                    // the char cast.
                    int mixed = first + xorKey ^ (first << 4) + (char) (int) (charKeyC ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char roundKey = charKeyD;
                    char decoded;
                    try {
                        Object[] args = {(int) second, mixed, shifted, (int) roundKey};
                        // The helper is fetched by id from MethodCache. Only on a miss are the
                        // seed, offset and size computed from platform calls and passed to
                        // MethodCache.resolve together with the expected four int parameters.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29672);
                            int offset = 2086 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int size = 17 - View.resolveSizeAndState(0, 0, 0);
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(seed, offset, size, 210166017, false,
                                    decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The helper is static (null receiver) and returns a boxed Character,
                        // which is unboxed into the new half.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = decoded;
                    char left = pair[0];
                    // This is the same mixing as the first half, applied to the freshly decoded
                    // second half with charKeyA and charKeyB.
                    int mixed2 = decoded + xorKey ^ (decoded << 4) + (char) (int) (charKeyA ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = decoded >>> 5;
                    char roundKey2 = charKeyB;
                    char decoded2;
                    try {
                        Object[] args = {(int) left, mixed2, shifted2, (int) roundKey2};
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char seed = (char) (29672 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            int offset = 2086 - TextUtils.getOffsetBefore("", 0);
                            int size = 17 - View.resolveSize(0, 0);
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(seed, offset, size, 210166017, false,
                                    decodeBytes(zero, zero, zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        decoded2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = decoded2;
                    // The decrement happens after both halves, so both halves of one round share
                    // the same constant.
                    xorKey -= 40503;
                }
                // After sixteen rounds the pair is stored back at the same two positions it was
                // read from.
                result[state.queueEnd] = pair[0];
                result[state.queueEnd + 1] = pair[1];
                try {
                    // The same cursor object is passed as both arguments to the helper that
                    // advances the loop.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-848670703);
                    if (method == null) {
                        char seed = (char) KeyEvent.normalizeMetaState(0);
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 1203;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodCache.resolve(seed, offset,
                                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 15,
                                -551316349, false, "", new Class[]{Object.class, Object.class});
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
            // The caller receives the string through output[0] because the method returns void;
            // only the first length characters are kept.
            output[0] = new String(result, 0, length);
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the original Throwable unchanged, so callers see the exact
            // exception type.
            throw rethrow$(undeclared$);
        }
    }

    // Shifts every character, optionally rotates and reverses the result.
    private static void shiftAndRotateChars(int distance, boolean shouldReverse, int shift, char[] currentChars, int source, Object[] output) {
        try {
            int trace = 2 % 2;
            RotateCursor state = new RotateCursor();
            // The output size comes from source, not from currentChars.length, so currentChars
            // must hold at least source characters.
            char[] resultArray = new char[source];
            state.startTime = 0;
            int guard = guardIndexB + 29;
            guardIndexA = guard % 128;
            int parity = guard % 2;
            // As in decodeChars, startTime only moves through the helper invoked with state at the
            // end of each step.
            while (state.startTime < source) {
                state.repeatCount = currentChars[state.startTime];
                // Each input character is first offset by shift and cut to 16 bits; for example,
                // shift 275 added to 'A' (65) gives 340.
                resultArray[state.startTime] = (char) (shift + state.repeatCount);
                int index = state.startTime;
                char current = resultArray[index];
                int key = intKey;
                char decoded;
                try {
                    // The shifted character and intKey go to the helper, whose Character result
                    // replaces the shifted value at the same index.
                    Object[] args = {(int) current, key};
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3569),
                                1230 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                View.MeasureSpec.getSize(0) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                resultArray[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 55685);
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2350;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int size = 46 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                        // keyLength 17 gives first = 1 and second = 0. A length argument of 0
                        // makes decodeBytes emit exactly one byte without reading encodedBytes.
                        byte first = (byte) (keyLength & 7);
                        byte second = (byte) (first - 1);
                        method = MethodCache.resolve(seed, offset, size, 955972656, false,
                                decodeBytes(first, second, second), new Class[]{Object.class, Object.class});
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
            // This is a left rotation by distance: with source 6 and distance 2, "abcdef" becomes
            // "cdefab". The distance must not exceed source, or arraycopy gets a negative length
            // and throws IndexOutOfBoundsException.
            if (distance > 0) {
                state.repeatMode = distance;
                char[] tempStorage = new char[source];
                // The copy is needed because both arraycopy calls below write into resultArray
                // while reading the original order.
                System.arraycopy(resultArray, 0, tempStorage, 0, source);
                System.arraycopy(tempStorage, 0, resultArray, source - state.repeatMode, state.repeatMode);
                System.arraycopy(tempStorage, state.repeatMode, resultArray, 0, source - state.repeatMode);
            }
            // Reversal runs after the rotation, so "abcdef" with distance 2 becomes "bafedc".
            if (shouldReverse) {
                char[] reversedChars = new char[source];
                // startTime is reset because the first loop left it at the end; this loop again
                // relies on the helper to move it.
                state.startTime = 0;
                while (state.startTime < source) {
                    reversedChars[state.startTime] = resultArray[source - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char seed = (char) (55734 - AndroidCharacter.getMirror('0'));
                            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2350;
                            int size = View.resolveSize(0, 0) + 45;
                            byte first = (byte) (keyLength & 7);
                            byte second = (byte) (first - 1);
                            method = MethodCache.resolve(seed, offset, size, 955972656, false,
                                    decodeBytes(first, second, second), new Class[]{Object.class, Object.class});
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
                int reverseGuard = guardIndexB + 13;
                guardIndexA = reverseGuard % 128;
                int reverseParity = reverseGuard % 2;
                resultArray = reversedChars;
            }
            // Unlike decodeChars, the whole array becomes the string, with no length cut.
            output[0] = new String(resultArray);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a string from a running byte sum: it starts at a value derived from offset and adds
     * successive entries of encodedBytes until 4*length+1 bytes are written.
     */
    private static String decodeBytes(short offset, byte index, short length) {
        // The parameters are rescaled: offset 0 starts the sum at 111 and offset 1 at 106, index 0
        // starts reading at position 4, and length 0 yields one byte.
        int offset2 = 111 - offset * 5;
        int index2 = index * 2 + 4;
        int length2 = length * 4 + 1;
        byte[] source = encodedBytes;
        byte[] temp = new byte[length2];
        int offset3 = 0;
        // With no source array the start value is shifted by the start index, and reading begins
        // one position later.
        if (source == null) {
            offset2 = offset2 + index2;
            index2++;
        }
        while (true) {
            // Each output byte is the current sum cut to 8 bits, so the sum may overflow a byte
            // without harm.
            temp[offset3] = (byte) offset2;
            offset3++;
            // The check comes before the next read, so the last byte written never consumes
            // another source entry.
            if (offset3 == length2) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the
                // byte's low eight bits, so every char is in 0..255.
                return new String(temp, 0);
            }
            offset2 += source[index2];
            index2++;
        }
    }

    /**
     * The case code names the failing site: 0 comes from the constructor, 1 from getValue and 2
     * from getContainingDeclaration. The method ends in a throw on every path, so callers never
     * continue past it.
     */
    private static /* synthetic */ void $$$reportNull$$$0(int i) {
        int trace = 2 % 2;
        int guard = stateB + 49;
        int reduced = guard % 128;
        stateA = reduced;
        int parity = guard % 2;
        Object template;
        // Codes 1 and 2 take their format template from decodeChars; every other code uses
        // shiftAndRotateChars with reversal.
        if (i != 1 && i != 2) {
            reduced += 109;
            stateB = reduced % 128;
            if (reduced % 2 == 0) {
                int distance = ViewConfiguration.getTapTimeout() % 108 + 4;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int shift = 10658 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char[] chars = {};
                int count = Color.blue(1) * 53;
                Object[] decoded = new Object[1];
                shiftAndRotateChars(distance, true, shift, chars, count, decoded);
                template = decoded[0];
            } else {
                int distance = 4 - (ViewConfiguration.getTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int shift = 271 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char[] chars = {};
                int count = Color.blue(0) + 62;
                Object[] decoded = new Object[1];
                shiftAndRotateChars(distance, true, shift, chars, count, decoded);
                template = decoded[0];
            }
        } else {
            char[] chars = {};
            int count = 42 - TextUtils.getCapsMode("", 0, 0);
            Object[] decoded = new Object[1];
            decodeChars(chars, count, decoded);
            template = decoded[0];
        }
        // Interning gives one shared String instance for equal decoded templates.
        String internedValue = ((String) template).intern();
        int argCount;
        // Codes 1 and 2 allocate two format arguments and all other codes allocate three.
        if (i != 1) {
            int sizeGuard = stateA + 67;
            stateB = sizeGuard % 128;
            int sizeParity = sizeGuard % 2;
            if (i != 2) {
                argCount = 3;
            } else {
                argCount = 2;
            }
        } else {
            argCount = 2;
        }
        Object[] formatArgs = new Object[argCount];
        // The first format argument is decoded by the same split as the template: codes 1 and 2
        // through decodeChars, code 3 and others through separately tuned rotations.
        if (i != 1 && i != 2) {
            if (i != 3) {
                float maxVolume = AudioTrack.getMaxVolume();
                int distance = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int shift = KeyEvent.normalizeMetaState(0) + 291;
                char[] chars = {};
                int count = 10 - View.MeasureSpec.getSize(0);
                Object[] decoded = new Object[1];
                shiftAndRotateChars(distance, true, shift, chars, count, decoded);
                formatArgs[0] = ((String) decoded[0]).intern();
            } else {
                int distance = Color.argb(0, 0, 0, 0) + 2;
                int shift = 288 - TextUtils.lastIndexOf("", '0');
                char[] chars = {};
                int count = Drawable.resolveOpacity(0, 0) + 8;
                Object[] decoded = new Object[1];
                shiftAndRotateChars(distance, true, shift, chars, count, decoded);
                formatArgs[0] = ((String) decoded[0]).intern();
            }
        } else {
            char[] chars = {};
            int count = 85 - TextUtils.indexOf("", '0');
            Object[] decoded = new Object[1];
            decodeChars(chars, count, decoded);
            formatArgs[0] = ((String) decoded[0]).intern();
            int firstGuard = stateA + 11;
            stateB = firstGuard % 128;
            int firstParity = firstGuard % 2;
        }
        // For codes other than 1, the parity of the updated counter decides which of two
        // decodeChars lengths supplies the second argument.
        if (i != 1) {
            int secondGuard = stateA + 59;
            stateB = secondGuard % 128;
            if (secondGuard % 2 == 0 ? i != 3 : i != 2) {
                char[] chars = {};
                int count = 86 - View.combineMeasuredStates(0, 0);
                Object[] decoded = new Object[1];
                decodeChars(chars, count, decoded);
                formatArgs[1] = ((String) decoded[0]).intern();
            } else {
                char[] chars = {};
                int count = 24 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeChars(chars, count, decoded);
                formatArgs[1] = ((String) decoded[0]).intern();
            }
        } else {
            char[] chars = {};
            int count = 7 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            decodeChars(chars, count, decoded);
            formatArgs[1] = ((String) decoded[0]).intern();
        }
        // Code 1 has only two slots, so a third argument is filled only for other codes; code 3
        // gets it from a reversed rotation.
        if (i != 1) {
            int counter = stateB;
            int thirdGuard = counter + 89;
            stateA = thirdGuard % 128;
            if (thirdGuard % 2 != 0 ? i != 5 : i != 2) {
                if (i != 3) {
                    counter += 47;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        int distance = 89 / View.getDefaultSize(1, 1);
                        int shift = 1050 >>> ExpandableListView.getPackedPositionGroup(1L);
                        char[] chars = {};
                        float pointLength = PointF.length(2.0F, 2.0F);
                        int count = 94 - (pointLength > 1.0F ? 1 : pointLength == 1.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        shiftAndRotateChars(distance, false, shift, chars, count, decoded);
                        formatArgs[4] = ((String) decoded[0]).intern();
                    } else {
                        int distance = View.getDefaultSize(0, 0) + 6;
                        int shift = 276 - ExpandableListView.getPackedPositionGroup(0L);
                        char[] chars = {};
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int count = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 6;
                        Object[] decoded = new Object[1];
                        shiftAndRotateChars(distance, false, shift, chars, count, decoded);
                        formatArgs[2] = ((String) decoded[0]).intern();
                    }
                } else {
                    int distance = (ViewConfiguration.getLongPressTimeout() >> 16) + 2;
                    int shift = (android.os.Process.myTid() >> 22) + 293;
                    char[] chars = {};
                    int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                    Object[] decoded = new Object[1];
                    shiftAndRotateChars(distance, true, shift, chars, count, decoded);
                    formatArgs[2] = ((String) decoded[0]).intern();
                }
            }
        }
        // String.format ignores surplus arguments, so unused slots do not affect the message.
        String format = String.format(internedValue, formatArgs);
        RuntimeException exception;
        // Codes 1 and 2 report a null returned from a getter as IllegalStateException, while other
        // codes, such as the constructor's 0, report a bad argument as IllegalArgumentException.
        if (i != 1 && i != 2) {
            exception = new IllegalArgumentException(format);
        } else {
            exception = new IllegalStateException(format);
            int throwGuard = stateA + 119;
            stateB = throwGuard % 128;
            if (throwGuard % 2 == 0) {
                int unused = 5 % 2;
            }
        }
        throw exception;
    }

    /**
     * Returns the stored class descriptor. If it is null, report code 2 throws
     * IllegalStateException, so the return is reached only with a non-null value.
     */
    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        int i = 2 % 2;
        int counter = stateA;
        int guard = counter + 91;
        stateB = guard % 128;
        int parity = guard % 2;
        ClassDescriptor containingDeclaration = this.descriptor;
        if (containingDeclaration == null) {
            counter += 23;
            stateB = counter % 128;
            int nullParity = counter % 2;
            $$$reportNull$$$0(2);
            int afterGuard = stateA + 95;
            stateB = afterGuard % 128;
            int afterParity = afterGuard % 2;
        }
        return containingDeclaration;
    }

    /**
     * Both the prefix and the suffix around the class name are decoded again on every call rather
     * than cached.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        char[] prefixChars = {};
        int prefixLength = KeyEvent.getDeadChar(0, 0) + 6;
        Object[] prefix = new Object[1];
        decodeChars(prefixChars, prefixLength, prefix);
        String prefixValue = ((String) prefix[0]).intern();
        // this.descriptor is non-null for any instance whose constructor finished, because a null
        // argument makes the constructor throw first.
        StringBuilder sb = new StringBuilder(prefixValue).append(this.descriptor.getName());
        int distance = 5 - (android.os.Process.myTid() >> 22);
        int shift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 275;
        char[] suffixChars = {};
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int suffixLength = 7 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        Object[] suffix = new Object[1];
        // The suffix uses rotation without reversal.
        shiftAndRotateChars(distance, false, shift, suffixChars, suffixLength, suffix);
        String obj = sb.append(((String) suffix[0]).intern()).toString();
        int guard = stateB + 111;
        stateA = guard % 128;
        if (guard % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    /**
     * The receiver carries no annotations. A null class descriptor makes report code 0 throw
     * IllegalArgumentException before any field is assigned.
     */
    public LazyClassReceiverParameterDescriptor(ClassDescriptor classDescriptor) {
        super(Annotations.Companion.getEMPTY());
        if (classDescriptor == null) {
            int guard = stateB + 97;
            stateA = guard % 128;
            int parity = guard % 2;
            $$$reportNull$$$0(0);
            int afterGuard = stateB + 65;
            stateA = afterGuard % 128;
            int afterParity = afterGuard % 2;
            int trace = 2 % 2;
        }
        this.descriptor = classDescriptor;
        // The receiver wraps the same descriptor with null as its second argument.
        this.receiverValue = new ImplicitClassReceiver(classDescriptor, null);
    }

    static {
        // These are the starting values for all the shared counters and keys; the four char keys
        // keep their values after this block.
        encodedBytes = new byte[0];
        keyLength = 17;
        guardIndexA = 0;
        guardIndexB = 1;
        stateA = 0;
        stateB = 1;
        intKey = 2032332291;
        charKeyA = (char) 62067;
        charKeyB = (char) 21862;
        charKeyC = (char) 32966;
        charKeyD = (char) 47487;
    }

    /**
     * Returns the receiver built in the constructor; a null value triggers report code 1, which
     * throws IllegalStateException.
     */
    @Override
    public ReceiverValue getValue() {
        int i = 2 % 2;
        int guard = stateA + 77;
        stateB = guard % 128;
        if (guard % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ImplicitClassReceiver receiverValue = this.receiverValue;
        if (receiverValue == null) {
            $$$reportNull$$$0(1);
            int afterGuard = stateA + 17;
            stateB = afterGuard % 128;
            int afterParity = afterGuard % 2;
        }
        return receiverValue;
    }

    /**
     * Type erasure turns the cast to T into no check at run time, so any Throwable, checked or
     * not, is thrown as is. The RuntimeException return type only lets callers write throw
     * rethrow$(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
