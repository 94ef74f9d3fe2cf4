package com.wellato.sdk.services.sync.listener;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import runtime.onItemLoaded;
import runtime.sendMediaButton;

public class ErrorInfoImpl implements ErrorInfo {

	private static char[] charTable;
    private static int stateA;
    private static int stateB;
    static private int[] cipherKeys;
    private static final int FLAG_LIMIT;
    private static int byteArrayToBitmap;

    /**
     * Decodes one string from the shared char table into resultBuffer[0]. params holds offset,
     * length, shift and rotation in that order; the slice offset..offset+length must lie inside
     * charTable. Any failure inside a reflective call is rethrown with its cause unwrapped, so
     * callers see the underlying exception rather than an InvocationTargetException.
     */
    private static void decryptString(byte[] flags, int[] params, boolean reverse, Object[] resultBuffer)
    {
        try {
            int unused = 2 % 2;
            sendMediaButton cursor = new sendMediaButton();

            // Cipher input unpacking
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] working = charTable;
            Throwable failure;
            // A labeled block lets every reflective failure jump to one shared unwrap-and-rethrow
            // path below, instead of each catch repeating it.
            decode: {
                // Each table entry is passed through a reflectively loaded transform
                if (working != null) {
                    // stateA and stateB are static counters kept in 0..127 by the modulo; they are
                    // shared by all calls and are not synchronized.
                    int counter = stateB + 125;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    int tableLength = working.length;
                    // The whole table is transformed into a fresh array rather than in place, so
                    // charTable itself stays unchanged between calls.
                    char[] updatedWorking = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char original = working[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // The method handle is looked up by a numeric key first; only when
                            // that returns null is it resolved with the explicit descriptor below.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 14155);
                                int start = 2960 - TextUtils.indexOf("", "", 0, 0);
                                int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 40;
                                byte indexA = (byte) (FLAG_LIMIT & 0xf);
                                byte indexB = (byte) (indexA - 4);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 1676012700, false,
                                        decodeText(indexA, indexB, (byte) (indexB + 1)), new Class[]{int.class});
                            }
                            // The invoked method must be static and return a Character; any other
                            // return type fails the cast and is treated as a failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        updatedWorking[index] = charValue;
                        index++;
                        int nextCounter = stateB + 19;
                        stateA = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    }
                    working = updatedWorking;
                }
                char[] workingT = new char[length];
                char previous = '\0';
                // The slice is copied after the table transform, so offset and length index into
                // transformed characters.
                System.arraycopy(working, offset, workingT, 0, length);

                // Switch flag section: each char is chained with the previous output char
                if (flags != null) {
                    int counter = stateA + 63;
                    stateB = counter % 128;
                    char[] innerWorking;
                    // Both branches reset the output buffer and cursor; either way each position
                    // is written exactly once before the loop ends.
                    if (counter % 2 == 0) {
                        innerWorking = new char[length];
                        cursor.value = 0;
                    } else {
                        innerWorking = new char[length];
                        cursor.value = 0;
                        previous = '\0';
                    }
                    while (true) {
                        if (cursor.value >= length) {
                            workingT = innerWorking;
                            break;
                        }
                        // A flag of 1 selects one two-argument transform, any other value selects
                        // a second; both take the current char and the previous output char, so
                        // each result depends on all earlier ones.
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = workingT[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int start = ExpandableListView.getPackedPositionGroup(0L) + 3662;
                                    int size = 10 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte indexA = (byte) (FLAG_LIMIT & 0xe);
                                    byte indexB = (byte) (indexA - 3);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 283968623,
                                            false, decodeText(indexA, indexB, (byte) (indexB + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Unlike the other handlers, this one rethrows directly instead of
                                // jumping to the shared path; the unwrapping result is the same.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            innerWorking[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = workingT[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 41831), TextUtils.indexOf("", '0', 0, 0) + 909,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71, -796444496, false,
                                            "z", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            innerWorking[position] = charValue;
                            int nextCounter = stateA + 85;
                            stateB = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                        }
                        // The chain uses the transformed output, not the input char, so decoding
                        // must run strictly left to right.
                        previous = innerWorking[cursor.value];
                        // Advances the cursor
                        try {
                            // The cursor is advanced through a reflective call that receives the
                            // cursor object twice; the loop relies on that call to move
                            // cursor.value forward.
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 28714), (android.os.Process.myTid() >> 22) + 174, 72 - Color.alpha(0),
                                        -2102973168, false, "D", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }

                // Rotate
                if (rotation > 0) {
                    char[] grabBuffer = new char[length];
                    System.arraycopy(workingT, 0, grabBuffer, 0, length);
                    int remains = length - rotation;
                    System.arraycopy(grabBuffer, 0, workingT, remains, rotation);
                    System.arraycopy(grabBuffer, rotation, workingT, 0, remains);
                }

                // Reverse
                if (reverse) {
                    int counter = stateA + 3;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    char[] newArray2 = new char[length];
                    cursor.value = 0;
                    int nextCounter = stateB + 27;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    while (cursor.value < length) {
                        int loopCounter = stateA + 57;
                        stateB = loopCounter % 128;
                        int next;
                        if (loopCounter % 2 == 0) {
                            newArray2[cursor.value] = workingT[length / cursor.value << 1];
                            next = cursor.value;
                        } else {
                            // Mirrors the index, e.g. length 4 maps output 0 to input 3 and output
                            // 3 to input 0.
                            newArray2[cursor.value] = workingT[length - cursor.value - 1];
                            next = cursor.value + 1;
                        }
                        cursor.value = next;
                    }
                    workingT = newArray2;
                }

                // Subtract the shift
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        int loopCounter = stateB + 75;
                        stateA = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            workingT[cursor.value] = (char) (workingT[cursor.value] / params[3]);
                            next = cursor.value << 1;
                            continue;
                        }
                        workingT[cursor.value] = (char) (workingT[cursor.value] - params[2]);
                        next = cursor.value + 1;
                    }
                }

                // The result string is handed back through the one-element array rather than a
                // return value.
                resultBuffer[0] = new String(workingT);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow is used so the checked Throwable can leave a method that declares no
            // exceptions.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Fills the static char table and key array that decryptString reads; it must run before any
     * decode, or charTable is null and the table transform step is skipped.
     */
    static void byteArrayToBitmap() {
		charTable = new char[]{'\u084c', '\u09f2', '\u09eb', '\u09fd', '\u09cd', '\u09d0', '\u09c3', '\u09f4', '\u09f4',
                '\u09cf', '\u09d3', '\u09f0', '\u084c', '\u09f6', '\u09f6', '\u09db', '\u0822', '\u09c8', '\u09ca',
                '\u09c4', '\u09fb', '\u09c3', '\u09ca', '\u09c3', '\u09fe', '\u09c1', '\u09c0', '\u09f9', '\u09da',
                '\u09de', '\u09c3', '\u09c0', '\u08c8', '\u0896', '\u08bd', '\u08b5', '\u08b5', '\u0897', '\u0896',
                '\u08bd', '\u08b5', '\u08b5', '\u0897', '\u0896', '\u08b6', '\u08b1', '\u0892', '\u0897', '\u08b8',
                '\u08b2', '\u08b1', '\u08b6', '\u0896', '\u0898', '\u08b8', '\u08b6', '\u08b4', '\u08af', '\u08b3',
                '\u08b9', '\u0896', '\u0896', '\u08b3', '\u08b4', '\u08b9', '\u0892', '\u088f', '\u08ae', '\u08b7',
                '\u08bd', '\u08bb', '\u0895', '\u088d', '\u08ae', '\u08ed', '\u08b4', '\u08b2', '\u0889', '\u088d',
                '\u08b5', '\u08b5', '\u08c7', '\u08c8', '\u089a', '\u0883', '\u0892', '\u084b', '\u0890', '\u08b6',
                '\u08be', '\u0847', '\u0845', '\u088a', '\u0878', '\u0877', '\u0877', '\u08c8', '\u0896', '\u08b9',
                '\u08b3', '\u08af', '\u08b4', '\u08b6', '\u08b8', '\u0898', '\u0892', '\u08b1', '\u08b6', '\u0891',
                '\u0890', '\u08b9', '\u08bb', '\u08b9', '\u08b8', '\u08bd', '\u08b7', '\u08ed', '\u08bb', '\u08b9',
                '\u08b0', '\u08ab', '\u08b4', '\u0883', '\u08bf', '\u08b6', '\u08b3', '\u08ac', '\u08a9', '\u08b9',
                '\u08bc', '\u08b3', '\u08b9', '\u08e6', '\u08b4', '\u08b9', '\u08bb', '\u08b8', '\u08b8', '\u0888',
                '\u08bc', '\u08b1', '\u08b9', '\u08b5', '\u08b2', '\u0880', '\u0885', '\u08bb', '\u08b9', '\u08b0',
                '\u08b2', '\u088b', '\u08e6', '\u0891', '\u08b4', '\u08b4', '\u08b7', '\u08bd', '\u0898', '\u0890',
                '\u08af', '\u08b7', '\u0898', '\u0896', '\u08b9', '\u08b3', '\u08af', '\u08b4', '\u08b6', '\u08b8'};
		cipherKeys = new int[]{-385126786, -639065255, 388758777, 582237928, -874455996, 160521904, -2009208228,
                -1400717922, -437485467, 1130832807, 1938282383, -547869877, 323116911, -1092490734, -661660, 623587543,
                -389236139, 1646136169};
	}


}
