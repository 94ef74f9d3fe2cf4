/*
 * Holds one shared ObjectEncoder for zzne messages and three FieldDescriptor constants whose names
 * are decoded by decodeInts when the class loads. The static initializer first fills keyTable,
 * then creates zza, then decodes, interns and tags each descriptor name with 1, 2 and 3.
 * decodeInts turns keyTable into round keys through reflectively resolved methods and runs each
 * pair of ints through sixteen Feistel-style rounds; buildString supplies a name argument for one
 * of those lookups. Several static counters are rewritten as the code runs, and the parity of each
 * new value chooses between two branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.ReflectionLoader;

final class zzje implements ObjectEncoder {
    /**
     * Byte table read by buildString, which subtracts each entry it reads from the running byte
     * value to form the next byte.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 246;
    /**
     * Key source for decodeInts, which reads it twice. It is filled by initKeyTable, and must be
     * filled before any decodeInts call.
     */
    private static int[] keyTable;
    /**
     * Shared step counters for decodeInts: each update sets one counter to the other plus a
     * constant, reduced mod 128, so after its first update each stays in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Built in the static initializer from decoded names, with tags 1, 2 and 3 in that order,
     * given through zzbx.zza.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Counters updated by encode and by the static initializer in the same mod-128 pattern as
     * sequenceA and sequenceB.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;
    /**
     * Created in the static initializer before the descriptors. The constructor is private, so
     * only this class makes instances.
     */
    static final zzje zza;

    /**
     * Sets flagA to (flagB + 57) mod 128, which is 58 while flagB still holds its initial 1. It
     * then casts source to zzne and target to ObjectEncoderContext, so a source of any other type
     * fails with ClassCastException.
     */
    @Override
    public final void encode(Object source, Object target) {
        int opaque = 2 % 2;
        int counter = flagB;
        int step = counter + 57;
        flagA = step % 128;
        int parity = step % 2;
        zzne message = (zzne) source;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the packed cipher blocks into a string of the given length.
    private static void decodeInts(int[] encoded, int length, Object[] result) {
        // Any Throwable from the body, including an unwrapped reflective failure, reaches the
        // outer catch and is rethrown unchecked through rethrow, so callers see the original
        // exception type.
        try {
            int opaque = 2 % 2;
            // state carries the block position (shuffleIndex) and the two 32-bit halves
            // (shuffleDepth, shuffleEnd) between this method and the reflective helpers, which
            // receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so output has room for encoded.length * 2 chars,
            // and length then trims the result.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            // Every reflective failure stores its Throwable in failure and breaks out of this
            // labelled block, which skips the result assignment and goes straight to the
            // unwrap-and-rethrow code below.
            decode: {
                // First pass: maps each keyTable entry through an int-to-int method.
                // ReflectionLoader.lookup is tried first, and ReflectionLoader.resolve is called
                // only when lookup returns null.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        // The parity of sequenceB + 111 chooses between two branches, and both
                        // resolve the key through the same lookup id.
                        int step = sequenceB + 111;
                        sequenceA = step % 128;
                        if (step % 2 != 0) {
                            int key = keys[index];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionLoader.lookup(-149310921);
                                if (method == null) {
                                    method = ReflectionLoader.resolve((char) (28521
                                            - View.MeasureSpec.getSize(0)),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 4943,
                                            12 - android.os.Process.getGidForName(""), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                // invoke returns the int result boxed as an Integer. An exception
                                // thrown inside the target arrives wrapped, and it is unwrapped
                                // after the decode block.
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            resolvedKeys[index] = resolved;
                            index %= 0;
                            continue;
                        }
                        int key = keys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionLoader.lookup(-149310921);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ReflectionLoader.resolve((char) (28521
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        TextUtils.getCapsMode("", 0, 0) + 4943,
                                        13 - (ViewConfiguration.getPressedStateDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedKeys[index] = resolved;
                        index++;
                    }
                    // Below, keys supplies only its length (keyCount); the round keys themselves
                    // come from the second pass over keyTable.
                    keys = resolvedKeys;
                }
                // The rounds read roundKeys[0] through roundKeys[17], so fewer than 18 entries
                // would throw ArrayIndexOutOfBoundsException.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass: resolves each keyTable entry again through the same lookup id into
                // a new array. keyTable itself is never written here.
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int step = sequenceB + 73;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int innerStep = sequenceA + 17;
                        sequenceB = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int key = sourceKeys[i];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionLoader.lookup(-149310921);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ReflectionLoader.resolve((char) (28522
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        4943 - View.resolveSizeAndState(0, 0, 0),
                                        13 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        transformed[i] = resolved;
                    }
                    sourceKeys = transformed;
                }
                // roundKeys is the array handed to CipherState.mixKeys before and after each
                // block; the resolved source arrays are not passed.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                // Nothing in this loop moves state.shuffleIndex except the reflective call at the
                // end of each block, which receives state. The loop ends once that index reaches
                // encoded.length.
                while (state.shuffleIndex < encoded.length) {
                    int step = sequenceA + 77;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    // Splits two ints into four chars and rejoins each pair into a 32-bit half.
                    // For example, encoded[i] = 0x00010002 gives block[0] = 1 and block[1] = 2,
                    // and shuffleDepth = (1 << 16) + 2 = 0x00010002. An index at the last element
                    // throws, because encoded[shuffleIndex + 1] is also read.
                    block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                    block[1] = (char) encoded[state.shuffleIndex];
                    block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                    block[3] = (char) encoded[state.shuffleIndex + 1];
                    state.shuffleDepth = (block[0] << 16) + block[1];
                    state.shuffleEnd = (block[2] << 16) + block[3];
                    CipherState.mixKeys(roundKeys);
                    int round = 0;
                    // Each round XORs the left half with roundKeys[round] and passes the result
                    // through roundFunction. A reflective helper then returns the new right half,
                    // and the old right half moves to the left.
                    while (round < 16) {
                        int roundStep = sequenceB + 97;
                        sequenceA = roundStep % 128;
                        if (roundStep % 2 != 0) {
                            state.shuffleDepth ^= roundKeys[round];
                            int roundValue = CipherState.roundFunction(state.shuffleDepth);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionLoader.lookup(-1558170556);
                                if (method == null) {
                                    method = ReflectionLoader.resolve((char) (28521
                                            - TextUtils.getTrimmedLength("")),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 4944,
                                            12 - TextUtils.lastIndexOf("", '0', 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = next;
                            round += 76;
                            continue;
                        }
                        state.shuffleDepth ^= roundKeys[round];
                        int roundValue = CipherState.roundFunction(state.shuffleDepth);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = roundValue;
                            args[0] = state;
                            Object method = ReflectionLoader.lookup(-1558170556);
                            if (method == null) {
                                method = ReflectionLoader.resolve((char) (28521
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        KeyEvent.keyCodeFromString("") + 4943,
                                        ExpandableListView.getPackedPositionChild(0L) + 14, -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = next;
                        round++;
                    }
                    // After the rounds, the last exchange of halves is undone. Then roundKeys[16]
                    // is XORed into the right half and roundKeys[17] into the left half.
                    int swap = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = swap;
                    state.shuffleEnd ^= roundKeys[16];
                    state.shuffleDepth ^= roundKeys[17];
                    int finalDepth = state.shuffleDepth;
                    int finalEnd = state.shuffleEnd;
                    // Unsigned shifts split each half back into two chars. The block fills
                    // output[shuffleIndex * 2] through output[shuffleIndex * 2 + 3], so a block at
                    // index 2 fills output[4] to output[7].
                    block[0] = (char) (state.shuffleDepth >>> 16);
                    block[1] = (char) state.shuffleDepth;
                    block[2] = (char) (state.shuffleEnd >>> 16);
                    block[3] = (char) state.shuffleEnd;
                    CipherState.mixKeys(roundKeys);
                    output[state.shuffleIndex * 2] = block[0];
                    output[state.shuffleIndex * 2 + 1] = block[1];
                    output[state.shuffleIndex * 2 + 2] = block[2];
                    output[state.shuffleIndex * 2 + 3] = block[3];
                    // This helper receives state twice and is the only step that moves
                    // shuffleIndex forward. When lookup misses, the name argument for resolve
                    // comes from buildString.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionLoader.lookup(2004805849);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58932);
                            int offset = 3585 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8;
                            byte zero = 0;
                            byte zeroCopy = zero;
                            method = ReflectionLoader.resolve(seed, offset, count, 1698114635, false,
                                    buildString(zero, zeroCopy, zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                }
                // length must not exceed output.length, or the String constructor throws
                // IndexOutOfBoundsException.
                result[0] = new String(output, 0, length);
                return;
            }
            // Method.invoke wraps exceptions thrown inside the target in
            // InvocationTargetException, so the cause, when present, is thrown in place of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called first in the static initializer, before any decodeInts call reads keyTable.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzje() {
    }

    static {
        // Order matters here: keyTable is set before the first decodeInts call, and zza exists
        // before the descriptors are built.
        initKeyTable();
        zza = new zzje();
        // Each descriptor follows the same steps: decode the name into a one-element result array,
        // intern it, then attach the property from a new zzbx that is given the field's tag.
        int[] firstEncoded = {};
        int firstLength = TextUtils.lastIndexOf("", '0') + 24;
        Object[] firstResult = new Object[1];
        decodeInts(firstEncoded, firstLength, firstResult);
        // result[0] is set only when decodeInts returns normally. Otherwise the exception ends
        // class initialization here.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        int[] secondEncoded = {};
        int secondLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] secondResult = new Object[1];
        decodeInts(secondEncoded, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int[] thirdEncoded = {};
        int thirdLength = 17 - TextUtils.getOffsetAfter("", 0);
        Object[] thirdResult = new Object[1];
        decodeInts(thirdEncoded, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Updates flagD from flagC in the same mod-128 pattern used by the other counters.
        int step = flagC + 47;
        flagD = step % 128;
        if (step % 2 == 0) {
            int unreachable = 9 / 0;
        }
    }

    // Builds a string from running byte offsets into the decode table.
    private static String buildString(short start, byte size, short shift) {
        // Produces size * 2 + 1 bytes. The first byte is start * 2 + 121, and each later byte is
        // the previous byte minus the next table entry, with the reads starting at index 4 - shift
        // * 4. For example, size 1 and shift 0 give three bytes, using table[4] and then table[5].
        int length = size * 2 + 1;
        int value = start * 2 + 121;
        int offset = 3 - shift * 4;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int index;
        // With no table, the first byte is length minus offset instead of start * 2 + 121.
        if (table == null) {
            value = length + -offset;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The int is narrowed to a byte, so subtractions that leave 0..255 wrap modulo 256.
            bytes[index] = (byte) value;
            offset++;
            if (++index == length) {
                // This String constructor takes a high byte of 0, so each byte becomes a char from
                // 0 to 255.
                return new String(bytes, 0);
            }
            value += -table[offset];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions pass without a throws
        // clause. The declared RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
