/*
 * Receives a StreetViewPanoramaCamera from a Binder transaction and passes it to the zzb method
 * declared by zzbl, which concrete subclasses supply. The constructor hands the base class a
 * descriptor string that buildDescriptor produces: it passes an int array and a target length to
 * decryptString. decryptString runs a 16-round block routine over pairs of ints, using key words
 * taken from keySchedule and helper methods looked up through ItemLoader, then cuts the decoded
 * chars to the requested length. zza acts only on transaction code 1. The static counters are
 * rewritten modulo 128 on each call and are shared by every instance with no locking.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import java.lang.reflect.Method;

import runtime.ItemLoader;
import runtime.ShuffleState;

/**
 * Subclasses provide zzb(StreetViewPanoramaCamera), and zza adapts an incoming transaction into
 * that single call.
 */
public abstract class zzbk extends com.google.android.gms.internal.maps.zzb implements zzbl {
    private static final int keyLength;
    /**
     * callCounter and stateIndex stay in 0..127 because every write takes % 128. Inside
     * decryptString, the parity of callCounter + 85 picks which round branch runs.
     */
    private static int callCounter;
    private static int stateIndex;
    /**
     * Read only by buildKeyString, and only when it must produce more than one byte. Because the
     * array is empty, any size above 1 would index past its end.
     */
    private static final byte[] encryptedBytes = {};
    /**
     * flagBase and flagIndex are updated only by zza. Their parities are computed there but never
     * change what zza returns.
     */
    private static int flagBase;
    private static int flagIndex;
    /**
     * Each entry is passed through a reflected method before use. The decoded array must have at
     * least 18 words, because the final whitening step reads key[16] and key[17].
     */
    private static int[] keySchedule;

    /**
     * The descriptor is rebuilt on every construction. It is interned so that equal descriptors
     * share one String instance.
     */
    public zzbk() {
        super(buildDescriptor());
    }

    /**
     * Because of erasure, the cast to T is unchecked and does nothing at run time, so checked
     * throwables escape without being declared. The RuntimeException return type lets callers
     * write throw, which tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int unused = 2 % 2;
        int counter = flagBase + 75;
        flagIndex = counter % 128;
        int parity = counter % 2;
        if (code == 1) {
            counter = flagIndex + 9;
            flagBase = counter % 128;
            int innerParity = counter % 2;
            // Order matters for the reply. The argument is read and zzc.zzc is applied to data
            // before zzb runs, and writeNoException is written only after zzb returns. So if zzb
            // throws, the reply never gets that success header.
            StreetViewPanoramaCamera streetViewPanoramaCamera = (StreetViewPanoramaCamera) com.google.android.gms.internal.maps.zzc.zza(data, StreetViewPanoramaCamera.CREATOR);
            com.google.android.gms.internal.maps.zzc.zzc(data);
            this.zzb(streetViewPanoramaCamera);
            reply.writeNoException();
            code = flagBase + 71;
            flagIndex = code % 128;
            int exitParity = code % 2;
            return true;
        }
        // Any code other than 1 is reported as not handled, and the parcels are left untouched.
        return false;
    }

    // Decodes the encoded blocks into result[0]; each round calls methods resolved at run time through ItemLoader.
    private static void decryptString(int[] encoded, int length, Object[] result) {
        // Everything in this method, including exceptions unwrapped from reflection, is rethrown
        // unchanged through rethrowUnchecked.
        try {
            int unused = 2 % 2;
            ShuffleState shuffleState = new ShuffleState();
            char[] block = new char[4];
            // Each input int produces two chars, so the output holds twice as many chars as
            // encoded has ints.
            char[] output = new char[encoded.length * 2];
            int[] schedule = keySchedule;
            if (schedule != null) {
                int scheduleLength = schedule.length;
                int[] decodedSchedule = new int[scheduleLength];
                int index = 0;
                while (index < scheduleLength) {
                    int value = schedule[index];
                    int decodedValue;
                    try {
                        Object[] args = {value};
                        // The cached Method is looked up by id first, and resolveMethod runs only
                        // on a miss. Its arguments come from platform calls that return fixed
                        // values for these inputs; for example, MeasureSpec.getSize(0) is 0.
                        Object method = ItemLoader.findCachedMethod(-149310921);
                        if (method == null) {
                            method = ItemLoader.resolveMethod((char) (28521 - View.MeasureSpec.getSize(0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 4944,
                                    13 - (ViewConfiguration.getTapTimeout() >> 16), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        // Invoked with a null receiver, so the resolved method is static. Its
                        // boxed result is unboxed to an int.
                        decodedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException.
                        // Throwing the cause lets the helper's own exception propagate instead of
                        // the wrapper.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedSchedule[index] = decodedValue;
                    index++;
                    int loopCounter = stateIndex + 93;
                    callCounter = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                }
                schedule = decodedSchedule;
            }
            // key has the same length as the decoded schedule. Since both loops read keySchedule,
            // the copy below fills key exactly.
            int keyCount = schedule.length;
            int[] key = new int[keyCount];
            // keySchedule is decoded a second time, independently. The earlier decoded copy only
            // supplies the length of key.
            int[] source = keySchedule;
            if (source != null) {
                int sourceLength = source.length;
                int[] decodedSource = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int value = source[index];
                    int decodedValue;
                    try {
                        Object[] args = {value};
                        Object method = ItemLoader.findCachedMethod(-149310921);
                        if (method == null) {
                            method = ItemLoader.resolveMethod((char) ((ViewConfiguration.getTapTimeout() >> 16) + 28521),
                                    4942 - MotionEvent.axisFromString(""),
                                    12 - (byte) KeyEvent.getModifierMetaStateMask(), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decodedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedSource[index] = decodedValue;
                }
                // With the initial counters, this step sets stateIndex to (0+113)%128 = 113.
                // callCounter keeps its value of 0.
                int sourceCounter = callCounter + 113;
                stateIndex = sourceCounter % 128;
                int sourceParity = sourceCounter % 2;
                source = decodedSource;
            }
            System.arraycopy(source, 0, key, 0, keyCount);
            shuffleState.shuffleIndex = 0;
            // The loop only ends if the method invoked after each block advances shuffleIndex,
            // because no other statement here changes it. That method must move it by 2, since
            // each block reads two ints.
            while (shuffleState.shuffleIndex < encoded.length) {
                // Each of the two ints is split into its high and low 16-bit halves. For example,
                // 0x00010002 gives block[0]=1 and block[1]=2.
                block[0] = (char) (encoded[shuffleState.shuffleIndex] >> 16);
                block[1] = (char) encoded[shuffleState.shuffleIndex];
                block[2] = (char) (encoded[shuffleState.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[shuffleState.shuffleIndex + 1];
                // The chars are unsigned, so shifting and adding them back together restores each
                // int's exact bit pattern as the left and right halves.
                shuffleState.shuffleDepth = (block[0] << 16) + block[1];
                shuffleState.shuffleEnd = (block[2] << 16) + block[3];
                ShuffleState.expandKey(key);
                int round = 0;
                // Every round XORs a key word into the left half, mixes it, combines it through a
                // reflected helper, and swaps the halves. Only the odd branch makes a full
                // 16-round pass.
                while (round < 16) {
                    int roundCounter = callCounter + 85;
                    stateIndex = roundCounter % 128;
                    // callCounter is not written inside this loop, so the parity is fixed for the
                    // whole block. With callCounter 0, 85 is odd and the else branch runs. The
                    // even branch adds 23 to round, which ends the loop after one pass.
                    if (roundCounter % 2 == 0) {
                        shuffleState.shuffleDepth ^= key[round];
                        int mixed = ShuffleState.mixBits(shuffleState.shuffleDepth);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = shuffleState;
                            args[2] = shuffleState;
                            args[1] = mixed;
                            args[0] = shuffleState;
                            Object method = ItemLoader.findCachedMethod(-1558170556);
                            if (method == null) {
                                method = ItemLoader.resolveMethod((char) (28521 - KeyEvent.getDeadChar(0, 0)),
                                        android.os.Process.getGidForName("") + 4944,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, -1318457130,
                                        false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        // Feistel-style swap: the old right half becomes the new left, and the
                        // helper's result becomes the new right.
                        shuffleState.shuffleDepth = shuffleState.shuffleEnd;
                        shuffleState.shuffleEnd = next;
                        round += 23;
                    } else {
                        shuffleState.shuffleDepth ^= key[round];
                        int mixed = ShuffleState.mixBits(shuffleState.shuffleDepth);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = shuffleState;
                            args[2] = shuffleState;
                            args[1] = mixed;
                            args[0] = shuffleState;
                            Object method = ItemLoader.findCachedMethod(-1558170556);
                            if (method == null) {
                                method = ItemLoader.resolveMethod((char) (MotionEvent.axisFromString("") + 28522),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4943,
                                        13 - (ViewConfiguration.getJumpTapTimeout() >> 16), -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        shuffleState.shuffleDepth = shuffleState.shuffleEnd;
                        shuffleState.shuffleEnd = next;
                        round++;
                    }
                }
                // Undoes the swap made by the last round, then XORs key[16] into the right half
                // and key[17] into the left. So key must hold at least 18 words.
                int swap = shuffleState.shuffleDepth;
                shuffleState.shuffleDepth = shuffleState.shuffleEnd;
                shuffleState.shuffleEnd = swap;
                shuffleState.shuffleEnd ^= key[16];
                shuffleState.shuffleDepth ^= key[17];
                int left = shuffleState.shuffleDepth;
                int right = shuffleState.shuffleEnd;
                // The unsigned shift splits each half back into two 16-bit chars, whatever the
                // sign of the int.
                block[0] = (char) (shuffleState.shuffleDepth >>> 16);
                block[1] = (char) shuffleState.shuffleDepth;
                block[2] = (char) (shuffleState.shuffleEnd >>> 16);
                block[3] = (char) shuffleState.shuffleEnd;
                ShuffleState.expandKey(key);
                // Ints i and i+1 map to chars 2i through 2i+3, keeping the output in the same
                // order as the input.
                output[shuffleState.shuffleIndex * 2] = block[0];
                output[shuffleState.shuffleIndex * 2 + 1] = block[1];
                output[shuffleState.shuffleIndex * 2 + 2] = block[2];
                output[shuffleState.shuffleIndex * 2 + 3] = block[3];
                try {
                    Object[] args = {shuffleState, shuffleState};
                    Object method = ItemLoader.findCachedMethod(2004805849);
                    if (method == null) {
                        char seedChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 58933);
                        int methodOffset = TextUtils.indexOf("", "", 0) + 3585;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // uptimeMillis is positive on a running system, so its sign is 1 and
                        // nameLength is 9.
                        int nameLength = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        // buildKeyString(0, 0, 0) builds a one-character string from the value 121
                        // without reading encryptedBytes.
                        method = ItemLoader.resolveMethod(seedChar, methodOffset, nameLength, 1698114635, false,
                                buildKeyString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Only the first length chars are kept. length must not exceed twice encoded.length,
            // or the String constructor throws IndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable throwable) {
            throw zzbk.rethrowUnchecked(throwable);
        }
    }

    private static String buildKeyString(int first, int second, int third) {
        // All three arguments shift their own starting value: each unit of first removes three
        // bytes from size, and third moves the read position back by two.
        int size = 1 - first * 3;
        int position = 4 - third * 2;
        byte[] source = encryptedBytes;
        int value = 121 - second * 3;
        byte[] bytes = new byte[size];
        int index;
        // A null source only rearranges position and value. The loop would still dereference
        // source if size were above 1.
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            value = size + -position;
            position = nextPosition;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each later byte is the previous one minus the next delta from source. The loop stops
            // once size bytes are written, so size 1 never reads source.
            bytes[index] = (byte) value;
            if (++index == size) {
                // The deprecated String(byte[], int hibyte) constructor builds each char from the
                // byte's low 8 bits with a zero high byte.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    private static String buildDescriptor() {
        int[] encoded = new int[]{};
        // View.getDefaultSize(0, 0) returns the size, 0, for an UNSPECIFIED measure spec, so the
        // requested length is 78.
        int length = 78 - View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        zzbk.decryptString(encoded, length, result);
        // decryptString always fills result[0] or throws, so the cast cannot see null.
        return ((String) result[0]).intern();
    }

    static {
        // keyLength is assigned here but read nowhere in this class.
        keyLength = 147;
        callCounter = 0;
        stateIndex = 1;
        flagIndex = 0;
        flagBase = 1;
        keySchedule = new int[]{};
    }
}
