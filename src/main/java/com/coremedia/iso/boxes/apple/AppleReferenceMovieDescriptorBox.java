/*
 * Builds this container box's type string by running encoded character arrays through decode. The
 * static initializer stores the result in TYPE, and the constructor builds it again through
 * constructorType before passing it to AbstractContainerBox. decode copies the key and state
 * arrays and walks the encoded characters with a VolumeState cursor. For each character it calls
 * three helpers looked up through MethodCache, then XORs the result with the constants that
 * initKeys sets. decode also updates the shared static counters flowCounter and flowSeed, and it
 * reads the XOR fields, so initKeys has to run before decode.
 */
package com.coremedia.iso.boxes.apple;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.VolumeState;

public class AppleReferenceMovieDescriptorBox extends AbstractContainerBox {
    /**
     * Set only by initKeys; decode masks each of these with the same 64-bit constant before XORing
     * it into every output character.
     */
    private static char xorChar;
    private static long xorLong;
    private static int xorInt;
    /**
     * Walked by decodeName, which adds each entry read to a running byte value.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * flowCounter and flowSeed are rewritten inside decode, mod 128, on every loop pass and once
     * on exit.
     */
    private static int flowCounter;
    private static int flowSeed;
    private static int staticFlowCounter;
    private static int staticFlowSeed;
    public static final String TYPE;

    static {
        nameSeed = 253;
        flowCounter = 0;
        flowSeed = 1;
        staticFlowCounter = 0;
        staticFlowSeed = 1;
        // Must precede decode, which reads the XOR fields; before this call they still hold zero.
        initKeys();
        char[] stateInit = {};
        char[] encoded = {};
        char[] key = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Subtracts the sign of the CPU time, so any positive elapsed time gives 31403.
        char seed = (char) (31404 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        // Shifting right by 16 turns any fade duration below 65536 into 0.
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] result;
        // result and output name the same array, so the string decode writes into slot 0 is read
        // back through output.
        Object[] output = result = new Object[1];
        decode(stateInit, encoded, key, seed, offset, result);
        // Interning makes every equal type string share one instance.
        TYPE = ((String) output[0]).intern();
        // With staticFlowSeed at 1 this is 80, which is even, so the branch below is skipped.
        int initFlow = staticFlowSeed + 79;
        staticFlowCounter = initFlow % 128;
        if (initFlow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public AppleReferenceMovieDescriptorBox() {
        // The type is decoded per instance instead of reusing TYPE.
        super(constructorType());
    }

    // Decodes the box type the same way the static initializer does, with the constructor's seed values.
    private static String constructorType() {
        char[] stateInit = {};
        char[] encoded = {};
        char[] key = {};
        char seed = (char) (TextUtils.indexOf("", '0') + 31404);
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        Object[] output = new Object[1];
        decode(stateInit, encoded, key, seed, keyCodeFromString, output);
        return ((String) output[0]).intern();
    }

    // Decodes the encoded characters into a string stored in output[0].
    private static void decode(char[] stateInit, char[] encoded, char[] key, char seed, int offset, Object[] output) {
        try {
            int parityCheck = 2 % 2;
            VolumeState cursor = new VolumeState();
            // decode works on copies, so the caller's key and state arrays stay unchanged while
            // keys and states are updated for each character.
            int keyLength = key.length;
            char[] keys = new char[keyLength];
            int stateLength = stateInit.length;
            char[] states = new char[stateLength];
            System.arraycopy(key, 0, keys, 0, keyLength);
            System.arraycopy(stateInit, 0, states, 0, stateLength);
            // key needs at least one element and stateInit at least three; otherwise the index
            // error reaches the outer catch and is rethrown.
            keys[0] ^= seed;
            states[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            cursor.index = 0;
            // Runs once per encoded character; cursor.index is advanced only at the end of a
            // successful pass.
            while (cursor.index < length) {
                int flow = flowCounter + 65;
                flowSeed = flow % 128;
                int parity = flow % 2;
                Throwable failure;
                // A failing helper call breaks out of this block to the unwrapping code after it;
                // a successful pass leaves through continue.
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {cursor};
                        // The helper is fetched by a fixed key, and only when that lookup gives
                        // null is it resolved from computed arguments.
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            // Color.red(0) is 0, so id is 3569; AudioTrack's minimum volume 0.0
                            // and maximum 1.0 make the next two arguments 1230 and 24.
                            char id = (char) (3569 - Color.red(0));
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(id,
                                    1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // first and second come from the cursor and are used below as indexes into
                        // states and keys.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {cursor};
                        Object secondMethod = MethodCache.get(-943171047);
                        if (secondMethod == null) {
                            char id = (char) (Color.rgb(0, 0, 0) + 16777216);
                            int start = (android.os.Process.myPid() >> 22) + 2908;
                            int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            secondMethod = MethodCache.resolve(id, start, count, -712925557, false,
                                    decodeName(zero, one, (byte) (one - 1)), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Cycles through keys[0..3] by position, so once the text runs past three
                    // characters keys needs at least four entries.
                    int keyProduct = keys[cursor.index % 4] * 32718;
                    char stateChar = states[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = keyProduct;
                        // This helper's return value is not read; cursor.value, read below, is
                        // never assigned anywhere in this method.
                        args[0] = cursor;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (KeyEvent.normalizeMetaState(0)
                                    + 62715), 716 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int secondProduct = keys[second] * 32718;
                    char secondStateChar = states[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondStateChar;
                        args[0] = secondProduct;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char id = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int start = 2233 - View.MeasureSpec.getMode(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int count = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(id, start, count, 1737103599, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writing the new state and the cursor value back at index second makes later
                    // characters depend on earlier ones.
                    states[second] = charValue;
                    keys[second] = cursor.value;
                    int position = cursor.index;
                    char encodedChar = encoded[cursor.index];
                    // The XOR chain is narrowed to char, so only the low 16 bits of each term
                    // affect the output character.
                    decoded[position] = (char) (int) (keys[second] ^ encodedChar ^ (xorLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorChar ^ 0x8385aa8c7f133b38L));
                    cursor.index++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
                // cause is thrown when present to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(decoded);
            // exitFlow is 66 when flowSeed is 1 at exit, which skips the throw.
            int exitFlow = flowSeed + 109;
            flowCounter = exitFlow % 128;
            if (exitFlow % 2 != 0) {
                throw null;
            }
            output[0] = result;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, straight to the caller without
            // declaring it.
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        xorLong = -8969575562434364616L;
        xorInt = 2131966776;
        xorChar = '\ubc8e';
    }

    /**
     * Starts from value and adds one table entry per later byte; with count 0, as in the call
     * above, it writes a single byte and returns before reading the table.
     */
    private static String decodeName(short count, byte start, short offset) {
        int index = 3 - offset * 3;
        int last = count * 4;
        int value = 69 - start * 4;
        byte[] table = nameTable;
        byte[] out = new byte[last + 1];
        int pos = -1;
        if (table == null) {
            value = index + last;
        }
        while (true) {
            pos++;
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses 0 as every char's high byte, so each char equals
                // its byte read as unsigned.
                return new String(out, 0);
            }
            value += table[index];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared, and the return type lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
