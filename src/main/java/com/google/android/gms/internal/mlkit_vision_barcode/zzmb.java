/*
 * Holds the single shared ObjectEncoder instance for zzsp values. While the class loads, it
 * decodes four names with decodeString and turns each into a FieldDescriptor builder with a zzfa
 * property given 1 to 4. decodeString sets each char to offset plus a key entry, then passes it
 * with the static key to a reflectively resolved mix helper. A second helper advances a shared
 * setRepeatMode state. Once every char is filled, the buffer is rotated left and, when requested,
 * reversed. initKey must set key first, buildName supplies helper method names, and rethrow$ lets
 * checked failures escape undeclared.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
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

import support.onItemLoaded;
import support.setRepeatMode;

final class zzmb implements ObjectEncoder {
    /**
     * The single static key passed with every char to the mix helper; only initKey assigns it.
     */
    private static int key;
    /**
     * Source bytes for buildName; each byte after the first subtracts the next entry from a
     * running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyMask = 35;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int tempA = 0;
    private static int tempB = 1;
    private static int tempC = 0;
    private static int tempD = 1;
    static final zzmb zza;

    static {
        // Runs first so key holds its value before any decodeString call below reads it.
        initKey();
        zza = new zzmb();

        // Field descriptors for the encoded properties; their names are decoded at class load.
        char[] firstKey = {};
        // Color.red(0) is 0, so the first offset is 136.
        int firstOffset = 136 - Color.red(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time, -1 to 1, plus 9 gives a name length of 8 to 10 chars.
        int firstLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
        // Rotation count; decodeString rotates the filled buffer left by it, so it must not exceed
        // the length.
        int firstRotation = ExpandableListView.getPackedPositionGroup(0L) + 5;
        Object[] firstResult = new Object[1];
        // The boolean picks whether the rotated result is also reversed: the first and third names
        // are reversed, the second and fourth are not.
        decodeString(true, firstKey, firstOffset, firstLength, firstRotation, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        char[] secondKey = {};
        int secondOffset = 133 - (KeyEvent.getMaxKeyCode() >> 16);
        int secondLength = TextUtils.indexOf("", "", 0) + 9;
        int secondRotation = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] secondResult = new Object[1];
        decodeString(false, secondKey, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        char[] thirdKey = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Subtracting the sign of the nanosecond clock from 142 gives an offset of 141 to 143.
        int thirdOffset = 142 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int thirdLength = TextUtils.indexOf("", '0') + 8;
        int thirdRotation = 4 - TextUtils.getTrimmedLength("");
        Object[] thirdResult = new Object[1];
        decodeString(true, thirdKey, thirdOffset, thirdLength, thirdRotation, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        char[] fourthKey = {};
        int fourthOffset = ExpandableListView.getPackedPositionType(0L) + 133;
        int fourthLength = 8 - android.os.Process.getGidForName("");
        int fourthRotation = TextUtils.indexOf("", '0') + 5;
        Object[] fourthResult = new Object[1];
        decodeString(false, fourthKey, fourthOffset, fourthLength, fourthRotation, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();

        // tempD starts at 1, so counter is 16 and tempC becomes 16; the even value leaves the
        // branch below untaken on this run.
        int counter = tempD + 15;
        tempC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Casts its arguments to zzsp and ObjectEncoderContext after updating tempA from tempB + 11.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        int counter = tempB + 11;
        tempA = counter % 128;
        int parity = counter % 2;
        zzsp mensaje = (zzsp) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Shifts, rotates and optionally reverses keyA, resolving the helper methods reflectively.
    private static void decodeString(boolean lastSecond, char[] keyA, int offset, int length, int rotation, Object[] mensaje) {
        // Any Throwable is caught at the end and rethrown unchanged through rethrow$, so callers
        // see the original failure.
        try {
            int ignored = 2 % 2;
            setRepeatMode repeat = new setRepeatMode();
            // Output buffer of length chars, filled in place, then rotated and optionally
            // reversed.
            char[] stack = new char[length];
            // startTime is the position being produced; the advance helper shares it through the
            // setRepeatMode object.
            repeat.startTime = 0;
            int counter = counterB + 113;
            counterA = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            decode: while (true) {
                // Reached once every position is filled; post-processing then builds the String
                // and returns.
                if (repeat.startTime >= length) {
                    if (rotation > 0) {
                        // Left rotation through a copy: with length 5 and rotation 2, abcde
                        // becomes cdeab as the first two chars move to the end.
                        repeat.repeatMode = rotation;
                        char[] start = new char[length];
                        System.arraycopy(stack, 0, start, 0, length);
                        System.arraycopy(start, 0, stack, length - repeat.repeatMode, repeat.repeatMode);
                        System.arraycopy(start, repeat.repeatMode, stack, 0, length - repeat.repeatMode);
                    }
                    if (lastSecond) {
                        int reverseCounter = counterA + 17;
                        counterB = reverseCounter % 128;
                        char[] reversed;
                        // The parity of counterA + 17 chooses whether the reversal starts at
                        // position 0 or 1.
                        if (reverseCounter % 2 == 0) {
                            reversed = new char[length];
                            repeat.startTime = 1;
                        } else {
                            reversed = new char[length];
                            repeat.startTime = 0;
                        }
                        while (repeat.startTime < length) {
                            int loopCounter = counterA + 21;
                            counterB = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            // Mirror copy: with length 5, cdeab becomes baedc.
                            reversed[repeat.startTime] = stack[length - repeat.startTime - 1];
                            try {
                                // The advance helper receives the state twice. Nothing else in
                                // this loop changes startTime, so the loop relies on this call to
                                // move it forward.
                                Object[] advanceArgs = {repeat, repeat};
                                Object advanceMethod = onItemLoaded.bitmapToByteArray(716388514);
                                if (advanceMethod == null) {
                                    char advanceTag = (char) (55686 - View.resolveSizeAndState(0, 0, 0));
                                    int advanceOffset = 2349 - android.os.Process.getGidForName("");
                                    int advanceLength = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(advanceTag,
                                            advanceOffset, advanceLength, 955972656, false,
                                            buildName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        // Swaps in the reversed buffer so the String below is built from it.
                        stack = reversed;
                    }
                    mensaje[0] = new String(stack);
                    return;
                }
                // Each char starts as offset plus its key entry; offset 136 and entry 5, for
                // example, give 141 before the mix with key.
                repeat.repeatCount = keyA[repeat.startTime];
                stack[repeat.startTime] = (char) (offset + repeat.repeatCount);
                int position = repeat.startTime;
                char current = stack[position];
                int keyValue = key;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = keyValue;
                    mixArgs[0] = (int) current;
                    // Cached Method lookup by id; deleteImagesFromInternalStoragedefault resolves
                    // it only when the cache returns null.
                    Object mixMethod = onItemLoaded.bitmapToByteArray(1491260413);
                    if (mixMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3568),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1230, 23 - TextUtils.indexOf("", '0', 0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The mix returns a Character that replaces the raw sum in the buffer.
                    charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                stack[position] = charValue;
                try {
                    // Same advance helper as in the reversal loop; it must move startTime on, or
                    // the decode loop never ends.
                    Object[] advanceArgs = {repeat, repeat};
                    Object advanceMethod = onItemLoaded.bitmapToByteArray(716388514);
                    if (advanceMethod == null) {
                        char advanceTag = (char) (TextUtils.indexOf("", "") + 55686);
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so this
                        // offset is -16774866 + 16777216 = 2350.
                        int advanceOffset = -16774866 - Color.rgb(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int advanceLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(advanceTag, advanceOffset,
                                advanceLength, 955972656, false,
                                buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // continue moves to the next position; the break after the catch is reached
                    // only on failure.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
            // cause surfaces the helper's own exception; other failures are thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Must run before decodeString reads key; the static block calls it first.
     */
    static void initKey() {
        key = 2032332458;
    }

    private zzmb() {
    }

    /**
     * Builds lengthFactor * 4 + 1 bytes from a running value that starts at 106 - seedFactor * 4,
     * subtracting successive encodedBytes entries from index 4 - indexFactor * 3 onward. Both
     * calls pass all zeros, so the name has one byte and no entry is read.
     */
    private static String buildName(byte indexFactor, int seedFactor, int lengthFactor) {
        byte[] source = encodedBytes;
        int index = 4 - indexFactor * 3;
        int value = 106 - seedFactor * 4;
        int length = lengthFactor * 4 + 1;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte current = source[index];
            index++;
            position = next;
            value = -current + value;
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked ones included, propagates
     * undeclared. The RuntimeException return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
