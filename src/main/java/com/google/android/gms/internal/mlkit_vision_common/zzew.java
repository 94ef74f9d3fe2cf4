/*
 * Encodes objects for Firebase's ObjectEncoder interface through a singleton, zza, and two
 * FieldDescriptors, zzb and zzc. Their names come from decodeString at class load, and their
 * properties are built from the values 1 and 2. decodeString turns arrays of packed ints into
 * characters with a 16-round block routine whose keys come from keyTable, with each key mapped
 * through a method that MethodCache supplies. The static counter fields are shared by all methods:
 * a step adds a constant to one counter, stores the sum modulo 128 in another and sometimes
 * branches on its parity. decodeBytes builds a string argument for one MethodCache.load call, and
 * sneakyThrow lets failures escape unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

final class zzew implements ObjectEncoder {

    /**
     * Holds the key material that decodeString reads; initKeyTable fills it, and the static block
     * calls that first.
     */
    private static int[] keyTable;
    private static final byte[] data = new byte[0];
    private static final int index;
    /**
     * internalId through themeId are counters: a method adds a constant to one, keeps the sum
     * modulo 128 in its partner, and some branches depend on whether that sum is odd.
     */
    private static int internalId = 0;
    private static int reloadId = 1;
    private static int viewId = 0;
    private static int packageId = 1;
    private static int attrId = 0;
    private static int themeId = 1;
    /**
     * The constructor is private, so this is the only instance created here.
     */
    static final zzew zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        index = 71;
        initKeyTable();
        zza = new zzew();
        int[] iArr = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and length is 11;
        // length sets how many decoded chars become the name.
        int length = 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeString(iArr, length, objArr);
        // The name is interned, so equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] iArr2 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and length2
        // is 9.
        int length2 = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decodeString(iArr2, length2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        // With themeId at its initial 1, i2 is 76, attrId becomes 76 and the even value skips the
        // branch below.
        int i2 = themeId + 75;
        attrId = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // viewId starts at 0, so packageId becomes 121 on the first call; i2 holds only the parity
        // and is not read again.
        int i1 = viewId + 121;
        packageId = i1 % 128;
        int i2 = i1 % 2;
        // These casts throw ClassCastException if the caller passes objects of other types.
        zzll value = (zzll) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an encrypted string: each pair of ints runs through a 16-round Feistel cipher keyed by keyTable.
    private static void decodeString(int[] iArr, int i, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            char[] cArr = new char[4];
            // Each input int carries two chars, so the output buffer is twice the length of iArr.
            char[] cArr2 = new char[iArr.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                // First pass: when keyTable is not null, each entry is mapped through the
                // reflected int-to-int method; a null table is used unmapped.
                if (keys != null) {
                    int length = keys.length;
                    int[] mapped = new int[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = reloadId + 5;
                        internalId = i3 % 128;
                        // The parity of reloadId + 5 picks the arm; both arms call the same cached
                        // method id but handle failures differently.
                        if (i3 % 2 != 0) {
                            int key = keys[i2];
                            int intValue;
                            try {
                                Object[] args = {key};
                                // MethodCache.get returns null until the method is loaded; the
                                // load call then resolves it from the fixed numeric arguments.
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.load((char) (28522
                                            - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)),
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 4943,
                                            14 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Reflection wraps an exception thrown by the callee, so its cause
                                // is rethrown when present to surface the original failure.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            mapped[i2] = intValue;
                            continue;
                        }
                        int key = keys[i2];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (28520
                                        - ImageFormat.getBitsPerPixel(0)),
                                        4943 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        13 - ExpandableListView.getPackedPositionGroup(0L), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // A failure here leaves the decode block for the shared handler after
                            // it, which unwraps the cause the same way.
                            error = th;
                            break decode;
                        }
                        mapped[i2] = intValue;
                        i2++;
                    }
                    keys = mapped;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                // keyTable is mapped a second time, separately from keys, and these mapped values
                // fill roundKeys.
                int[] table = keyTable;
                if (table != null) {
                    int i2 = internalId + 63;
                    reloadId = i2 % 128;
                    int tableLength;
                    int[] mappedTable;
                    if (i2 % 2 == 0) {
                        tableLength = table.length;
                        mappedTable = new int[tableLength];
                    } else {
                        tableLength = table.length;
                        mappedTable = new int[tableLength];
                    }
                    for (int i3 = 0; i3 < tableLength; i3++) {
                        int i4 = reloadId + 43;
                        internalId = i4 % 128;
                        int i5 = i4 % 2;
                        int key = table[i3];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - Drawable.resolveOpacity(0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.load(c,
                                        4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        13 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        mappedTable[i3] = intValue;
                    }
                    table = mappedTable;
                }
                // Copies keys.length entries; both arrays come from keyTable, so their lengths
                // match.
                System.arraycopy(table, 0, roundKeys, 0, length);
                state.index = 0;
                blocks: while (true) {
                    // Each block reads iArr[state.index] and iArr[state.index + 1], so the routine
                    // expects two ints per block.
                    if (state.index < iArr.length) {
                        // Splits both ints into four 16-bit chars and joins them into the 32-bit
                        // halves; for example, 0x00410042 gives cArr[0] = 0x0041, cArr[1] = 0x0042
                        // and left = 0x00410042.
                        cArr[0] = (char) (iArr[state.index] >> 16);
                        cArr[1] = (char) iArr[state.index];
                        cArr[2] = (char) (iArr[state.index + 1] >> 16);
                        cArr[3] = (char) iArr[state.index + 1];
                        state.left = (cArr[0] << 16) + cArr[1];
                        state.right = (cArr[2] << 16) + cArr[3];
                        // roundKeys goes through CipherState.permuteKey before the rounds and
                        // again after output, once each per block.
                        CipherState.permuteKey(roundKeys);
                        int i2 = reloadId + 43;
                        internalId = i2 % 128;
                        int i3 = i2 % 2;
                        // In each of the 16 rounds, left is XORed with roundKeys[i4] and passed
                        // through CipherState.round. The reflected method combines that value with
                        // state to give the new right half, and the old right becomes the new
                        // left.
                        for (int i4 = 0; i4 < 16; i4++) {
                            int i5 = reloadId + 69;
                            internalId = i5 % 128;
                            int i6 = i5 % 2;
                            state.left ^= roundKeys[i4];
                            int roundValue = CipherState.round(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char c = (char) (28521 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    int i7 = 4943 - View.combineMeasuredStates(0, 0);
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodCache.load(c, i7,
                                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                            + 12, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the rounds, the halves are swapped back and XORed with
                        // roundKeys[16] and roundKeys[17], so roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // An unsigned shift splits each half into its high and low 16 bits for
                        // output.
                        cArr[0] = (char) (state.left >>> 16);
                        cArr[1] = (char) state.left;
                        cArr[2] = (char) (state.right >>> 16);
                        cArr[3] = (char) state.right;
                        CipherState.permuteKey(roundKeys);
                        // Output starts at state.index * 2, so a block starting at int index 2
                        // fills chars 4 through 7.
                        cArr2[state.index * 2] = cArr[0];
                        cArr2[state.index * 2 + 1] = cArr[1];
                        cArr2[state.index * 2 + 2] = cArr[2];
                        cArr2[state.index * 2 + 3] = cArr[3];
                        try {
                            // This reflected call receives state twice; nothing else in the loop
                            // changes state.index, so moving to the next block depends on this
                            // call.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - KeyEvent.getDeadChar(0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3584;
                                int i5 = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                // All three arguments passed to decodeBytes are zero here.
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.load(c, i4, i5, 1698114635, false,
                                        decodeBytes(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    // Only the first i chars form the result, which goes back to the caller
                    // through objArr[0].
                    objArr[0] = new String(cArr2, 0, i);
                    return;
                }
            }
            // Shared handler for failures in the mapping and round calls: rethrows the wrapped
            // cause if reflection supplied one, else the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes any throwable on, including checked ones, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The static block calls this before building zza and the descriptors, because decodeString
     * reads keyTable.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzew() {
    }

    private static String decodeBytes(short s, short s1, int i) {
        // With s, s1 and i all zero, as in the call above, length is 1, position 4 and value 121.
        int length = s1 * 2 + 1;
        int position = s * 2 + 4;
        int value = 121 - i * 2;
        byte[] source = data;
        byte[] bytes = new byte[length];
        int count;
        // With a null source, the start value and position move by one step; otherwise they are
        // used as computed.
        if (source == null) {
            value = position + value;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        // Writes the current value, stops once length bytes are written, and otherwise adds the
        // next source byte to value; with a length of 1 it returns before reading source.
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                // This hibyte constructor makes each char from a byte's low eight bits with a zero
                // high byte.
                return new String(bytes, 0);
            }
            value += source[position];
            position++;
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
