/*
 * Presents one track's samples as a read-only list. The constructor picks a backing sample list
 * from the track's surroundings, and get and size delegate to it. When the track's parent holds no
 * MovieExtendsBox, samples come from a DefaultMp4SampleList over the track's grandparent
 * container. Passing fragments in that case raises a RuntimeException whose message is decoded
 * from a char array. Otherwise a FragmentedMp4SampleList reads the samples across the given
 * fragment files. Every public method and the decoder update static counters, each kept below 128
 * by a modulo, and the decoder runs sixteen rounds per char pair, each step calling a method found
 * through MethodLoader.
 */
package com.coremedia.iso.boxes.mdat;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.fragment.MovieExtendsBox;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.samples.DefaultMp4SampleList;
import com.googlecode.mp4parser.authoring.samples.FragmentedMp4SampleList;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.List;

import loader.MethodLoader;
import loader.QueueCursor;

/**
 * The list is raw, so get returns Object, while getSample gives the typed Sample for the same
 * index.
 */
public class SampleList extends AbstractList {
    private static final byte[] emptyBytes;
    private static final int constantB;
    /**
     * These counters are static, so every instance and every call updates the same values.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * The backing list is chosen once in the constructor and every read goes through it.
     */
    List<Sample> samples;

    @Override
    public Object get(int index) {
        int zero = 2 % 2;
        int flag = stateB + 17;
        stateA = flag % 128;
        if (flag % 2 != 0) {
            getSample(index);
            throw null;
        }
        // The typed accessor does the actual lookup, and get only returns its result.
        Sample sample = this.getSample(index);
        int next = stateA + 1;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 93 / 0;
        }
        return sample;
    }

    public SampleList(TrackBox trackBox, IsoFile... fragments) {
        // moof is the parent of the track's parent, one level above the box that holds the track.
        Container moof = ((Box) trackBox.getParent()).getParent();
        // Whether the track's parent holds a MovieExtendsBox decides between the plain and the
        // fragmented reader.
        if (trackBox.getParent().getBoxes(MovieExtendsBox.class).isEmpty()) {
            // Supplying any fragment file here is rejected before a list is built, so samples
            // stays unset.
            if (fragments.length > 0) {
                char[] encoded = {};
                int length = 177 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] result = new Object[1];
                decodeChars(encoded, length, result);
                String message = ((String) result[0]).intern();
                throw new RuntimeException(message);
            }
            this.samples = new DefaultMp4SampleList(trackBox.getTrackHeaderBox().getTrackId(), moof);
            int i = stateB + 1;
            stateA = i % 128;
            int parity = i % 2;
            int zero = 2 % 2;
        } else {
            // The track id is read as a long here, and the same id also feeds the plain reader.
            long trackId = trackBox.getTrackHeaderBox().getTrackId();
            this.samples = new FragmentedMp4SampleList(trackId, moof, fragments);
        }
        // stateB is always left in 0..127 after construction, because the sum is taken modulo 128.
        int i2 = stateA + 75;
        stateB = i2 % 128;
        int parity = i2 % 2;
    }

    public Sample getSample(int index) {
        int zero = 2 % 2;
        int flag = stateB + 121;
        stateA = flag % 128;
        int parity = flag % 2;
        // stateA is updated before this lookup, so it changes even when the lookup throws.
        Sample sample = this.samples.get(index);
        int next = stateA + 65;
        stateB = next % 128;
        int nextParity = next % 2;
        return sample;
    }

    static {
        // These are the initial counter values, and each later update stores a sum modulo 128.
        constantB = 198;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // The key chars are used in pairs per round of decodeChars: C and D in the first
        // half-round, A and B in the second.
        keyCharA = '\u7da7';
        keyCharB = '\u0e5d';
        keyCharC = '\u1e39';
        keyCharD = '\u0aac';
        emptyBytes = new byte[]{};
    }

    @Override
    public int size() {
        int zero = 2 % 2;
        int flag = stateA + 63;
        stateB = flag % 128;
        if (flag % 2 == 0) {
            this.samples.size();
            throw null;
        }
        // The size comes straight from the backing list chosen in the constructor.
        int size = this.samples.size();
        int next = stateA + 77;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 38 / 0;
        }
        return size;
    }

    // Decodes the chars pairwise through 16 reflectively dispatched cipher rounds.
    private static void decodeChars(char[] stringDataArray, int obfuscationNumber, Object[] resultArray) {
        try {
            int zero = 2 % 2;
            QueueCursor cursor = new QueueCursor();
            char[] dataArray = new char[stringDataArray.length];
            cursor.queueEnd = 0;
            char[] stringDataArray2 = new char[2];
            // The input is walked two chars at a time, and the reads at queueEnd + 1 assume an
            // even length; queueEnd itself is advanced by the reflective call at the end of each
            // pair.
            while (cursor.queueEnd < stringDataArray.length) {
                stringDataArray2[0] = stringDataArray[cursor.queueEnd];
                stringDataArray2[1] = stringDataArray[cursor.queueEnd + 1];
                // The round key is reset for every pair and lowered by 40503 after each of the 16
                // rounds, for example 58224 and then 17721 after the first round.
                int key = 58224;
                int j = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (j < 16) {
                            int tick = counterA + 31;
                            counterB = tick % 128;
                            int tickParity = tick % 2;
                            char high = stringDataArray2[1];
                            char low = stringDataArray2[0];
                            // By Java precedence this is (low + key) XOR ((low << 4) + a constant
                            // from keyCharC). The right shift by 5 and keyCharD go to the
                            // looked-up method as separate arguments.
                            int mixed = low + key ^ (low << 4) + (char) (int) (keyCharC ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char roundKey = keyCharD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // A cached method is reused by its id, and only when the lookup
                                // returns null is it resolved with four int parameters.
                                Object method = MethodLoader.lookup(516892051);
                                if (method == null) {
                                    char loadChar = (char) (TextUtils.indexOf("", '0') + 29673);
                                    int loadOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2086;
                                    float length = PointF.length(0.0F, 0.0F);
                                    int loadLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17;
                                    byte seedA = (byte) 0;
                                    byte seedB = (byte) seedA;
                                    method = MethodLoader.resolve(loadChar, loadOffset, loadLength, 210166017,
                                            false, buildName(seedA, seedB, (byte) seedB),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The result is unboxed as a Character and becomes the new high
                                // char, which the second half-round then mixes into the low one.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                            stringDataArray2[1] = charValue;
                            char first = stringDataArray2[0];
                            // This mirrors the first half-round with the new high char, keyCharA
                            // and keyCharB, and its result replaces the low char.
                            int mixed2 = charValue + key ^ (charValue << 4) + (char) (int) (keyCharA ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char roundKey2 = keyCharB;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = MethodLoader.lookup(516892051);
                                if (method == null) {
                                    char loadChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 29672);
                                    int loadOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2086;
                                    int loadLength = 16 - TextUtils.lastIndexOf("", '0');
                                    byte seedA = (byte) 0;
                                    byte seedB = (byte) seedA;
                                    method = MethodLoader.resolve(loadChar, loadOffset, loadLength, 210166017,
                                            false, buildName(seedA, seedB, (byte) seedB),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                            stringDataArray2[0] = charValue1;
                            key -= 40503;
                            j++;
                            int tock = counterA + 7;
                            counterB = tock % 128;
                            int tockParity = tock % 2;
                            continue;
                        }
                        // After 16 rounds the transformed pair is written to the same positions in
                        // the output buffer.
                        dataArray[cursor.queueEnd] = stringDataArray2[0];
                        dataArray[cursor.queueEnd + 1] = stringDataArray2[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLoader.lookup(-848670703);
                            if (method == null) {
                                method = MethodLoader.resolve((char) TextUtils.getCapsMode("",
                                        0, 0), 1202 - Color.blue(0), 16 - (ViewConfiguration.getTapTimeout() >> 16),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            // Advances the cursor to the next pair of chars.
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable failure) {
                            error = failure;
                        }
                    }
                    // Reflection wraps a target's exception in InvocationTargetException, so its
                    // cause is rethrown when present, and otherwise the failure itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first chars of the buffer, as many as the length argument, form the result,
            // which is handed back through slot 0 of the array.
            resultArray[0] = new String(dataArray, 0, obfuscationNumber);
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a reflection lookup name from the byte table.
    private static String buildName(byte indexSeed, int length, byte valueSeed) {
        byte[] source = emptyBytes;
        // last is the final write position, so with a length of 0 the loop writes one byte and
        // returns before it reads source.
        int last = length * 3;
        int value = valueSeed * 2 + 111;
        int index = 4 - indexSeed * 2;
        byte[] out = new byte[last + 1];
        int pos = -1;
        // source is the final non-null array set in the static block, so this adjustment does not
        // run with the shown setup.
        if (source == null) {
            value += -last;
            index++;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to one char.
                return new String(out, 0);
            }
            value += -source[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable passes through unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
