/*
 * Serves a response body from a fixed header set and buffered source: contentType looks up a
 * header whose name decodeString builds at runtime and parses its value, contentLength delegates
 * to OkHeaders.contentLength, and source hands back the stored source. The public methods share
 * the static counter pair callCounter and callMirror, and decodeString shares decodeCounter and
 * decodeMirror; each update writes one member of a pair from the other, reduced modulo 128.
 * decodeString turns a slice of the static encodedChars table into a String through character
 * transforms fetched by reflection from MethodLookup, then rotates, reverses and shifts it as its
 * parameters ask. rethrow lets any throwable from that path escape unchecked.
 */
package okhttp3.internal.http;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import lookup.DecodeCursor;
import lookup.MethodLookup;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    /**
     * Byte table read by decodeName, where each entry read is added to the running byte value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * The four counters below stay in 0..127 because every write takes a value modulo 128.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    private static int callCounter;
    private static int callMirror;
    /**
     * Source table for decodeString; when non-null, every char is first mapped through a reflected
     * one-int method before slicing.
     */
    private static char[] encodedChars;
    /**
     * Both fields are set once by the constructor and never reassigned.
     */
    private final Headers headers;
    private final BufferedSource source;

    static {
        NAME_SEED = 15;
        decodeCounter = 0;
        decodeMirror = 1;
        callCounter = 0;
        callMirror = 1;
        encodedChars = new char[]{};
    }

    /**
     * Stores both arguments without checks; a null headers fails only when contentType calls
     * headers.get.
     */
    public RealResponseBody(Headers headers, BufferedSource bufferedSource) {
        this.headers = headers;
        this.source = bufferedSource;
    }

    @Override // okhttp3.ResponseBody
    public MediaType contentType() {
        int i = 2 % 2;
        Headers headers = this.headers;
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        // The header name comes from decodeString through out[0], and intern() returns the
        // canonical String instance for it.
        decodeString(false, flags, params, out);
        // Headers.get returns null for an absent header, which leaves type null, so a missing
        // header yields a null content type.
        String value = headers.get(((String) out[0]).intern());
        MediaType type = null;
        if (value != null) {
            // Example: with callMirror at 1, step is 66, callCounter becomes 66 and the even
            // parity reaches the normal parse on the next line.
            int step = callMirror + 65;
            callCounter = step % 128;
            if (step % 2 != 0) {
                MediaType.parse(value);
                throw null;
            }
            // MediaType.parse returns null for a value it can't parse, so a malformed header also
            // gives null.
            type = MediaType.parse(value);
        }
        // The return value doesn't depend on this counter update; only callMirror changes.
        int step = callCounter + 81;
        callMirror = step % 128;
        int parity = step % 2;
        return type;
    }

    @Override // okhttp3.ResponseBody
    public long contentLength() {
        int i = 2 % 2;
        // Example: callMirror 1 gives step 12, even, so the call falls through to the delegating
        // return.
        int step = callMirror + 11;
        callCounter = step % 128;
        int parity = step % 2;
        Headers headers = this.headers;
        if (parity != 0) {
            OkHeaders.contentLength(headers);
            throw null;
        }
        return OkHeaders.contentLength(headers);
    }

    @Override // okhttp3.ResponseBody
    public BufferedSource source() {
        int i = 2 % 2;
        // Example: callMirror 1 gives step 66, so callCounter becomes 66; then 66 + 17 = 83 sets
        // callMirror to 83.
        int step = callMirror + 65;
        int next = step % 128;
        callCounter = next;
        BufferedSource source;
        if (step % 2 != 0) {
            source = this.source;
            int crash = 43 / 0;
        } else {
            source = this.source;
        }
        next += 17;
        callMirror = next % 128;
        int parity = next % 2;
        return source;
    }

    // Resolves a string constant from the encoded character table and stores it in out[0].
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        // The whole body sits in one try so any throwable, including checked ones from reflection,
        // leaves through rethrow.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // params holds offset and length of the slice, a per-char shift and a rotation count,
            // in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            // Any failed reflective call breaks out of this block with failure set; the code after
            // it rethrows that failure.
            decode: {
                // Each mapped char goes into a new array, and chars is replaced only after the
                // whole table has been mapped.
                if (chars != null) {
                    int step = decodeCounter + 121;
                    decodeMirror = step % 128;
                    int parity = step % 2;
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodLookup.findMethod(1907107854);
                            // createMethod runs only when findMethod returns null for this key.
                            if (method == null) {
                                char key = (char) (View.combineMeasuredStates(0, 0) + 14154);
                                int position = 2960 - TextUtils.indexOf("", "", 0, 0);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                int size = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 40;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodLookup.createMethod(key, position, size, 1676012700, false,
                                        decodeName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                            }
                            // Invoking with a null receiver means the resolved method is static;
                            // its Character result is unboxed into charValue.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    step = decodeMirror + 17;
                    decodeCounter = step % 128;
                    parity = step % 2;
                    chars = mapped;
                }
                // Copies length chars starting at offset; e.g. offset 3 and length 4 take
                // chars[3..6]. A negative length fails at the allocation, and a slice past the
                // table's end makes arraycopy throw.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                // Each position is transformed together with the previously decoded char, using
                // the two-int method keyed 44351741 where flags is 1 and the one keyed -1026622430
                // otherwise; flags needs at least length entries.
                if (flags != null) {
                    int step = decodeCounter + 25;
                    decodeMirror = step % 128;
                    int parity = step % 2;
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    // The first position is transformed against '\0' because no decoded char
                    // exists yet.
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int branch = decodeCounter + 117;
                            decodeMirror = branch % 128;
                            if (branch % 2 == 0) {
                                int position = cursor.index;
                                char current = result[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodLookup.findMethod(44351741);
                                    if (method == null) {
                                        char key = (char) KeyEvent.keyCodeFromString("");
                                        int start = 3662 - View.combineMeasuredStates(0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int size = 9 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = MethodLookup.createMethod(key, start, size, 283968623,
                                                false, decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[position] = charValue;
                                throw null;
                            }
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLookup.findMethod(44351741);
                                if (method == null) {
                                    char key = (char) View.getDefaultSize(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int start = 3662
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                    int size = 10 - (packedPositionForGroup1 < 0L ? -1
                                            : packedPositionForGroup1 == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = MethodLookup.createMethod(key, start, size, 283968623,
                                            false, decodeName(zero, minusOne, (byte) -minusOne), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLookup.findMethod(-1026622430);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodLookup.createMethod((char) (41831
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 907,
                                            70 - TextUtils.lastIndexOf("", '0'), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                            int branch = decodeCounter + 61;
                            decodeMirror = branch % 128;
                            int branchParity = branch % 2;
                        }
                        // The next position is transformed against this decoded output char, not
                        // against the input char.
                        previous = decoded[cursor.index];
                        try {
                            // The loop has no increment of its own; this reflected call on the
                            // cursor must advance cursor.index or the loop never ends.
                            Object[] args = {cursor, cursor};
                            Object method = MethodLookup.findMethod(-1863390846);
                            if (method == null) {
                                method = MethodLookup.createMethod((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 28715), (ViewConfiguration.getTouchSlop() >> 8) + 174,
                                        Color.argb(0, 0, 0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                // Rotates left by rotation places: with length 5, rotation 2 and "abcde", split is
                // 3, "ab" moves to result[3..4] and "cde" to result[0..2], giving "cdeab". A
                // rotation above length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                    int step = decodeMirror + 75;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        int unused = 3 % 5;
                    }
                }
                // Rotation and reversal don't commute, so this step must follow the rotation; e.g.
                // "cdeab" reversed is "baedc".
                if (reverse) {
                    int step = decodeMirror + 13;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char; shift 3 turns 'd'
                // into 'a', and results below zero wrap to high char values through the cast.
                if (shift > 0) {
                    int step = decodeCounter + 103;
                    decodeMirror = step % 128;
                    int parity = step % 2;
                    cursor.index = 0;
                    while (cursor.index < length) {
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                String decodedString = new String(result);
                int step = decodeCounter + 9;
                decodeMirror = step % 128;
                if (step % 2 == 0) {
                    int crash = 71 / 0;
                    out[0] = decodedString;
                    return;
                }
                out[0] = decodedString;
                return;
            }
            // Method.invoke wraps an exception from the target in an InvocationTargetException, so
            // the cause is thrown in preference to the wrapper when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns; writing throw here lets the compiler see that the method
            // always exits by throwing.
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces count * 2 + 1 bytes: the first is value + 118, and each later byte adds the next
     * NAME_DATA entry, starting at index + 5. With count 0, last is 0, so only the starting byte
     * is written and NAME_DATA is never read.
     */
    private static String decodeName(byte count, int index, int value) {
        int last = count * 2;
        byte[] data = NAME_DATA;
        int current = value + 118;
        int position = index + 4;
        byte[] bytes = new byte[last + 1];
        int written = -1;
        // Only a null table moves the starting value up by last.
        if (data == null) {
            current = last + current;
        }
        while (true) {
            written++;
            bytes[written] = (byte) current;
            if (written == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with that low byte.
                return new String(bytes, 0);
            }
            // position is incremented before the read, so the first entry read is NAME_DATA[index
            // + 5].
            position++;
            current += data[position];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at runtime, so a
     * checked throwable is thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
