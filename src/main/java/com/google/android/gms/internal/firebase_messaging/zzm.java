/*
 * Closes an input stream without letting an IOException escape: a failed close is logged at
 * WARNING through the class Logger, with the source class, method name and message text produced
 * at run time by decrypt instead of being stored as literals. decrypt unpacks pairs of ints into
 * 64-bit blocks and runs each through a sixteen-round Feistel network whose round keys come from
 * cipherKeys, writing the characters into out[0]. Helper methods are fetched reflectively from
 * runtime.lookup and cached by an int id. Static counters are stepped modulo 128 on each call, and
 * the static initializer must run initKeys before decrypt reads cipherKeys.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import runtime.CipherState;
import runtime.lookup;

public final class zzm {
    /**
     * Key material that decrypt reads twice: once to size the round-key array and once as the
     * source copied into it, with its entries mapped through a reflectively resolved int-to-int
     * helper on each pass.
     */
    private static int[] cipherKeys;
    /**
     * Byte deltas that decodeName adds to its running value; with a count of 0 the array is never
     * read.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * loopState and loopCounter are shared by the loops of decrypt, which reassign them with a
     * step-and-mod-128 update whose parity picks a branch.
     */
    private static int loopState;
    private static int loopCounter;
    /**
     * closeCounter and closeState carry the same stepping for zza; each is set from the other plus
     * a constant, so both stay in 0..127.
     */
    private static int closeCounter;
    private static int closeState;
    /**
     * initCounter and initState are stepped only in the static initializer.
     */
    private static int initCounter;
    private static int initState;
    /**
     * Shared logger named after this class; it is assigned after initKeys in the static
     * initializer.
     */
    static final Logger zza;

    static {
        nameSeed = 237;
        loopState = 0;
        loopCounter = 1;
        closeCounter = 0;
        closeState = 1;
        initCounter = 0;
        initState = 1;
        // Must run before any decrypt call, because decrypt dereferences cipherKeys to size its
        // round keys.
        initKeys();
        zza = Logger.getLogger(zzm.class.getName());
        // Example: initCounter 0 gives next 101, so initState becomes 101.
        int next = initCounter + 101;
        initState = next % 128;
        int parity = next % 2;
    }

    /** Closes the stream if there is one and logs a warning when closing fails. */
    public static void zza(@CheckForNull InputStream stream) {
        int unused = 2 % 2;
        // closeState becomes (closeCounter + 3) % 128, so a counter of 0 gives 3; a non-null
        // stream leaves the labelled block and reaches the close call.
        int counter = zzm.closeCounter;
        int next = counter + 3;
        closeState = next % 128;
        present: {
            if (next % 2 == 0) {
                int trap = 28 / 0;
                if (stream != null) {
                    break present;
                }
            } else if (stream != null) {
                break present;
            }
            // Null stream: there is nothing to close, so only closeState is updated before
            // returning, and the counter update at the end of the method is skipped.
            counter += 113;
            closeState = counter % 128;
            if (counter % 2 == 0) {
                int trap = 41 / 0;
            }
            return;
        }
        try {
            // On success, control falls through to the closeCounter update at the end of the
            // method.
            stream.close();
        } catch (IOException e) {
            try {
                // decrypt may rethrow an IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // Builds the warning record: decrypt fills each one-element Object array with a
                // string of the requested length, and that string is interned before use.
                Logger logger = zzm.zza;
                Level level = Level.WARNING;
                int[] classData = {};
                // View.getDefaultSize(0, 0) returns 0 under an unspecified measure spec, so the
                // class name is 31 characters long.
                int classLength = 31 - View.getDefaultSize(0, 0);
                Object[] classOut = new Object[1];
                decrypt(classData, classLength, classOut);
                String sourceClass = ((String) classOut[0]).intern();
                int[] methodData = {};
                // TextUtils.getTrimmedLength("") is 0, which gives a five-character method name.
                int methodLength = TextUtils.getTrimmedLength("") + 5;
                Object[] methodOut = new Object[1];
                decrypt(methodData, methodLength, methodOut);
                String sourceMethod = ((String) methodOut[0]).intern();
                int[] messageData = {};
                // The shift leaves 0 while the maximum drawing cache size stays below 2^24, which
                // gives a 43-character message.
                int messageLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43;
                Object[] messageOut = new Object[1];
                decrypt(messageData, messageLength, messageOut);
                // logp records the explicit source class and method instead of inferring them, and
                // it attaches the IOException as the thrown value.
                logger.logp(level, sourceClass, sourceMethod, ((String) messageOut[0]).intern(), e);
                // Returns after logging, so a failed close skips the counter update below.
                return;
            } catch (IOException unexpected) {
                // decrypt can rethrow any checked exception through sneakyThrow; an IOException
                // surfacing here is turned into an AssertionError rather than swallowed.
                throw new AssertionError(unexpected);
            }
        }
        // After a successful close, closeCounter becomes (closeState + 23) % 128.
        int after = closeState + 23;
        zzm.closeCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /** Decrypts the packed block data into a string of the given length, stored in out[0]. */
    private static void decrypt(int[] data, int length, Object[] out) {
        // Preconditions: data holds an even number of ints, cipherKeys supplies at least 18 round
        // keys, and length is at most twice data.length. Any Throwable from the reflective helpers
        // is unwrapped to its cause and rethrown unchecked, so callers see the original exception
        // type.
        try {
            int unused = 2 % 2;
            // CipherState carries the block index and the left and right 32-bit halves between
            // this method and the reflectively invoked helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int packs two 16-bit chars, so the output buffer holds data.length * 2 chars.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable failure;
            failed: {
                // First pass over cipherKeys: keys are replaced by the results of the lookup
                // helper with id -149310921, and only the length of this mapped array is used
                // afterwards, to size roundKeys.
                if (keys != null) {
                    int next = loopCounter + 31;
                    loopState = next % 128;
                    int keyCount;
                    int[] decoded;
                    if (next % 2 != 0) {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                    }
                    int k = 0;
                    while (k < keyCount) {
                        int step = loopCounter + 33;
                        loopState = step % 128;
                        if (step % 2 != 0) {
                            int key = keys[k];
                            int value;
                            try {
                                Object[] args = {key};
                                // The resolved helper is cached under its id; on a miss,
                                // lookup.resolve is asked for it with the inline char and int
                                // arguments and a signature of one int parameter.
                                Object method = lookup.cached(-149310921);
                                if (method == null) {
                                    method = lookup.resolve((char) (28521
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            4943 - TextUtils.getOffsetAfter("", 0),
                                            Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Records the failure and leaves the labelled block, which jumps
                                // to the cause-unwrapping rethrow after the block loop.
                                failure = t;
                                break failed;
                            }
                            decoded[k] = value;
                            continue;
                        }
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.cached(-149310921);
                            if (method == null) {
                                method = lookup.resolve((char) (28521
                                        - TextUtils.getCapsMode("", 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 4943,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decoded[k] = value;
                        k++;
                    }
                    keys = decoded;
                }
                // roundKeys has one slot per cipherKeys entry; the rounds below read indexes 0
                // through 17.
                int count = keys.length;
                int[] roundKeys = new int[count];
                // Second pass over cipherKeys, mapped with the same lookup id; these mapped values
                // are what roundKeys actually receives.
                int[] source = cipherKeys;
                if (source != null) {
                    int next = loopCounter + 41;
                    loopState = next % 128;
                    int sourceCount;
                    int[] decoded;
                    if (next % 2 != 0) {
                        sourceCount = source.length;
                        decoded = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        decoded = new int[sourceCount];
                    }
                    int k = 0;
                    while (k < sourceCount) {
                        int step = loopState + 121;
                        loopCounter = step % 128;
                        if (step % 2 == 0) {
                            int key = source[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = lookup.cached(-149310921);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = lookup.resolve((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28520),
                                            4943 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            13 - TextUtils.getTrimmedLength(""), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decoded[k] = value;
                            k <<= 1;
                            continue;
                        }
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.cached(-149310921);
                            if (method == null) {
                                method = lookup.resolve((char) (-16748695
                                        - Color.rgb(0, 0, 0)), 4943 - TextUtils.getCapsMode("", 0, 0),
                                        (android.os.Process.myPid() >> 22) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decoded[k] = value;
                        k++;
                    }
                    source = decoded;
                }
                // Copies count mapped keys into roundKeys, which the block loop then hands to
                // swapKeys.
                System.arraycopy(source, 0, roundKeys, 0, count);
                state.index = 0;
                blocks: while (true) {
                    // Each iteration handles one 64-bit block from data[index] and data[index +
                    // 1]. Example: ints 0x00410042 and 0x00430044 split into chars 0x41, 0x42,
                    // 0x43 and 0x44, which gives left 0x00410042 and right 0x00430044.
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called here and again after the rounds, so swapKeys brackets the rounds
                        // of each block.
                        CipherState.swapKeys(roundKeys);
                        // Sixteen Feistel rounds: left is XORed with roundKeys[round] and passed
                        // through roundFunction. The helper with id -1558170556 then turns that
                        // value and the state into the new right half, while the old right half
                        // becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = lookup.cached(-1558170556);
                                if (method == null) {
                                    char id = (char) (28521 - View.resolveSize(0, 0));
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = lookup.resolve(id,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 4944, 13 - (ViewConfiguration.getScrollBarSize() >> 8), -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap made by the last round, then XORs the halves with
                        // roundKeys[16] and roundKeys[17], which is why roundKeys needs at least
                        // 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each 32-bit half back into two 16-bit chars
                        // without sign extension.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.swapKeys(roundKeys);
                        // The four chars of block index i land at positions 2i through 2i+3,
                        // matching the two ints consumed from data.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // This helper, id 2004805849, receives the state twice. Nothing else
                            // in the block loop changes state.index, so the loop relies on this
                            // call to move it past data.length.
                            Object[] args = {state, state};
                            Object method = lookup.cached(2004805849);
                            if (method == null) {
                                char id = (char) (58933 - Color.blue(0));
                                int base = 3585 - ExpandableListView.getPackedPositionType(0L);
                                int size = 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = lookup.resolve(id, base, size, 1698114635, false,
                                        decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Keeps only the first length chars, which trims any surplus from the last
                    // block; a length beyond data.length * 2 throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective failures arrive wrapped, typically as InvocationTargetException, so the
            // cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked exceptions without a throws clause, which is why zza
            // guards with an unreachable throw of IOException.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns cipherKeys; it runs once from the static initializer, before the Logger is created.
     */
    static void initKeys() {
        cipherKeys = new int[]{};
    }

    /**
     * The class holds only static members, so instantiation is blocked.
     */
    private zzm() {}

    /**
     * Builds a byte array of 1 - 3*count bytes. The first byte is base * 4 + 121, and each later
     * byte adds the next entry of nameBytes, starting at start + 5. The bytes become chars with a
     * high byte of 0 through the String(byte[], int) constructor. With count 0, as decrypt passes,
     * one byte is written and nameBytes is never read.
     */
    private static String decodeName(int base, short start, byte count) {
        int value = base * 4 + 121;
        int position = start + 4;
        int scaled = count * 3;
        byte[] source = nameBytes;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            value += position;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            position++;
            value = source[position] + value;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown as is;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
