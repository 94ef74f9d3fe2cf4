/*
 * Reads and writes optional Parcelable values and ArrayLists in a Parcel, and checks that a parcel
 * was read to its end. zzd writes an int flag of 0 or 1 before the value, and zza reads that flag
 * back to return null or call the Creator, so the two must be used as a pair in the same order.
 * zzc throws BadParcelableException when bytes remain, building its message prefix through a. a
 * and $$c turn encoded data into strings, with a calling methods resolved at run time through
 * runtime.lookup. Static int counters are advanced as the methods run, and their parity picks
 * between branches.
 */
package com.google.android.gms.internal.fido;

import android.media.AudioTrack;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import runtime.lookup;
import runtime.ShuffleModeState;

public final class zzc {
    public static final int zza;
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * $10 and $11 are stepped inside a, the next four in the parcel helpers and the static
     * initializer; each update stores (counter + constant) % 128, keeping values in 0 to 127 so
     * that only their low bit matters for branch choice.
     */
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * Key table for a, filled by byteArrayToBitmap in the static initializer and read twice on
     * every call to a.
     */
    private static int[] c$s11$0;
    /**
     * Class loader that zzb hands to readArrayList, so Parcelable elements in the list are looked
     * up against this class's loader.
     */
    private static final ClassLoader zzb;

    static {
        zza = 0;
        $$a = new byte[]{};
        $$b = 146;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before any call to a, which reads c$s11$0 as its key source.
        byteArrayToBitmap();
        zzb = zzc.class.getClassLoader();
        int step = byteArrayToBitmap + 17;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 != 0) {
            int trap = 70 / 0;
        }
    }

    private zzc() {
    }

    /**
     * Writes 1 followed by the value's own parcel form, or only 0 for null; zza reads exactly this
     * layout back. The flags argument to writeToParcel is 0, so no special write flags are set.
     */
    public static void zzd(Parcel parcel, Parcelable parcelable) {
        int unused = 2 % 2;
        int state = JalteZoSDKSecureFileStorageHelper;
        int step = state + 105;
        bitmapToByteArray = step % 128;
        int parity = step % 2;
        if (parcelable == null) {
            state += 121;
            bitmapToByteArray = state % 128;
            int nextParity = state % 2;
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    /**
     * Reads the flag written by zzd: 0 gives null, and any other value passes the rest of the data
     * to creator. The result is cast to Parcelable, so a Creator that builds another type fails
     * here with ClassCastException.
     */
    public static Parcelable zza(Parcel parcel, Parcelable.Creator creator) {
        int unused = 2 % 2;
        int step = bitmapToByteArray + 81;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        if (step % 2 != 0) {
            parcel.readInt();
            throw null;
        }
        if (parcel.readInt() == 0) {
            int nextStep = JalteZoSDKSecureFileStorageHelper + 11;
            bitmapToByteArray = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /**
     * Reads a list in the layout that Parcel.writeList produces, resolving element classes through
     * the class loader held in zzb.
     */
    public static ArrayList zzb(Parcel parcel) {
        int unused = 2 % 2;
        int step = bitmapToByteArray + 85;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        ArrayList list;
        if (step % 2 != 0) {
            list = parcel.readArrayList(zzb);
            int trap = 84 / 0;
        } else {
            list = parcel.readArrayList(zzb);
        }
        int nextStep = JalteZoSDKSecureFileStorageHelper + 31;
        bitmapToByteArray = nextStep % 128;
        int parity = nextStep % 2;
        return list;
    }

    /**
     * Rejects a parcel whose arguments were not all read: dataAvail counts the bytes between the
     * current position and the end, so zero means the reader took everything.
     */
    public static void zzc(Parcel parcel) {
        int unused = 2 % 2;
        int step = bitmapToByteArray + 51;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        int parity = step % 2;
        int dataAvail = parcel.dataAvail();
        if (dataAvail <= 0) {
            int nextStep = JalteZoSDKSecureFileStorageHelper + 97;
            bitmapToByteArray = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        // Unread data is left in the parcel: report how much.
        int[] encoded = {};
        // length is how many decoded chars a keeps; that string is interned and the leftover byte
        // count appended, so 8 remaining bytes yield the prefix followed by 8.
        int length = 45 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        a(encoded, length, result);
        String prefix = ((String) result[0]).intern();
        String message = new StringBuilder(prefix).append(dataAvail).toString();
        throw new BadParcelableException(message);
    }

    // Decodes two ints per step into four chars using the round keys.
    private static void a(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries the block index (shuffleIndex) and the two 32-bit halves
            // (shuffleDepth, shuffleEnd) between this method and the helpers it invokes.
            ShuffleModeState state = new ShuffleModeState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the buffer is twice the input length; only the
            // first length chars become the result, so length must not exceed encoded.length * 2.
            char[] chars = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable failure;
            decode: {
                // Each stored key is passed through a resolved int-to-int method before use; if
                // that call fails, decoding stops and the error is rethrown after the block.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] unwrapped = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.cachedMethod(-149310921);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = lookup.resolveMethod((char) (28522
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        4942 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            // The resolved method is static, so null is the receiver; the cached
                            // lookup is tried first and resolution runs only when the cache
                            // returns null.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        unwrapped[k] = value;
                    }
                    keys = unwrapped;
                }
                // keyCount comes from the transformed table; the same table is then read and
                // transformed again into sourceKeys, whose first keyCount entries fill roundKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = c$s11$0;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] unwrapped = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int step = $10 + 41;
                        $11 = step % 128;
                        int parity = step % 2;
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.cachedMethod(-149310921);
                            if (method == null) {
                                method = lookup.resolveMethod((char) (28521
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        4942 - android.os.Process.getGidForName(""), 13 - View.MeasureSpec.getMode(0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        unwrapped[k] = value;
                    }
                    sourceKeys = unwrapped;
                }
                // roundKeys needs at least 18 entries: the rounds read indices 0 to 15 and the
                // final step reads 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                // shuffleIndex is never incremented in this loop; it moves only through the method
                // invoked after each block, so the loop ends once that call carries it to
                // encoded.length or beyond.
                while (true) {
                    if (state.shuffleIndex >= encoded.length) {
                        result[0] = new String(chars, 0, length);
                        return;
                    }
                    int step = $11 + 121;
                    $10 = step % 128;
                    int parity = step % 2;
                    // Splitting an int into high and low chars and recombining with a shift gives
                    // back the same bits, e.g. 0x00410042 becomes chars 0x0041 and 0x0042 and then
                    // 0x00410042 again.
                    block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                    block[1] = (char) encoded[state.shuffleIndex];
                    block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                    block[3] = (char) encoded[state.shuffleIndex + 1];
                    state.shuffleDepth = (block[0] << 16) + block[1];
                    state.shuffleEnd = (block[2] << 16) + block[3];
                    ShuffleModeState.expandKey(roundKeys);
                    // Sixteen Feistel-style rounds: the left half is XORed with a round key and
                    // mixed, a resolved method combines that with the state, and the halves shift
                    // so the new right half is its result.
                    for (int round = 0; round < 16; round++) {
                        state.shuffleDepth ^= roundKeys[round];
                        int mixed = ShuffleModeState.mix(state.shuffleDepth);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = lookup.cachedMethod(-1558170556);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = lookup.resolveMethod((char) (28520
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        4943 - View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure inside a round is unwrapped and thrown at once, unlike the
                            // key transforms, which leave the labeled block first.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = value;
                    }
                    // Swapping the halves undoes the shift of the last round before keys 16 and 17
                    // are XORed in.
                    int swap = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = swap;
                    state.shuffleEnd ^= roundKeys[16];
                    state.shuffleDepth ^= roundKeys[17];
                    int left = state.shuffleDepth;
                    int right = state.shuffleEnd;
                    // >>> 16 takes the top 16 bits of each half; the four chars are stored from
                    // shuffleIndex * 2 onward, so an index of 2 writes chars 4 to 7.
                    block[0] = (char) (state.shuffleDepth >>> 16);
                    block[1] = (char) state.shuffleDepth;
                    block[2] = (char) (state.shuffleEnd >>> 16);
                    block[3] = (char) state.shuffleEnd;
                    ShuffleModeState.expandKey(roundKeys);
                    chars[state.shuffleIndex * 2] = block[0];
                    chars[state.shuffleIndex * 2 + 1] = block[1];
                    chars[state.shuffleIndex * 2 + 2] = block[2];
                    chars[state.shuffleIndex * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.cachedMethod(2004805849);
                        if (method == null) {
                            char seed = (char) (TextUtils.indexOf("", '0') + 58934);
                            int position = TextUtils.indexOf("", "", 0, 0) + 3585;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int size = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = lookup.resolveMethod(seed, position, size, 1698114635, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int nextStep = $10 + 51;
                    $11 = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int trap = 2 / 4;
                    }
                }
            }
            // Reached only by breaking out after a failed call: the wrapped cause, when present,
            // is thrown in place of the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ lets any Throwable, checked or not, leave this method even though it
            // declares none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the key table that a reads; the static initializer calls it.
     */
    static void byteArrayToBitmap() {
        c$s11$0 = new int[]{};
    }

    /**
     * The cast to a type variable is erased at run time, so the original Throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds a byte string whose first byte is seed * 3 + 121, each later byte adding the next $$a
     * entry from index offset * 2 + 4; the array has 1 - size * 3 bytes, so with size 0 one byte
     * is written and no table entry is read.
     */
    private static String $$c(int seed, short offset, short size) {
        int span = size * 3;
        int index = offset * 2 + 4;
        byte[] table = $$a;
        int value = seed * 3 + 121;
        byte[] out = new byte[1 - span];
        int last = 0 - span;
        int position;
        if (table == null) {
            value = index + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // This String constructor uses each byte as the low 8 bits of a char whose high
                // byte is zero.
                return new String(out, 0);
            }
            value += table[index];
            index++;
            position = next;
        }
    }
}
