/*
 * Builds the static API handle from a client key, a client builder and a name string decoded at
 * class load, and offers factories that wrap an Activity or a Context in a new WorkAccountClient.
 * The static block runs in a fixed order: it fills the key table, creates key and builder, decodes
 * the name through decodeString, and only then builds API. decodeString runs a 16-round
 * Feistel-style block decode over pairs of ints, and it fetches its per-round helpers as Method
 * objects through MethodLoader. decodeMethodName builds the name strings handed to that loader.
 * Static counters are stepped modulo 128 along the way.
 */
package com.google.android.gms.auth.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.MethodLoader;

public class WorkAccount
{
    /**
     * Key table read by decodeString; initCipherKeys assigns it, and the static block calls that
     * before any decode because decodeString reads its length.
     */
    private static int[] cipherKeys;
    /**
     * Byte deltas that decodeMethodName adds one by one into a name; each byte it reads must exist
     * here or indexing throws.
     */
    private static final byte[] methodNameData = {};
    private static final int decoderSeed;
    // Counters that only feed parity checks in the surrounding code.
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int clientCounter;
    private static int clientCounterSeed;
    private static int initCounter;
    private static int initCounterSeed;
    private static final Api.ClientKey zza;
    private static final Api.AbstractClientBuilder zzb;
    /**
     * Built in the static block from the decoded name, the builder zzb and the key zza, so it is
     * ready once the class is loaded.
     */
    public static final Api<Api.ApiOptions.NoOptions> API;
    @Deprecated
    public static final WorkAccountApi WorkAccountApi;

    static {
        decoderSeed = 184;
        decodeCounter = 0;
        decodeCounterSeed = 1;
        clientCounter = 0;
        clientCounterSeed = 1;
        initCounter = 0;
        initCounterSeed = 1;
        // Must come before decodeString below, which reads cipherKeys to build its round keys.
        initCipherKeys();
        zza = new Api.ClientKey<>();
        zzb = new zzf();
        int[] encodedName = {};
        // Number of chars kept from the decoded buffer; decodeString cuts its output to this
        // length.
        int nameLength = TextUtils.indexOf("", '0') + 16;
        Object[] decoded = new Object[1];
        // decodeString returns nothing and writes its string into decoded[0].
        decodeString(encodedName, nameLength, decoded);
        // Interning lets equal name strings share one instance.
        String name = ((String) decoded[0]).intern();
        API = new Api<>(name, zzb, zza);
        WorkAccountApi = new zzal();
        int next = initCounterSeed + 49;
        initCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns a new client wrapping the given Activity; the counter update beside it does not
     * touch the client.
     */
    public static WorkAccountClient getClient(final Activity activity) {
        int zero = 2 % 2;
        WorkAccountClient client = new WorkAccountClient(activity);
        int next = clientCounterSeed + 39;
        clientCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }

    /**
     * Builds a fresh WorkAccountClient for the context on every call, with no caching; the counter
     * arithmetic has no effect on the result.
     */
    public static WorkAccountClient getClient(final Context context) {
        int zero = 2 % 2;
        WorkAccountClient client = new WorkAccountClient(context);
        int next = clientCounterSeed + 13;
        clientCounter = next % 128;
        int parity = next % 2;
        return client;
    }

    // Decrypts pairs of ints in 16-round blocks, with the round helpers loaded by reflection.
    private static void decodeString(final int[] data, final int outputLength, final Object[] result) {
        // A failure while mapping keys stores the throwable and leaves the labeled decode block,
        // which ends at the rethrow code after it. A failed call inside the block loop instead
        // leaves only that loop, so the method goes on to build the string from whatever is
        // already in output.
        try {
            int zero = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two output chars per input int, because each int is split into its high and low
            // 16-bit halves.
            char[] output = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            // A cached Method is reused when present; on a miss loadMethod
                            // resolves one from the char key, offset, length and id given here.
                            Object method = MethodLoader.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodLoader.loadMethod((char) ((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 28521), 4942 - ImageFormat.getBitsPerPixel(0), 13 - Color.red(0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mappedKeys[k] = mapped;
                    }
                    keys = mappedKeys;
                }
                // Mapping keeps the array length, so keyCount equals the key table's length and
                // sizes roundKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int step = decodeCounterSeed + 125;
                    decodeCounter = step % 128;
                    int sourceCount;
                    int[] mappedKeys;
                    int k;
                    if (step % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        mappedKeys = new int[sourceCount];
                        k = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        mappedKeys = new int[sourceCount];
                        k = 0;
                    }
                    for (; k < sourceCount; k++) {
                        int tick = decodeCounter + 79;
                        decodeCounterSeed = tick % 128;
                        int tickParity = tick % 2;
                        int key = sourceKeys[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = MethodLoader.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodLoader.loadMethod((char) (28521
                                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943,
                                        13 - (android.os.Process.myPid() >> 22), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mappedKeys[k] = mapped;
                    }
                    sourceKeys = mappedKeys;
                }
                // roundKeys needs at least 18 entries: rounds use indices 0 to 15 and the final
                // whitening uses 16 and 17, so a shorter table throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Each pass reads data[index] and data[index + 1], so data is consumed two ints at
                // a time. The index is moved only by the reflective helper called after each
                // block, not by this loop.
                blocks: while (true) {
                    if (state.index < data.length) {
                        int step = decodeCounterSeed + 15;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        // Each int is split into high and low chars and then joined back into
                        // 32-bit halves. For example, data value 0x00410042 gives block[0] =
                        // 0x0041 and block[1] = 0x0042, so left becomes 0x00410042.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys reorders roundKeys in place here and again after the block,
                        // so key order carries over from one block to the next and the blocks must
                        // be decoded in sequence.
                        BlockCipherState.permuteKeys(roundKeys);
                        int round = 0;
                        // Each round XORs left with its key and passes it through roundFunction. A
                        // loaded helper then combines that value with the state to give the new
                        // right half, while the old right half becomes left.
                        while (round < 16) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int mixedRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLoader.getCachedMethod(-1558170556);
                                if (method == null) {
                                    method = MethodLoader.loadMethod((char) (28521
                                            - View.MeasureSpec.getMode(0)), -16772273 - Color.rgb(0, 0, 0),
                                            Color.rgb(0, 0, 0) + 16777229, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The helper gets the mixed value and the same state object three
                                // times, and it returns the new right half.
                                mixedRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = mixedRight;
                            round++;
                            int tick = decodeCounter + 107;
                            decodeCounterSeed = tick % 128;
                            int tickParity = tick % 2;
                        }
                        // The swap undoes the last round's exchange of halves before keys 16 and
                        // 17 are XORed in.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift keeps the sign bit from spreading into the high char;
                        // the char cast keeps only the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.permuteKeys(roundKeys);
                        // The output position is twice the int index, because each int gives two
                        // chars; the four chars of one block land side by side.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLoader.getCachedMethod(2004805849);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58933);
                                int methodOffset = View.MeasureSpec.getMode(0) + 3585;
                                int methodLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) nameStart;
                                method = MethodLoader.loadMethod(key, methodOffset, methodLength, 1698114635, false,
                                        decodeMethodName(nameStart, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Goes on to the next block after the helper has advanced state.index.
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Only the first outputLength chars become the result; a length above
                    // output.length throws.
                    String text = new String(output, 0, outputLength);
                    int tick = decodeCounter + 7;
                    decodeCounterSeed = tick % 128;
                    int tickParity = tick % 2;
                    result[0] = text;
                    return;
                }
            }
            // Reflective invoke wraps the helper's own exception, so the cause is rethrown when
            // present and the wrapper only when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape although this method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the whole key table, so calling it again changes what later decodes use.
     */
    static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    /**
     * Private, so the class is only used through its static members.
     */
    private WorkAccount() {
    }

    // Builds a reflective method name from the running sum of the name data bytes.
    private static String decodeMethodName(final byte start, final byte offset, final byte size) {
        // The first byte is start * 3 + 121 and each later byte adds the next source byte, giving
        // size * 4 + 1 bytes in all. With start, offset and size all 0, last is 0 and the single
        // byte 121 is returned without reading source.
        int value = start * 3 + 121;
        int last = size * 4;
        int position = offset * 4 + 4;
        byte[] source = methodNameData;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // byte, so the bytes map one to one to chars.
                return new String(bytes, 0);
            }
            value = source[position] + value;
            position++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to the erased type T lets any Throwable be thrown without a throws
     * clause. The declared return type lets callers write throw rethrow(...), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
