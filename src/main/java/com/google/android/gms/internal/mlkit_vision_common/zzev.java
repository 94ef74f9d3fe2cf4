/*
 * Encodes a record for the Firebase encoders library through four field descriptors built once in
 * the static initializer, each named by a string that decodeResource produces and tagged with the
 * numbers 1 to 4 through a zzae builder. The initializer must set the keys with initKeys before
 * the first decodeResource call, because every decoded character is mixed with them.
 * decodeResource keeps a per-position CipherState and calls helper methods by reflection,
 * resolving each through MethodCache when it is not already cached. The loop, encode and init
 * counters are shared static state, updated modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zzev implements ObjectEncoder {
    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static final byte[] decodeBytes = {};
    private static final int decodeTable;
    private static int loopCounter;
    private static int loopCounterSeed;
    private static int encodeCounter;
    private static int encodeCounterSeed;
    private static int initCounterSeed;
    private static int initCounter;
    /**
     * Single shared instance, created in the static initializer after initKeys and before the
     * descriptors are built.
     */
    static final zzev zza;
    /**
     * Descriptors for properties 1 through 4 in order, each final and assigned once during class
     * initialization.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        // These seeds fix the branch each counter check takes, for example initCounterSeed 0 gives
        // 27 at the end of the initializer.
        decodeTable = 16;
        loopCounter = 0;
        loopCounterSeed = 1;
        encodeCounter = 0;
        encodeCounterSeed = 1;
        initCounterSeed = 0;
        initCounter = 1;
        // Must run before any decodeResource call, since each output character is XORed with
        // longKey, intKey and charKey.
        initKeys();
        zza = new zzev();

        char[] firstKeys = {};
        char[] firstInput = {};
        char[] firstSeed = {};
        // The mask is a fixed constant plus the result of a platform call on empty text, so it is
        // the same on every run.
        char firstMask = (char) (TextUtils.indexOf("", "", 0) + 58672);
        int firstOffset = Gravity.getAbsoluteGravity(0, 0);
        Object[] firstResult = new Object[1];
        decodeResource(firstKeys, firstInput, firstSeed, firstMask, firstOffset, firstResult);
        // decodeResource leaves its String in slot 0 of the one-element array, and the name is
        // interned before the builder uses it.
        FieldDescriptor.Builder firstDescriptor = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstBuilder = new zzae();
        firstBuilder.zza(1);
        // The zzae builder is given tag 1 and its zzb() result is attached as the descriptor's
        // property before build().
        zzb = firstDescriptor.withProperty(firstBuilder.zzb()).build();

        char[] secondKeys = {};
        char[] secondInput = {};
        char[] secondSeed = {};
        char secondMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 22837);
        int secondOffset = View.resolveSizeAndState(0, 0, 0);
        Object[] secondResult = new Object[1];
        decodeResource(secondKeys, secondInput, secondSeed, secondMask, secondOffset, secondResult);
        FieldDescriptor.Builder secondDescriptor = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondBuilder = new zzae();
        secondBuilder.zza(2);
        zzc = secondDescriptor.withProperty(secondBuilder.zzb()).build();

        char[] thirdKeys = {};
        char[] thirdInput = {};
        char[] thirdSeed = {};
        char thirdMask = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        // Shifting the long-press timeout right by 16 bits gives 0 for any timeout under 65536 ms,
        // so the offset stays 199401308.
        int thirdOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 199401308;
        Object[] thirdResult = new Object[1];
        decodeResource(thirdKeys, thirdInput, thirdSeed, thirdMask, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdDescriptor = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzae thirdBuilder = new zzae();
        thirdBuilder.zza(3);
        zzd = thirdDescriptor.withProperty(thirdBuilder.zzb()).build();

        char[] fourthKeys = {};
        char[] fourthInput = {};
        char[] fourthSeed = {};
        char fourthMask = (char) ExpandableListView.getPackedPositionGroup(0L);
        int fourthOffset = View.resolveSizeAndState(0, 0, 0);
        Object[] fourthResult = new Object[1];
        decodeResource(fourthKeys, fourthInput, fourthSeed, fourthMask, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthDescriptor = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzae fourthBuilder = new zzae();
        fourthBuilder.zza(4);
        zze = fourthDescriptor.withProperty(fourthBuilder.zzb()).build();

        // With initCounterSeed 0, next is 27, so initCounter becomes 27 and the odd value skips
        // the branch.
        int next = initCounterSeed + 27;
        initCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object record, Object encoder) {
        int ignored = 2 % 2;
        // With encodeCounterSeed 1, next is 60, so encodeCounter becomes 60 and the even value
        // skips the first branch.
        int next = encodeCounterSeed + 59;
        encodeCounter = next % 128;
        if (next % 2 != 0) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            ((Object) null).hashCode();
            throw null;
        }
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeResource(char[] keyChars, char[] input, char[] seedChars, char seedMask, int keyOffset, Object[] out) {
        // Any Throwable, checked or not, ends up passing through rethrow, so callers see the
        // original exception unwrapped.
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            // Working copies are taken so that the masks and per-character updates below never
            // change the caller's arrays.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            // Only the first seed char and the third key char are altered, which requires at least
            // one seed char and three key chars.
            seed[0] ^= seedMask;
            keys[2] += (char) keyOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // Each pass produces one output char at state.index, and state.index is advanced only
            // after a char has been written.
            while (state.index < inputLength) {
                // With loopCounterSeed 1, loopNext is 6, so loopCounter becomes 6, and this value
                // plays no part in the decoded text.
                int loopNext = loopCounterSeed + 5;
                loopCounter = loopNext % 128;
                int loopParity = loopNext % 2;
                Throwable error;
                failed: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyArgs = {state};
                        // A null result from the cache means the method has not been resolved yet,
                        // so it is resolved from computed arguments and then invoked.
                        Object keyMethod = MethodCache.getCached(26177191);
                        if (keyMethod == null) {
                            char methodKey = (char) (3569 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            keyMethod = MethodCache.resolve(methodKey,
                                    1231 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        // Both indices come from the shared CipherState, so the call order
                        // matters: key index first, then seed index, then the mix call that
                        // updates the state.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] seedArgs = {state};
                        Object seedMethod = MethodCache.getCached(-943171047);
                        if (seedMethod == null) {
                            char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            int methodOffset = 2908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int methodLength = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte nameStart = (byte) decodeBytes[0];
                            byte nameLength = (byte) (nameStart - 1);
                            seedMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, -712925557, false,
                                    decodeBytesToString(nameStart, nameLength, (byte) nameLength), new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The seed slot is picked by position modulo 4, for example index 5 uses
                    // seed[1], multiplied by 32718.
                    int seedProduct = seed[state.index % 4] * 32718;
                    char keyChar = keys[keyIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) keyChar;
                        mixArgs[1] = seedProduct;
                        mixArgs[0] = state;
                        Object mixMethod = MethodCache.getCached(-283586042);
                        if (mixMethod == null) {
                            char methodKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 62715);
                            float minVolume = AudioTrack.getMinVolume();
                            mixMethod = MethodCache.resolve(methodKey,
                                    716 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 73 - Color.green(0),
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Unlike the earlier product, this one uses the reflectively obtained
                    // seedIndex instead of the position modulo 4.
                    int indexedProduct = seed[seedIndex] * 32718;
                    char indexedKey = keys[keyIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) indexedKey;
                        charArgs[0] = indexedProduct;
                        Object charMethod = MethodCache.getCached(1975770237);
                        if (charMethod == null) {
                            char methodKey = (char) (android.os.Process.myTid() >> 22);
                            int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2233;
                            int methodLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                            byte nameStart = (byte) (decodeBytes[0] - 1);
                            byte nameLength = (byte) nameStart;
                            charMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, 1737103599, false,
                                    decodeBytesToString(nameStart, nameLength, (byte) nameLength), new Class[]{int.class, int.class});
                        }
                        // The unboxing cast to Character requires the invoked method to return a
                        // char.
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Writing back into both working arrays makes each later position depend on
                    // every earlier one.
                    keys[seedIndex] = charValue;
                    seed[seedIndex] = state.output;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The three keys are each XORed with the same 64-bit mask and narrowed before
                    // being combined with the seed and input chars, and only the low 16 bits reach
                    // the output.
                    output[position] = (char) (int) (seed[seedIndex] ^ inputChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int loopAfter = loopCounterSeed + 57;
                    loopCounter = loopAfter % 128;
                    int loopAfterParity = loopAfter % 2;
                    continue;
                }
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when present
                // and the raw error otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Runs only after every input position has been filled, and an empty input gives an
            // empty String.
            out[0] = new String(output);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called once from the static initializer, and the values matter only after the XOR masking in
     * decodeResource.
     */
    static void initKeys() {
        longKey = 7337285914713334141L;
        intKey = 2131966776;
        charKey = '\u3b38';
    }

    private zzev() {
    }

    /**
     * Builds size = 1 - count * 3 bytes, starting from 69 - start * 4 and subtracting successive
     * table entries read from offset length * 4 + 4.
     */
    private static String decodeBytesToString(byte start, byte length, short count) {
        byte[] table = decodeBytes;
        int tableOffset = length * 4 + 4;
        int size = 1 - count * 3;
        int value = 69 - start * 4;
        byte[] copy = new byte[size];
        int index;
        // When the table is null the starting value and offset are recomputed, so the first byte
        // no longer depends on start.
        if (table == null) {
            int nextOffset = tableOffset;
            nextOffset++;
            value = size + -tableOffset;
            tableOffset = nextOffset;
            index = 0;
        } else {
            index = 0;
        }
        // The first byte is written before any table read, so a size of 1 returns at once without
        // touching the table.
        while (true) {
            copy[index] = (byte) value;
            if (++index == size) {
                // The two-argument String constructor turns each byte into a char whose high byte
                // is 0.
                return new String(copy, 0);
            }
            byte delta = table[tableOffset];
            tableOffset++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked exceptions included, leave without a
     * throws clause or wrapping, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
