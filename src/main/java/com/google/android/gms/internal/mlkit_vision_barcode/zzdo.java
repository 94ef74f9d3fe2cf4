/*
 * Provides an indexed list over every other slot of an object array, starting at a fixed offset:
 * get(i) returns elements[2i + offset] after a bounds check through zzaz.zza. The check's message
 * comes from decodeString, a keystream routine. It copies the seed and key char arrays and adjusts
 * them with mask and key. Then, for each input char, it asks four helpers found by id through
 * MethodRegistry to pick indices, advance a KeystreamState and mix a key char. Each output char is
 * the updated seed XORed with the input char and fixed constants.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import runtime.KeystreamState;
import runtime.MethodRegistry;

final class zzdo extends zzcs {
    private static final byte[] emptyChars = {};
    private static final int decodeSeed;
    private static int cursorA;
    private static int cursorB;
    private static int stateC;
    private static int stateD;
    private static long encodedLong;
    private static int encodedInt;
    private static char encodedChar;
    /**
     * Holds the caller's array itself, so later changes to it show through get.
     */
    private final transient Object[] zza;
    /**
     * Offset added to 2*index when get reads a slot.
     */
    private final transient int zzb;
    /**
     * Value that size returns and that get uses as the index bound.
     */
    private final transient int zzc;

    static {
        decodeSeed = 78;
        cursorA = 0;
        cursorB = 1;
        stateC = 0;
        stateD = 1;
        encodedLong = -4593482834986660689L;
        encodedInt = 2131966776;
        encodedChar = '\u3b38';
    }

    zzdo(Object[] elements, int offset, int length) {
        this.zza = elements;

        this.zzb = offset;
        this.zzc = 1;
    }

    @Override
    public final Object get(int index) {
        int parity = 2 % 2;
        int step = stateD + 77;
        stateC = step % 128;
        int stepParity = step % 2;
        int size = this.zzc;
        // key comes from the fading-edge length shifted right 16 bits, and mask from the sign of
        // elapsedRealtimeNanos; the other inputs are fixed empty arrays.
        int key = (ViewConfiguration.getFadingEdgeLength() >> 16) - 617883730;
        char[] source = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char mask = (char) (20548 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)));
        char[] seedChars = {};
        char[] keyChars = {};
        Object[] result = new Object[1];
        decodeString(key, source, mask, seedChars, keyChars, result);
        // The element is read only after zzaz.zza returns normally for this index and size.
        zzaz.zza(index, size, ((String) result[0]).intern());
        // For offset 4 and index 3 the slot read is 3 + 3 + 4 = 10; requireNonNull turns a null
        // slot into a NullPointerException.
        Object element = Objects.requireNonNull(this.zza[index + index + this.zzb]);
        int nextStep = stateD + 97;
        stateC = nextStep % 128;
        int nextParity = nextStep % 2;
        return element;
    }

    @Override
    public final int size() {
        int parity = 2 % 2;
        int step = stateC + 41;
        int state = stateD = step % 128;
        int stepParity = step % 2;
        // The returned value is zzc, which the counter updates before and after do not change.
        int size = this.zzc;
        int nextStep = state + 69;
        stateC = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 41 / 0;
        }
        return size;
    }

    // Builds a short literal from the seeds and emptyChars.
    private static String decodeLiteral(int seed1, byte seed2, short seed3) {
        int scaled = seed3 * 3;
        byte[] source = emptyChars;
        int sourceIndex = 4 - seed1 * 2;
        int value = seed2 * 4 + 65;
        // Length is 1 - 3*seed3, and the loop stops once position reaches -3*seed3. Both calls in
        // this class pass seed3 = 0, so one byte is written and source is never read.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            int previousIndex = sourceIndex;
            position = 0;
            sourceIndex++;
            value += previousIndex;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // hibyte 0 makes each byte b the char whose value is b & 0xff.
                return new String(out, 0);
            }
            position++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            // Any later byte would add the next source entry to the running value, reading from
            // index 4 - 2*seed1 upward.
            value += delta;
        }
    }

    // Decodes a protected string into dest[0]; helper methods are resolved by id through MethodRegistry.
    private static void decodeString(int key, char[] source, char mask, char[] seedChars, char[] keyChars, Object[] dest) {
        try {
            int parity = 2 % 2;
            KeystreamState state = new KeystreamState();
            // Seeds and keys are worked on as copies, so the adjustments below and the
            // per-character updates leave the caller's arrays unchanged.
            int seedLength = seedChars.length;
            char[] seeds = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            System.arraycopy(seedChars, 0, seeds, 0, seedLength);
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            // Before any character is processed, seeds[0] is XORed with mask and keys[2] is raised
            // by key; this needs seedChars to have at least one element and keyChars at least
            // three.
            seeds[0] ^= mask;
            keys[2] += (char) key;
            int length = source.length;
            char[] out = new char[length];
            // volumeEnd is the loop index, and the helpers can also see it through state.
            state.volumeEnd = 0;
            // Runs once for each source char, so an empty source gives an empty string.
            while (state.volumeEnd < length) {
                int step = cursorB + 7;
                cursorA = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                decode: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodRegistry.findMethod(26177191);
                        if (method == null) {
                            method = MethodRegistry.loadMethod((char) (3568
                                    - ImageFormat.getBitsPerPixel(0)), (ViewConfiguration.getTouchSlop() >> 8) + 1230,
                                    android.os.Process.getGidForName("") + 25, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // first and second are indices that two helpers choose from the current
                        // state: first selects a key char, and second selects the seed and key
                        // slots rewritten this round.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodRegistry.findMethod(-943171047);
                        if (secondMethod == null) {
                            char methodKey = (char) TextUtils.indexOf("", "");
                            int methodOffset = View.resolveSize(0, 0) + 2908;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodLength = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte literalSeed = (byte) 0;
                            byte nextSeed = (byte) literalSeed;
                            secondMethod = MethodRegistry.loadMethod(methodKey, methodOffset, methodLength, -712925557,
                                    false, decodeLiteral(literalSeed, nextSeed, (byte) nextSeed),
                                    new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // The seed at volumeEnd % 4, multiplied by 32718, is passed with keys[first]
                    // to a helper that updates state in place.
                    int product = seeds[state.volumeEnd % 4] * 32718;
                    char keyChar = keys[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = MethodRegistry.findMethod(-283586042);
                        if (method == null) {
                            method = MethodRegistry.loadMethod((char) (TextUtils.indexOf("", "")
                                    + 62715), 716 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    73 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // The second mix takes seeds[second] times 32718 and keys[first], and the
                    // helper returns the new char for keys[second].
                    int secondProduct = seeds[second] * 32718;
                    char secondKeyChar = keys[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyChar;
                        args[0] = secondProduct;
                        Object method = MethodRegistry.findMethod(1975770237);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char methodKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int methodOffset = 2281 - AndroidCharacter.getMirror('0');
                            int methodLength = 10 - TextUtils.indexOf("", '0');
                            byte literalSeed = (byte) 0;
                            byte nextSeed = (byte) (literalSeed + 1);
                            method = MethodRegistry.loadMethod(methodKey, methodOffset, methodLength, 1737103599, false,
                                    decodeLiteral(literalSeed, nextSeed, (byte) (nextSeed - 1)),
                                    new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // keys[second] takes the mixed char and seeds[second] takes state.mixed as the
                    // helpers left it, so later rounds see both changes.
                    keys[second] = mixed;
                    seeds[second] = state.mixed;
                    int position = state.volumeEnd;
                    char sourceChar = source[state.volumeEnd];
                    // The output char is seeds[second] XORed with the source char and three
                    // constants derived from the static fields, then cut to 16 bits by the char
                    // cast.
                    out[position] = (char) (int) (seeds[second] ^ sourceChar ^ (encodedLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (encodedInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (encodedChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Rethrows the wrapped cause when there is one, so the caller sees the helper's
                // own throwable.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The string is built from every output char once the loop has covered the whole
            // source.
            String decoded = new String(out);
            int step = cursorB + 27;
            cursorA = step % 128;
            if (step % 2 != 0) {
                int trap = 86 / 0;
                dest[0] = decoded;
                return;
            }
            dest[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable propagates without a
     * throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
