/*
 * Defines an ObjectEncoder with twelve numbered field descriptors and one shared instance, zza,
 * whose encode method casts its inputs to zzvr and ObjectEncoderContext. At class load, each
 * descriptor name comes from one of two private decoders. decodeString shifts, remaps, rotates and
 * optionally reverses chars, while decryptIntString runs pairs of ints through a sixteen-round
 * Feistel network keyed by decodeKeys. Both decoders find helper methods through MethodCache by
 * numeric id and call them reflectively, so initSeedAndKeys must set decodeSeed and decodeKeys
 * before the first decode. The static counters are shared across the class and are rewritten
 * modulo 128 on calls and loop passes.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import stringcrypt.BlockDecodeState;
import stringcrypt.CharDecodeState;
import stringcrypt.MethodCache;

final class zzoa implements ObjectEncoder {
    /**
     * Key table read by decryptIntString, where every entry passes through a reflected int-to-int
     * helper before use. It needs at least eighteen entries, because the rounds read indices 0 to
     * 15 and the final step reads 16 and 17.
     */
    private static int[] decodeKeys;
    /**
     * Second argument to the per-char helper in decodeString, so every char of every decodeString
     * call is mapped with this same value.
     */
    private static int decodeSeed;
    /**
     * Byte source for decodeLiteral: each byte read is subtracted from the running output value.
     */
    private static final byte[] encodedText = {};
    private static final int literalKey;

    /**
     * rotationIndex and rotationStep are stepped against each other by the decoders, each write
     * taking the other plus a constant modulo 128, so both stay within 0 to 127.
     */
    private static int rotationIndex;
    private static int rotationStep;
    private static int stateIndex;
    private static int stateStep;
    private static int altStateStep;
    private static int altStateIndex;

    /**
     * The only instance: the constructor is private and this is the one place it is called.
     */
    static final zzoa zza;

    static {
        literalKey = 143;
        rotationIndex = 0;
        rotationStep = 1;
        stateIndex = 0;
        stateStep = 1;
        altStateStep = 0;
        altStateIndex = 1;
        // Must precede the decoding calls below, because decodeString reads decodeSeed and
        // decryptIntString reads decodeKeys, which are otherwise 0 and null.
        initSeedAndKeys();

        zza = new zzoa();

        // The twelve field descriptors are built but not kept.
        Object[] result;
        FieldDescriptor.Builder builder;
        zzfa property;

        result = new Object[1];
        // Each block decodes a name into result[0], interns it and starts a FieldDescriptor
        // builder from it. It then attaches the annotation built by zzfa.zzb() after zzfa.zza
        // received the field's number, here 1; the numbers run 1 to 12 in order. The decodeString
        // arguments are the reverse flag, encoded chars, offset, length and rotation.
        decodeString(true, new char[] {}, ExpandableListView.getPackedPositionChild(0L) + 221, 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getOffsetBefore("", 0) + 5, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        result = new Object[1];
        // Each sign comparison in these arguments evaluates to -1, 0 or 1, so the argument is its
        // constant moved by at most one, depending on what the framework call returns.
        decodeString(true, new char[] {}, 220 - ImageFormat.getBitsPerPixel(0), 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 3 - View.resolveSize(0, 0), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(2);
        builder.withProperty(property.zzb()).build();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The offset is 223 minus the sign of the clock reading, so a positive
        // elapsedRealtimeNanos gives 222.
        int valueOffset = 223 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int valueLength = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        result = new Object[1];
        // Passing false skips the final reversal; the rotation here is 2 minus the sign of the
        // conversion result.
        decodeString(false, new char[] {}, valueOffset, valueLength, 2 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(3);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        // decryptIntString takes only the encoded ints and the number of chars to keep, and the
        // decoded text is cut to that length.
        decryptIntString(new int[] {}, TextUtils.getTrimmedLength("") + 18, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(4);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decryptIntString(new int[] {}, 22 - KeyEvent.getDeadChar(0, 0), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(5);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decodeString(false, new char[] {}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 224, View.resolveSizeAndState(0, 0, 0) + 6, 5 - View.MeasureSpec.makeMeasureSpec(0, 0), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(6);
        builder.withProperty(property.zzb()).build();

        float complexToFloat = TypedValue.complexToFloat(0);
        result = new Object[1];
        decryptIntString(new int[] {}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(7);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decryptIntString(new int[] {}, TextUtils.indexOf("", "", 0, 0) + 12, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(8);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decryptIntString(new int[] {}, Color.alpha(0) + 15, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(9);
        builder.withProperty(property.zzb()).build();

        float maxVolume = AudioTrack.getMaxVolume();
        result = new Object[1];
        decryptIntString(new int[] {}, 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(10);
        builder.withProperty(property.zzb()).build();

        result = new Object[1];
        decryptIntString(new int[] {}, 10 - TextUtils.lastIndexOf("", '0'), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(11);
        builder.withProperty(property.zzb()).build();

        long uptimeMillis = SystemClock.uptimeMillis();
        result = new Object[1];
        // With a positive uptimeMillis the sign term is 1, giving an offset of 221.
        decodeString(false, new char[] {}, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 220, 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 2 - Color.red(0), result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzfa();
        property.zza(12);
        builder.withProperty(property.zzb()).build();

        // Steps altStateIndex from altStateStep plus 93 modulo 128, the same counter pattern the
        // decoders use.
        int counter = altStateStep + 93;
        altStateIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Private, so zza stays the single instance.
     */
    private zzoa() {
    }

    /**
     * encode first sets stateIndex to (stateStep + 31) % 128 and branches on that counter's
     * parity. Both branches cast value to zzvr and context to ObjectEncoderContext, so an argument
     * of the wrong type fails with ClassCastException at that point.
     */
    @Override
    public final void encode(Object value, Object context) {
        int zero = (2 % 2);
        int counter = stateStep + 31;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            zzvr message = (zzvr) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzvr message = (zzvr) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Sets the seed used by decodeString and the key table used by decryptIntString; the static
     * initializer calls it before any decode.
     */
    static void initSeedAndKeys() {
        decodeSeed = 2032332482;
        decodeKeys = new int[] { };
    }

    // Shifts each char by offset, maps it through a looked-up method, then optionally rotates and reverses.
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        // The decoded String is returned through result[0]. Any throwable raised inside, from the
        // helpers or from array copying, reaches the caller unchanged through sneakyThrow.
        try {
            int zero = (2 % 2);
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            int counter = rotationStep + 19;
            rotationIndex = counter % 128;
            int parity = counter % 2;
            // The loop index lives in state.startTime, and no statement in this method increments
            // it. The reflected call below that receives state is the only step that can move it
            // forward; the reversal loop works the same way.
            while (state.startTime < length) {
                int loopCounter = rotationIndex + 55;
                rotationStep = loopCounter % 128;
                int loopParity = loopCounter % 2;
                state.repeatCount = encoded[state.startTime];
                // The raw encoded char is kept in state.repeatCount; adding offset and narrowing
                // back to char wraps modulo 65536.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int seed = decodeSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // lookup returns the cached Method for this id or null. loadMethod and its
                    // framework-derived arguments are evaluated only on a miss.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodCache.loadMethod(
                            (char) (3569 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            1230 - (ViewConfiguration.getTouchSlop() >> 8),
                            24 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            1252726639, false, "", new Class[] {int.class, int.class});
                    }
                    // The helper receives the shifted char widened to int and decodeSeed, in that
                    // order, and its Character result replaces the shifted char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException, so its cause is rethrown to surface the helper's
                    // own exception. A throwable with no cause, such as a failure of invoke
                    // itself, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char methodKey = (char) (55686 - View.MeasureSpec.getMode(0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodOffset = 2351 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int methodLength = TextUtils.indexOf("", "") + 45;
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        // low and high are 0 and 1 here, so the name argument for loadMethod comes
                        // from decodeLiteral(0, 1, 0).
                        method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 955972656, false,
                            decodeLiteral(low, high, (byte) (high - 1)), new Class[] {Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotation moves the first rotation chars to the end. For length 5 and rotation 2,
            // "abcde" is copied aside, "ab" goes to positions 3 and 4 and "cde" to 0 through 2,
            // giving "cdeab". If rotation exceeds length, arraycopy throws and the exception
            // reaches the caller through sneakyThrow.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    int loopCounter = rotationIndex + 113;
                    rotationStep = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    reversed[state.startTime] = decoded[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char methodKey = (char) (55686 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int methodOffset = 2350 - View.resolveSize(0, 0);
                            int methodLength = KeyEvent.normalizeMetaState(0) + 45;
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 955972656, false,
                                decodeLiteral(low, high, (byte) (high - 1)), new Class[] {Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave as they are, and sneakyThrow lets this
            // method do so without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts pairs of ints as 64-bit blocks in 16 rounds with the transformed key table.
    private static void decryptIntString(int[] encoded, int length, Object[] result) {
        // Decodes ints in pairs, each pair yielding four chars, and returns the first length chars
        // in result[0]. Failures are rethrown unchanged through sneakyThrow.
        try {
            int zero = (2 % 2);
            BlockDecodeState state = new BlockDecodeState();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            // Two passes map every decodeKeys entry through the helper with id -149310921. The
            // first pass sets only keyCount, from its length, and the second supplies the values
            // copied into roundKeys.
            int[] keys = decodeKeys;
            if (keys != null) {
                int counter = rotationStep + 43;
                rotationIndex = counter % 128;
                int parity = counter % 2;
                int count = keys.length;
                int[] transformed = new int[count];
                for (int k = 0; k < count; k++) {
                    int loopCounter = rotationIndex + 115;
                    rotationStep = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    int key = keys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            method = MethodCache.loadMethod(
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28521),
                                4943 - TextUtils.indexOf("", ""),
                                13 - (ViewConfiguration.getTouchSlop() >> 8),
                                -447711579, false, "", new Class[] {int.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = intValue;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = decodeKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] transformed = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    int key = sourceKeys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.loadMethod(
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28521),
                                ExpandableListView.getPackedPositionType(0L) + 4943,
                                (ViewConfiguration.getTouchSlop() >> 8) + 13,
                                -447711579, false, "", new Class[] {int.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = intValue;
                }
                sourceKeys = transformed;
            }
            // roundKeys is a fresh array on each call, so the key-order changes below never touch
            // decodeKeys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.shuffleIndex = 0;
            while (state.shuffleIndex < encoded.length) {
                int loopCounter = rotationStep + 15;
                rotationIndex = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // Each int is split into its high and low 16-bit halves as chars and then
                // rejoined, so shuffleDepth and shuffleEnd hold the pair's two ints unchanged.
                block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                block[1] = (char) encoded[state.shuffleIndex];
                block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                // reverseKeys is applied to roundKeys before the rounds and again after each
                // block, bracketing every block the same way.
                BlockDecodeState.reverseKeys(roundKeys);
                // In each round the left half is xored with roundKeys[round] and passed to
                // roundFunction. The reflected helper turns that output and the state into the new
                // right half, while the old right half becomes the left. Sixteen rounds use
                // roundKeys[0] to roundKeys[15].
                for (int round = 0; round < 16; round++) {
                    state.shuffleDepth ^= roundKeys[round];
                    int mixed = BlockDecodeState.roundFunction(state.shuffleDepth);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.lookup(-1558170556);
                        if (method == null) {
                            char methodKey = (char) (28521 - ExpandableListView.getPackedPositionGroup(0L));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.loadMethod(methodKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4943,
                                13 - View.resolveSizeAndState(0, 0, 0), -1318457130, false, "",
                                new Class[] {Object.class, int.class, Object.class, Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = intValue;
                }
                // After the rounds the halves are swapped back, then the right is xored with
                // roundKeys[16] and the left with roundKeys[17], so keyCount must be at least 18.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                int left = state.shuffleDepth;
                int right = state.shuffleEnd;
                // Unsigned shifts split each half into two chars, which are written to decoded
                // from index shuffleIndex*2. If shuffleIndex steps by two, four encoded ints fill
                // chars 0 to 3 and then 4 to 7 of the eight-char buffer.
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                BlockDecodeState.reverseKeys(roundKeys);
                decoded[state.shuffleIndex * 2] = block[0];
                decoded[state.shuffleIndex * 2 + 1] = block[1];
                decoded[state.shuffleIndex * 2 + 2] = block[2];
                decoded[state.shuffleIndex * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    // This reflected call receives state and is the only step left in the loop
                    // that can advance shuffleIndex.
                    Object method = MethodCache.lookup(2004805849);
                    if (method == null) {
                        char methodKey = (char) (View.resolveSize(0, 0) + 58933);
                        int methodOffset = 3585 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int methodLength = android.os.Process.getGidForName("") + 10;
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 1698114635, false,
                            decodeLiteral(low, high, (byte) high), new Class[] {Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, dropping trailing chars of the last block;
            // length must not exceed twice encoded.length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a String of 1 - 2*lengthSeed bytes. The first byte is 121 - 15*valueSeed, and each
     * later byte is the previous one minus the next byte of encodedText, read from index
     * 2*startSeed + 4 onward. The loop ends when index reaches last, which is -2*lengthSeed, so
     * lengthSeed 0 yields a single byte.
     */
    private static String decodeLiteral(short startSeed, short valueSeed, int lengthSeed) {
        int value = 121 - valueSeed * 15;
        int doubled = lengthSeed * 2;
        int position = startSeed * 2 + 4;
        byte[] source = encodedText;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) makes each char hibyte shifted left 8 plus the byte
                // taken as unsigned, so with 0 every byte becomes a char from 0 to 255.
                return new String(output, 0);
            }
            index++;
            byte b = source[position];
            position++;
            value = (-b) + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, checked or
        // not. The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
