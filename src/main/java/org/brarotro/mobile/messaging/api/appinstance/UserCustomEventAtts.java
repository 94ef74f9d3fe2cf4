/*
 * Builds three interned string constants when the class loads by passing packed int arrays through
 * decryptString, with each target length worked out from platform timing and configuration values.
 * decryptString maps every keyTable entry through a static method found by reflection to form a
 * key schedule. It then runs each two-int block through a 16-round Feistel loop whose combining
 * step is another reflectively found method. The shared counters stateA to stateD are rolled
 * modulo 128 along the way and choose between branches. Methods are taken from MethodResolver's
 * cache by id and resolved only on a null cache hit, and failures surface unwrapped through
 * rethrow.
 */
package org.brarotro.mobile.messaging.api.appinstance;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodResolver;

public class UserCustomEventAtts {

    /**
     * Assigned once in the static block from decryptString's output and interned, so equal
     * literals elsewhere share the same instance.
     */
    public static final String properties;
    public static final String eventDate;
    public static final String definitionId;

    /**
     * Source words for the key schedule; initKeyTable replaces it with a new empty array, and
     * decryptString reads it without changing it.
     */
    private static int[] keyTable;
    private static final byte[] decodeBytes = {};
    private static final int decodeOffset;
    /**
     * stateA to stateD hold rolling counters: each update adds a constant to one of them and
     * stores the sum modulo 128 in another, and the parity of that sum chooses a branch.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        // The counters must be set before decryptString runs, because its branch choices read
        // them.
        decodeOffset = 96;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before any decryptString call, since decryptString reads keyTable to build its
        // schedule.
        initKeyTable();
        int[] encoded = {};
        // Shifting right by 16 drops any duration below 65536 to 0, so a short pressed-state
        // duration gives a length of 10.
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
        Object[] result = new Object[1];
        decryptString(encoded, length, result);
        properties = ((String) result[0]).intern();
        int[] encoded1 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A three-way sign of the thread time plus 8: a positive time gives 9, exactly -1 gives 8,
        // and anything below -1 gives 7.
        int length1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8;
        Object[] result1 = new Object[1];
        decryptString(encoded1, length1, result1);
        eventDate = ((String) result1[0]).intern();
        int[] encoded2 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Subtracts the sign of the uptime from 13, so a positive uptime gives 12 and zero gives
        // 13.
        int length2 = 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result2 = new Object[1];
        decryptString(encoded2, length2, result2);
        definitionId = ((String) result2[0]).intern();
        // Advances the shared counter after all three strings are built; stateD gets (stateC +
        // 119) modulo 128.
        int next = stateC + 119;
        stateD = next % 128;
        int parity = next % 2;
    }

    // Decodes the packed input blocks with the key table and stores a string of the given length in result[0].
    private static void decryptString(int[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // With a null table the keys are used as they stand; otherwise each entry is replaced
            // by the value the resolved single-int method returns for it.
            int[] keys = keyTable;
            Throwable failure;
            decoding: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int next = stateA + 47;
                        stateB = next % 128;
                        // Both branches call the same cached method id with the same argument
                        // types. In this branch a failure rethrows its cause at once; the other
                        // branch records it in failure and leaves the labelled block.
                        if (next % 2 == 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodResolver.getCached(-149310921);
                                if (method == null) {
                                    char c = (char) (28520 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int offset = ImageFormat.getBitsPerPixel(0) + 4944;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodResolver.resolve(c, offset,
                                            13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflective invoke wraps the target's exception, so the cause is
                                // thrown when present to expose the real error.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            resolvedKeys[index] = value;
                            continue;
                        }
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                char c = (char) (Color.alpha(0) + 28521);
                                int offset = 4943 - View.MeasureSpec.getSize(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodResolver.resolve(c, offset,
                                        13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        resolvedKeys[index] = value;
                        index++;
                    }
                    keys = resolvedKeys;
                }
                // The schedule is as long as the resolved key array, but its contents are copied
                // from a second pass over keyTable.
                int keyLength = keys.length;
                int[] schedule = new int[keyLength];
                int[] source = keyTable;
                if (source != null) {
                    int next = stateB + 109;
                    stateA = next % 128;
                    int sourceCount;
                    int[] resolved;
                    int position;
                    // An odd sum starts the pass at position 1, which leaves resolved[0] at its
                    // default 0; an even sum starts at 0.
                    if (next % 2 != 0) {
                        sourceCount = source.length;
                        resolved = new int[sourceCount];
                        position = 1;
                    } else {
                        sourceCount = source.length;
                        resolved = new int[sourceCount];
                        position = 0;
                    }
                    for (; position < sourceCount; position++) {
                        int key = source[position];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodResolver.resolve((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 28520),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 4944,
                                        TextUtils.indexOf("", '0', 0, 0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        resolved[position] = value;
                    }
                    source = resolved;
                }
                // Copies keyLength entries, so source must hold at least as many words as keys or
                // arraycopy throws.
                System.arraycopy(source, 0, schedule, 0, keyLength);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // Each block uses two ints, encoded[i] and encoded[i+1], and yields four
                    // chars. shuffleIndex changes only through the call that receives state after
                    // the block is written, so loop progress depends on that call.
                    if (state.shuffleIndex < encoded.length) {
                        int next = stateA + 43;
                        stateB = next % 128;
                        int parity = next % 2;
                        // Each int is split into its high and low 16-bit halves, and the next two
                        // lines join them back. For example, 0x00410042 gives block chars 0x0041
                        // and 0x0042 and a shuffleDepth of 0x00410042 again.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.transformKey(schedule);
                        // Sixteen Feistel rounds: XOR the left half with the round key, mix it,
                        // let the resolved method combine the result with state into a new right
                        // half, then shift the old right half into the left.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= schedule[round];
                            int mixed = CipherState.roundFunction(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 28521), TextUtils.getTrimmedLength("") + 4943,
                                            12 - (byte) KeyEvent.getModifierMetaStateMask(), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Swaps the halves back to undo the last round's swap, then whitens both
                        // with schedule[16] and schedule[17]. The schedule must therefore hold at
                        // least 18 entries whenever a block is decoded.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int depthCopy = state.shuffleDepth;
                        int endCopy = state.shuffleEnd;
                        // The unsigned shift keeps the sign bit out of the high char so that it
                        // matches the block layout read in.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.transformKey(schedule);
                        // Output position is twice the input index, since every int yields two
                        // chars.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(2004805849);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char c = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 58933);
                                int offset = ImageFormat.getBitsPerPixel(0) + 3586;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int count = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8;
                                // All three arguments are zero, so decodeString builds a one-byte
                                // array and returns after the first write without reading
                                // decodeBytes.
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(c, offset, count, 1698114635, false,
                                        decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the string, so trailing chars from the
                    // last block are dropped.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only by breaking out of a labelled block, so failure is always assigned
            // here; its cause is preferred over the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only satisfies the compiler's flow check.
            throw rethrow(thrown);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Builds 1 - 2*second bytes: the first is 121 - 2*first, and each later byte is the previous
     * one minus decodeBytes at the next position, starting just after 3 - 4*third. For example,
     * second = -1 gives three bytes with last = 2. The two-argument String constructor uses each
     * byte as the low 8 bits of a char, with a high byte of 0.
     */
    private static String decodeString(int first, short second, byte third) {
        byte[] source = decodeBytes;
        int value = 121 - first * 2;
        int position = 3 - third * 4;
        int doubled = second * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            // When there are no source bytes, value is adjusted by the index of the final byte
            // instead of reading from an array.
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // Stops after writing index last, so the array is filled exactly and the step that
            // reads from source is skipped for the final byte.
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -source[position];
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves the method
        // unchanged without a throws clause at call sites.
        throw (T) thrown;
    }
}
