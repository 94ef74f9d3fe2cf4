package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CharDecodeState;
import decoder.MethodLoader;

/**
 * Builds field descriptors at class load and holds a single encoder instance. The static
 * initializer calls initKeyConstant, then decodes three names with decryptStringWithKey and
 * registers descriptors carrying zzfa values 1, 2 and 3. decryptStringWithKey turns each char into
 * a decoded char using a reflectively loaded transform keyed by keyConstant. It then rotates the
 * result and may reverse it. The static counters are rewritten as side steps by the initializer,
 * encode and the decoder, always reduced modulo 128.
 */
final class zzlj implements ObjectEncoder {
    /**
     * Key passed as the second int to the transform for every char; it must be set by
     * initKeyConstant before any decode.
     */
    private static int keyConstant;
    /**
     * Delta table that decodeLiteral adds to its running byte after the first one.
     */
    private static final byte[] encodedBytes = {};
    private static final int literalSeed;
    /**
     * sequenceIndex and sequenceStep are updated in turn, each from the other plus a constant,
     * modulo 128, so both stay in 0..127.
     */
    private static int sequenceIndex;
    private static int sequenceStep;
    /**
     * Counters advanced by encode and by the end of the static block, each as another counter plus
     * a constant, modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzlj zza;

    static {
        literalSeed = 86;
        sequenceIndex = 0;
        sequenceStep = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // This must precede the three decodes, because the transform receives keyConstant.
        initKeyConstant();
        zza = new zzlj();
        // Decodes the field names and builds their descriptors
        char[] firstChars = {};
        // This offset is added to every encoded char before the transform runs.
        int firstOffset = android.os.Process.getGidForName("") + 206;
        int firstLength = 6 - TextUtils.indexOf("", "", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is 1.0, so the sign term is 1 and the rotation is 4.
        int firstShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
        Object[] firstResult = new Object[1];
        // Passing true asks for the rotated result to be reversed as well.
        decryptStringWithKey(true, firstChars, firstOffset, firstLength, firstShift, firstResult);
        // The decoded name comes back in the one-slot result array and is interned before it
        // becomes the descriptor name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        // The zzfa value set here (1, then 2 and 3 for the later fields) is attached to the
        // descriptor through withProperty.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondOffset = 197 - View.combineMeasuredStates(0, 0);
        int secondLength = 8 - Color.green(0);
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the rotation is 7.
        int secondShift = 7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] secondResult = new Object[1];
        // Passing false keeps the rotated order without reversing.
        decryptStringWithKey(false, secondChars, secondOffset, secondLength, secondShift, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        int thirdOffset = TextUtils.indexOf("", "", 0) + 197;
        int thirdLength = MotionEvent.axisFromString("") + 11;
        int thirdShift = (android.os.Process.myTid() >> 22) + 6;
        Object[] thirdResult = new Object[1];
        decryptStringWithKey(true, thirdChars, thirdOffset, thirdLength, thirdShift, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Closes the initializer by setting stateC from stateD plus 85, modulo 128.
        int finalStep = stateD + 85;
        stateC = finalStep % 128;
        int finalParity = finalStep % 2;
    }

    @Override
    public final void encode(Object object, Object context) {
        int unusedParity = 2 % 2;
        // stateB takes (stateA + 51) % 128, and the parity of the unreduced step picks the branch;
        // both branches cast the arguments to zzrw and ObjectEncoderContext.
        int step = stateA + 51;
        stateB = step % 128;
        if (step % 2 == 0) {
            zzrw message = (zzrw) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            int trap = 36 / 0;
            throw null;
        }
        zzrw message = (zzrw) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decryptStringWithKey(boolean shouldReverse, char[] encryptedChars, int startIndex, int length, int key, Object[] output) {
        // Decoding happens in three phases: a per-char transform, a left rotation by key, and an
        // optional reversal. The rotation and reversal run only once state.index reaches length.
        try {
            int unusedParity = 2 % 2;
            // Nothing in this method increments state.index, so loop progress relies on the loaded
            // method cached under 716388514, which receives state in both argument slots.
            CharDecodeState state = new CharDecodeState();
            char[] decryptedArray = new char[length];
            state.index = 0;
            int step = sequenceStep + 69;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                int filler = 3 / 2;
            }
            Throwable error;
            decodeLoop:
            while (true) {
                if (state.index >= length) {
                    // The rotation moves the first key chars to the end; for example, length 6
                    // with key 4 turns "abcdef" into "efabcd". The key must not exceed length, or
                    // System.arraycopy throws IndexOutOfBoundsException.
                    if (key > 0) {
                        int rotateStep = sequenceIndex + 7;
                        sequenceStep = rotateStep % 128;
                        int rotateParity = rotateStep % 2;
                        state.shift = key;
                        // A full copy is needed, because the two arraycopy calls overwrite
                        // decryptedArray while still reading the original order.
                        char[] decryptedArray2 = new char[length];
                        System.arraycopy(decryptedArray, 0, decryptedArray2, 0, length);
                        System.arraycopy(decryptedArray2, 0, decryptedArray, length - state.shift, state.shift);
                        System.arraycopy(decryptedArray2, state.shift, decryptedArray, 0, length - state.shift);
                    }
                    // Reversal writes into a fresh array so that reads from decryptedArray are not
                    // disturbed mid-pass.
                    if (shouldReverse) {
                        char[] decryptedArray3 = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int reverseStep = sequenceIndex + 15;
                            sequenceStep = reverseStep % 128;
                            // The parity of (sequenceIndex + 15) picks the branch for each char.
                            if (reverseStep % 2 == 0) {
                                decryptedArray3[state.index] = decryptedArray[state.index + length];
                                try {
                                    Object[] advanceArgs = {state, state};
                                    // The method is looked up in the cache first and is only built
                                    // from the loader arguments when the cache returns null.
                                    Object advance = MethodLoader.getCachedMethod(716388514);
                                    if (advance == null) {
                                        char loaderChar = (char) (View.combineMeasuredStates(0, 0) + 55686);
                                        int loaderCode = 2350 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        int loaderLength = 45 - TextUtils.getOffsetAfter("", 0);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        advance = MethodLoader.loadMethod(loaderChar, loaderCode, loaderLength, 955972656,
                                                false, decodeLiteral(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decodeLoop;
                                }
                            } else {
                                // With odd parity, position i receives the char at length - i - 1;
                                // for length 4, index 0 takes index 3.
                                decryptedArray3[state.index] = decryptedArray[length - state.index - 1];
                                try {
                                    Object[] advanceArgs = {state, state};
                                    Object advance = MethodLoader.getCachedMethod(716388514);
                                    if (advance == null) {
                                        char loaderChar = (char) (55686 - Color.green(0));
                                        int loaderCode = View.getDefaultSize(0, 0) + 2350;
                                        int loaderLength = Color.blue(0) + 45;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        advance = MethodLoader.loadMethod(loaderChar, loaderCode, loaderLength, 955972656,
                                                false, decodeLiteral(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decodeLoop;
                                }
                            }
                        }
                        decryptedArray = decryptedArray3;
                    }
                    // The result is returned through output[0], which callers cast to String.
                    output[0] = new String(decryptedArray);
                    return;
                }
                int loopStep = sequenceStep + 97;
                sequenceIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                state.current = encryptedChars[state.index];
                // The encoded char is shifted by startIndex and narrowed back to char; for
                // example, 65 plus 197 gives 262.
                decryptedArray[state.index] = (char) (startIndex + state.current);
                int currentIndex = state.index;
                char shiftedChar = decryptedArray[currentIndex];
                int currentKey = keyConstant;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = currentKey;
                    transformArgs[0] = (int) shiftedChar;
                    // The transform is looked up by its cache key and takes (char value,
                    // keyConstant) as two ints; its Character result replaces the shifted char.
                    Object transform = MethodLoader.getCachedMethod(1491260413);
                    if (transform == null) {
                        char loaderChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569);
                        int loaderCode = Color.red(0) + 1230;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        transform = MethodLoader.loadMethod(loaderChar, loaderCode,
                                24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                decryptedArray[currentIndex] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = MethodLoader.getCachedMethod(716388514);
                    if (advance == null) {
                        char loaderChar = (char) (View.resolveSizeAndState(0, 0, 0) + 55686);
                        int loaderCode = Color.argb(0, 0, 0, 0) + 2350;
                        int loaderLength = 44 - MotionEvent.axisFromString("");
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = MethodLoader.loadMethod(loaderChar, loaderCode, loaderLength, 955972656, false,
                                decodeLiteral(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // A successful advance returns to the loop test; a failure breaks out carrying
                    // the Throwable.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the cause is thrown when it exists and the wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Through rethrow, checked throwables leave without being declared on this method.
            throw rethrow(undeclared);
        }
    }

    static void initKeyConstant() {
        // This must run before the decodes, because keyConstant starts at 0 until it is assigned.
        keyConstant = 2032332521;
    }

    private zzlj() {
    }

    /**
     * The first byte is 106 - outerOffset * 4, and each later byte adds the next source byte. With
     * all arguments 0, as every shown call passes, the array has one element and the method
     * returns before touching source.
     */
    private static String decodeLiteral(int outerOffset, short innerStartIndex, short numberOfElements) {
        int current = 106 - outerOffset * 4;
        byte[] source = encodedBytes;
        int scaledCount = numberOfElements * 4;
        int sourceIndex = 3 - innerStartIndex * 3;
        // The length is 1 - numberOfElements * 4, so any positive count gives a negative size and
        // a NegativeArraySizeException.
        byte[] decodedData = new byte[1 - scaledCount];
        int lastIndex = 0 - scaledCount;
        int position;
        if (source == null) {
            current += sourceIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decodedData[position] = (byte) current;
            sourceIndex++;
            int nextPosition = position + 1;
            if (position == lastIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char.
                return new String(decodedData, 0);
            }
            current = source[sourceIndex] + current;
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged while the
     * compiler sees an unchecked return type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
