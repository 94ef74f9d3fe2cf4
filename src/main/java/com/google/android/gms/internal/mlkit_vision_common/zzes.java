/*
 * Holds a single shared encoder and four field descriptors, which the static initializer builds in
 * order. Each field name comes back from decrypt through a one-slot array, is interned, and gets a
 * zzae property with tag 1, 2, 3 or 4. decrypt walks the cipher chars with a CharCursor and calls
 * helper methods that it fetches by numeric id through MethodLookup and invokes reflectively;
 * deserialize supplies the name argument for some of those lookups. The static counters are shared
 * by the initializer, encode and decrypt, which each rewrite one of them on every pass.
 * initXorKeys must run before any decrypt call, because decrypt reads the keys it sets.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharCursor;
import guard.MethodLookup;

/**
 * Implements the Firebase ObjectEncoder interface; the constructor is private, so other code
 * reaches this encoder only through zza.
 */
final class zzes implements ObjectEncoder {

    // Obfuscation infrastructure
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    /**
     * deserialize uses this as its byte pool; because it is non-null, deserialize takes its
     * non-null branch, and when the requested length is 1 it writes the first byte without reading
     * the pool.
     */
    private static final byte[] emptyBytes = {};
    private static final int blockSize;
    // Counters that only steer opaque branches
    private static int stateB;
    private static int stateA;
    private static int flagB;
    private static int flagA;
    private static int flagC;
    private static int flagD;
    /**
     * The single shared instance, created after the keys are set and before the descriptors are
     * built in the same initializer.
     */
    static final zzes zza;
    /**
     * zzb through zze carry tags 1 to 4 in declaration order, set through the zzae builder in the
     * static initializer.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        blockSize = 208;
        stateB = 0;
        stateA = 1;
        flagB = 0;
        flagA = 1;
        flagC = 0;
        flagD = 1;
        // Must come before every decrypt call below, because decrypt XORs each output char with
        // these three keys; unset keys would leave them at their zero defaults and change every
        // decoded name.
        initXorKeys();
        zza = new zzes();
        char[] firstLeft = {};
        char[] firstCipher = {};
        char[] firstRight = {};
        // Color.argb(0, 0, 0, 0) is 0, so the start modifier is 42959; decrypt XORs it into the
        // first seed.
        char firstStart = (char) (Color.argb(0, 0, 0, 0) + 42959);
        int firstOffset = android.os.Process.getGidForName("") + 1;
        Object[] firstOut;
        // firstHolder and firstOut are the same array, so firstHolder[0] holds the decoded name
        // once decrypt returns.
        Object[] firstHolder = firstOut = new Object[1];
        decrypt(firstLeft, firstCipher, firstRight, firstStart, firstOffset, firstOut);
        // Interning makes equal names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstHolder[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondLeft = {};
        char[] secondCipher = {};
        char[] secondRight = {};
        char secondStart = (char) (TextUtils.indexOf("", "", 0) + 46522);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) yields 0.0, so the sign expression gives an offset of 0,
        // which decrypt adds to keys[2].
        int secondOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        Object[] secondOut;
        Object[] secondHolder = secondOut = new Object[1];
        decrypt(secondLeft, secondCipher, secondRight, secondStart, secondOffset, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondHolder[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdLeft = {};
        char[] thirdCipher = {};
        char[] thirdRight = {};
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so -1 - (-1) gives a
        // start char of 0.
        char thirdStart = (char) (-1 - TextUtils.indexOf("", '0', 0));
        float thirdFloat = TypedValue.complexToFloat(0);
        int thirdOffset = thirdFloat > 0.0F ? 1 : thirdFloat == 0.0F ? 0 : -1;
        Object[] thirdOut;
        Object[] thirdHolder = thirdOut = new Object[1];
        decrypt(thirdLeft, thirdCipher, thirdRight, thirdStart, thirdOffset, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdHolder[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthLeft = {};
        char[] fourthCipher = {};
        char[] fourthRight = {};
        float fourthFloat = TypedValue.complexToFloat(0);
        char fourthStart = (char) (fourthFloat > 0.0F ? 1 : fourthFloat == 0.0F ? 0 : -1);
        int fourthOffset = ExpandableListView.getPackedPositionChild(0L) + 647637265;
        Object[] fourthOut;
        Object[] fourthHolder = fourthOut = new Object[1];
        decrypt(fourthLeft, fourthCipher, fourthRight, fourthStart, fourthOffset, fourthOut);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthHolder[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // With flagC at 0 the counter is 47, so flagD becomes 47 and the odd value skips the
        // branch.
        int counter = flagC + 47;
        flagD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int counter = flagB + 125;
        flagA = counter % 128;
        if (counter % 2 == 0) {
            zzjb message = (zzjb) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int crash = 38 / 0;
            throw null;
        }
        // A value that is not a zzjb, or a context that is not an ObjectEncoderContext, fails at
        // these casts with ClassCastException.
        zzjb message = (zzjb) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; helper methods are looked up by id and built on first use.
    private static void decrypt(char[] leftShiftKey, char[] cipherBytes, char[] rightShiftKey,
                                char startIndexModifier, int index10Modifier, Object[] out) {
        try {
            int unused = 2 % 2;
            // The cursor holds the position (volumeEnd) and the channel value that the helper
            // calls write; it is passed to those helpers so they can change it between steps.
            CharCursor cursor = new CharCursor();
            int seedLength = rightShiftKey.length;
            char[] seeds = new char[seedLength];
            int keyLength = leftShiftKey.length;
            char[] keys = new char[keyLength];
            // The working copies leave the caller's arrays unchanged, since the loop overwrites
            // entries of both.
            System.arraycopy(rightShiftKey, 0, seeds, 0, seedLength);
            System.arraycopy(leftShiftKey, 0, keys, 0, keyLength);
            // Both modifiers are applied once, before the loop, so the same cipher decodes
            // differently for different start and offset values; keys needs at least three entries
            // and seeds at least one.
            seeds[0] ^= startIndexModifier;
            keys[2] += (char) index10Modifier;
            int resultLength = cipherBytes.length;
            char[] result = new char[resultLength];
            cursor.volumeEnd = 0;
            // Each pass produces one output char; volumeEnd both indexes the cipher and counts
            // progress, and it advances only after the char has been written.
            while (cursor.volumeEnd < resultLength) {
                int counter = stateA + 29;
                stateB = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                // A failing reflective call leaves this labelled block carrying its Throwable; a
                // pass that succeeds ends with continue and never reaches the code after the
                // block.
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cursor};
                        // Lookups are cached by id; on a miss, getMethodLookup builds the method
                        // from the given char, offset, length, id, name and parameter types, and
                        // later passes take the cached copy.
                        Object method = MethodLookup.getCachedMethodLookup(26177191);
                        if (method == null) {
                            // Color.alpha(0) is 0, so the char argument is 3569.
                            method = MethodLookup.getMethodLookup((char) (3569 - Color.alpha(0)),
                                    AndroidCharacter.getMirror('0') + 1182,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Gives the index into keys that this pass reads.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {cursor};
                        Object secondMethod = MethodLookup.getCachedMethodLookup(-943171047);
                        if (secondMethod == null) {
                            char lookupChar = (char) TextUtils.indexOf("", "", 0, 0);
                            int lookupOffset = Color.argb(0, 0, 0, 0) + 2908;
                            int lookupLength = 11 - (android.os.Process.myTid() >> 22);
                            byte seedByte = (byte) 0;
                            byte seedCopy = (byte) seedByte;
                            secondMethod = MethodLookup.getMethodLookup(lookupChar, lookupOffset, lookupLength,
                                    -712925557, false, deserialize(seedByte, seedCopy, (byte) seedCopy),
                                    new Class[]{Object.class});
                        }
                        // Gives the second index, which picks the seed slot and the key slot that
                        // this pass rewrites.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The seed slot is chosen by position modulo 4, so seeds needs at least four
                    // entries; at position 6 it reads seeds[2].
                    int scaledSeed = seeds[cursor.volumeEnd % 4] * 32718;
                    char keyChar = keys[firstIndex];
                    try {
                        // Arguments are filled from the last slot down; only their slots matter: 0
                        // is the cursor, 1 the scaled seed and 2 the key char, matching the
                        // (Object, int, int) parameter types given to the lookup.
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = scaledSeed;
                        args[0] = cursor;
                        Object method = MethodLookup.getCachedMethodLookup(-283586042);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodLookup.getMethodLookup((char) (62716
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 716,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 72,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The mixing helper combines the scaled seed at secondIndex with the key char
                    // at firstIndex.
                    int scaledSecond = seeds[secondIndex] * 32718;
                    char secondKeyChar = keys[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyChar;
                        args[0] = scaledSecond;
                        Object method = MethodLookup.getCachedMethodLookup(1975770237);
                        if (method == null) {
                            char lookupChar = (char) KeyEvent.getDeadChar(0, 0);
                            int lookupOffset = 2233 - Color.green(0);
                            int lookupLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte seedByte = (byte) 0;
                            byte seedCopy = (byte) seedByte;
                            method = MethodLookup.getMethodLookup(lookupChar, lookupOffset, lookupLength, 1737103599,
                                    false, deserialize(seedByte, seedCopy, (byte) (seedCopy + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The mixed char and the cursor's channel replace entries that later passes
                    // read, so each output char depends on all earlier ones and the chars cannot
                    // be decoded out of order.
                    keys[secondIndex] = mixed;
                    seeds[secondIndex] = cursor.volumeChannel;
                    int position = cursor.volumeEnd;
                    char cipherChar = cipherBytes[cursor.volumeEnd];
                    // Each output char is the updated seed XOR the cipher char XOR three key
                    // terms. Each key is first XORed with the same 64-bit mask; the int and char
                    // terms are narrowed before the XOR, and the whole result is narrowed to char
                    // at the end.
                    result[position] = (char) (int) (seeds[secondIndex] ^ cipherChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    cursor.volumeEnd++;
                    int nextCounter = stateA + 63;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause, when present, is thrown to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is written only after every cipher char has been decoded; if any step fails,
            // it is left untouched.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // rethrow passes any Throwable through unchanged, checked ones included, although
            // decrypt declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three keys that decrypt reads; the static initializer calls it before any name is
     * decoded.
     */
    static void initXorKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 2131966776;
        xorKeyChar = '\ud71f';
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzes() {}

    // Builds a string from the seed bytes.
    private static String deserialize(byte blockId, int poolIndex, byte mode) {
        // The first byte is mode * 4 + 65 and the length is blockId * 3 + 1; both calls in decrypt
        // pass blockId 0, so the result has one byte and the pool is never read.
        int value = mode * 4 + 65;
        int length = blockId * 3 + 1;
        // index starts at 4 - poolIndex * 4; each byte after the first subtracts a pool entry from
        // the running value, and index moves up one per byte.
        int index = 4 - poolIndex * 4;
        byte[] pool = emptyBytes;
        byte[] buf = new byte[length];
        build: {
            int delta;
            int pos;
            if (pool == null) {
                delta = length;
                pos = 0;
            } else {
                int start = 0;
                pos = start + 1;
                buf[start] = (byte) value;
                if (pos == length) {
                    break build;
                }
                delta = pool[index];
            }
            while (true) {
                index++;
                value += -delta;
                int current = pos;
                pos = current + 1;
                buf[current] = (byte) value;
                if (pos == length) {
                    break;
                }
                delta = pool[index];
            }
        }
        // String(byte[], int) with hibyte 0 maps each byte to the char with the same low 8 bits,
        // so negative bytes become chars 128 to 255.
        return new String(buf, 0);
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
