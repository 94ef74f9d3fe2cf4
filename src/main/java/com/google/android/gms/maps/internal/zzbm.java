/*
 * Receives a StreetViewPanoramaLocation from a Binder transaction and passes it to zzb, declared
 * in zzbn. The constructor's descriptor comes from buildDescriptor, which passes a table, input,
 * seed and two small masks to decryptChars. decryptChars works on private copies of the table and
 * seed. For each input char, it gets two indices and mixed values from helpers looked up through
 * ItemLoader, then XORs the input char with a seed char and three fixed key fields. zza handles
 * code 1 only, and the static counters are shared by all instances.
 */
package com.google.android.gms.maps.internal;

import android.graphics.PointF;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import java.lang.reflect.Method;

import runtime.ItemLoader;
import runtime.VolumeState;

/**
 * Subclasses supply zzb(StreetViewPanoramaLocation), and zza maps transaction code 1 onto it.
 */
public abstract class zzbm extends com.google.android.gms.internal.maps.zzb implements zzbn {
    private static final int keyLength;
    private static int callCounter;
    private static int stateIndex;
    private static final byte[] encryptedBytes = {};
    /**
     * flagBase is assigned only in the static block, so zza always computes 0+99=99 for code 1 and
     * 0+5=5 otherwise.
     */
    private static int flagBase;
    private static int flagIndex;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant when every output
     * char is formed. Only the low 16 bits of each result survive the final char cast.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    public zzbm() {
        super(buildDescriptor());
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int unused = 2 % 2;
        // With flagBase fixed at 0, counter is always 99, which is odd. So the else branch runs
        // and code 1 returns true. The even branch would process the request but return false.
        boolean handled = false;
        if (code == 1) {
            int counter = flagBase + 99;
            flagIndex = counter % 128;
            if (counter % 2 == 0) {
                // The argument is read and zzc.zzc applied before zzb runs. writeNoException
                // follows only if zzb returns normally.
                StreetViewPanoramaLocation streetViewPanoramaLocation = (StreetViewPanoramaLocation) com.google.android.gms.internal.maps.zzc.zza(data, StreetViewPanoramaLocation.CREATOR);
                com.google.android.gms.internal.maps.zzc.zzc(data);
                this.zzb(streetViewPanoramaLocation);
                reply.writeNoException();
            } else {
                StreetViewPanoramaLocation streetViewPanoramaLocation = (StreetViewPanoramaLocation) com.google.android.gms.internal.maps.zzc.zza(data, StreetViewPanoramaLocation.CREATOR);
                com.google.android.gms.internal.maps.zzc.zzc(data);
                this.zzb(streetViewPanoramaLocation);
                reply.writeNoException();
                handled = true;
            }
            return handled;
        }
        // For any other code, flagIndex becomes 5 and false reports the transaction as unhandled.
        int counter = flagBase + 5;
        flagIndex = counter % 128;
        int parity = counter % 2;
        return false;
    }

    // Decodes the input characters into result[0]; each step calls methods resolved at run time through ItemLoader.
    private static void decryptChars(char[] table, char[] input, char[] seed, char seedMask, int tableShift, Object[] result) {
        try {
            int unused = 2 % 2;
            VolumeState volumeState = new VolumeState();
            // The caller's arrays are copied so that the per-character updates to tableCopy and
            // seedCopy never reach them.
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires seed to have at least one element and table at least three, or these writes
            // throw ArrayIndexOutOfBoundsException.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            volumeState.volumeEnd = 0;
            int counter = stateIndex + 85;
            callCounter = counter % 128;
            int parity = counter % 2;
            // volumeEnd is both the loop position and the output index. It advances by exactly one
            // per input char.
            while (volumeState.volumeEnd < inputLength) {
                int loopCounter = stateIndex + 43;
                callCounter = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int tableIndex;
                int seedIndex;
                try {
                    Object[] args = {volumeState};
                    // Two helpers read the current volumeState: the first returns an index into
                    // tableCopy and the second an index into seedCopy. Both must fall within those
                    // arrays' lengths.
                    Object method = ItemLoader.findCachedMethod(26177191);
                    if (method == null) {
                        // The resolver arguments come from platform values. For example,
                        // getElapsedCpuTime contributes only its sign, added to 1229.
                        char seedChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3569);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ItemLoader.resolveMethod(seedChar,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {volumeState};
                    Object secondMethod = ItemLoader.findCachedMethod(-943171047);
                    if (secondMethod == null) {
                        char seedChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int methodOffset = MotionEvent.axisFromString("") + 2909;
                        int nameLength = TextUtils.indexOf("", "", 0) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        secondMethod = ItemLoader.resolveMethod(seedChar, methodOffset, nameLength, -712925557, false,
                                buildKeyString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The seed entry cycles through positions 0..3, so seed needs at least four
                // elements once the input is longer than its length. The product is an int; for
                // example, a seed char of 2 gives 65436.
                int scaledSeed = seedCopy[volumeState.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledSeed;
                    args[0] = volumeState;
                    Object method = ItemLoader.findCachedMethod(-283586042);
                    if (method == null) {
                        method = ItemLoader.resolveMethod((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 62715),
                                (ViewConfiguration.getTouchSlop() >> 8) + 716,
                                TextUtils.indexOf("", "", 0, 0) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int scaledIndexed = seedCopy[seedIndex] * 32718;
                // tableCopy is not touched between these two reads, so this is the same char as
                // tableChar.
                char indexedTableChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) indexedTableChar;
                    args[0] = scaledIndexed;
                    Object method = ItemLoader.findCachedMethod(1975770237);
                    if (method == null) {
                        // PointF.length(0, 0) is 0, so seedChar is 0. keyLength 247 is odd, so
                        // lowBit is 1 and lowBitMinusOne is 0. buildKeyString(1, 0, 0) then yields
                        // a one-character string from the value 69.
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char seedChar = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int methodOffset = 2233 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int nameLength = 11 - View.MeasureSpec.getSize(0);
                        byte lowBit = (byte) (keyLength & 1);
                        byte lowBitMinusOne = (byte) (lowBit - 1);
                        method = ItemLoader.resolveMethod(seedChar, methodOffset, nameLength, 1737103599, false,
                                buildKeyString(lowBit, lowBitMinusOne, (byte) lowBitMinusOne),
                                new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The indexed table and seed slots are overwritten, so later characters depend on
                // every earlier one. Decoding must therefore run strictly in order.
                tableCopy[seedIndex] = mixedChar;
                seedCopy[seedIndex] = volumeState.mixedChar;
                int position = volumeState.volumeEnd;
                char inputChar = input[volumeState.volumeEnd];
                // The long XOR is cut to int and then to char, so only the low 16 bits of each
                // term decide the output char.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                volumeState.volumeEnd++;
            }
            // The output has exactly as many chars as the input, with no trimming.
            result[0] = new String(output);
        } catch (Throwable throwable) {
            throw zzbm.rethrowUnchecked(throwable);
        }
    }

    private static String buildKeyString(byte first, byte second, short third) {
        // With all-zero arguments, value is 65, position 3 and size 1. The method then returns
        // before reading encryptedBytes.
        int value = first * 4 + 65;
        byte[] source = encryptedBytes;
        int position = 3 - second * 3;
        int size = 1 - third * 4;
        byte[] bytes = new byte[size];
        int index;
        // When source is null, position is folded into the first value. Larger sizes would still
        // index source.
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == size) {
                return new String(bytes, 0);
            }
            // Unlike zzbk's version, this one advances position before reading and adds the delta
            // instead of subtracting it.
            position++;
            value += source[position];
            index = nextIndex;
        }
    }

    private static String buildDescriptor() {
        char[] table = new char[]{};
        char[] input = new char[]{};
        char[] seed = new char[]{};
        // Both masks come from platform values shifted right. decryptChars XORs seedMask into
        // seed[0] and adds tableShift to table[2].
        char seedMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int tableShift = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] result = new Object[1];
        zzbm.decryptChars(table, input, seed, seedMask, tableShift, result);
        return ((String) result[0]).intern();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // keyLength is odd (247), which sets lowBit to 1 in decryptChars.
        keyLength = 247;
        callCounter = 0;
        stateIndex = 1;
        flagBase = 0;
        flagIndex = 1;
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\ud06b';
    }
}
