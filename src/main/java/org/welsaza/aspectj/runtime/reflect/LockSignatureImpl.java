/*
 * LockSignatureImpl describes a lock signature with one parameter type. When built from a class,
 * the type is stored directly. When built from a signature string, it is filled in lazily by
 * getParameterType or createToString through extractType(3). The name and the prefix of the string
 * form come from decodeString. decodeString processes the input in two-char blocks, running 16
 * rounds per block. Each half is updated through a Method resolved via onItemLoaded, whose lookup
 * argument includes a string built by unpackEncodedString from encodedBytes. The static counters
 * are advanced modulo 128 as calls proceed.
 */
package org.welsaza.aspectj.runtime.reflect;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.skipToQueueItem;

import org.welsaza.aspectj.lang.reflect.LockSignature;

class LockSignatureImpl extends SignatureImpl implements LockSignature {
    /**
     * Read by unpackEncodedString starting at an offset derived from its third argument. Reading
     * past the array's end would throw.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedOffset;
    private static int cursorIndex;
    private static int cursorBase;
    private static int stateB;
    private static int stateA;
    /**
     * The first-round pair (firstRoundKey, firstRoundShiftKey) feeds the update of the right half.
     * The second-round pair feeds the update of the left half within the same round.
     */
    private static char secondRoundKey;
    private static char secondRoundShiftKey;
    private static char firstRoundKey;
    private static char firstRoundShiftKey;

    static {
        encodedOffset = 222;
        cursorIndex = 0;
        cursorBase = 1;
        stateB = 0;
        stateA = 1;
        secondRoundKey = '\u24f1';
        secondRoundShiftKey = '\u9f94';
        firstRoundKey = '\udcb4';
        firstRoundShiftKey = '\ua3e3';
    }

    /**
     * Null for string-built signatures until one of the two lazy paths calls extractType(3).
     */
    private Class parameterType;

    LockSignatureImpl(String sigString) {
        super(sigString);
    }

    LockSignatureImpl(Class aParameterType) {
        super(8, decodeName(), aParameterType);
        // Storing the class here means the lazy extractType path is skipped for signatures built
        // this way.
        this.parameterType = aParameterType;
    }

    @Override
    protected String createToString(StringMaker sm) {
        int unused = 2 % 2;
        // Both parity branches make the same call. The parity only moves the counters, and the
        // field is assigned at most once per instance.
        if (this.parameterType == null) {
            int i = stateB + 25;
            stateA = i % 128;
            if (i % 2 != 0) {
                this.parameterType = extractType(3);
            } else {
                this.parameterType = extractType(3);
            }
        }
        char[] c = {};
        int red = Color.red(0);
        int i2 = 5 - red;
        Object[] obj = new Object[1];
        // The second argument to decodeString is the number of decoded chars kept, not a seed.
        decodeString(c, i2, obj);
        String intern = ((String) obj[0]).intern();
        String makeTypeName = sm.makeTypeName(this.parameterType);
        // The result is the decoded prefix, then the type name from the StringMaker, then a
        // closing parenthesis.
        String stringBuffer = new StringBuffer(intern).append(makeTypeName).append(")").toString();
        int i3 = stateA + 91;
        stateB = i3 % 128;
        int parity = i3 % 2;
        return stringBuffer;
    }

    public Class getParameterType() {
        int unused = 2 % 2;
        int i = stateB + 47;
        // The counter result is also reused as the base for the stateB update below, so stateB is
        // derived from the freshly written stateA.
        int next = i % 128;
        stateA = next;
        int parity = i % 2;
        if (this.parameterType == null) {
            next += 105;
            stateB = next % 128;
            if (next % 2 != 0) {
                this.parameterType = extractType(3);
            } else {
                this.parameterType = extractType(3);
            }
        }
        return this.parameterType;
    }

    // Decodes the lock name before it is handed to the super constructor.
    private static String decodeName() {
        char[] c = {};
        int red = Color.red(0);
        int i = red + 4;
        Object[] obj = new Object[1];
        decodeString(c, i, obj);
        String intern = ((String) obj[0]).intern();
        return intern;
    }

    private static String unpackEncodedString(int base, short halfLength, int offsetSeed) {
        // The output array has halfLength*2+1 bytes, so the returned string always has an odd
        // length.
        int length = halfLength * 2;
        // Position starts at 3 - offsetSeed*4 and is incremented before each read. Reads therefore
        // begin one past that start.
        int position = 3 - offsetSeed * 4;
        int value = base * 3 + 111;
        byte[] packedString = encodedBytes;
        byte[] parsedString = new byte[length + 1];
        int index;
        if (packedString == null) {
            index = 0;
            value = position + -length;
        } else {
            index = 0;
        }
        while (true) {
            // Each output byte is the running value. The next value subtracts the next byte of
            // encodedBytes, with wraparound from the byte cast.
            parsedString[index] = (byte) value;
            position++;
            if (index == length) {
                // The hibyte String constructor with 0 zero-extends each byte into one char, so no
                // charset is involved.
                return new String(parsedString, 0);
            }
            index++;
            value += -packedString[position];
        }
    }

    // Decodes an encoded string literal, two chars per block, and stores the first length chars in result[0].
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // The shared state carries only the block index. The inner loop never moves it; the
            // Method invoked after each block must advance it past both chars.
            skipToQueueItem state = new skipToQueueItem();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                int counter = cursorBase + 35;
                cursorIndex = counter % 128;
                int parity = counter % 2;
                pair[0] = encoded[state.index];
                // Reads two chars per block, so the input length must be even. An odd length would
                // throw ArrayIndexOutOfBoundsException on the last block.
                pair[1] = encoded[state.index + 1];
                // The sum starts at this constant and drops by 40503 after each of the 16 rounds.
                // It is int arithmetic, so it goes negative without error.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        if (round < 16) {
                            int step = cursorIndex + 61;
                            cursorBase = step % 128;
                            int stepParity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Java precedence makes this (left + sum) ^ ((left << 4) + key). The
                            // key is cut to its low 16 bits by the char cast before the addition.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char shiftKey = firstRoundShiftKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (29672 - View.MeasureSpec.getSize(0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int lookupOffset = 2087 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int lookupLength = KeyEvent.keyCodeFromString("") + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, 210166017,
                                            false, unpackEncodedString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The Method takes four ints: the half being updated, the mixed
                                // value, the shifted value and the shift key. It returns the new
                                // char for that half.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundFailed;
                            }
                            // The right half is replaced first. The left-half update below then
                            // mixes from this new value, not the old one.
                            pair[1] = charValue;
                            char current = pair[0];
                            int mixedNext = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedNext = charValue >>> 5;
                            char shiftKeyNext = secondRoundShiftKey;
                            char nextCharValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKeyNext;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupChar = (char) (29672 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int lookupOffset = 2087 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int lookupLength = 16
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, 210166017,
                                            false, unpackEncodedString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextCharValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundFailed;
                            }
                            // The left half is replaced after the right half in the same round,
                            // completing one round before the sum changes.
                            pair[0] = nextCharValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the two halves are written to the block's positions in
                        // the output.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        1203 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        15 - TextUtils.lastIndexOf("", '0', 0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop and returns to the outer while, which rechecks
                            // the index the invoked Method has advanced.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Unwraps one level of InvocationTargetException so that the target's own
                    // exception propagates.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept. A length larger than the decoded array makes
            // this String constructor throw StringIndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so checked throwables pass through undeclared. The
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
