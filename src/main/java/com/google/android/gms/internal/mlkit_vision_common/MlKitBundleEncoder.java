/*
 * Encodes an MlKitBundle through the Firebase encoders ObjectEncoder interface, using one shared
 * INSTANCE. At class load the static block sets the counters, calls initDecoder, then builds three
 * FieldDescriptors whose names come from decodeString and whose tags 1, 2 and 3 are set with
 * PropertyBuilder. decodeString turns each input char into an output char by adding an offset and
 * passing the sum, with decodeKey, to a Method obtained through MethodCache. It then rotates the
 * chars and, when asked, reverses them. decodeKey is written only by initDecoder, so that call has
 * to come before any decoding.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodCache;

/**
 * Implements ObjectEncoder so the encoders framework can call encode with a value and its
 * ObjectEncoderContext.
 */
final class MlKitBundleEncoder implements ObjectEncoder {
    /**
     * Second argument of the per-character transform in decodeString; written only by initDecoder.
     */
    private static int decodeKey;
    /**
     * Byte table that buildString reads from; with the all-zero arguments used in this class,
     * buildString returns after writing one byte and never indexes it.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    /**
     * Counters rewritten as calls run: stateA and stateB by decodeString, indexA to indexD by the
     * static block and encode. Each write stores a sum reduced modulo 128, so the values stay
     * within 0 to 127 while the operands are non-negative.
     */
    private static int stateA;
    private static int stateB;
    private static int indexC;
    private static int indexD;
    private static int indexA;
    private static int indexB;
    /**
     * Shared encoder; the constructor is private, so callers use this instance.
     */
    static final MlKitBundleEncoder INSTANCE;
    /**
     * Field descriptors built once in the static block, tagged 1, 2 and 3 in declaration order.
     */
    private static final FieldDescriptor descriptorOne;
    private static final FieldDescriptor descriptorTwo;
    private static final FieldDescriptor descriptorThree;

    static {
        keyLength = 12;
        stateA = 0;
        stateB = 1;
        indexC = 0;
        indexD = 1;
        indexA = 0;
        indexB = 1;
        // Sets decodeKey, which every decodeString call below reads; moving this after the
        // descriptors would run the transform with the default value of decodeKey.
        initDecoder();
        INSTANCE = new MlKitBundleEncoder();
        // Field names are decoded at class load time.
        char[] firstEncoded = {};
        // Arguments for decodeString are computed from platform calls at load time: the offset is
        // added to each encoded char, the length sizes the output and the loop, and the rotation
        // sets how far the chars are shifted afterwards.
        int firstOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 201;
        int firstLength = (android.os.Process.myPid() >> 22) + 11;
        int firstRotation = (KeyEvent.getMaxKeyCode() >> 16) + 2;
        Object[] firstName = new Object[1];
        // The decoded text comes back through slot 0 of the one-element array, because
        // decodeString returns void.
        decodeString(false, firstEncoded, firstOffset, firstLength, firstRotation, firstName);
        // The name is interned before it becomes the descriptor's field name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        PropertyBuilder firstProperty = new PropertyBuilder();
        firstProperty.tag(1);
        descriptorOne = firstBuilder.withProperty(firstProperty.build()).build();
        char[] secondEncoded = {};
        // AndroidCharacter.getMirror returns '0' unchanged because it has no mirrored form, so the
        // offset is 252 - 48 = 204.
        int secondOffset = 252 - AndroidCharacter.getMirror('0');
        // When getMaxKeyCode() is below 65536 the shift gives 0, so the length is 10 and the
        // rotation is 7.
        int secondLength = 10 - (KeyEvent.getMaxKeyCode() >> 16);
        int secondRotation = 7 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] secondName = new Object[1];
        decodeString(false, secondEncoded, secondOffset, secondLength, secondRotation, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        PropertyBuilder secondProperty = new PropertyBuilder();
        secondProperty.tag(2);
        descriptorTwo = secondBuilder.withProperty(secondProperty.build()).build();
        char[] thirdEncoded = {};
        int thirdOffset = ExpandableListView.getPackedPositionChild(0L) + 203;
        int thirdLength = android.os.Process.getGidForName("") + 23;
        int thirdRotation = (android.os.Process.myTid() >> 22) + 21;
        Object[] thirdName = new Object[1];
        // Unlike the first two names, this call passes reverse as true, so the chars are reversed
        // after the rotation.
        decodeString(true, thirdEncoded, thirdOffset, thirdLength, thirdRotation, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        PropertyBuilder thirdProperty = new PropertyBuilder();
        thirdProperty.tag(3);
        descriptorThree = thirdBuilder.withProperty(thirdProperty.build()).build();
        // indexB is still 1 here, so step is 4, indexA becomes 4, and the odd-step branch is not
        // taken during class loading.
        int step = indexB + 3;
        indexA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object x, Object y) {
        int remainder = 2 % 2;
        // indexC stays 0 in this class, so each call computes step 95 and stores 95 in indexD.
        int step = indexC + 95;
        indexD = step % 128;
        int parity = step % 2;
        // These casts throw ClassCastException when the framework passes anything other than an
        // MlKitBundle and an ObjectEncoderContext.
        MlKitBundle mlKitBundle = (MlKitBundle) x;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) y;
        throw null;
    }

    /**
     * Builds output[0] in three stages, using state.startTime as the index: a per-char transform,
     * then rotation, then optional reversal. A failure in any reflective call is kept in failure
     * and ends the loop, and its cause, if there is one, is thrown in its place.
     */
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation,
            Object[] output) {
        try {
            int remainder = 2 % 2;
            // state carries the loop index in startTime, the current encoded char in repeatCount
            // and the rotation amount in repeatMode, and it is also the argument pair for the step
            // Method.
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.startTime = 0;
            int step = stateA + 55;
            stateB = step % 128;
            int parity = step % 2;
            Throwable failure;
            decode: while (true) {
                // All length chars have been transformed once startTime reaches length; with
                // length 0 and rotation 0 this holds at once and the result is an empty string.
                if (state.startTime >= length) {
                    // Rotate the decoded characters to the right.
                    if (rotation > 0) {
                        state.repeatMode = rotation;
                        // copy keeps the chars as they were before rotation, so the two arraycopy
                        // calls can write into chars without overwriting what they read. For abcde
                        // with rotation 2 the result is cdeab, and rotation must not exceed
                        // length, or length - rotation is negative and arraycopy throws.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                    }
                    // Reversal runs after rotation, so cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        // startTime is reset because the first loop left it at length; nothing in
                        // this loop increments it directly, so it relies on the invoked Method to
                        // move it.
                        state.startTime = 0;
                        while (state.startTime < length) {
                            int loopStep = stateB + 87;
                            stateA = loopStep % 128;
                            int loopParity = loopStep % 2;
                            reversed[state.startTime] = chars[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                // When MethodCache.find yields null, resolve supplies the Method
                                // from the computed arguments. Either way it is invoked with a
                                // null receiver, which Method.invoke accepts for static methods.
                                Object method = MethodCache.find(716388514);
                                if (method == null) {
                                    char lookupKey = (char) (55686 - View.getDefaultSize(0, 0));
                                    int lookupOffset = Color.blue(0) + 2350;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int lookupLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 46;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(lookupKey, lookupOffset, lookupLength, 955972656,
                                            false, buildString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Breaking out of the labelled loop skips the return, so control
                                // reaches the rethrow code after the loop.
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    output[0] = new String(chars);
                    return;
                }
                int loopStep = stateB + 9;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                state.repeatCount = encoded[state.startTime];
                // Each output char starts as offset plus the encoded char, and the cast keeps the
                // low 16 bits of the sum.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int keyValue = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) current;
                    Object method = MethodCache.find(1491260413);
                    if (method == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodCache.resolve((char) ((actionKeyTimeout < 0L
                                ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 3568),
                                ExpandableListView.getPackedPositionGroup(0L) + 1230,
                                24 - View.resolveSizeAndState(0, 0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The transform takes the char and decodeKey as ints and returns a boxed
                    // Character, which is unboxed here.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[index] = decodedChar;
                try {
                    // Advances the position.
                    Object[] args = {state, state};
                    Object method = MethodCache.find(716388514);
                    if (method == null) {
                        char lookupKey = (char) ((android.os.Process.myPid() >> 22) + 55686);
                        int lookupOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2350;
                        int lookupLength = TextUtils.indexOf("", '0', 0, 0) + 46;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(lookupKey, lookupOffset, lookupLength, 955972656, false,
                                buildString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop restarts; the break below is reached only after the step
                    // Method fails.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps the invoked method's exception in InvocationTargetException, so
            // its cause is the original error and is thrown instead; a failure without a cause is
            // thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decodeString; the static block calls it right after the counters are set.
     */
    static void initDecoder() {
        decodeKey = 2032332502;
    }

    private MlKitBundleEncoder() {
    }

    /**
     * Builds a byte string of 1 - 3*second bytes, starting from 106 - 2*first and adding source
     * deltas read from index 3*third + 4. Called with all zeros here, it writes one byte and
     * returns at once.
     */
    private static String buildString(int first, int second, int third) {
        byte[] source = emptyBytes;
        int sourceIndex = third * 3 + 4;
        int scaled = second * 3;
        int value = 106 - first * 2;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            int previous = sourceIndex;
            sourceIndex++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char that has those low 8 bits.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = delta + value;
            position = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased at run time, so
     * the original Throwable propagates unchanged and is not wrapped. The RuntimeException return
     * type lets callers write throw rethrow(e) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
