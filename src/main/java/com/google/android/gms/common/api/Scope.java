/*
 * Scope wraps a non-empty string and a version code and writes them to a Parcel with
 * SafeParcelWriter, and its equality, hashing, toString and getScopeUri all go only by the string.
 * The static block sets up counters, calls initKeys to fill cipherKeys and then builds CREATOR.
 * The package-private constructor calls decode to produce the message it hands to
 * Preconditions.checkNotEmpty, and only then stores the fields. Most methods also step shared
 * static counters modulo 128, and in toString and getScopeUri the parity of that sum picks the
 * branch taken.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodCache;

public final class Scope extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * Key schedule that decode reads. initKeys assigns it, and decode passes each entry through a
     * reflected method before any round uses it.
     */
    private static int[] cipherKeys;
    /**
     * Byte table that decodeName walks to build the name passed to MethodCache.resolve.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeSeed are touched only inside decode, each one reset to a value below
     * 128 after every add.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Counters shared by the instance methods and never read for any returned value. Each update
     * takes the sum modulo 128, so both stay in 0..127.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * initCounter and initSeed are used only by the static initializer.
     */
    private static int initCounter;
    private static int initSeed;
    /**
     * Parcelable factory, assigned only after initKeys has run.
     */
    public static final Parcelable.Creator<Scope> CREATOR;
    /**
     * Version code, written as field 1 of the parcel. The public constructor fixes it at 1.
     */
    final int zza;
    /**
     * Scope string. It is the only state that equals, hashCode, toString and getScopeUri use.
     */
    private final String zzb;

    static {
        nameSeed = 41;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // initKeys must run before anything calls decode, because decode reads cipherKeys.length
        // without a null check on its second path.
        initKeys();
        CREATOR = new zza();
        // With initSeed at 1 this gives 118, so initCounter becomes 118, and since 118 is even the
        // branch below is not taken.
        int i = initSeed + 117;
        initCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The constructor checks the string through Preconditions.checkNotEmpty before either field is
     * assigned, so a rejected string never reaches zzb.
     */
    Scope(int i, String str) {
        int[] is = {};
        // TextUtils.indexOf("", "") is 0, so 34 chars are requested from decode.
        int i2 = TextUtils.indexOf("", "") + 34;
        Object[] os = new Object[1];
        decode(is, i2, os);
        Preconditions.checkNotEmpty(str, ((String) os[0]).intern());
        this.zza = i;
        this.zzb = str;
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Scope) {
            return this.zzb.equals(((Scope) obj).zzb);
        }
        // Only the unequal, non-Scope path steps the counters. For example, branchSeed 1 plus 115
        // gives 116, which is stored in branchCounter, and 116 plus 89 is 205, leaving 77 in
        // branchSeed.
        int i1 = branchSeed + 115;
        int i2 = branchCounter = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 89;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = branchSeed + 69;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        // Hashing only the string keeps hashCode consistent with equals, which also ignores zza.
        int hashCode = this.zzb.hashCode();
        int i3 = branchSeed + 15;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = 2 % 2;
        int i3 = branchSeed + 93;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        int versionCode = this.zza;
        // The start value that beginObjectHeader returns must be passed to finishObjectHeader so
        // the object's header can be closed around fields 1 and 2.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // The string goes through getScopeUri rather than being read from zzb directly, so the
        // counter steps inside that getter also run during writing.
        SafeParcelWriter.writeString(parcel, 2, getScopeUri(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int i5 = branchCounter + 1;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Public entry point. It always uses version code 1.
     */
    public Scope(String str) {
        this(1, str);
    }

    // Decrypts the given int blocks with a 16-round Feistel network and stores the first
    // `length` chars as a string in os[0].
    private static void decode(int[] is, int length, Object[] os) {
        // The whole body sits in one try so that checked throwables from reflection can leave
        // through sneakyThrow, even though decode declares none.
        try {
            int i1 = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] cs = new char[4];
            char[] cs1 = new char[is.length * 2];
            int[] is1 = cipherKeys;
            Throwable e;
            l1: {
                // First pass over the keys. Each key is mapped by a method that MethodCache.lookup
                // returns for an id, or that MethodCache.resolve builds when lookup gives null.
                if (is1 != null) {
                    int keyCount = is1.length;
                    int[] is2 = new int[keyCount];
                    int i2 = 0;
                    while (i2 < keyCount) {
                        int i3 = decodeSeed + 71;
                        decodeCounter = i3 % 128;
                        // Counter parity chooses between two loop bodies, and both call the same
                        // method id.
                        if (i3 % 2 != 0) {
                            int i4 = is1[i2];
                            int intValue;
                            try {
                                Object[] os1 = {i4};
                                Object o1 = MethodCache.lookup(-149310921);
                                if (o1 == null) {
                                    o1 = MethodCache.resolve((char) (AndroidCharacter.getMirror('0')
                                            + 28473), 4943 - (ViewConfiguration.getTapTimeout() >> 16),
                                            13 - TextUtils.indexOf("", "", 0), -447711579, false, "",
                                            new java.lang.Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            is2[i2] = intValue;
                            i2 <<= 1;
                            continue;
                        }
                        int i4 = is1[i2];
                        int intValue;
                        try {
                            Object[] os1 = {i4};
                            Object o1 = MethodCache.lookup(-149310921);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) ((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 28521), TextUtils.indexOf("", "") + 4943,
                                        12 - android.os.Process.getGidForName(""), -447711579, false, "",
                                        new java.lang.Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is2[i2] = intValue;
                        i2++;
                    }
                    // Only the length of this mapped array is used later, as keyCount.
                    is1 = is2;
                }
                int keyCount = is1.length;
                int[] is2 = new int[keyCount];
                int[] is3 = cipherKeys;
                // Second pass maps cipherKeys again into is4. Unlike the other reflected calls, a
                // failure here rethrows its cause at once.
                if (is3 != null) {
                    int i2 = decodeCounter + 63;
                    decodeSeed = i2 % 128;
                    int length1;
                    int[] is4;
                    int i3;
                    // When parity sends i3 to 1, entry 0 is skipped and is4[0] keeps its default
                    // value of zero.
                    if (i2 % 2 == 0) {
                        length1 = is3.length;
                        is4 = new int[length1];
                        i3 = 1;
                    } else {
                        length1 = is3.length;
                        is4 = new int[length1];
                        i3 = 0;
                    }
                    for (; i3 < length1; i3++) {
                        int i4 = is3[i3];
                        int intValue;
                        try {
                            Object[] os1 = {i4};
                            Object o1 = MethodCache.lookup(-149310921);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (TextUtils.indexOf("",
                                        '0', 0, 0) + 28522), 4942 - android.os.Process.getGidForName(""),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 14, -447711579, false, "",
                                        new java.lang.Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        is4[i3] = intValue;
                    }
                    is3 = is4;
                }
                // is2 becomes the working key array. It must hold at least 18 entries, because
                // indices 0 to 15 feed the rounds and 16 and 17 whiten the output.
                System.arraycopy(is3, 0, is2, 0, keyCount);
                state.index = 0;
                // Each block takes two ints from is, at state.index and state.index + 1, and
                // splits each int into high and low chars. For example, 0x00410042 gives the chars
                // 0x0041 and 0x0042, and the four chars are then packed into the 32-bit halves
                // left and right.
                l3: while (true) {
                    if (state.index < is.length) {
                        cs[0] = (char) (is[state.index] >> 16);
                        cs[1] = (char) is[state.index];
                        cs[2] = (char) (is[state.index + 1] >> 16);
                        cs[3] = (char) is[state.index + 1];
                        state.left = (cs[0] << 16) + cs[1];
                        state.right = (cs[2] << 16) + cs[3];
                        // transformKeys is applied to the same is2 array before and after every
                        // block, so the key state carries over from one block to the next.
                        BlockCipherState.transformKeys(is2);
                        // In each of the 16 rounds, left is XORed with key i and passed through
                        // round, and a reflected call on state and the round value yields the new
                        // right half while the old right half moves to left.
                        for (int i2 = 0; i2 < 16; i2++) {
                            int i3 = decodeSeed + 49;
                            decodeCounter = i3 % 128;
                            int i4 = i3 % 2;
                            state.left ^= is2[i2];
                            int roundValue = BlockCipherState.round(state.left);
                            int intValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = state;
                                os1[2] = state;
                                os1[1] = roundValue;
                                os1[0] = state;
                                Object o1 = MethodCache.lookup(-1558170556);
                                if (o1 == null) {
                                    char c = (char) (28521 - (android.os.Process.myPid() >> 22));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    o1 = MethodCache.resolve(c,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                                            TextUtils.getCapsMode("", 0, 0) + 13, -1318457130, false, "",
                                            new java.lang.Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // This swap undoes the exchange made by the final round, and keys 16 and
                        // 17 are then XORed into the two halves.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= is2[16];
                        state.left ^= is2[17];
                        int d1 = state.left;
                        int e1 = state.right;
                        cs[0] = (char) (state.left >>> 16);
                        cs[1] = (char) state.left;
                        cs[2] = (char) (state.right >>> 16);
                        cs[3] = (char) state.right;
                        BlockCipherState.transformKeys(is2);
                        // The four output chars go to index*2 through index*2+3, so cs1, which is
                        // sized at twice is.length, has room only if index moves by two per block.
                        cs1[state.index * 2] = cs[0];
                        cs1[state.index * 2 + 1] = cs[1];
                        cs1[state.index * 2 + 2] = cs[2];
                        cs1[state.index * 2 + 3] = cs[3];
                        try {
                            Object[] os1 = {state, state};
                            // This reflected call takes state twice and is the last step before
                            // state.index is checked again.
                            Object o1 = MethodCache.lookup(2004805849);
                            if (o1 == null) {
                                char c = (char) (58932 - TextUtils.indexOf("", '0'));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int i2 = 3585
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int i3 = View.combineMeasuredStates(0, 0) + 9;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                o1 = MethodCache.resolve(c, i2, i3, 1698114635, false,
                                        decodeName(b, b1, (byte) b1), new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e2) {
                            e = e2;
                            break;
                        }
                    }
                    // The result is the first length chars of cs1, so length must not exceed
                    // cs1.length.
                    os[0] = new String(cs1, 0, length);
                    return;
                }
            }
            // Method.invoke wraps an exception raised by the target in InvocationTargetException,
            // so the underlying cause is rethrown when one exists.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces cipherKeys outright. The static initializer calls it before CREATOR is built.
     */
    static void initKeys() {
        cipherKeys = new int[]{};
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        int i1 = branchSeed + 49;
        int i2 = i1 % 128;
        branchCounter = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        String str = this.zzb;
        i2 += 57;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public String getScopeUri() {
        // Writes branchCounter before choosing a branch and branchSeed after it, so the two
        // counters alternate as each other's source.
        int i = 2 % 2;
        int i1 = branchSeed + 77;
        int i2 = i1 % 128;
        branchCounter = i2;
        String str;
        if (i1 % 2 != 0) {
            str = this.zzb;
            int i3 = 76 / 0;
        } else {
            str = this.zzb;
        }
        i2 += 17;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    // Builds a method name from the encoded byte table.
    private static String decodeName(int i, short s, int i1) {
        // The output length is 1 - 4*i1 bytes. The first byte comes from i, and each byte after it
        // is the previous byte minus the next table entry, read from index s*4+4 onward.
        byte[] bs = nameBytes;
        int i2 = i1 * 4;
        int i3 = i * 4 + 121;
        int i4 = s * 4 + 4;
        byte[] bs1 = new byte[1 - i2];
        int i5 = 0 - i2;
        int i6;
        if (bs == null) {
            i3 = -i3 + i4;
            i4++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i3;
            if (i6 == i5) {
                // new String(byte[], int) takes the second argument as the high byte, so with 0
                // each byte becomes a char in the range 0..255.
                return new String(bs1, 0);
            }
            i6++;
            i3 = -bs[i4] + i3;
            i4++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
