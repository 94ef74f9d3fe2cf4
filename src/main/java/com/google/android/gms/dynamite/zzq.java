/*
 * Acts as a client-side proxy over an IBinder: each public method takes a Parcel from zza(),
 * writes its arguments in a fixed order, and passes it to zzB with an int code. It then reads
 * either an int or a strong binder from the returned Parcel, converting binders with
 * IObjectWrapper.Stub.asInterface, and recycles the reply. The constructor hands the binder and a
 * string built at run time by decodeString to the superclass. The static counters cycleA and
 * cycleB are read and rewritten on most calls, and in zze, zzf, zzg and zzh the parity of that
 * running value picks which code is sent, so the code sent depends on earlier calls.
 */
package com.google.android.gms.dynamite;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.PairState;

public final class zzq extends com.google.android.gms.internal.common.zza implements IInterface {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCycleA;
    private static int decodeCycleB;
    /**
     * Running call counters shared by every instance and thread, kept in 0..127 by the modulo
     * updates; they are not synchronized, so concurrent calls can interleave their updates.
     */
    private static int cycleA;
    private static int cycleB;
    /**
     * Row-major character grid; decodeString first maps each char through a reflectively invoked
     * helper and then indexes it as row * width + column.
     */
    private static char[] keyGrid;
    /**
     * Decoded through the same helper as keyGrid's chars to give the grid width used in every
     * row/column index calculation.
     */
    private static char gridWidthSeed;

    static {
        nameSeed = 52;
        decodeCycleA = 0;
        decodeCycleB = 1;
        cycleA = 0;
        cycleB = 1;
        keyGrid = new char[]{};
        gridWidthSeed = '\u3d43';
    }

    /**
     * The descriptor is decoded again on every construction, because descriptor() keeps no String
     * of its own between calls.
     */
    zzq(IBinder binder) {
        super(binder, descriptor());
    }

    // Decodes the interface descriptor handed to the superclass.
    private static String descriptor() {
        // Color.argb(0, 0, 0, 0) packs all-zero channels into 0, so the decoded length is 47.
        int length = Color.argb(0, 0, 0, 0) + 47;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time is mapped to -1, 0 or 1 and subtracted from 4, so a positive
        // reading gives 3, zero gives 4 and a negative reading gives 5.
        byte offset = (byte) (4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, offset, encoded, result);
        // Interning returns the canonical instance, so repeated constructions share one descriptor
        // String object.
        return ((String) result[0]).intern();
    }

    public final int zze() {
        int zero = 2 % 2;
        // Worked example: with cycleA at 0, step is 13, which is odd, so code 6 is sent and cycleB
        // becomes 13; an even step sends code 122 instead.
        int step = cycleA + 13;
        cycleB = step % 128;
        Parcel data;
        int code;
        // The transaction code depends on the parity of the call counter.
        if (step % 2 == 0) {
            data = zza();
            code = 122;
        } else {
            data = zza();
            code = 6;
        }
        Parcel reply = zzB(code, data);
        // The int must be read before recycle(), because the Parcel can no longer be read once it
        // is returned to the pool.
        int readInt = reply.readInt();
        reply.recycle();
        int nextStep = cycleA + 79;
        cycleB = nextStep % 128;
        int parity = nextStep % 2;
        return readInt;
    }

    public final int zzf(IObjectWrapper wrapper, String text, boolean flag) {
        int zero = 2 % 2;
        // With cycleA at 0 the step is 77, which is odd, so code 3 is sent; an even step sends
        // code 4. The payload is the same either way: wrapper, then text, then the flag written as
        // the int 1 or 0.
        int step = cycleA + 77;
        cycleB = step % 128;
        Parcel reply;
        if (step % 2 == 0) {
            Parcel data = zza();
            com.google.android.gms.internal.common.zzc.zze(data, wrapper);
            data.writeString(text);
            data.writeInt(flag ? 1 : 0);
            reply = zzB(4, data);
        } else {
            Parcel data = zza();
            com.google.android.gms.internal.common.zzc.zze(data, wrapper);
            data.writeString(text);
            data.writeInt(flag ? 1 : 0);
            reply = zzB(3, data);
        }
        int readInt = reply.readInt();
        reply.recycle();
        int nextStep = cycleB + 9;
        cycleA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 65 / 0;
        }
        return readInt;
    }

    public final int zzg(IObjectWrapper wrapper, String text, boolean flag) {
        int zero = 2 % 2;
        // Same argument layout as zzf, but an odd step (79 when cycleA is 0) sends code 5 and an
        // even step sends code 3. zzg writes only cycleB, so repeated zzg calls with cycleA
        // unchanged keep choosing the same code.
        int step = cycleA + 79;
        cycleB = step % 128;
        Parcel reply;
        if (step % 2 == 0) {
            Parcel data = zza();
            com.google.android.gms.internal.common.zzc.zze(data, wrapper);
            data.writeString(text);
            data.writeInt(flag ? 1 : 0);
            reply = zzB(3, data);
        } else {
            Parcel data = zza();
            com.google.android.gms.internal.common.zzc.zze(data, wrapper);
            data.writeString(text);
            data.writeInt(flag ? 1 : 0);
            reply = zzB(5, data);
        }
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final IObjectWrapper zzh(IObjectWrapper wrapper, String text, int number) {
        int zero = 2 % 2;
        // With cycleA at 0 the step is 119, which is odd, so code 2 is sent; an even step sends
        // code 3.
        int step = cycleA + 119;
        cycleB = step % 128;
        Parcel reply;
        if (step % 2 == 0) {
            Parcel data = zza();
            com.google.android.gms.internal.common.zzc.zze(data, wrapper);
            data.writeString(text);
            data.writeInt(number);
            reply = zzB(3, data);
        } else {
            Parcel data = zza();
            com.google.android.gms.internal.common.zzc.zze(data, wrapper);
            data.writeString(text);
            data.writeInt(number);
            reply = zzB(2, data);
        }
        // The reply carries a binder rather than a value, so it is turned back into an
        // IObjectWrapper before the Parcel is recycled.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper zzi(IObjectWrapper wrapper, String text, int number, IObjectWrapper otherWrapper) {
        int zero = 2 % 2;
        int step = cycleB + 21;
        cycleA = step % 128;
        int parity = step % 2;
        // Always uses code 8 whatever the counter's parity. The four arguments are written as
        // wrapper, text, number, then otherWrapper, and the receiver must read them back in that
        // same order.
        Parcel data = zza();
        com.google.android.gms.internal.common.zzc.zze(data, wrapper);
        data.writeString(text);
        data.writeInt(number);
        com.google.android.gms.internal.common.zzc.zze(data, otherWrapper);
        Parcel reply = zzB(8, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int nextStep = cycleB + 79;
        cycleA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return asInterface;
    }

    public final IObjectWrapper zzj(IObjectWrapper wrapper, String text, int number) {
        int zero = 2 % 2;
        int step = cycleA + 33;
        cycleB = step % 128;
        int parity = step % 2;
        Parcel data = zza();
        com.google.android.gms.internal.common.zzc.zze(data, wrapper);
        data.writeString(text);
        data.writeInt(number);
        // Sends the same argument layout as zzh, but always uses code 4 regardless of the counter.
        Parcel reply = zzB(4, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int nextStep = cycleA + 79;
        cycleB = nextStep % 128;
        int nextParity = nextStep % 2;
        return asInterface;
    }

    public final IObjectWrapper zzk(IObjectWrapper wrapper, String text, boolean flag, long longValue) {
        int zero = 2 % 2;
        int step = cycleA + 15;
        cycleB = step % 128;
        int parity = step % 2;
        Parcel data = zza();
        com.google.android.gms.internal.common.zzc.zze(data, wrapper);
        data.writeString(text);
        // The boolean is written as the int 1 or 0 and the long follows it, so the receiver must
        // read an int before the long; the call always uses code 7.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(longValue);
        Parcel reply = zzB(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int nextStep = cycleA + 113;
        cycleB = nextStep % 128;
        int nextParity = nextStep % 2;
        return asInterface;
    }

    // Decodes an obfuscated string: decodes the key grid through reflectively loaded helpers,
    // reverses the pairwise substitution over that grid, then XORs every char.
    private static void decodeString(int length, byte offset, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            // One PairState is passed to every reflective call in the pair loop. The branches
            // below read its firstRow, secondRow, firstColumn and secondColumn, so those values
            // come through this shared object.
            PairState state = new PairState();
            char[] grid = keyGrid;
            Throwable error;
            decoding: {
                // When keyGrid is null, grid stays null and later lookups index it as it is.
                if (grid != null) {
                    int step = decodeCycleA + 7;
                    decodeCycleB = step % 128;
                    int parity = step % 2;
                    int gridLength = grid.length;
                    char[] decodedGrid = new char[gridLength];
                    int index = 0;
                    while (index < gridLength) {
                        char gridChar = grid[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) gridChar};
                            // The helper Method is first looked up by a numeric key, and only when
                            // that returns null is it obtained from MethodCache.load with a name
                            // from buildName.
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char seedChar = (char) (KeyEvent.keyCodeFromString("") + 64330);
                                int seedOffset = (byte) KeyEvent.getModifierMetaStateMask() + 3448;
                                int seedLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = MethodCache.load(seedChar, seedOffset, seedLength, 391003638, false,
                                        buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            // Invoked with a null receiver, so the helper is a static method; its
                            // Character result is unboxed into the decoded grid slot.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        decodedGrid[index] = decodedChar;
                        index++;
                        int loopStep = decodeCycleA + 85;
                        decodeCycleB = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    grid = decodedGrid;
                }
                char seed = gridWidthSeed;
                char width;
                try {
                    Object[] args = {(int) seed};
                    // Uses the same key as the grid loop, so the width seed passes through the
                    // same int-to-char helper as the grid characters.
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        char seedChar = (char) (Color.rgb(0, 0, 0) + 16841546);
                        int seedOffset = View.combineMeasuredStates(0, 0) + 3447;
                        int seedLength = 26 - View.resolveSize(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = MethodCache.load(seedChar, seedOffset, seedLength, 391003638, false,
                                buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                char[] output = new char[length];
                int pairedLength;
                // An odd trailing char is only shifted by the offset.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // A length of 0 or 1 leaves no full pair, so the pair loop is skipped entirely.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        int step = decodeCycleB + 7;
                        decodeCycleA = step % 128;
                        int parity = step % 2;
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // Identical chars cannot be told apart on the grid, so both are only
                        // shifted back by offset instead of going through a grid lookup.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - offset);
                            output[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The argument slots mix the shared state and width boxed as an
                                // int, in the exact order of the Class array passed to
                                // MethodCache.load. Reordering either one would make the Method
                                // lookup or the invoke fail.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char seedChar = (char) View.resolveSizeAndState(0, 0, 0);
                                    int seedOffset = Color.blue(0) + 2745;
                                    int seedLength = 67 - Color.green(0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.load(seedChar, seedOffset, seedLength, -993025624,
                                            false, buildName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            // When the helper's result equals secondColumn, a second reflective
                            // call supplies the first grid index, and the second index is computed
                            // directly from secondRow and secondColumn.
                            if (column == state.secondColumn) {
                                int branchStep = decodeCycleB + 59;
                                decodeCycleA = branchStep % 128;
                                int branchParity = branchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        method = MethodCache.load((char) Drawable.resolveOpacity(0,
                                                0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 642,
                                                74 - Color.argb(0, 0, 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int branchStep = decodeCycleB + 35;
                                decodeCycleA = branchStep % 128;
                                int branchParity = branchStep % 2;
                                // In the same row, each column moves one step left with
                                // wraparound. Adding width before subtracting 1 keeps the value
                                // non-negative, because Java's % would give -1 for column 0. With
                                // width 5, column 0 becomes 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            } else {
                                // In different rows and columns, each char keeps its own row but
                                // takes the other's column. With width 5, first (row 1, column 2)
                                // and second (row 3, column 4) map to indices 1*5+4=9 and
                                // 3*5+2=17.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            }
                        }
                        // Advances by whole pairs; the loop condition against pairedLength stops
                        // it before the odd trailing char.
                        state.index += 2;
                    }
                }
                // The XOR runs over every position after the pair step, including the shift-only
                // trailing char and any identical pairs.
                for (int position = 0; position < length; position++) {
                    int step = decodeCycleA + 117;
                    decodeCycleB = step % 128;
                    int parity = step % 2;
                    output[position] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // A failure inside an invoked helper arrives wrapped, so its cause is rethrown when
            // there is one; errors from the lookup itself have no cause and are rethrown as they
            // are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, out of a method that declares none,
            // leaving its type unchanged.
            throw rethrow(undeclared);
        }
    }

    // Builds a member name from the running differences stored in nameBytes.
    private static String buildName(byte base, int offset, int count) {
        // The first output byte is 116 - offset. Each later byte subtracts the next nameBytes
        // entry from the previous byte, so the entries are running differences.
        int value = 116 - offset;
        // count sets how many deltas are consumed. With count 0, as in the calls from
        // decodeString, lastIndex is 0, so one byte is written and the method returns before
        // reading nameBytes.
        int lastIndex = count * 3;
        byte[] source = nameBytes;
        // sourceIndex is pre-incremented before each read, so the first delta comes from index 4 -
        // base * 2.
        int sourceIndex = 3 - base * 2;
        byte[] out = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            value = -sourceIndex + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == lastIndex) {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // unsigned byte, so every char lies in 0..255.
                return new String(out, 0);
            }
            sourceIndex++;
            byte delta = source[sourceIndex];
            index++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
