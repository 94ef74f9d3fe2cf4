/*
 * Declares the option holding a background Executor and default getters that read it through
 * retrieveOption, building the option key at initialization from a name produced by decode. decode
 * first maps every ALPHABET entry through a loaded one-argument method, then gets a shift by
 * applying another loaded method to ALPHABET_KEY. It then walks an index array in reverse, looking
 * each index up in the alphabet after adjusting it by offset and subtracting the shift.
 * USE_BYTE_INDICES, then USE_CHAR_INDICES, chooses which index array is read; failing both,
 * intIndices is used. Failures from any reflective call are unwrapped and rethrown unchecked.
 */
package androidx.camera.core.internal;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import decoder.DecodeState;
import decoder.MethodCache;

public interface ThreadConfig extends ReadableConfig {
    byte[] NAME_BYTES = {};
    int NAME_OFFSET = initNameOffset();

    static int initNameOffset() {
        return 177;
    }

    char[] ALPHABET = {};
    int ALPHABET_KEY = initAlphabetKey();

    static int initAlphabetKey() {
        return 536431879;
    }

    boolean USE_CHAR_INDICES = initUseCharIndices();

    static boolean initUseCharIndices() {
        return true;
    }

    /**
     * decode tests this flag first, so while it is true the byte-index branch runs and returns,
     * and USE_CHAR_INDICES is never consulted.
     */
    boolean USE_BYTE_INDICES = initUseByteIndices();

    static boolean initUseByteIndices() {
        return true;
    }

    Config.Option<Executor> OPTION_BACKGROUND_EXECUTOR = createBackgroundExecutorOption();

    static Config.Option<Executor> createBackgroundExecutorOption() {
        byte[] indices = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The offset is 128 minus the sign of the zoom-controls timeout, so it is 127, 128 or 129.
        // The byte branch adds it to each signed index, so an offset of 128 maps indices from -128
        // to 127 onto alphabet positions 0 to 255.
        int offset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        // Only byteIndices is supplied, matching the branch USE_BYTE_INDICES selects; the char and
        // int arrays are read only in branches this call does not take.
        decode(null, indices, null, offset, result);
        return Config.Option.create(((String) result[0]).intern(), Executor.class);
    }

    default Executor getBackgroundExecutor(Executor valueIfMissing) {
        int unused = 2 % 2;
        return retrieveOption(OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }

    default Executor getBackgroundExecutor() {
        int unused = 2 % 2;
        return retrieveOption(OPTION_BACKGROUND_EXECUTOR);
    }

    // Decodes an option name from indices into ALPHABET and stores it in result[0].
    private static void decode(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] alphabet = ALPHABET;
            Throwable error;
            // Inside this labelled block, a failed reflective call stores its throwable in error
            // and breaks out. Every successful path returns from inside the block, so reaching the
            // code after it always means a failure.
            failed: {
                // The mapped characters go into a new array that replaces only the local
                // reference, leaving ALPHABET itself unchanged between calls.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodCache.getCached(357796806);
                            if (method == null) {
                                char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int start = TextUtils.lastIndexOf("", '0') + 2746;
                                int count = 67 - View.getDefaultSize(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = MethodCache.loadMethod(keyChar, start, count, 119164756, false,
                                        buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            // Unboxed through Character, so the loaded mapping method must return
                            // a char for each int code.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    alphabet = mapped;
                }
                int key = ALPHABET_KEY;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.getCached(2128709367);
                    // The shift is computed once per decode call and subtracted from every decoded
                    // character in whichever branch runs.
                    shift = (Integer) ((Method) (method == null
                            ? MethodCache.loadMethod((char) (-1
                            - TextUtils.lastIndexOf("", '0', 0, 0)),
                            1187 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            15 - (ViewConfiguration.getTouchSlop() >> 8), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                if (USE_BYTE_INDICES) {
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        // Reading index state.length - 1 - state.position fills decoded from the
                        // front while consuming the indices from the back. For example, with three
                        // indices, decoded[0] comes from byteIndices[2].
                        decoded[state.position] = (char) (alphabet[byteIndices[state.length - 1 - state.position] + offset] - shift);
                        // Advances the decode position.
                        try {
                            // The loop never changes state.position itself, so it ends only if
                            // this loaded call advances the shared state.
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(1242745222);
                            if (method == null) {
                                char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int start = TextUtils.indexOf("", "", 0) + 1490;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.loadMethod(keyChar, start, count, 1482362132, false,
                                        buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (USE_CHAR_INDICES) {
                    state.length = charIndices.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        // Unlike the byte branch, this branch subtracts offset, since char indices
                        // are unsigned and start at or above the offset.
                        decoded[state.position] = (char) (alphabet[charIndices[state.length - 1 - state.position] - offset] - shift);
                        // Advances the decode position.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCached(1242745222);
                            if (method == null) {
                                char keyChar = (char) (AndroidCharacter.getMirror('0') - 48);
                                int start = 1490 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int count = TextUtils.indexOf("", "", 0, 0) + 42;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.loadMethod(keyChar, start, count, 1482362132, false,
                                        buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This branch advances position itself through next rather than through a loaded
                // method, so it needs no reflective call per character.
                int next = 0;
                state.length = intIndices.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.position = next;
                    if (state.position >= state.length) {
                        break;
                    }
                    decoded[state.position] = (char) (alphabet[intIndices[state.length - 1 - state.position] - offset] - shift);
                    next = state.position + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective failures arrive wrapped; throwing the cause reports the underlying
            // exception, and a throwable without a cause is thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the NAME_BYTES table.
    private static String buildName(int lengthBase, int valueBase, byte indexBase) {
        // The output has lengthBase * 2 + 1 bytes and starts from valueBase * 2 + 103. tableIndex
        // is incremented before each read, so the first entry subtracted is at 4 - indexBase * 4,
        // and each later byte is the previous one minus that entry.
        byte[] table = NAME_BYTES;
        int last = lengthBase * 2;
        int value = valueBase * 2 + 103;
        int tableIndex = 3 - indexBase * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            tableIndex++;
            if (index == last) {
                // With hibyte 0, each char takes its byte's unsigned value.
                return new String(bytes, 0);
            }
            index++;
            value = -table[tableIndex] + value;
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, letting checked throwables pass out of
        // decode without being declared.
        throw (T) thrown;
    }

    interface Builder<B> {
        B setBackgroundExecutor(Executor executor);
    }
}
