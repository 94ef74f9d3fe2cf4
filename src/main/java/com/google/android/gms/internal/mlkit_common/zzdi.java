/*
 * Encodes zzbt values as a Firebase ObjectEncoder, through one shared instance set up once in the
 * static initializer. The initializer resets the counters, fills the alphabet through
 * initAlphabet, creates zza, then builds three field descriptors, each named by a string that
 * decode yields and given a zzay property with 1, 2 or 3. decode maps the alphabet through a
 * reflectively resolved method, derives a key the same way, then reads an index table backwards,
 * turning each index shifted by an offset into a table character minus the key. Paired static ints
 * work as counters: each update stores another counter plus a constant, mod 128, and the parity of
 * that sum picks a branch.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopState;
import runtime.MethodResolver;

final class zzdi implements ObjectEncoder {
    /**
     * Picks decode's index table: byte indices win over char indices, and int indices are read
     * only when both flags are false.
     */
    private static boolean useByteIndices;
    private static boolean useCharIndices;
    /**
     * Read by decode, which maps it char by char into a local copy before indexing; the field
     * itself is not changed there.
     */
    private static char[] alphabet;
    /**
     * Passed to a resolved method whose int result is subtracted from every decoded char.
     */
    private static int alphabetKey;
    /**
     * Holds the per-step deltas that buildName adds up, read from index start*2+4 onward.
     */
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    /**
     * Each counter update writes another counter plus a constant, mod 128, so a non-negative sum
     * stays in 0..127.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initSeed;
    private static int initState;
    /**
     * Created during class initialization; the private constructor leaves this as the only
     * instance.
     */
    static final zzdi zza;

    private zzdi() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        // With encodeSeed at its initial 0, next is 97, encodeState becomes 97 and parity is 1, so
        // the ternary gives char 0 and the first branch is skipped.
        int next = encodeSeed + 97;
        encodeState = next % 128;
        int parity = next % 2;
        if ((parity != 0 ? (char) 0 : 'n') == 'n') {
            // Both branches cast the arguments first, so a value that is not a zzbt or a context
            // that is not an ObjectEncoderContext fails with ClassCastException.
            zzbt source = (zzbt) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzbt source = (zzbt) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Builds a name from the running sums of nameBytes.
    private static String buildName(short start, int count, int base) {
        // From the callers' arguments (start 0, count 0, base 1 or 0), position is 4 and value is
        // 105 or 103.
        int position = start * 2 + 4;
        int value = base * 2 + 103;
        byte[] source = nameBytes;
        int last = count * 3;
        // The output holds 3*count+1 bytes; with count 0 the loop writes the starting value once
        // and returns without reading the source array.
        byte[] out = new byte[last + 1];
        int index;
        // Only a null source shifts the starting value by the position and moves the position on
        // by one.
        if (source == null) {
            index = 0;
            value = position++ + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // in 0..255.
                return new String(out, 0);
            }
            index++;
            byte step = source[position];
            position++;
            value += step;
        }
    }

    static {
        // The counters must be set before decode runs, since decode reads and updates decodeState
        // and decodeSeed.
        nameOffset = 14;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initSeed = 0;
        initState = 1;
        // Must precede the decode calls, which read the alphabet, its key and the index flags.
        initAlphabet();
        zza = new zzdi();
        byte[] firstIndices = {};
        int firstOffset = 126 - TextUtils.indexOf("", '0', 0);
        Object[] firstName = new Object[1];
        decode(null, firstIndices, null, firstOffset, firstName);
        // decode leaves its string in the one-slot array; the interned value names this
        // descriptor.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondIndices = {};
        int secondOffset = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] secondName = new Object[1];
        decode(null, secondIndices, null, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        byte[] thirdIndices = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The offset is 128 minus the sign of the zoom timeout: 127 when the timeout is positive,
        // 128 at zero, 129 when negative.
        int thirdOffset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] thirdName = new Object[1];
        decode(null, thirdIndices, null, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // From initSeed 0 the sum is 3, which is odd, so class loading does not reach the throw.
        int next = initSeed + 3;
        initState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from one of the index tables through the alphabet into result[0].
    private static void decode(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            // Holds index and length in one object so the resolved method invoked per step can
            // advance the index.
            LoopState state = new LoopState();
            char[] table = alphabet;
            Throwable failure;
            // Any reflective failure sets failure and breaks out of this block to the unwrapping
            // code after it.
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        int next = decodeSeed + 89;
                        decodeState = next % 128;
                        if (next % 2 != 0) {
                            char current = table[position];
                            char mappedChar;
                            try {
                                Object[] arguments = {(int) current};
                                // Both branches look up cached id 357796806 and, on a miss,
                                // resolve it with values built from platform calls.
                                Object method = MethodResolver.getCached(357796806);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    char flag = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // After boot the elapsed time is positive, so first is 2745;
                                    // second is 67 since packed position 0 has type 0. The other
                                    // branch gets flag 0, 2745 and 67 too.
                                    int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2744;
                                    int second = 67 - ExpandableListView.getPackedPositionType(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(flag, first, second, 119164756,
                                            false, buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                                }
                                // The method is invoked statically with the char as an int, and
                                // its boxed Character result is unboxed into the mapped copy.
                                mappedChar = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[position] = mappedChar;
                            continue;
                        }
                        char current = table[position];
                        char mappedChar;
                        try {
                            Object[] arguments = {(int) current};
                            Object method = MethodResolver.getCached(357796806);
                            if (method == null) {
                                char flag = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int first = Color.red(0) + 2745;
                                int second = View.resolveSizeAndState(0, 0, 0) + 67;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(flag, first, second, 119164756, false,
                                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = mappedChar;
                        position++;
                    }
                    table = mapped;
                }
                // The key comes from method id 2128709367 applied to alphabetKey.
                int seed = alphabetKey;
                int key;
                try {
                    Object[] arguments = {seed};
                    Object method = MethodResolver.getCached(2128709367);
                    // AndroidCharacter.getMirror('0') returns '0', giving 1235-48 = 1187; any
                    // fling velocity below 65536 shifts to 0, giving 15.
                    key = (Integer) ((Method) (method == null
                            ? MethodResolver.resolve((char) (-1
                            - TextUtils.indexOf("", '0', 0)), 1235 - AndroidCharacter.getMirror('0'),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // The byte path adds the offset to each index, while the char and int paths
                // subtract it.
                if (useByteIndices) {
                    int next = decodeState + 115;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    // The chosen index array must be non-null once its flag is set, or reading its
                    // length throws.
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    // The resolved method advances state.index.
                    while (state.index < state.length) {
                        // Indices are read last to first, so the output is the table lookups in
                        // reverse; the char cast wraps the key subtraction modulo 65536.
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - key);
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodResolver.getCached(1242745222);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // With positive uptime the flag is 0, the group-0 packed position
                                // is 0 so first is 1490, and a touch slop below 256 leaves second
                                // at 42.
                                char flag = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int first = 1490
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int second = 42 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(flag, first, second, 1482362132, false,
                                        buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharIndices) {
                    int next = decodeState + 87;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    state.length = charIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    // The resolved method advances state.index.
                    while (state.index < state.length) {
                        // Each step also updates decodeSeed from decodeState.
                        int step = decodeState + 123;
                        decodeSeed = step % 128;
                        int stepParity = step % 2;
                        decoded[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodResolver.getCached(1242745222);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char flag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int first = TextUtils.indexOf("", "", 0) + 1490;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int second = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(flag, first, second, 1482362132, false,
                                        buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Unlike the other paths, this one advances the index itself, one step per char.
                state.length = intIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the
            // cause is rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets both flags true, so decode takes the byte path while useByteIndices stays true.
     */
    static void initAlphabet() {
        alphabet = new char[]{};
        alphabetKey = 536431925;
        useCharIndices = true;
        useByteIndices = true;
    }

    /**
     * The unchecked cast to the erased T lets any Throwable, checked ones included, leave decode
     * without a throws clause; the declared return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
