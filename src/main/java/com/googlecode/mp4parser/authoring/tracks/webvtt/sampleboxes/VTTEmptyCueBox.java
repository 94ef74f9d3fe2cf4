/*
 * Builds an empty box that is nothing but an 8-byte header, whose four-character type is produced
 * at construction time by createType. createType feeds decodeChars an input array, a shift offset,
 * a length and a rotation count. decodeChars then shifts each char, replaces it through a helper
 * method found with ReflectionCache, and can rotate and reverse the result. buildTableString
 * supplies the name string for those lookups. getBox writes the size from getSize and then the
 * type bytes. The static counters are rewritten modulo 128 as calls go by and are shared by every
 * instance.
 */
package com.googlecode.mp4parser.authoring.tracks.webvtt.sampleboxes;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.IsoTypeWriter;
import com.welsaza.streaming.WriteOnlyBox;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import helpers.CharDecodeState;
import helpers.ReflectionCache;

public class VTTEmptyCueBox extends WriteOnlyBox {
    /**
     * Empty table read by buildTableString; for the length-1 strings requested here, it returns
     * before any entry is read.
     */
    private static final byte[] tableBytes = {};
    private static final int byteMask = 0xFF;
    private static int sequenceIndex = 0;
    private static int sequenceNext = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed as the second argument of the per-character helper in decodeChars, so each decoded
     * char depends on it.
     */
    private static int cachedKey = 2032332487;

    public VTTEmptyCueBox() {
        super(createType());
    }

    private static String createType() {
        char[] charsIn = {};
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so offset is 227.
        int offset = TextUtils.indexOf("", '0', 0) + 228;
        // MeasureSpec.getMode(0) is 0, so length is 4, the width of a box type.
        int length = 4 - View.MeasureSpec.getMode(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time picks the rotation: a positive time gives 2 and zero
        // gives 3.
        int rotation = 3 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeChars(true, charsIn, offset, length, rotation, decoded);
        // Interning makes every instance share one String for the type.
        return ((String) decoded[0]).intern();
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) {
        try {
            int i = 2 % 2;
            int counter = stateA + 39;
            stateB = counter % 128;
            int parity = counter % 2;
            // Eight bytes hold the 32-bit size followed by the four type bytes, which is the whole
            // box.
            ByteBuffer header = ByteBuffer.allocate(8);
            IsoTypeWriter.writeUInt32(header, getSize());
            header.put(IsoFile.fourCCtoBytes(getType()));
            // Rewinding resets the position from 8 to 0; without it the channel would see no
            // remaining bytes and write nothing.
            writableByteChannel.write((ByteBuffer) ((Buffer) header).rewind());
            int counter2 = stateA + 77;
            stateB = counter2 % 128;
            int parity2 = counter2 % 2;
        } catch (Throwable th) {
            // Passes IOException and other checked throwables on without declaring them.
            throw rethrowUnchecked(th);
        }
    }

    // Decodes a string through reflective helpers resolved at runtime; the result lands in out[0].
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation,
            Object[] out) {
        try {
            int i = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            // state.startTime is the loop index, and nothing in this method increments it, so the
            // loop advances only through the helper invoked with the state below.
            while (state.startTime < length) {
                state.repeatCount = input[state.startTime];
                // Each input char is shifted up by offset before the helper replaces it.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int key = cachedKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // A cached Method is reused when present; only a null result triggers
                    // findMethod.
                    Object method = ReflectionCache.lookupCachedMethod(1491260413);
                    if (method == null) {
                        method = ReflectionCache.findMethod((char) (3569
                                - ExpandableListView.getPackedPositionGroup(0L)), 1229 - TextUtils.lastIndexOf("", '0'),
                                ImageFormat.getBitsPerPixel(0) + 25, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The static helper takes the char code and cachedKey and returns the
                    // replacement Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's exception, so its cause is rethrown to
                    // surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookupCachedMethod(716388514);
                    if (method == null) {
                        char c = (char) (TextUtils.indexOf("", '0') + 55687);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int nameSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 2349;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int lengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44;
                        method = ReflectionCache.findMethod(c, nameSeed, lengthSeed, 955972656, false,
                                buildTableString((short) 0, (short) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // This is a left rotation by rotation places, and rotation must not exceed length or
            // arraycopy throws; for example "abcd" with rotation 2 becomes "cdab".
            if (rotation > 0) {
                int counter = sequenceIndex + 111;
                sequenceNext = counter % 128;
                int parity = counter % 2;
                state.repeatMode = rotation;
                // The copy is needed because the two arraycopy calls would otherwise overwrite
                // chars they still have to read.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            // This reverses the array, for example turning "cdab" into "badc".
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    // Reads from the far end: with length 4, index 0 takes decoded[3].
                    reversed[state.startTime] = decoded[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookupCachedMethod(716388514);
                        if (method == null) {
                            char c = (char) (55686 - View.getDefaultSize(0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int nameSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2349;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45;
                            method = ReflectionCache.findMethod(c, nameSeed, lengthSeed, 955972656, false,
                                    buildTableString((short) 0, (short) 0, (byte) 0),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int counter = sequenceIndex + 77;
                    sequenceNext = counter % 128;
                    int parity = counter % 2;
                }
                decoded = reversed;
            }
            String str = new String(decoded);
            int counter = sequenceNext + 69;
            sequenceIndex = counter % 128;
            int parity = counter % 2;
            // The result goes out through the one-element array.
            out[0] = str;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public long getSize() {
        int i = 2 % 2;
        int counter = stateA + 97;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Eight bytes is the header alone: a 4-byte size and a 4-byte type, with no payload.
        return 8;
    }

    // Builds a string from the byte table, accumulating each table entry onto the running value.
    private static String buildTableString(short lengthSeed, short indexSeed, byte valueSeed) {
        byte[] table = tableBytes;
        // With indexSeed 0 the index starts at 3 and is incremented before any read, so the first
        // table entry used would be index 4.
        int tableIndex = 3 - indexSeed * 2;
        int value = valueSeed * 3 + 106;
        // lengthSeed 0 gives length 1, the only length used here, so the string is one char with
        // code 106.
        int length = lengthSeed * 3 + 1;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            value = length + value;
        }
        while (true) {
            tableIndex++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The high-byte constructor maps each byte to a char with the high byte set to 0.
                return new String(result, 0);
            }
            value += table[tableIndex];
            position = next;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so checked throwables escape without a
     * throws clause, and the RuntimeException return type lets callers write throw to end the
     * branch.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
