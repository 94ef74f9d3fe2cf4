/*
 * A fixed window over a parent zzaz list. The window is defined by a start offset zza and a length
 * zzb within the parent zzc. get and size work in window-relative indexes, and get shifts each
 * index by zza before asking the parent. zzf and subList also shift their bounds and then ask the
 * parent for the new window, so nested views point straight at the parent and do not stack.
 * decodeString builds the text passed to the index check in get. It turns each character through
 * methods that MethodRegistry looks up by id, resolving and registering them on a miss.
 */
package com.google.android.gms.internal.maps;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

import protection.CipherState;
import protection.MethodRegistry;

final class zzay extends zzaz {
    /**
     * Read by decodeName, which walks it from a computed position, subtracting each entry from a
     * running byte value.
     */
    private static final byte[] nameTable = {};
    private static final int cipherKey = 206;
    // Counters driving the opaque branches of the string decoder.
    private static int decodeValue = 0;
    private static int decodeSeed = 1;
    // Counters driving the opaque branches of the list methods.
    private static int flowValue = 0;
    private static int flowSeed = 1;
    /**
     * Mixed with a fixed constant to seed CipherState.prepareBuffer. It is also passed unchanged
     * as the third argument to each per-character decode call.
     */
    private static long stringKey = 7430135271703664167L;
    /**
     * Offset of this window's first element within zzc. An index i here maps to i + zza in the
     * parent.
     */
    final transient int zza;
    /**
     * Number of elements visible through this window. It is what size reports and the bound passed
     * to the range checks.
     */
    final transient int zzb;
    final zzaz zzc;

    /**
     * No checks run here, so the caller must ensure that start + length fits inside the parent.
     */
    zzay(zzaz parent, int start, int length) {
        this.zzc = parent;
        this.zza = start;
        this.zzb = length;
    }

    @Override
    @CheckForNull
    final Object[] zze() {
        int parity = 2 % 2;
        int next = flowValue + 35;
        flowSeed = next % 128;
        int nextParity = next % 2;
        // Hands back the parent's array itself, so the view and its parent share storage. zzc and
        // zzb give this view's place in that array.
        Object[] array = this.zzc.zze();
        int after = flowValue + 41;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return array;
    }

    @Override
    final int zzb() {
        int parity = 2 % 2;
        int next = flowSeed + 91;
        flowValue = next % 128;
        // On the even path this is the parent's start plus zza plus zzb, one past the window's
        // last slot. For example, parent start 0, zza 2 and zzb 3 give 5.
        int end = next % 2 != 0 ? this.zzc.zzc() - this.zza << this.zzb : this.zzc.zzc() + this.zza + this.zzb;
        int after = flowSeed + 21;
        flowValue = after % 128;
        int afterParity = after % 2;
        return end;
    }

    @Override
    final int zzc() {
        int parity = 2 % 2;
        int next = flowSeed + 79;
        flowValue = next % 128;
        // On the even path this view starts zza slots after the parent's start, so offsets add up
        // through the views. For example, parent start 0 and zza 2 give 2.
        int start = next % 2 != 0 ? this.zzc.zzc() * this.zza : this.zzc.zzc() + this.zza;
        int after = flowValue + 123;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return start;
    }

    @Override
    public final Object get(int index) {
        int parity = 2 % 2;
        int next = flowSeed + 77;
        flowValue = next % 128;
        int nextParity = next % 2;
        int length = this.zzb;
        Object[] result = new Object[1];
        zzay.decodeString(new char[0], Drawable.resolveOpacity(0, 0), result);
        // zzas.zza receives this view's length, not the parent's, together with the decoded text.
        zzas.zza(index, length, ((String) result[0]).intern());
        // Maps the index into parent coordinates. With zza = 2, get(1) reads parent.get(3).
        Object element = this.zzc.get(index + this.zza);
        int after = flowSeed + 119;
        flowValue = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return element;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int parity = 2 % 2;
        int next = flowSeed + 11;
        flowValue = next % 128;
        if (next % 2 != 0) {
            this.zzf(fromIndex, toIndex);
            throw null;
        }
        // Delegates to zzf so that subList and zzf share one path: range check, then a shifted
        // window on the parent.
        zzaz sub = this.zzf(fromIndex, toIndex);
        int after = flowValue + 39;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int fault = 59 / 0;
        }
        return sub;
    }

    @Override
    public final int size() {
        int parity = 2 % 2;
        int seed = flowSeed;
        int next = seed + 109;
        flowValue = next % 128;
        int nextParity = next % 2;
        int length = this.zzb;
        int after = seed + 83;
        flowValue = after % 128;
        int afterParity = after % 2;
        return length;
    }

    @Override
    public final zzaz zzf(int fromIndex, int toIndex) {
        int parity = 2 % 2;
        int next = flowSeed + 109;
        flowValue = next % 128;
        int nextParity = next % 2;
        // The bounds are checked against this view's length before they are shifted. Otherwise a
        // range valid in the parent but past this window could pass.
        zzas.zzc(fromIndex, toIndex, this.zzb);
        int start = this.zza;
        // Shifts both bounds by zza and asks the parent. With zza = 2, zzf(0, 2) becomes
        // parent.zzf(2, 4), so the result never wraps this view.
        zzaz sub = this.zzc.zzf(fromIndex + start, toIndex + start);
        int after = flowSeed + 71;
        flowValue = after % 128;
        if (after % 2 != 0) {
            int fault = 7 / 0;
        }
        return sub;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] encoded, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            // The buffer's first four characters act as a key block. Decoding starts after them,
            // and they are dropped from the result.
            char[] chars = CipherState.prepareBuffer(stringKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length) {
                int next = decodeValue + 87;
                decodeSeed = next % 128;
                int nextParity = next % 2;
                // Position counts from zero over the decoded part, four less than the buffer
                // index.
                state.position = state.index - 4;
                int index = state.index;
                // Each character is first combined with one of the four key-block characters,
                // chosen by its index modulo 4.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = stringKey;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The method is cached in MethodRegistry under this id. Only on a miss is
                        // it resolved from the computed tag, id and size, the name from decodeName
                        // and a signature of three longs.
                        Object method = MethodRegistry.lookup(34959550);
                        if (method == null) {
                            char tag = (char) (33042 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int id = 3671 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int size = 18 - View.combineMeasuredStates(0, 0);
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            method = MethodRegistry.resolve(tag, id, size, 274510892, false,
                                    zzay.decodeName(seed, count, (byte) count), new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The decoded character overwrites the buffer slot in place. Later steps read
                    // the updated buffer.
                    chars[index] = decoded;
                    try {
                        // The loop never advances state.index itself. This reflective call
                        // receives the state and is what moves the loop forward, so the loop
                        // cannot end without it.
                        Object[] args = {state, state};
                        Object method = MethodRegistry.lookup(-568788433);
                        if (method == null) {
                            char tag = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41334);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int id = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3106;
                            int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45;
                            byte seed = (byte) 1;
                            byte count = (byte) (seed - 1);
                            method = MethodRegistry.resolve(tag, id, size, -867090755, false,
                                    zzay.decodeName(seed, count, (byte) count), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflection wraps errors thrown by the target. The original cause is rethrown
                // when one exists, and the wrapper itself only when there is none.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four-character key block. A buffer of exactly four characters yields an
            // empty string.
            String decodedString = new String(chars, 4, chars.length - 4);
            int after = decodeSeed + 91;
            decodeValue = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a member name from the byte table.
    private static String decodeName(int seed, byte count, int start) {
        byte[] table = nameTable;
        // The result holds count * 4 + 1 bytes. With count 0 the loop writes one byte and returns
        // before reading any table entry.
        int last = count * 4;
        int value = 113 - seed;
        int position = start * 3 + 4;
        byte[] bytes = new byte[last + 1];
        int i = -1;
        if (table == null) {
            position++;
            value += -last;
        }
        while (true) {
            i++;
            bytes[i] = (byte) value;
            if (i == last) {
                return new String(bytes, 0);
            }
            // Each following byte is the previous value minus the next table entry, read at
            // consecutive positions.
            int delta = -table[position];
            position++;
            value += delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The declared
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
