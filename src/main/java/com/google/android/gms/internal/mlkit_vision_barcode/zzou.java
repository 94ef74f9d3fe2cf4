/*
 * An ObjectEncoder singleton whose static block builds two FieldDescriptors. Each descriptor's
 * name is produced by bridgeCall, which turns an encoded char array into a String. Each char is
 * shifted by an offset and then replaced by the result of a reflectively resolved method that also
 * takes bridgeKey. The array is then rotated left and, if asked, reversed. Reflective lookups go
 * through BridgeMethods, which caches Method objects by id. The static counters are shared by
 * every method and step through values modulo 128. encode casts its arguments and then throws
 * instead of returning.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import bridge.BridgeMethods;
import bridge.DecodeState;

final class zzou implements ObjectEncoder {
    /**
     * Seed passed as the second argument to the per-character method in bridgeCall. initBridge
     * sets it, and the static block calls initBridge first so the seed is in place before any name
     * is built.
     */
    private static int bridgeKey;
    private static final byte[] bridgeArrayInt = {};
    private static final int bridgeArrayLength = 185;
    /**
     * The counters are updated as another counter plus a constant, modulo 128. Their parity
     * chooses between branches in bridgeCall and the static block, so the order in which code runs
     * affects which path is taken.
     */
    private static int bridgeID = 0;
    private static int bridgeID2 = 1;
    private static int bridgeID3 = 0;
    private static int bridgeIndex = 1;
    private static int bridgeLimit = 0;
    private static int bridgeID4 = 1;
    static final zzou zza;

    static {
        // Must come before both bridgeCall lines below, because every decoded character mixes in
        // bridgeKey.
        initBridge();
        zza = new zzou();
        char[] encodedName = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // bridgeCall needs an offset, a length and a rotation. Here each is a constant plus the
        // result of a platform helper called with a fixed input, and the ternary reduces the float
        // to its sign (-1, 0 or 1) before adding it.
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 107;
        int length = ImageFormat.getBitsPerPixel(0) + 7;
        int rotation = 52 - AndroidCharacter.getMirror('0');
        Object[] result = new Object[1];
        // reverse is false for the first name, so its characters are shifted, transformed and
        // rotated but kept in order. The String comes back in result[0].
        bridgeCall(false, encodedName, offset, length, rotation, result);
        // intern() returns the canonical instance of the name. The builder then takes the property
        // from a zzfa given 1 before build().
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] encodedName2 = {};
        int offset2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 111;
        int length2 = ExpandableListView.getPackedPositionChild(0L) + 7;
        int rotation2 = AndroidCharacter.getMirror('0') - 43;
        Object[] result2 = new Object[1];
        // The second name goes through the same steps with reverse set to true, so the rotated
        // characters are also written back to front.
        bridgeCall(true, encodedName2, offset2, length2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // The counter stays in 0..127 because of the modulo, and its parity picks the branch
        // below.
        int counter = bridgeID4 + 3;
        bridgeLimit = counter % 128;
        if (counter % 2 != 0) {
            int unused = 26 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int counter = bridgeIndex + 71;
        bridgeID3 = counter % 128;
        int parity = counter % 2;
        // Both casts run before anything else, so a value that is not a zzvt, or a context of
        // another type, fails with ClassCastException.
        zzvt record = (zzvt) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the encoded characters (shifted, rotated and optionally reversed) into result[0].
    private static void bridgeCall(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        // Every Throwable, checked or not, goes through rethrow at the bottom. This lets it leave
        // the method unwrapped without a throws clause.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // encoded needs at least length entries, because entry i is read for every i below
            // length.
            char[] chars = new char[length];
            state.startDelay = 0;
            // Each pass handles the character at state.startDelay. No statement here increments
            // startDelay; instead the DecodeState is passed to the reflected method after every
            // character. The loop leaves only through the return once startDelay reaches length,
            // or through a throw.
            while (true) {
                Throwable error;
                // A failed reflective call stores its Throwable in error and exits this labelled
                // block, which leads to the unwrap-and-throw steps after it.
                failed: {
                    if (state.startDelay >= length) {
                        // Rotates left by rotation. With length 5, rotation 2 and chars abcde, the
                        // first two characters move to the end and the rest to the front, giving
                        // cdeab. A rotation of 0 or less leaves the array unchanged.
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                        }
                        // Builds a fresh array in which entry i takes chars[length - i - 1], so
                        // cdeab becomes baedc, and then swaps it in for chars.
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.startDelay = 0;
                            int counter = bridgeID + 125;
                            bridgeID2 = counter % 128;
                            int parity = counter % 2;
                            while (true) {
                                if (state.startDelay >= length) {
                                    int counter2 = bridgeID + 3;
                                    bridgeID2 = counter2 % 128;
                                    int parity2 = counter2 % 2;
                                    chars = reversed;
                                    break;
                                }
                                int counter2 = bridgeID + 93;
                                bridgeID2 = counter2 % 128;
                                // The branch depends on the parity of the shared counter, and only
                                // the odd branch copies characters in reverse order.
                                if (counter2 % 2 == 0) {
                                    int index = state.startDelay;
                                    int index2 = state.startDelay;
                                    reversed[index] = chars[0];
                                    try {
                                        Object[] args = {state, state};
                                        // Looks the Method up by id in the cache and calls resolve
                                        // only on a miss. The arguments to resolve come from
                                        // constants and fixed-input platform calls.
                                        Object method = BridgeMethods.cached(716388514);
                                        if (method == null) {
                                            char key = (char) (55686 - Color.blue(0));
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            int start = (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1) + 2349;
                                            int count = KeyEvent.keyCodeFromString("") + 45;
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            // With seeds 0, 0 and -1, bridgeName computes a length
                                            // of 1, so it writes one byte and returns before
                                            // reading its table.
                                            method = BridgeMethods.resolve(key, start, count,
                                                    955972656, false, bridgeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                } else {
                                    reversed[state.startDelay] = chars[length - state.startDelay - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = BridgeMethods.cached(716388514);
                                        if (method == null) {
                                            char key = (char) (55685 - TextUtils.indexOf("", '0', 0, 0));
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            int start = 2350 - (packedPosition < 0L ? -1
                                                    : packedPosition == 0L ? 0 : 1);
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            int count = (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1) + 44;
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            method = BridgeMethods.resolve(key, start, count,
                                                    955972656, false, bridgeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Reflection wraps an exception raised inside the invoked
                                        // method in an InvocationTargetException. The cause is
                                        // thrown when present, and the wrapper itself otherwise.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }
                        // The String is passed back through result[0] because the method returns
                        // void.
                        result[0] = new String(chars);
                        return;
                    }
                    int counter = bridgeID2 + 71;
                    bridgeID = counter % 128;
                    int parity = counter % 2;
                    state.rate = encoded[state.startDelay];
                    // First step for each character: add offset to the encoded value and cast to
                    // char, so the sum wraps at 16 bits.
                    chars[state.startDelay] = (char) (offset + state.rate);
                    int index = state.startDelay;
                    char current = chars[index];
                    int seed = bridgeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        // The two-int method receives the shifted character first and bridgeKey
                        // second, and its Character result replaces the entry at index.
                        args[0] = (int) current;
                        Object method = BridgeMethods.cached(1491260413);
                        if (method == null) {
                            method = BridgeMethods.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 3569), AndroidCharacter.getMirror('0') + 1182,
                                    TextUtils.indexOf("", "") + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = BridgeMethods.cached(716388514);
                        if (method == null) {
                            // Same cache-or-resolve lookup as in the reverse loop, with the
                            // DecodeState passed as both arguments.
                            char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55686);
                            int start = 2350 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int count = 44 - TextUtils.indexOf("", '0');
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = BridgeMethods.resolve(key, start, count, 955972656, false,
                                    bridgeName(zero, zeroCopy, (byte) (zeroCopy - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop moves straight to the next character. Only the catch
                        // below falls through to the throw steps.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Unwraps the stored failure: a non-null cause from the reflection wrapper is
                // thrown in its place.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns, and the throw in front tells the compiler this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Calling this again simply restores the same seed.
     */
    static void initBridge() {
        bridgeKey = 2032332468;
    }

    /**
     * Private, so the zza made in the static block is the only instance.
     */
    private zzou() {
    }

    // Builds a method name from the byte table for the reflective lookups.
    private static String bridgeName(byte valueSeed, int lengthSeed, short indexSeed) {
        // The length, the starting value and the table index are all linear in the seeds. A
        // lengthSeed of 0 yields a one-byte result.
        int length = 1 - lengthSeed * 2;
        int value = 106 - valueSeed * 3;
        int index = indexSeed + 4;
        byte[] data = bridgeArrayInt;
        byte[] bytes = new byte[length];
        int position;
        // A null table folds index into the starting value. In either case writing starts at
        // position 0.
        if (data == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        // Writes value, and unless that filled the last slot, adds the next table entry to value.
        // Each byte is therefore the start value plus the entries read so far, truncated to 8
        // bits.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // unsigned byte.
                return new String(bytes, 0);
            }
            value += data[index];
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original Throwable, even a checked one, propagates unchanged.
        throw (T) thrown;
    }
}
