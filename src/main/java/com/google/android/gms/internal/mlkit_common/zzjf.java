/*
 * Supplies one shared ObjectEncoder instance, zza, whose static initializer builds a
 * FieldDescriptor carrying a zzay property tagged 1 and a name produced at class load by decode.
 * decode turns char arrays into a string one character at a time. For each character it calls
 * reflectively resolved helpers through MethodCache, which share a CipherState, then XORs the
 * character with key fields set by initKeys. The static counters are stepped with mod-128
 * arithmetic and their parity picks branches. Any throwable raised inside decode leaves through
 * rethrow unchanged.
 */
package com.google.android.gms.internal.mlkit_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import obfuscation.CipherState;
import obfuscation.MethodCache;

final class zzjf implements ObjectEncoder {
    /**
     * Key fields written by initKeys and read by decode, where each is XORed with the same 64-bit
     * mask before use.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    private static final byte[] byteTable = {};
    private static final int baseValue = 82;
    /**
     * Counter pairs stepped by adding a constant to one field and storing the sum mod 128 in the
     * other; the sum's parity selects a branch.
     */
    private static int decodeState = 0;
    private static int decodeCursor = 1;
    private static int encodeState = 0;
    private static int encodeCounter = 1;
    private static int initState = 0;
    private static int initCounter = 1;
    static final zzjf zza;

    static {
        // Must run before decode, because decode reads longKey, intKey and charKey and these are
        // only assigned in initKeys.
        initKeys();
        // The single instance; the private constructor keeps other classes from creating more.
        zza = new zzjf();
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        char seedMask = (char) (19618 - KeyEvent.normalizeMetaState(0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int tableOffset = -90121152 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode(table, input, seed, seedMask, tableOffset, result);
        // decode leaves its string in result[0], which is cast and interned here to become the
        // descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // With initState 0 the sum is 89, so initCounter becomes 89 and the parity is 1.
        int next = initState + 89;
        initCounter = next % 128;
        int parity = next % 2;
    }

    private zzjf() {
    }

    /**
     * The casts below require obj to be a zzpv and encoderContext an ObjectEncoderContext,
     * otherwise a ClassCastException is raised first.
     */
    @Override
    public final void encode(Object obj, Object encoderContext) {
        int ignored = 2 % 2;
        // With encodeCounter 1 the sum is 118, so encodeState becomes 118 and, 118 being even, the
        // second branch is taken.
        int next = encodeCounter + 117;
        encodeState = next % 128;
        if (next % 2 != 0) {
            zzpv info = (zzpv) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzpv info = (zzpv) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the input characters into out[0], using reflectively resolved cipher steps.
    private static void decode(char[] table, char[] input, char[] seed, char seedMask, int tableOffset, Object[] out) {
        // Works on copies of seed and table, so the callers' arrays are not changed by the
        // perturbation and swaps below. CipherState.volumeEnd serves as the loop position shared
        // with the reflective helpers.
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= seedMask;
            // The int offset is truncated to a char on the add, so only its low 16 bits affect
            // tableCopy[2].
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.volumeEnd = 0;
            while (state.volumeEnd < inputLength) {
                int next = decodeCursor + 7;
                decodeState = next % 128;
                int parity = next % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // MethodCache.get is tried first by numeric id, and MethodCache.resolve is
                    // reached only when that returns null; the other three lookups in the loop
                    // follow the same pattern.
                    Object method = MethodCache.get(26177191);
                    if (method == null) {
                        char keyChar = (char) (3569 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int start = 1230 - View.resolveSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.resolve(keyChar, start,
                                24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // The helper receives the shared state and its Integer result is used as the
                    // index into tableCopy.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective invoke wraps a target's exception, so the cause is rethrown when
                    // present to surface the helper's own failure rather than the wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.get(-943171047);
                    if (method == null) {
                        char keyChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2907;
                        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(keyChar, start, count, -712925557, false,
                                buildKeyString(zero, minusOne, (byte) -minusOne), new Class[]{Object.class});
                    }
                    // This second helper's result indexes both seedCopy and tableCopy later in the
                    // iteration.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Only the first four seed entries feed this product, cycling by position:
                // position 5 uses seedCopy[1].
                int mixed = seedCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = MethodCache.get(-283586042);
                    if (method == null) {
                        method = MethodCache.resolve((char) (android.os.Process.getGidForName("")
                                + 62716), TextUtils.getTrimmedLength("") + 716,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int seedMixed = seedCopy[seedIndex] * 32718;
                char swapped = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapped;
                    args[0] = seedMixed;
                    Object method = MethodCache.get(1975770237);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char keyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int start = TextUtils.getTrimmedLength("") + 2233;
                        int count = ExpandableListView.getPackedPositionChild(0L) + 12;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(keyChar, start, count, 1737103599, false,
                                buildKeyString(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class, int.class});
                    }
                    // The helper's Character result is written back into tableCopy just below, so
                    // later iterations see the updated table.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                tableCopy[seedIndex] = charValue;
                // Copies state.current, whatever the earlier helper calls left there, into the
                // seed slot that the output XOR reads next.
                seedCopy[seedIndex] = state.current;
                int position = state.volumeEnd;
                char inputChar = input[state.volumeEnd];
                // The output character combines the updated seed char, the input char and the
                // three key fields, each key first XORed with the same mask; the final cast keeps
                // the low 16 bits.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                        ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                // Advancing volumeEnd on the shared state ends the loop once every input character
                // has been handled.
                state.volumeEnd++;
            }
            String decoded = new String(output);
            int next = decodeCursor + 47;
            decodeState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // out[0] is assigned only on the branch where the counter sum is even.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Catching Throwable around the whole body routes every failure through rethrow, so
            // callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    private static void initKeys() {
        // Plain constant assignments; decode only ever uses these values after XORing them with
        // its mask.
        longKey = 4787483072362899014L;
        intKey = 2131966776;
        charKey = '\u3b38';
    }

    // Builds a string from the byte table, starting at the given offsets.
    private static String buildKeyString(int i, short j, byte key) {
        // The output has 2i+1 bytes. The first byte is 69 minus four times key, and each later
        // byte adds the next table entry, read from index j+5 onward, to the previous one.
        int z = 69 - (key << 2);
        int l = (i << 1) + 1;
        int m = j + 4;
        byte[] table = byteTable;
        byte[] res = new byte[l];
        int n;
        if (table == null) {
            n = 0;
            z = m + l;
        } else {
            n = 0;
        }
        while (true) {
            int duh = n + 1;
            res[n] = (byte) z;
            if (duh == l) {
                // The hibyte constructor sets each char's high byte to 0, so every char equals its
                // byte masked to 0 to 255.
                return new String(res, 0);
            }
            m++;
            byte e = table[m];
            n = duh;
            z = e + z;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked after erasure, so checked throwables pass without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
