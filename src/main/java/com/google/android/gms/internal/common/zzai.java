/*
 * Implements an immutable list view over an Object array, holding the elements in zzb and the
 * logical size in zzc. A shared empty instance is built in the static initializer after
 * initXorKeys sets the keys that decodeChars reads. get passes the index, the size and a message
 * built by decodeChars to zzs.zza before reading the slot. It then dereferences the element so a
 * null entry fails there. zza copies the live prefix into a caller array, zzg exposes the backing
 * array itself, and zzc and zzb report 0 and the size as start and end positions. Every method
 * also rewrites the shared static counters.
 */
package com.google.android.gms.internal.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

import org.jspecify.nullness.NullMarked;

@NullMarked
final class zzai extends zzag {

    /**
     * Not read anywhere in this class.
     */
    private static final int cipherKey = 216;
    private static final byte[] encodedBytes = {};
    private static int rotationIndex = 0;
    private static int rotationSlot = 1;
    private static int stateB = 0;
    private static int stateA = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * Logical element count. Only the first zzc slots of zzb are treated as contents.
     */
    private final transient int zzc;
    /**
     * Backing array, stored by reference from the constructor.
     */
    final transient Object[] zzb;

    static final zzag zza;

    static {
        // Must run before zza exists, because decodeChars XORs every output char with these three
        // fields.
        initXorKeys();
        // Shared empty list with a zero-length array and size 0.
        zza = new zzai(new Object[0], 0);
        int counter = stateD + 53;
        stateC = counter % 128;
        int parity = counter % 2;
    }

    zzai(Object[] zzb, int zzc) {
        this.zzb = zzb;
        this.zzc = zzc;
    }

    @Override
    public final int size() {
        int unused = 2 % 2;
        int counter = stateA + 25;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the logical size zzc, not zzb.length.
        return zzc;
    }

    @Override
    public final Object get(int index) {
        int unused = 2 % 2;
        int counter = stateA + 5;
        stateB = counter % 128;
        int parity = counter % 2;
        int size = this.zzc;
        char[] keys = {};
        char[] data = {};
        char[] seeds = {};
        char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4686);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Adds the sign of complexToFraction(0, 0, 0) to the base. The call returns 0, so shift is
        // 399890687.
        int shift = 399890687 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeChars(keys, data, seeds, key, shift, result);
        // Index checking is delegated to zzs.zza with the decoded text. zzb is only read after
        // that call returns.
        zzs.zza(index, size, ((String) result[0]).intern());
        Object element = zzb[index];
        // getClass on a null element throws NullPointerException, so a null slot fails here rather
        // than being returned.
        element.getClass();
        int next = stateA + 67;
        stateB = next % 128;
        int parity2 = next % 2;
        return element;
    }

    @Override
    final int zza(Object[] target, int offset) {
        int unused = 2 % 2;
        int counter = stateA + 89;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            // Both branches copy the same zzc elements. The target needs at least offset + zzc
            // slots.
            System.arraycopy(zzb, 0, target, offset, this.zzc);
        } else {
            System.arraycopy(zzb, 0, target, offset, this.zzc);
        }
        // Returns the position just past the copied run. For example, offset 3 with size 4 returns
        // 7.
        int size = offset + this.zzc;
        int next = stateA + 29;
        stateB = next % 128;
        int parity = next % 2;
        return size;
    }

    @Override
    final Object[] zzg() {
        int unused = 2 % 2;
        int counter = stateA + 77;
        int current = stateB = counter % 128;
        int parity = counter % 2;
        // Hands out the backing array itself, so callers share storage with this list.
        Object[] elements = this.zzb;
        int next = current + 105;
        stateA = next % 128;
        int parity2 = next % 2;
        return elements;
    }

    @Override
    final int zzc() {
        int unused = 2 % 2;
        int counter = stateB + 95;
        int current = stateA = counter % 128;
        int parity = counter % 2;
        int next = current + 111;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Start position of the live range within zzg's array, which is always 0 here.
        return 0;
    }

    @Override
    final int zzb() {
        int unused = 2 % 2;
        int current = zzai.stateB;
        int counter = current + 69;
        stateA = counter % 128;
        int parity = counter % 2;
        // End position of the live range, equal to the size.
        int size = this.zzc;
        int next = current + 51;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return size;
    }

    @Override
    final boolean zzf() {
        int unused = 2 % 2;
        int counter = stateA + 47;
        stateB = counter % 128;
        int parity = counter % 2;
        // Always reports false.
        return false;
    }

    // Decodes data with the key tables through reflectively resolved helpers.
    private static void decodeChars(char[] keys, char[] data, char[] seeds, char key, int shift, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int seedLength = seeds.length;
            // Seeds and keys are copied, so the per-char updates below never write into the
            // caller's arrays.
            char[] seedCopy = new char[seedLength];
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seeds, 0, seedCopy, 0, seedLength);
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            // Mixes key into seed slot 0 and shift into key slot 2 before any output is produced,
            // so both arrays need those indices.
            seedCopy[0] ^= key;
            keyCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int step = rotationIndex + 87;
                rotationSlot = step % 128;
                int parity = step % 2;
                Throwable failure;
                // Each helper failure breaks to the shared handler below, which rethrows the
                // InvocationTargetException cause when present.
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) (Gravity.getAbsoluteGravity(0,
                                    0) + 3569), 1230 - View.combineMeasuredStates(0, 0),
                                    TextUtils.indexOf("", "", 0) + 24, 331786805, false, "", new Class[]{Object.class});
                        }
                        // first and second come from helpers that read the shared CipherState.
                        // They index keyCopy and seedCopy, so they must stay within those lengths.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.lookup(-943171047);
                        if (method2 == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char resolveKey = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int resolveOffset = View.getDefaultSize(0, 0) + 2908;
                            int resolveLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method2 = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    decodeAscii(zero, same, (byte) same), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int product = seedCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                    + 62715), 716 - Color.red(0), 73 - KeyEvent.normalizeMetaState(0), -45017452, false,
                                    "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int product2 = seedCopy[second] * 32718;
                    char keyChar2 = keyCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyChar2;
                        args[0] = product2;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char resolveKey = (char) View.MeasureSpec.getSize(0);
                            int resolveOffset = Color.argb(0, 0, 0, 0) + 2233;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int resolveLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    decodeAscii(one, zero, (byte) zero), new Class[]{int.class, int.class});
                        }
                        // The helper result is unboxed from Character. It replaces
                        // keyCopy[second], so later positions see the updated key table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    keyCopy[second] = charValue;
                    // The seed slot takes the value left in state by the earlier helper, chaining
                    // each char's key stream to the one before it.
                    seedCopy[second] = state.value;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // XORs the updated seed and the data char with the three key fields, each
                    // XORed with the same 64-bit constant. Only the low 16 bits survive the cast
                    // to char.
                    decoded[position] = (char) (int) (seedCopy[second] ^ dataChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    // Unlike zzah, this loop advances the index itself.
                    state.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(decoded);
            int last = rotationIndex + 23;
            rotationSlot = last % 128;
            if (last % 2 == 0) {
                int crash = 45 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called once from the static initializer. The values are only meaningful combined with the
     * constant in decodeChars.
     */
    static void initXorKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 137276903;
        xorKeyChar = '\u3b38';
    }

    // Builds a string byte by byte from encodedBytes.
    private static String decodeAscii(short base, short offset, short count) {
        // Every call in this class passes count 0, so last is 0, the array holds one byte, and the
        // method returns before reading source.
        int value = base * 4 + 65;
        int doubled = count * 2;
        int position = 4 - offset * 2;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            position++;
            value = last + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte next = source[position];
            position++;
            value += next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave decodeChars without a throws clause.
        throw (T) thrown;
    }
}
