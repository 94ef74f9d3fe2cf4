/*
 * Supplies the decoded string that this box passes to Utf8AppleDataBox. decodeValue gathers a
 * table, an input and a key array, a key mask and an increment taken from the audio minimum
 * volume, then calls decode. decode walks the input with a CipherState: at each position,
 * reflectively loaded methods yield a table index and a key index, update state and produce a new
 * table entry. The output char is the input char XOR the updated key entry XOR three static
 * constants. action builds names for the loader from encodedBytes, and rethrow lets checked
 * throwables escape undeclared.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodResolver;

public class AppleArtist2Box extends Utf8AppleDataBox {

    public AppleArtist2Box() {
        super(decodeValue());
    }

    private static String decodeValue() {
        char[] table = {};
        char[] input = {};
        char[] key = {};
        // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so the mask is 14210.
        char keyMask = (char) (Color.rgb(0, 0, 0) + 16791426);
        float minVolume = AudioTrack.getMinVolume();
        // Three-way sign of the minimum volume, -1, 0 or 1; decode adds it to the third table
        // entry.
        int increment = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decode(table, input, key, keyMask, increment, result);
        return ((String) result[0]).intern();
    }

    // Decodes the box type name through reflectively resolved helper methods.
    private static void decode(char[] table, char[] input, char[] key, char keyMask, int increment, Object[] result) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            // Key and table are copied before being changed, so the caller's arrays keep their
            // values; key needs at least one entry and table at least three for the two edits
            // below.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) increment;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            int counter = guardCount + 73;
            guardIndex = counter % 128;
            int parity = counter % 2;
            // state.index is the only position counter and is incremented once at the end of each
            // pass, so there are inputLength passes.
            while (state.index < inputLength) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodResolver.getCached(26177191);
                    if (method == null) {
                        char methodKey = (char) (3569 - Color.alpha(0));
                        int classOffset = View.resolveSize(0, 0) + 1230;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodResolver.load(methodKey, classOffset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // tableIndex comes from a method given only state, so it depends on what state
                    // holds at that moment; it is used for both table reads in this pass.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Throwable error;
                failed: {
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = MethodResolver.getCached(-943171047);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char methodKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2908;
                            int classLength = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.load(methodKey, classOffset, classLength, -712925557, false,
                                    action(first, second, (byte) second), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // state.index % 4 cycles through the first four key entries, so index 6 reads
                    // keyCopy[2]; key therefore needs at least four entries.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = MethodResolver.getCached(-283586042);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodResolver.load((char) ((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62714),
                                    717 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    73 - View.resolveSizeAndState(0, 0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // This scaling uses keyIndex, not the cycling index, so the entry about to be
                    // replaced also feeds the new table value.
                    int scaledEntry = keyCopy[keyIndex] * 32718;
                    char tableEntry = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableEntry;
                        args[0] = scaledEntry;
                        Object method = MethodResolver.getCached(1975770237);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char methodKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int classOffset = 2233 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.load(methodKey, classOffset, classLength, 1737103599, false,
                                    action(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Both arrays change at keyIndex, so later positions that draw the same index
                    // see the new table char and the key value taken from state.value.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    char encodedChar = input[state.index];
                    // The three constant terms do not change, so each output char is the input
                    // char XOR the current key entry XOR one combined constant; the char cast
                    // keeps only the low 16 bits.
                    output[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int next = guardIndex + 81;
                    guardCount = next % 128;
                    int nextParity = next % 2;
                    // A successful pass restarts the loop here; the error handling below runs only
                    // after a break.
                    continue;
                }
                // error holds the throwable from the failing call; its cause, when present, is
                // thrown instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(output);
            int tail = guardCount + 97;
            guardIndex = tail % 128;
            int tailParity = tail % 2;
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 1 - 3*sizeSeed bytes: the first is valueSeed*4 + 65 and each later one adds
     * encodedBytes[cursor], starting at offsetSeed*2 + 4. Both calls here pass sizeSeed 0, so last
     * is 0 and a single byte comes back: 65 for valueSeed 0, 69 for valueSeed 1.
     */
    private static String action(int offsetSeed, short sizeSeed, int valueSeed)
    {
        int cursor = offsetSeed * 2 + 4;
        byte[] source = encodedBytes;
        int scaled = sizeSeed * 3;
        int current = valueSeed * 4 + 65;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int count;
        if (source == null) {
            count = 0;
            current = cursor + current;
            cursor++;
        } else {
            count = 0;
        }
        while (true)
        {
            out[count] = (byte) current;
            if (count == last) {
                // Each byte becomes the char with the same low eight bits, since the high byte is
                // 0.
                return new String(out, 0);
            }
            count++;
            current += source[cursor];
            cursor++;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never checks and the original throwable is thrown; callers use
        // the RuntimeException type only to write throw rethrow(...).
        throw (T) thrown;
    }

    private static final int keySeed = 130;

    private static final byte[] encodedBytes = {};

    private static int guardCount = 0;

    private static int guardIndex = 1;

    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant when an output char
     * is built, and only the low 16 bits of the result survive the char cast.
     */
    private static long keyLong = -8969575562434364616L;
    private static int keyInt = 2131966776;
    private static char keyChar = '\ua9a4';
}
