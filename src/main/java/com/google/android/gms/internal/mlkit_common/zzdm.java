/*
 * Builds three field descriptors in the static initializer and supplies the encoder for zzbx
 * values, exposed through the singleton zza. Each descriptor name comes from decodeName, which
 * runs a Feistel-style block transform over pairs of ints. The transform uses a key schedule taken
 * from intTable, and every entry first passes through a method obtained from MethodRegistry. The
 * decoded name is then trimmed, interned and given to FieldDescriptor.builder along with a zzay
 * property numbered 1, 2 or 3. Static counters are stepped by add-and-mod-128 updates in each
 * method, and failures from reflective calls are rethrown unchecked through sneakyThrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.BlockCipherState;
import protection.MethodRegistry;

final class zzdm implements ObjectEncoder {
    /**
     * Shared by decodeName as the source of both the key list and the round schedule; when
     * non-null, each entry is mapped through a registry-resolved int-to-int method before use.
     */
    private static int[] intTable;
    private static final byte[] stringTable;
    private static final int stringTableSize;
    /**
     * The four counters below only feed each other and the parity choices; the decoded text does
     * not depend on them.
     */
    private static int decodeCounter;
    private static int decodeCounterMod;
    private static int encodeCounter;
    private static int encodeCounterMod;
    private static int initCounterMod;
    private static int initCounter;
    /**
     * Single shared instance; the constructor is private, so this is the only zzdm.
     */
    static final zzdm zza;

    static {
        stringTableSize = 200;
        stringTable = new byte[]{};
        decodeCounter = 0;
        decodeCounterMod = 1;
        encodeCounter = 0;
        encodeCounterMod = 1;
        initCounterMod = 0;
        initCounter = 1;
        // Must run before the first decodeName call, because decodeName reads intTable and would
        // fail on a null table.
        initIntTable();
        zza = new zzdm();
        int[] intValues0 = new int[]{};
        float minVolume = AudioTrack.getMinVolume();
        // The nested conditional is the sign of minVolume: 0.0 gives length 11, any positive value
        // gives 10 and a negative one gives 12.
        int nameLength0 = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result0 = new Object[1];
        decodeName(intValues0, nameLength0, result0);
        // Interning makes equal decoded names share one String instance.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) result0[0]).intern());
        zzay property0 = new zzay();
        // The three descriptors differ only in the decoded name and in the number 1, 2 or 3 passed
        // to zzay.zza.
        property0.zza(1);
        builder0.withProperty(property0.zzb()).build();
        int[] intValues1 = new int[]{};
        // Shifting the pid right by 22 yields 0 for any pid below 4194304, so the length is 10 for
        // ordinary pids.
        int nameLength1 = 10 - (android.os.Process.myPid() >> 22);
        Object[] result1 = new Object[1];
        decodeName(intValues1, nameLength1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        int[] intValues2 = new int[]{};
        // The shift by 16 is 0 for any velocity under 65536, leaving a length of 22.
        int nameLength2 = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result2 = new Object[1];
        decodeName(intValues2, nameLength2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        // Steps the init counter; the parity result is not read.
        int nextCounter = initCounter + 37;
        initCounterMod = nextCounter % 128;
        int parity = nextCounter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // The parity of the stepped counter picks between the two branches below.
        int nextCounter = encodeCounter + 89;
        encodeCounterMod = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            zzbx source = (zzbx) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 15 / 0;
            throw null;
        }
        // Both casts throw ClassCastException if the arguments are not a zzbx and an
        // ObjectEncoderContext.
        zzbx source = (zzbx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decrypts an encoded field name block by block and stores it in result[0].
    private static void decodeName(int[] encoded, int nameLength, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries the block index and the two 32-bit halves between the rounds and the
            // registry calls, which receive state as an argument.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int of input yields two chars of output, so an input of 6 ints gives room for
            // 12 chars.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = intTable;
            Throwable failure;
            decode: {
                // Each key is replaced by the result of a reflective call; registry lookup is
                // tried first, and resolve is called only when lookup returns null.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 28521), TextUtils.getOffsetAfter("", 0) + 4943,
                                        ExpandableListView.getPackedPositionChild(0L) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving the labelled block skips straight to the cause-unwrapping
                            // rethrow at the end.
                            break decode;
                        }
                        resolvedKeys[k] = resolvedKey;
                    }
                    keys = resolvedKeys;
                }
                // The schedule takes its length from the key list but its contents from the
                // resolved table, so arraycopy throws if the table is shorter than the key list.
                int scheduleLength = keys.length;
                int[] schedule = new int[scheduleLength];
                int[] table = intTable;
                if (table != null) {
                    int tableLength = table.length;
                    int[] resolvedTable = new int[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        int entry = table[k];
                        int resolvedEntry;
                        try {
                            Object[] args = {entry};
                            Object method = MethodRegistry.lookup(-149310921);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) (-16748695
                                        - Color.rgb(0, 0, 0)), 4943 - (android.os.Process.myTid() >> 22),
                                        13 - (ViewConfiguration.getPressedStateDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            resolvedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedTable[k] = resolvedEntry;
                    }
                    table = resolvedTable;
                }
                System.arraycopy(table, 0, schedule, 0, scheduleLength);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Two consecutive ints form one block, so the index plus one must still lie
                    // inside encoded.
                    if (state.shuffleIndex < encoded.length) {
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // Rebuilds each 32-bit half from two 16-bit chars: an int of 0x00010002
                        // splits into chars 1 and 2, which recombine to 65538.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // permuteKeys runs on the schedule before the rounds and again after each
                        // block is written, so the schedule seen by a block depends on all earlier
                        // calls.
                        BlockCipherState.permuteKeys(schedule);
                        int round = 0;
                        // Each round XORs the left half with schedule[round], passes it through
                        // roundFunction and a registry call, then moves the right half left and
                        // the call result right.
                        while (round < 16) {
                            int nextCounter = decodeCounter + 37;
                            decodeCounterMod = nextCounter % 128;
                            // Both branches perform the same round step and differ only in how far
                            // the round index advances.
                            if (nextCounter % 2 == 0) {
                                state.shuffleDepth ^= schedule[round];
                                int mixed = BlockCipherState.roundFunction(state.shuffleDepth);
                                int output;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodRegistry.lookup(-1558170556);
                                    if (method == null) {
                                        method = MethodRegistry.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24) + 28521), 4943 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                ExpandableListView.getPackedPositionGroup(0L) + 13, -1318457130, false,
                                                "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    output = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    // A failure here leaves the rounds loop and falls through to
                                    // storing result[0]; only failures while resolving keys reach
                                    // the rethrow.
                                    break rounds;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = output;
                                round += 62;
                            } else {
                                state.shuffleDepth ^= schedule[round];
                                int mixed = BlockCipherState.roundFunction(state.shuffleDepth);
                                int output;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodRegistry.lookup(-1558170556);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = MethodRegistry.resolve((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28520),
                                                TextUtils.getOffsetBefore("", 0) + 4943,
                                                KeyEvent.normalizeMetaState(0) + 13, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    output = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rounds;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = output;
                                round++;
                            }
                            int afterCounter = decodeCounterMod + 35;
                            decodeCounter = afterCounter % 128;
                            int parity = afterCounter % 2;
                        }
                        // Swaps the halves back and whitens them with schedule[16] and
                        // schedule[17], so the schedule needs at least 18 entries.
                        int left = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = left;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int finalLeft = state.shuffleDepth;
                        int finalRight = state.shuffleEnd;
                        // Unsigned shifts split each half back into two 16-bit chars without sign
                        // extension.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockCipherState.permuteKeys(schedule);
                        // A block at index i fills chars 2i through 2i+3; with 4 ints, index 2
                        // writes chars 4 to 7 of the 8 available.
                        decoded[state.shuffleIndex * 2] = block[0];
                        decoded[state.shuffleIndex * 2 + 1] = block[1];
                        decoded[state.shuffleIndex * 2 + 2] = block[2];
                        decoded[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // Nothing else in this loop changes state.shuffleIndex, so advancing
                            // to the next block depends on this call.
                            Object[] args = {state, state};
                            Object method = MethodRegistry.lookup(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - Color.red(0));
                                int position = 3584 - TextUtils.lastIndexOf("", '0', 0);
                                int size = ImageFormat.getBitsPerPixel(0) + 10;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(seed, position, size, 1698114635, false,
                                        decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // nameLength must not exceed the decoded length, or the String constructor
                    // throws StringIndexOutOfBoundsException.
                    result[0] = new String(decoded, 0, nameLength);
                    return;
                }
            }
            // Reflective invoke wraps thrown exceptions, so the underlying cause is rethrown when
            // present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked or not, without declaring it on this method.
            throw sneakyThrow(undeclared);
        }
    }

    static void initIntTable() {
        // Reassigns the table read by decodeName; the static initializer calls this before any
        // name is decoded.
        intTable = new int[]{};
    }

    private zzdm() {
        // Private so that zza remains the only instance.
        super();
    }

    /**
     * Builds count*4+1 bytes: the first byte comes from seed, and each later byte is the previous
     * one minus the next stringTable byte, read forward from index 3-offset*4.
     */
    private static String decodeString(short offset, byte count, byte seed) {
        int index = 3 - offset * 4;
        int value = seed * 3 + 121;
        byte[] table = stringTable;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }

        while (true) {
            bytes[position] = (byte) value;
            index++;
            // Returns once the last slot has been written, so a count of 0 writes exactly one
            // byte.
            if (position == last) {
                // The high-byte constructor makes each char the unsigned byte value with a zero
                // high byte.
                return new String(bytes, 0);
            }

            byte delta = table[index];
            position++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so the compiler does not require the checked exception to be
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
