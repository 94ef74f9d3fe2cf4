/*
 * Holds an ObjectEncoder singleton whose class setup decodes three field names and builds one
 * FieldDescriptor for each, tagged 1, 2 and 3. The static block sets the counter and key fields
 * and calls initDecodeKey, so decodeKey is ready before any decodeString call. It then creates zza
 * and runs decodeString three times. decodeString turns a char array into a String through a
 * KeyStreamState and two methods that MethodLoader fetches by id, using decodeName to build the
 * method names it loads. The counter fields are rewritten by every pass and shared between calls,
 * and encode casts its arguments to zzoj and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decode.KeyStreamState;
import decode.MethodLoader;

final class zzht implements ObjectEncoder {
    /**
     * Set only by initDecodeKey; decodeString XORs it with a constant before calling prepare and
     * passes it unchanged to each per-character call.
     */
    private static long decodeKey;
    /**
     * Delta source read by decodeName; when decodeName's output is one byte long, no element is
     * read.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Its low bits supply an argument to decodeName: 155 & 5 is 1.
     */
    private static final int keyMask;
    private static int decodeSeed;
    private static int decodeState;
    private static int encodeState;
    private static int encodeSeed;
    private static int initState;
    private static int initSeed;
    static final zzht zza;

    static {
        keyMask = 155;
        decodeSeed = 0;
        decodeState = 1;
        encodeState = 0;
        encodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // This has to run before the decodeString calls below, because they read decodeKey.
        initDecodeKey();
        zza = new zzht();
        char[] firstEncoded = {};
        int firstLength = KeyEvent.keyCodeFromString("");
        Object[] firstResult = new Object[1];
        decodeString(firstEncoded, firstLength, firstResult);
        // The decoded text is interned and used as the descriptor name, a zzay given 1 through zza
        // supplies the property, and the built descriptor is not stored.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondLength = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] secondResult = new Object[1];
        decodeString(secondEncoded, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        int thirdLength = TextUtils.indexOf("", '0') + 1;
        Object[] thirdResult = new Object[1];
        decodeString(thirdEncoded, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With initSeed at 1, next is 28, so initState becomes 28 and the even parity skips the
        // branch.
        int next = initSeed + 27;
        initState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object object, Object obj) {
        int i = 2 % 2;
        // With encodeSeed at 1, i2 is 76 and encodeState becomes 76.
        int i2 = encodeSeed + 75;
        encodeState = i2 % 128;
        int i3 = i2 % 2;
        zzoj zzoj = (zzoj) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int i = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            // prepare combines the adjusted key with the encoded chars and length; decoding starts
            // at index 4, and the first four slots act only as the rotating mix source.
            char[] chars = KeyStreamState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, length);
            state.position = 4;
            while (state.position < chars.length) {
                int next = decodeSeed + 123;
                decodeState = next % 128;
                int parity = next % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is mixed with one of the four leading chars chosen by position % 4;
                // for example, position 6 uses chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The decoding method is looked up by id; on a miss it is loaded with a
                        // name from decodeName and three long parameters, and the Android
                        // expressions supply the key char, start and count.
                        Object method = MethodLoader.cached(34959550);
                        if (method == null) {
                            char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 33042);
                            int start = 3672 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int count = 18 - Drawable.resolveOpacity(0, 0);
                            byte b = (byte) 0;
                            byte b2 = (byte) (b - 1);
                            method = MethodLoader.load(keyChar, start, count, 274510892, false,
                                    decodeName(b, b2, (byte) (b2 + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The Character result replaces the char at position, which was saved
                        // before the state-advancing call below.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        // This call gets the same state object in both slots, and it is the only
                        // step in the loop that can change state.position, so the loop ends only
                        // when it moves position to chars.length or beyond.
                        Object[] args = {state, state};
                        Object method = MethodLoader.cached(-568788433);
                        if (method == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            char keyChar = (char) (41334 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                            int start = 3106 - TextUtils.indexOf("", '0', 0, 0);
                            int count = 45 - (android.os.Process.myTid() >> 22);
                            byte b = (byte) (keyMask & 5);
                            byte b2 = (byte) -b;
                            method = MethodLoader.load(keyChar, start, count, -867090755, false,
                                    decodeName(b, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection wraps exceptions from invoked methods in InvocationTargetException,
                // so the cause is thrown when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four leading chars are dropped, so the string has chars.length - 4 characters.
            String decodedString = new String(chars, 4, chars.length - 4);
            int next = decodeSeed + 31;
            decodeState = next % 128;
            int parity = next % 2;
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        decodeKey = 7090417947380118913L;
    }

    private zzht() {
    }

    /**
     * Starts from 113 - valueBase and writes 1 - count bytes, adding source[index] to the running
     * value for each later byte. Both callers pass lengthBase 0, so count is 0 and the result is
     * one byte, with no read of source.
     */
    private static String decodeName(int valueBase, byte indexBase, byte lengthBase) {
        int value = 113 - valueBase;
        int index = indexBase + 4;
        int count = lengthBase * 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[1 - count];
        // last equals the final index of bytes, which ends the loop.
        int last = 0 - count;
        int i;
        if (source == null) {
            i = 0;
            value += last;
        } else {
            i = 0;
        }
        while (true) {
            index++;
            bytes[i] = (byte) value;
            if (i == last) {
                return new String(bytes, 0);
            }
            i++;
            value += source[index];
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable passes through unchecked. The method
     * never returns normally, and its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
