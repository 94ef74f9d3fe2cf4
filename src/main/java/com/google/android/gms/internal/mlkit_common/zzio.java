/*
 * Builds two field descriptors when the class loads, named by strings from decodeString and tagged
 * as properties 1 and 2, and keeps one shared instance, zza. decodeString adds an offset to each
 * input char, transforms it with keyInt through a helper that ReflectionCache resolves by id, and
 * advances its RotateState through a second helper. It then optionally rotates the characters left
 * and reverses them. initKeyInt must run before decodeString because every pass reads keyInt.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.RotateState;

/**
 * zza is the one instance created here; the private constructor keeps other code in this document
 * from making more.
 */
final class zzio implements ObjectEncoder {
    private static int keyInt;
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    static final zzio zza;
    private static int decodeCounter;
    private static int decodeStep;
    private static int encodeCounter = 0;
    private static int encodeParity = 1;
    private static int initParity = 0;
    private static int initCounter = 1;

    static {
        decodeKey = 189;
        decodeCounter = 0;
        decodeStep = 1;
        // Sets keyInt before either decodeString call reads it.
        initKeyInt();
        zza = new zzio();
        char[] keyEncoded = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison with -1 gives 1 and decodeOffset is
        // 125.
        int decodeOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 124;
        // getLongPressTimeout() >> 16 is 0 for any timeout under 65536 ms, so decodeLength is 7.
        int decodeLength = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // '0' has no mirror character, so decodeInt is 48 - 45 = 3.
        int decodeInt = AndroidCharacter.getMirror('0') - 45;
        Object[] decodedValues = new Object[1];
        // By position, decodeLength becomes the output length and decodeInt the left rotation of
        // 3.
        decodeString(true, keyEncoded, decodeOffset, decodeLength, decodeInt, decodedValues);
        String decodedKey = ((String) decodedValues[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(decodedKey);
        zzay property1 = new zzay();
        property1.zza(1);
        builder.withProperty(property1.zzb()).build();

        char[] keyBytes = {};
        // getCapsMode with no requested modes yields 0, so the offset is 117; the next two lines
        // both give 9, a length of 9 with a rotation of 9.
        int decodeInt2 = TextUtils.getCapsMode("", 0, 0) + 117;
        int decodeInt3 = (int) 9 - KeyEvent.normalizeMetaState(0);
        int decodeInt4 = (int) 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decodedValues2 = new Object[1];
        decodeString(false, keyBytes, decodeInt2, decodeInt3, decodeInt4, decodedValues2);
        String decodedKey2 = ((String) decodedValues2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(decodedKey2);
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        // initCounter starts at 1, so temp is 88, which is even; the branch is skipped and
        // initParity becomes 88.
        int temp = initCounter + 87;
        initParity = temp % 128;
        if (temp % 2 != 0) {
            ((Object) null).hashCode(); // This will throw a NullPointerException
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object o) {
        int remainder = 2 % 2;
        // encodeCounter stays 0, so temp is 113, which is odd, on every call and the else branch
        // runs.
        int temp = encodeCounter + 113;
        encodeParity = temp % 128;
        if (temp % 2 == 0) {
            zzpe value = (zzpe) obj;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) o;
            int divisor = 37 / 0;
            throw null;
        } else {
            // A value that is not a zzpe fails here with ClassCastException.
            zzpe value = (zzpe) obj;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) o;
            throw null;
        }
    }

    // Decodes an encoded character sequence, optionally rotated and reversed, into decodedValues[0]
    private static void decodeString(boolean reverse, char[] keyBytes, int decodeOffset, int decodeInt, int decodeInt2, Object[] decodedValues) {
        try {
            int remainder = 2 % 2;
            // state.startTime is the character index; repeatCount holds the current input char and
            // repeatMode the rotation amount.
            RotateState state = new RotateState();
            char[] decodedString = new char[decodeInt];
            state.startTime = 0;
            try {
                // The body never increments startTime itself; the loop depends on the advance
                // helper below to move it forward.
                while (state.startTime < decodeInt) {
                    int temp = decodeCounter + 5;
                    decodeStep = temp % 128;
                    int result = temp % 2;
                    state.repeatCount = keyBytes[state.startTime];
                    // The raw char is shifted by decodeOffset; with an offset of 125, an input of
                    // 3 becomes 128.
                    decodedString[state.startTime] = (char) (decodeOffset + state.repeatCount);
                    int index = state.startTime;
                    char encodedChar = decodedString[index];
                    int key = keyInt;

                    // Helper methods are resolved reflectively on first use
                    Object[] charArgs = {(int) encodedChar, key};
                    // On a cache miss the helper is loaded from the computed arguments and
                    // parameter types, then invoked statically with the char and keyInt.
                    Object method = ReflectionCache.find(1491260413);
                    if (method == null) {
                        char methodChar = (char) (TextUtils.lastIndexOf("", '0') + 3570);
                        int methodInt = (ViewConfiguration.getLongPressTimeout() >> 16) + 1230;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ReflectionCache.load(methodChar, methodInt,
                                25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 1252726639, false,
                                "", new Class[]{int.class, int.class});
                    }
                    char charValue = (Character) ((Method) method).invoke(null, charArgs);
                    decodedString[index] = charValue;

                    // The same state object is passed as both arguments, and this call is what
                    // advances startTime.
                    Object[] advanceArgs = {state, state};
                    method = ReflectionCache.find(716388514);
                    if (method == null) {
                        char methodChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 55687);
                        int methodInt = View.MeasureSpec.getMode(0) + 2350;
                        int methodInt2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = ReflectionCache.load(methodChar, methodInt, methodInt2, 955972656, false,
                                decodeChunk(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, advanceArgs);
                }

                // A positive decodeInt2 rotates left by that many places: with length 7 and 3,
                // "abcdefg" becomes "defgabc". A rotation equal to the length, such as 9 of 9,
                // leaves the text unchanged. arraycopy throws if the rotation exceeds the length.
                if (decodeInt2 > 0) {
                    int temp = decodeCounter + 11;
                    decodeStep = temp % 128;
                    int result = temp % 2;
                    state.repeatMode = decodeInt2;
                    char[] tempArray = new char[decodeInt];
                    // The snapshot is needed because both copies write back into decodedString
                    // while reading the old order.
                    System.arraycopy(decodedString, 0, tempArray, 0, decodeInt);
                    System.arraycopy(tempArray, 0, decodedString, decodeInt - state.repeatMode, state.repeatMode);
                    System.arraycopy(tempArray, state.repeatMode, decodedString, 0, decodeInt - state.repeatMode);
                    temp = decodeStep + 9;
                    decodeCounter = temp % 128;
                    int result2 = temp % 2;
                }

                // Reversal runs only for the first descriptor name; the second call passes false.
                if (reverse) {
                    char[] tempArray = new char[decodeInt];
                    state.startTime = 0;

                    while (state.startTime < decodeInt) {
                        // Output position i takes input position length - 1 - i, with startTime
                        // again advanced only by the helper call.
                        tempArray[state.startTime] = decodedString[decodeInt - state.startTime - 1];
                        Object[] advanceArgs = {state, state};
                        Object method = ReflectionCache.find(716388514);
                        if (method == null) {
                            char methodChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 55686);
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int methodInt = 2350 - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1);
                            int methodInt2 = 45 - (android.os.Process.myPid() >> 22);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = ReflectionCache.load(methodChar, methodInt, methodInt2, 955972656,
                                    false, decodeChunk(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    }

                    decodedString = tempArray;
                }
            } catch (Throwable th) {
                // The helper's own exception is unwrapped from InvocationTargetException; a
                // throwable with no cause is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            decodedValues[0] = new String(decodedString);
        } catch (Throwable th) {
            // rethrow throws the original Throwable unchecked, through generic erasure, so callers
            // see the same exception type.
            throw rethrow(th);
        }
    }

    static void initKeyInt() {
        keyInt = 2032332474;
    }

    private zzio() {
        // Private constructor to prevent instantiation
    }

    /**
     * The first byte is 106 - start * 4, and each later byte adds the next table entry. With
     * length 0, as both callers pass, last is 0, so exactly one byte is written before returning,
     * 106 for start 0.
     */
    private static String decodeChunk(short start, int length, short offset) {
        int value = 106 - start * 4;
        byte[] table = decodeTable;
        int scaledLength = length * 4;
        int position = 4 - offset * 3;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index = -1;
        if (table == null) {
            position++;
            value = last + value;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            byte step = table[position];
            position++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
