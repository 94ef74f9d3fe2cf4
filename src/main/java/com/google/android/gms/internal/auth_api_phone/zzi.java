/*
 * Binder stub that receives a Status in a transaction and passes it to zzb. The constructor gives
 * the base class a descriptor built by decodeDescriptor, and incoming transactions reach zza,
 * which handles code 1 only. decodeString works over copies of character tables through
 * reflectively resolved helpers that share one CharCipherState, and it uses decodeName for some
 * lookup names. Static counters stay within 0..127 and are stepped along the way, but no result
 * here depends on them.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import cipher.CharCipherState;
import cipher.ReflectionCache;

public abstract class zzi extends zzb implements zzj {
    /**
     * Byte source for decodeName, read only when that method's first argument is nonzero.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int callCounter;
    private static int callToggle;
    /**
     * Three key fields, each XORed with the same 64-bit constant in decodeString; the int and char
     * terms are truncated to their types before being combined.
     */
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static char decodeKeyChar;

    static {
        NAME_KEY = 104;
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callToggle = 1;
        decodeKeyLong = -3509753027457324781L;
        decodeKeyInt = 2131966776;
        decodeKeyChar = '\u3b38';
    }

    public zzi() {
        super(decodeDescriptor());
    }

    // Decodes the binder interface descriptor.
    private static String decodeDescriptor() {
        char[] table = {};
        char[] encoded = {};
        char[] seed = {};
        // The char is XORed into the first seed entry and the packed group is added to the third
        // table entry inside decodeString.
        char c = (char) (MotionEvent.axisFromString("") + 1);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr = new Object[1];
        decodeString(table, encoded, seed, c, packedPositionGroup, objArr);
        return ((String) objArr[0]).intern();
    }

    @Override
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        int i3 = 2 % 2;
        if (i == 1) {
            int i4 = callToggle + 17;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
            Status status = (Status) zzc.zza(parcel, Status.CREATOR);
            zzc.zzb(parcel);
            zzb(status);
            int i6 = callCounter + 7;
            callToggle = i6 % 128;
            int i7 = i6 % 2;
            return true;
        }
        return false;
    }

    // Decodes the encoded characters with the given table and seed and stores the result in out[0].
    private static void decodeString(char[] table, char[] encoded, char[] seed, char c, int i, Object[] out) {
        // Every throwable goes to rethrowUnchecked, so checked exceptions from the helpers escape
        // undeclared.
        try {
            int i1 = 2 % 2;
            CharCipherState state = new CharCipherState();
            int seedLength = seed.length;
            // The working copies leave the static inputs unchanged while the loop rewrites table
            // and seed entries. seed needs at least one entry and table at least three, or the two
            // adjustments below throw ArrayIndexOutOfBoundsException.
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= c;
            tableCopy[2] += (char) i;
            int length = encoded.length;
            char[] result = new char[length];
            state.volumeEnd = 0;
            int i2 = decodeCounter + 45;
            decodeToggle = i2 % 128;
            int i3 = i2 % 2;
            // Each pass writes one output character at index volumeEnd, and this loop increments
            // volumeEnd itself at the end of the pass.
            while (state.volumeEnd < length) {
                int i4 = decodeCounter + 115;
                decodeToggle = i4 % 128;
                int i5 = i4 % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Two helpers derive the indices first and second from the state: first
                    // indexes tableCopy, and second indexes both copies, so both must be within
                    // range.
                    Object method = ReflectionCache.lookup(26177191);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 3569), 1230 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                Color.green(0) + 24, 331786805, false, "", new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(-943171047);
                    if (method == null) {
                        char c1 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int i6 = TextUtils.getOffsetBefore("", 0) + 2908;
                        int i7 = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(c1, i6, i7, -712925557, false,
                                decodeName(b, b1, (byte) (b1 + 1)), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // volumeEnd % 4 cycles through the first four seed slots; at volumeEnd 5, for
                // example, slot 1 is used, so a longer input needs a seed of at least four
                // entries.
                int i6 = seedCopy[state.volumeEnd % 4] * 32718;
                char c1 = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i6;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-283586042);
                    if (method == null) {
                        char c2 = (char) (TextUtils.lastIndexOf("", '0', 0) + 62716);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ReflectionCache.resolve(c2,
                                715 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0) + 74, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The next helper returns a char from the scaled seed entry at second and the
                // table entry at first. That char replaces tableCopy[second], and
                // state.volumeChannel replaces seedCopy[second], so later characters see the
                // updated tables.
                int i7 = seedCopy[second] * 32718;
                char c2 = tableCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i7;
                    Object method = ReflectionCache.lookup(1975770237);
                    if (method == null) {
                        char c3 = (char) KeyEvent.normalizeMetaState(0);
                        int i8 = AndroidCharacter.getMirror('0') + 2185;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i9 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(c3, i8, i9, 1737103599, false,
                                decodeName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[second] = charValue;
                seedCopy[second] = state.volumeChannel;
                int index = state.volumeEnd;
                char c3 = encoded[state.volumeEnd];
                // The output is the low 16 bits of the XOR of the updated seed entry, the encoded
                // char and the three masked keys, so each character depends on all earlier passes
                // through the evolving tables.
                result[index] = (char) (int) (seedCopy[second] ^ c3 ^ (decodeKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            // The string is handed back through out[0].
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a short name from the bytes of NAME_BYTES.
    private static String decodeName(int i, byte b, int i1) {
        // With i at 0, i5 is 0 and the array holds one byte, so the loop stores one byte derived
        // from i1 alone and returns before NAME_BYTES is read; both calls in decodeString pass 0
        // first. new String(bytes, 0) turns each byte into a char with a zero high byte.
        int i2 = i * 2;
        int i3 = 69 - i1 * 4;
        int i4 = 4 - b * 2;
        byte[] bs = NAME_BYTES;
        byte[] bs1 = new byte[1 - i2];
        int i5 = 0 - i2;
        int i6;
        if (bs == null) {
            i6 = 0;
            i4++;
            i3 += i5;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i3;
            if (i6 == i5) {
                return new String(bs1, 0);
            }
            i6++;
            byte b1 = bs[i4];
            i4++;
            i3 += b1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
