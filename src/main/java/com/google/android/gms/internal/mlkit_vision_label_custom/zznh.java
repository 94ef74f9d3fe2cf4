/*
 * Builds a data-transport Transport for byte arrays, with the encoding name and transport name
 * produced at run time by decode from the shared keyChars table. decode runs a fixed pipeline: map
 * every keyChars character through a helper fetched from MethodRegistry, copy a slice, chain each
 * character with the previous one (the stepKey flag picks one of two helpers), then an optional
 * rotation, reversal and subtraction. The slice start, length, subtraction amount and rotation
 * come from the four-element offsets array, and stepKey and startNegative choose which steps run.
 * get() calls decode once for each name and reads the result from a one-element holder, while the
 * static counters are rewritten on each call.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import decoder.MethodRegistry;
import decoder.ShuffleState;

/**
 * Firebase Provider whose get() asks the injected TransportFactory for a byte-array transport.
 */
public final class zznh implements Provider {
    /**
     * Not read by any code in this class.
     */
    private static final int keyLength = 146;
    /**
     * stateA and stateB are get()'s rolling counter, kept in 0..127 by % 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decode's own pair of counters, also kept in 0..127; their parity picks which of two
     * equivalent resolution branches runs.
     */
    private static int sequenceIndex = 0;
    private static int sequenceNext = 1;
    /**
     * Source table shared by all decode calls, and decode only reads it: the mapped copy goes into
     * a new array.
     */
    private static char[] keyChars = new char[0];

    // Decodes the shared key characters into a string stored in outputHolder[0].
    private static void decode(byte[] stepKey, boolean startNegative, int[] offsets, Object[] outputHolder) {
        try {
            int globalScope = 2 % 2;
            ShuffleState state = new ShuffleState();
            // offsets must have at least four entries: start and count give the slice, stepValue
            // turns on the subtraction, and rotation gives the rotation size.
            int start = offsets[0];
            int count = offsets[1];
            int stepValue = offsets[2];
            int rotation = offsets[3];
            char[] source = keyChars;
            // When keyChars is null the mapping is skipped and the slice is copied from null.
            if (source != null) {
                int length = source.length;
                char[] table = new char[length];
                int index = 0;
                // Each character is replaced by the single-int helper's result, resolved on first
                // use and then taken from the cache.
                while (index < length) {
                    int nextIndex = sequenceNext + 91;
                    sequenceIndex = nextIndex % 128;
                    // Both branches resolve the same id 1907107854 with arguments from different
                    // Android calls.
                    if (nextIndex % 2 != 0) {
                        char keyValue = source[index];
                        try {
                            Object method = MethodRegistry.getCached(1907107854);
                            if (method == null) {
                                char resolveKey = (char) (14153 - (byte) KeyEvent.getModifierMetaStateMask());
                                int resolveOffset = 2960 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int resolveLength = Drawable.resolveOpacity(0, 0) + 40;
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 1676012700,
                                        false, buildString(low, high, (byte) (high - 1)), new Class[]{int.class});
                            }
                            table[index] = (Character) ((Method) method).invoke(null, (int) keyValue);
                        } catch (Throwable throwable) {
                            // Reflection failures arrive wrapped, so the underlying cause is
                            // rethrown when there is one.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        continue;
                    }
                    char keyValue = source[index];
                    try {
                        Object method = MethodRegistry.getCached(1907107854);
                        if (method == null) {
                            char resolveKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 14155);
                            int resolveOffset = 2960 - View.combineMeasuredStates(0, 0);
                            int resolveLength = Color.blue(0) + 40;
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 1676012700, false,
                                    buildString(low, high, (byte) (high - 1)), new Class[]{int.class});
                        }
                        table[index] = (Character) ((Method) method).invoke(null, (int) keyValue);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    index++;
                }
                // Later steps read the mapped table, not keyChars.
                source = table;
            }
            char[] output = new char[count];
            // Takes count characters from position start, so start + count must not exceed the
            // table length.
            System.arraycopy(source, start, output, 0, count);
            // A null stepKey skips chaining, and otherwise stepKey needs at least count entries,
            // one flag per character.
            if (stepKey != null) {
                char[] ivStep = new char[count];
                state.value = 0;
                // The chain starts from character 0, and each step gets the result of the step
                // before it.
                char previous = '\0';
                while (true) {
                    if (state.value >= count) {
                        output = ivStep;
                        break;
                    }
                    // A flag of 1 uses helper 44351741, and any other value uses helper
                    // -1026622430; both take the character and the previous result.
                    if (stepKey[state.value] == 1) {
                        int bound = sequenceIndex + 87;
                        sequenceNext = bound % 128;
                        if (bound % 2 == 0) {
                            int position = state.value;
                            char codeChar = output[state.value];
                            try {
                                Object method = MethodRegistry.getCached(44351741);
                                if (method == null) {
                                    char resolveKey = (char) Color.argb(0, 0, 0, 0);
                                    int resolveOffset = Drawable.resolveOpacity(0, 0) + 3662;
                                    int resolveLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 283968623,
                                            false, buildString(low, high, (byte) high), new Class[]{int.class, int.class});
                                }
                                ivStep[position] = (Character) ((Method) method).invoke(null, (int) codeChar, (int) previous);
                            } catch (Throwable th) {
                                Throwable targetd = th.getCause();
                                if (targetd != null) {
                                    throw targetd;
                                }
                                throw th;
                            }
                            throw null;
                        }
                        int position = state.value;
                        char codeChar = output[state.value];
                        try {
                            Object method = MethodRegistry.getCached(44351741);
                            if (method == null) {
                                char resolveKey = (char) View.resolveSizeAndState(0, 0, 0);
                                int resolveOffset = Color.blue(0) + 3662;
                                int resolveLength = 10 - TextUtils.getCapsMode("", 0, 0);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 283968623,
                                        false, buildString(low, high, (byte) high), new Class[]{int.class, int.class});
                            }
                            ivStep[position] = (Character) ((Method) method).invoke(null, (int) codeChar, (int) previous);
                        } catch (Throwable th) {
                            Throwable targetd = th.getCause();
                            if (targetd != null) {
                                throw targetd;
                            }
                            throw th;
                        }
                    } else {
                        int position = state.value;
                        char codeChar = output[state.value];
                        try {
                            Object method = MethodRegistry.getCached(-1026622430);
                            if (method == null) {
                                char resolveKey = (char) (Color.blue(0) + 41830);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodRegistry.resolve(resolveKey,
                                        909 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        View.resolveSize(0, 0) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            ivStep[position] = (Character) ((Method) method).invoke(null, (int) codeChar, (int) previous);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    // The result just written becomes the previous value for the next position.
                    previous = ivStep[state.value];
                    try {
                        Object method = MethodRegistry.getCached(-1863390846);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 28714),
                                    Color.green(0) + 174, KeyEvent.keyCodeFromString("") + 72, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable th) {
                        Throwable targetE = th.getCause();
                        if (targetE != null) {
                            throw targetE;
                        }
                        throw th;
                    }
                }
            }
            int position;
            // A rotation of 0 or less leaves the order unchanged.
            if (rotation > 0) {
                int bound = sequenceIndex + 87;
                sequenceNext = bound % 128;
                if (bound % 2 == 0) {
                    char[] temp = new char[count];
                    position = 0;
                    System.arraycopy(output, 0, temp, 1, count);
                    System.arraycopy(temp, 1, output, count % rotation, rotation);
                    System.arraycopy(temp, rotation, output, 0, count << rotation);
                } else {
                    position = 0;
                    char[] temp = new char[count];
                    System.arraycopy(output, 0, temp, 0, count);
                    // Moves the first rotation characters to the end: count 5, rotation 2, "abcde"
                    // becomes "cdeab".
                    int split = count - rotation;
                    System.arraycopy(temp, 0, output, split, rotation);
                    System.arraycopy(temp, rotation, output, 0, split);
                }
            } else {
                position = 0;
            }
            // Reverses the order when startNegative is set, for example "abc" becomes "cba".
            if (startNegative) {
                char[] reversed = new char[count];
                while (true) {
                    state.value = position;
                    if (state.value >= count) {
                        break;
                    }
                    int bound = sequenceIndex + 11;
                    sequenceNext = bound % 128;
                    int parity = bound % 2;
                    reversed[state.value] = output[count - state.value - 1];
                    position = state.value + 1;
                }
                output = reversed;
            }
            // Subtracts offsets[2] from every character, so 3 turns 100 into 97, and a char result
            // below 0 wraps to a high value.
            if (stepValue > 0) {
                int shiftPosition = 0;
                while (true) {
                    state.value = shiftPosition;
                    if (state.value >= count) {
                        break;
                    }
                    int bound = sequenceNext + 1;
                    sequenceIndex = bound % 128;
                    int parity = bound % 2;
                    output[state.value] = (char) (output[state.value] - offsets[2]);
                    shiftPosition = state.value + 1;
                }
            }
            // The result goes back through the holder array.
            outputHolder[0] = new String(output);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The result has 1 - count * 3 bytes, and the first byte is 119 - shift.
     */
    private static String buildString(byte count, byte shift, int step) {
        byte[] src = emptyBytes;
        int multiplier = count * 3;
        int offset = 3 - step * 2;
        int current = 119 - shift;
        byte[] result = new byte[1 - multiplier];
        int last = 0 - multiplier;
        int i = 0;
        if (src == null) {
            current += offset;
        }
        while (true) {
            offset++;
            result[i] = (byte) current;
            // The end test comes after the write, so a count of 0 gives one byte and returns
            // before src is read.
            if (i == last) {
                // The hibyte constructor puts each byte into a char with a zero high byte.
                return new String(result, 0);
            }
            i++;
            current = src[offset] + current;
        }
    }

    /**
     * The unchecked cast to T rethrows any Throwable, checked or not, without wrapping it, and the
     * return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final byte[] emptyBytes = new byte[0];

    /**
     * The factory that get() uses to create the transport.
     */
    public final TransportFactory zza;

    public zznh(TransportFactory transportFactory) {
        this.zza = transportFactory;
    }

    @Override
    public final Object get() {
        int stage = 2 % 2;
        int next = stateB + 111;
        stateA = next % 128;
        int parity = next % 2;
        TransportFactory factory = zza;
        // First decode: chain flags for the encoding name, with reversal off.
        byte[] stepKey = new byte[] {0, 0, 1, 1, 1};
        boolean startNegative = false;
        int[] offsets = new int[] {};
        Object[] outputHolder = new Object[1];
        decode(stepKey, startNegative, offsets, outputHolder);
        // intern() makes equal encoding names share one String instance.
        Encoding localByteEncoding = Encoding.of(((String) outputHolder[0]).intern());
        ByteArrayIdentityTransformer localByteArrayIdentityTransformer = ByteArrayIdentityTransformer.INSTANCE;
        // Second decode, for the transport name, with fresh arrays so nothing from the first call
        // is reused.
        stepKey = new byte[] {1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 1, 1};
        startNegative = false;
        offsets = new int[] {};
        outputHolder = new Object[1];
        decode(stepKey, startNegative, offsets, outputHolder);
        // The transport carries byte[] payloads through the identity transformer, under the two
        // decoded names.
        Transport transport = factory.getTransport(((String) outputHolder[0]).intern(), byte[].class, localByteEncoding, localByteArrayIdentityTransformer);
        next = stateB + 17;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
        return transport;
    }
}
