/*
 * Holds a single shared encoder and two field descriptors, tagged 1 and 2 through zzae, whose
 * names the static initializer gets from decrypt through one-slot arrays and interns. decrypt
 * fills a char buffer one position at a time from a source array plus a base. It passes each char
 * through a helper method that it fetches by id via MethodLookup and invokes reflectively, then
 * may rotate and reverse the buffer. initXorKey must run before decrypt, because each char is
 * transformed with xorKeyInt. The static counters are rewritten by the initializer, encode and
 * decrypt.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.MethodLookup;
import guard.ShiftCursor;

final class zzet implements ObjectEncoder {

    // Obfuscation infrastructure
    private static int xorKeyInt;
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
     * The single shared instance; the constructor is private.
     */
    static final zzet zza;
    /**
     * zzb and zzc carry tags 1 and 2, set through zzae in the static initializer.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        blockSize = 198;
        stateB = 0;
        stateA = 1;
        flagB = 0;
        flagA = 1;
        flagC = 0;
        flagD = 1;
        // Runs before both decrypt calls, which read xorKeyInt.
        initXorKey();
        zza = new zzet();
        char[] firstSource = {};
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0, so the base is 173, and decrypt adds it to every
        // source char.
        int firstBase = 173 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime plus 8 sets the decoded length, which is 9 when the clock
        // reads above zero.
        int firstLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8;
        // getOffsetBefore returns 0 for offset 0, so the rotation amount is 6.
        int firstShift = 6 - TextUtils.getOffsetBefore("", 0);
        Object[] firstOut;
        Object[] firstHolder = firstOut = new Object[1];
        decrypt(false, firstSource, firstBase, firstLength, firstShift, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstHolder[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondSource = {};
        // A right shift by 16 gives 0 for any value below 65536, so the base is 169 and the length
        // below is 9 for typical fling velocities.
        int secondBase = 169 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int secondLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
        // Rotation amount 5; with length 9, decrypt moves the first five chars to the end.
        int secondShift = 5 - TextUtils.getOffsetBefore("", 0);
        Object[] secondOut;
        Object[] secondHolder = secondOut = new Object[1];
        decrypt(false, secondSource, secondBase, secondLength, secondShift, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondHolder[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // With flagC at 0 the counter is 85, so flagD becomes 85 and the odd value skips the
        // branch.
        int counter = flagC + 85;
        flagD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // flagB takes (flagA + 113) % 128; with flagA at 1 that is 114, which is even, so the
        // first branch is skipped.
        int counter = flagA + 113;
        flagB = counter % 128;
        if (counter % 2 != 0) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int crash = 75 / 0;
            throw null;
        }
        // A context that is not an ObjectEncoderContext fails at this cast with
        // ClassCastException.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; helper methods are looked up by id and built on first use.
    private static void decrypt(boolean poolIndexModifier, char[] source, int poolIndex, int poolIndex10Modifier,
                                int mode, Object[] out) {
        try {
            int unused = 2 % 2;
            // The cursor holds the position (startTime), the current source char and the rotation
            // amount. This method never increments startTime itself, so progress through both
            // loops depends on the helper calls that receive the cursor.
            ShiftCursor cursor = new ShiftCursor();
            // The output length is poolIndex10Modifier, and source must hold at least that many
            // chars.
            char[] chars = new char[poolIndex10Modifier];
            cursor.startTime = 0;
            int counter = stateB + 29;
            stateA = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            decode: while (true) {
                // Once every position is filled, post-processing runs in a fixed order: rotation
                // first, then reversal.
                if (cursor.startTime >= poolIndex10Modifier) {
                    // Rotates left by mode: copy[mode..] moves to the front and copy[0..mode) to
                    // the end, so with length 5 and mode 2, abcde becomes cdeab; a mode larger
                    // than the length makes arraycopy throw.
                    if (mode > 0) {
                        cursor.repeatMode = mode;
                        char[] copy = new char[poolIndex10Modifier];
                        System.arraycopy(chars, 0, copy, 0, poolIndex10Modifier);
                        System.arraycopy(copy, 0, chars, poolIndex10Modifier - cursor.repeatMode, cursor.repeatMode);
                        System.arraycopy(copy, cursor.repeatMode, chars, 0, poolIndex10Modifier - cursor.repeatMode);
                    }
                    // Reversal writes into a fresh array, so chars is read unchanged throughout;
                    // with length 4, reversed[0] takes chars[3].
                    if (poolIndexModifier) {
                        char[] reversed = new char[poolIndex10Modifier];
                        cursor.startTime = 0;
                        while (cursor.startTime < poolIndex10Modifier) {
                            reversed[cursor.startTime] = chars[poolIndex10Modifier - cursor.startTime - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodLookup.getCachedMethodLookup(716388514);
                                if (method == null) {
                                    char lookupChar = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55686);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int lookupOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2349;
                                    int lookupLength = 45 - (android.os.Process.myTid() >> 22);
                                    byte seedByte = (byte) 0;
                                    byte seedCopy = (byte) seedByte;
                                    method = MethodLookup.getMethodLookup(lookupChar, lookupOffset, lookupLength, 955972656,
                                            false, deserialize(seedByte, seedCopy, (byte) seedCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        int nextCounter = stateA + 47;
                        stateB = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        // The reversed buffer replaces chars only after every position has been
                        // written.
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                cursor.current = source[cursor.startTime];
                // Each char is the source char plus the base, truncated to 16 bits; a base of 173
                // and a source char of 10 give 183.
                chars[cursor.startTime] = (char) (poolIndex + cursor.current);
                int position = cursor.startTime;
                char plain = chars[position];
                int key = xorKeyInt;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) plain;
                    Object method = MethodLookup.getCachedMethodLookup(1491260413);
                    if (method == null) {
                        char lookupChar = (char) (3569 - View.resolveSizeAndState(0, 0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodLookup.getMethodLookup(lookupChar,
                                1231 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                KeyEvent.keyCodeFromString("") + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The helper combines the char with xorKeyInt, and its result overwrites the
                    // same position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.getCachedMethodLookup(716388514);
                    if (method == null) {
                        char lookupChar = (char) (55686 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int lookupOffset = 2350 - TextUtils.indexOf("", "");
                        int lookupLength = 45 - KeyEvent.getDeadChar(0, 0);
                        byte seedByte = (byte) 0;
                        byte seedCopy = (byte) seedByte;
                        method = MethodLookup.getMethodLookup(lookupChar, lookupOffset, lookupLength, 955972656, false,
                                deserialize(seedByte, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The next position starts only when the cursor call succeeds; a failure falls
                    // through to the break with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause,
            // when present, is thrown to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow passes any Throwable through unchanged, checked ones included, although
            // decrypt declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key that decrypt passes to its per-char helper.
     */
    static void initXorKey() {
        xorKeyInt = 2032332534;
    }

    private zzet() {}

    // Builds a string from the seed bytes.
    private static String deserialize(short blockId, short poolIndex, short mode) {
        // With blockId 0 the buffer has one byte and last is 0, so the loop writes value once and
        // returns; with the non-null pool used here, that byte is poolIndex * 2 + 106.
        int value = poolIndex * 2 + 106;
        int index = 3 - mode * 2;
        int doubled = blockId * 2;
        byte[] pool = emptyBytes;
        // The buffer length 1 - 2 * blockId and the last index -2 * blockId agree, so the final
        // write lands in the last slot; blockId must be 0 or negative for the length to be
        // positive.
        byte[] buf = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (pool == null) {
            value = -value + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            buf[pos] = (byte) value;
            if (pos == last) {
                return new String(buf, 0);
            }
            pos++;
            // Each later byte is the previous value minus the pool entry at index, which has
            // already been advanced for this step.
            value = -pool[index] + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
