/*
 * Resolves a binder into a zzaj: zzb returns the local object when the binder reports one in the
 * same process, and otherwise wraps it in a zzah proxy. The interface name used for that lookup is
 * built at run time by a, a 16-round paired-character cipher whose two per-round steps run through
 * reflectively loaded methods fetched by id from MethodCache. $$c produces a byte-derived name
 * string handed to those loads, and rethrow$ lets checked throwables escape a unchanged. The
 * static counters kept in 0..127 are shared by zzb and a and updated on every call.
 */
package com.google.android.gms.internal.maps;

import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

public abstract class zzai
        extends zzb
        implements zzaj
{
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * JalteZoSDKSecureFileStorageHelper and bitmapToByteArray are counters used only by zzb, each
     * kept in the range 0..127 by the modulo-128 updates; $10 and $11 play the same role inside a.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    /**
     * These four chars are per-half round constants for a: b$s63$0 and d$s64$0 feed the step that
     * updates block[1], while c$s61$0 and e$s62$0 feed the step that updates block[0].
     */
    private static char c$s61$0;
    private static char e$s62$0;
    private static char b$s63$0;
    private static char d$s64$0;

    static {
        // The counters start as 0 and 1, so the first zzb call sets bitmapToByteArray to 3 (0 +
        // 3).
        $$b = 28;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        c$s61$0 = '\u25a5';
        e$s62$0 = '\u1b1e';
        b$s63$0 = '\u0e59';
        d$s64$0 = '\u565c';
    }

    // Returns the local implementation if the binder has one, otherwise a proxy for it.
    public static zzaj zzb(IBinder binder)
    {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 3;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        // A null binder is answered with null before any string decoding or lookup work is done.
        if (binder == null) {
            return null;
        }
        char[] encoded = {};
        // The interface name's length is 60 minus the maximum fling velocity shifted right 16
        // bits; that shift is 0 for any velocity below 65536.
        int length = 60 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        a(encoded, length, result);
        // queryLocalInterface returns the interface object only when it lives in this process;
        // interning makes the decoded name share the canonical String instance.
        IInterface localInterface = binder.queryLocalInterface(((String) result[0]).intern());
        // A local object of a different interface type fails this check and falls through to the
        // proxy.
        if (localInterface instanceof zzaj) {
            int state = JalteZoSDKSecureFileStorageHelper;
            int next = state + 91;
            bitmapToByteArray = next % 128;
            int nextParity = next % 2;
            zzaj delegate = (zzaj) localInterface;
            if (nextParity == 0) {
                throw null;
            }
            state += 45;
            bitmapToByteArray = state % 128;
            int stateParity = state % 2;
            return delegate;
        }
        // Remote binders, and local ones that are not zzaj, are wrapped so each call goes through
        // a transaction.
        return new zzah(binder);
    }

    // Decodes an encrypted string and stores it in out[0].
    private static void a(char[] data, int length, Object[] out)
    {
        try {
            int unused = 2 % 2;
            // state carries the shared position; data is consumed two chars at a time, so
            // data.length is expected to be even or data[index + 1] would go out of bounds.
            CipherState state = new CipherState();
            char[] decoded = new char[data.length];
            state.index = 0;
            char[] block = new char[2];
            // Each outer pass handles one pair; state.index advances only through the reflective
            // call made after the rounds, since nothing else in the loop changes it.
            while (state.index < data.length) {
                int counter = $11 + 111;
                $10 = counter % 128;
                int parity = counter % 2;
                block[0] = data[state.index];
                block[1] = data[state.index + 1];
                int blockCounter = $10 + 15;
                $11 = blockCounter % 128;
                int blockParity = blockCounter % 2;
                // sum begins at 58224 and drops by 40503 after every round, so round two uses
                // 17721; the int wraps freely as it goes negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        // Sixteen rounds alternate the two halves: the new block[1] is computed
                        // from block[0], then the new block[0] from that new block[1], so each
                        // round's order matters.
                        if (round < 16) {
                            int roundCounter = $11 + 31;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char high = block[1];
                            char low = block[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + c), where c is only the low 16 bits of the constant XOR, kept by
                            // the char cast.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char key = d$s64$0;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The round step is fetched by id; when lookup returns null the
                                // Method is obtained from MethodCache.load with four int parameter
                                // types.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    // The shifted tap timeout, the packed child of position 0 (-1)
                                    // and the sign of complexToFraction on zero data (0) give seed
                                    // 29672, offset 2086 and name length 17 while the shifted
                                    // value is 0.
                                    char seed = (char) (29672 - (ViewConfiguration.getTapTimeout() >> 16));
                                    int offset = ExpandableListView.getPackedPositionChild(0L) + 2087;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(seed, offset, nameLength, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflective call is static (null receiver) and its boxed
                                // result is unboxed as a Character.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // block[1] is written before the next step is computed, because the
                            // low-half mix below reads this new value.
                            block[1] = newHigh;
                            char oldLow = block[0];
                            int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = newHigh >>> 5;
                            char lowKey = e$s62$0;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lowKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) oldLow;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    // This branch reaches the same seed, offset and length as the
                                    // first one while the shifted thread id and pressed-state
                                    // duration are 0, so both steps load the same method id.
                                    char seed = (char) ((android.os.Process.myTid() >> 22) + 29672);
                                    int offset = View.MeasureSpec.getSize(0) + 2086;
                                    int nameLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(seed, offset, nameLength, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // Only after both halves are updated does the round end and sum
                            // change.
                            block[0] = newLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair goes back to its own positions, so decoded keeps the
                        // input order.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            // The same state object is passed twice; this call is what moves
                            // state.index to the next pair.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                // indexOf of any char in an empty string is -1, and getMaxVolume
                                // returns 1.0, so the offset is 1202 and the length argument is
                                // 16.
                                int offset = TextUtils.indexOf("", '0', 0) + 1203;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.load(seed, offset,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaving the inner loop here starts the next pair; reaching the code
                            // below means a reflective call failed.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps a target's exception, so the cause is rethrown when
                    // present to surface the real error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of decoded become the string, so length must not exceed
            // data.length.
            String text = new String(decoded, 0, length);
            int next = $10 + 5;
            $11 = next % 128;
            int nextParity = next % 2;
            // The result is handed back through the array because a returns nothing.
            out[0] = text;
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves a as-is through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes: the first byte is 111 - 3 * valueSeed, and each
     * later byte subtracts the next $$a entry from the running value, starting at index 4 - 2 *
     * indexSeed.
     */
    private static String $$c(byte valueSeed, int indexSeed, short lengthSeed)
    {
        byte[] table = $$a;
        int index = 4 - indexSeed * 2;
        int value = 111 - valueSeed * 3;
        int size = 1 - lengthSeed * 2;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value = index + -value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // The size check runs right after each write, so with size 1 the method returns before any
        // $$a entry is read.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // This String constructor makes each char from a high byte of 0 and the unsigned
                // byte value, so every char is in 0..255.
                return new String(bytes, 0);
            }
            value += -table[index];
            index++;
            position = next;
        }
    }

    /**
     * Construction passes null to zzb; instances are made through subclasses.
     */
    protected zzai()
    {
        super(null);
    }

    /**
     * The cast to the erased type T is unchecked, so any Throwable is thrown without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
