/*
 * Implements an Android Binder stub that registers itself under an interface descriptor and hands
 * incoming transactions to an overridable handler. The constructor builds that descriptor by
 * running packed int data through the block decoder in c. The decoder takes round keys from a
 * static int table and calls helper methods that it loads reflectively through MethodCache. Every
 * method advances one of two static counters modulo 128, and in several places that counter's
 * parity chooses which of two branches runs. onTransact sends codes above 16777215 to the Binder
 * superclass first; for other codes it checks the interface token and then calls a.
 */
package com.google.android.a;

import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.lookup;

public class b extends Binder implements IInterface {
    /**
     * Byte table that $$c reads while building its string.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Counter that onTransact, asBinder and a each read and advance modulo 128 into
     * byteArrayToBitmap.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * Key table that c reads twice: once as the keys to transform and again as the source that is
     * copied into the round keys.
     */
    private static int[] c$s11$0;

    static {
        $$b = 83;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        c$s11$0 = new int[]{};
    }

    public b() {
        int[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The length is 68 plus the sign of the timeout (-1, 0 or 1), so a positive timeout gives
        // 69.
        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 68;
        Object[] out = new Object[1];
        c(encoded, length, out);
        // Interning the decoded string lets every instance attach the same descriptor object.
        attachInterface(this, ((String) out[0]).intern());
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int zero = 2 % 2;
        int counter = b.deleteDirectoryFromInternalStoragedefault;
        // Advances the counter by 65 modulo 128; for example, a counter of 70 gives 135 and stores
        // 7.
        int step = counter + 65;
        byteArrayToBitmap = step % 128;
        int parity = step % 2;
        // Binder keeps codes above 0x00FFFFFF, the last user call code, for its own system
        // transactions, so the superclass gets the first chance at them.
        if (code > 16777215) {
            counter += 9;
            byteArrayToBitmap = counter % 128;
            // The counter's parity picks the branch; both branches return true as soon as the
            // superclass reports the code handled.
            if (counter % 2 == 0) {
                boolean handled = super.onTransact(code, data, reply, flags);
                int filler = 92 / 0;
                if (!!handled) {
                    return true;
                }
            } else if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws a SecurityException when the parcel's interface token
            // differs from this stub's descriptor, so ordinary codes reach a only from matching
            // callers.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Only code, data and reply go to the handler; flags are not passed on.
        return a(code, data, reply);
    }

    // Decodes the packed characters with a 16-round Feistel cipher; the result is stored in out[0].
    private static void c(int[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // Holds the left and right halves and the current index, and is passed as an argument
            // to the reflective helpers.
            lookup state = new lookup();
            char[] block = new char[4];
            // Each packed int carries two 16-bit chars, so the output buffer needs twice as many
            // entries as the input has ints.
            char[] chars = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable failure;
            decode: {
                // Each key is replaced by the result of a reflective int-to-int helper that is
                // cached under a fixed id and loaded only on the first miss.
                if (keys != null) {
                    int step = $11 + 23;
                    $10 = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The load arguments are constants shifted by the sign (-1, 0 or
                                // 1) of a platform value.
                                method = MethodCache.load((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 28520),
                                        4942 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "") + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Recording the failure and leaving the labelled block sends control
                            // to the shared rethrow after the decode block.
                            failure = thrown;
                            break decode;
                        }
                        decodedKeys[index] = value;
                        index++;
                        int nextStep = $10 + 1;
                        $11 = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    keys = decodedKeys;
                }
                // The round key array is sized from the transformed keys, so its length sets how
                // many entries the copy below takes.
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                int[] source = c$s11$0;
                if (source != null) {
                    int step = $10 + 97;
                    $11 = step % 128;
                    int sourceLength;
                    int[] decodedSource;
                    int index;
                    // The starting index depends on the counter's parity.
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                        index = 0;
                    }
                    while (index < sourceLength) {
                        int loopStep = $11 + 59;
                        $10 = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int key = source[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = MethodCache.load((char) ((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28521),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 4943,
                                            13 - (android.os.Process.myPid() >> 22), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedSource[index] = value;
                            index /= 0;
                            continue;
                        }
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char tag = (char) (TextUtils.getCapsMode("", 0, 0) + 28521);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.load(tag,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4942,
                                        13 - (ViewConfiguration.getLongPressTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflection wraps the helper's exception; rethrowing the cause lets
                            // the caller see the helper's own exception type.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedSource[index] = value;
                        index++;
                    }
                    source = decodedSource;
                }
                // Copies keyLength entries, so the transformed source must hold at least as many
                // values as the transformed keys.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    // The loop ends once the index passes the input; the string is cut to length
                    // chars, which can drop padding at the end of the last block.
                    if (state.index >= encoded.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    int step = $10 + 27;
                    $11 = step % 128;
                    int parity = step % 2;
                    // Two ints become four chars, high half first; for example, 0x00410042 gives
                    // 0x0041 then 0x0042.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    // Rebuilds each 32-bit half from its two chars, so the rounds work on a 64-bit
                    // block.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // reverseKeys is called once before the rounds and again after them, so each
                    // block's rounds sit between the two calls.
                    lookup.reverseKeys(roundKeys);
                    int round = 0;
                    // Each round XORs the left half with that round's key, mixes it, passes it
                    // through a reflective helper and shifts the halves: the new left is the old
                    // right, and the new right is the helper's result.
                    while (round < 16) {
                        int roundStep = $10 + 25;
                        $11 = roundStep % 128;
                        if (roundStep % 2 == 0) {
                            state.left ^= roundKeys[round];
                            int mixed = lookup.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    char tag = (char) (View.resolveSize(0, 0) + 28521);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodCache.load(tag,
                                            4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round += 52;
                            continue;
                        }
                        state.left ^= roundKeys[round];
                        int mixed = lookup.mix(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodCache.get(-1558170556);
                            if (method == null) {
                                method = MethodCache.load((char) (28521
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        4943 - TextUtils.getOffsetAfter("", 0), 13 - (android.os.Process.myPid() >> 22),
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                    }
                    // After the rounds the halves are swapped back, and keys 16 and 17 are XORed
                    // in, so roundKeys needs at least 18 entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // Unsigned shifts split each half back into two 16-bit chars in the same
                    // high-then-low order used when reading.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    lookup.reverseKeys(roundKeys);
                    // Nothing in this loop body changes state.index directly; the helper called
                    // next receives state in both of its arguments.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(2004805849);
                        if (method == null) {
                            char tag = (char) (ExpandableListView.getPackedPositionGroup(0L) + 58933);
                            int offset = 3585 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(tag, offset, count, 1698114635, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int tailStep = $11 + 55;
                    $10 = tailStep % 128;
                    if (tailStep % 2 != 0) {
                        int filler = 3 % 5;
                    }
                }
            }
            // Reached only through a break that recorded a failure; the wrapped cause is thrown
            // when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final IBinder asBinder() {
        int zero = 2 % 2;
        // Advances the counter by 85 modulo 128 before returning this object as its own binder.
        int step = deleteDirectoryFromInternalStoragedefault + 85;
        byteArrayToBitmap = step % 128;
        if (step % 2 == 0) {
            int filler = 29 / 0;
        }
        return this;
    }

    /**
     * onTransact calls this for each transaction that the superclass has not already handled;
     * subclasses override it to read data and write reply, and this base version advances the
     * counter and then throws.
     */
    protected boolean a(int code, Parcel data, Parcel reply) {
        int zero = 2 % 2;
        int step = deleteDirectoryFromInternalStoragedefault + 7;
        byteArrayToBitmap = step % 128;
        int parity = step % 2;
        throw null;
    }

    // Builds a string from the byte table by accumulating negated differences.
    private static String $$c(byte count, short start, int offset) {
        // The result holds count * 3 + 1 bytes; for example, count 1 gives last 3 and four output
        // bytes.
        int last = count * 3;
        int position = 3 - offset * 3;
        int current = 121 - start * 3;
        byte[] table = $$a;
        byte[] result = new byte[last + 1];
        int index;
        // A null table moves the starting value by the negated starting position; otherwise no
        // adjustment is made.
        if (table == null) {
            current += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Each step stores the running value as a byte and then subtracts the next table
            // entry, so each byte differs from the one before it by one negated table value.
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor sets each char to the byte's unsigned value with a zero
                // high byte, so the chars range from 0 to 255.
                return new String(result, 0);
            }
            current += -table[position];
            index = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is; the
     * method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
