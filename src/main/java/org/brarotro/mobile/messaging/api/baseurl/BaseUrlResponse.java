/*
 * Holds a single base URL string and gives it value-style equality, hashing and a text form. Each
 * instance method advances the shared static counters flowCounter and flowState modulo 128 and
 * branches on their parity. toString gets its text prefix from decodeString. decodeString runs
 * characters of encodedChars through methods that MethodLoader looks up by numeric id and invokes
 * by reflection, then applies optional rotation, reversal and a subtraction. buildName builds the
 * method names passed to the loader from nameBytes. Reflective failures are unwrapped to their
 * cause and rethrown unchecked through rethrow.
 */
package org.brarotro.mobile.messaging.api.baseurl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodLoader;

/**
 * Response message for base url.
 */
public class BaseUrlResponse {
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    /**
     * decodeCounter and decodeToggle are advanced only by decodeString, while flowCounter and
     * flowState are advanced by the accessors; all four stay in the range 0 to 127 because every
     * update takes a value modulo 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowState;
    private static char[] encodedChars;
    /**
     * Package-private and null until set by the one-argument constructor or setBaseUrl.
     */
    String baseUrl;

    static {
        nameBase = 144;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
    }

    /**
     * equals calls this on the other object with this as the argument, so a subclass that
     * overrides it to reject plain BaseUrlResponse instances keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        int unused = 2 % 2;
        // Example: with flowCounter 0, next is 23, flowState becomes 23 and parity is 1, so the
        // branch below is skipped.
        int next = flowCounter + 23;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        boolean result = other instanceof BaseUrlResponse;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 7;
        flowCounter = state % 128;
        int parityAfter = state % 2;
        return result;
    }

    /**
     * Two instances are equal when both hold a null URL or both hold equal strings.
     */
    @Override
    public boolean equals(Object other) {
        int unused = 2 % 2;
        int next = BaseUrlResponse.flowCounter + 95;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        // The identity result follows the counter parity: with flowCounter 0, state is 95, plus 97
        // gives 192, which is even, so this returns true.
        if (other == this) {
            state += 97;
            BaseUrlResponse.flowCounter = state % 128;
            return state % 2 == 0;
        }
        if (!(other instanceof BaseUrlResponse)) {
            return false;
        }
        BaseUrlResponse response = (BaseUrlResponse) other;
        // Asking the other object, not this one, is what lets a subclass's canEqual veto the
        // match.
        if (!response.canEqual(this)) {
            int step = BaseUrlResponse.flowCounter + 83;
            flowState = step % 128;
            int stepParity = step % 2;
            return false;
        }
        String baseUrl = getBaseUrl();
        String otherBaseUrl = response.getBaseUrl();
        // Two nulls are equal; a null here against a non-null URL falls through to false.
        if (baseUrl == null) {
            int counter = BaseUrlResponse.flowCounter;
            int step = counter + 27;
            flowState = step % 128;
            int stepParity = step % 2;
            if (otherBaseUrl == null) {
                return true;
            }
            counter += 105;
            flowState = counter % 128;
            int counterParity = counter % 2;
        } else if (baseUrl.equals(otherBaseUrl)) {
            return true;
        }
        return false;
    }

    /**
     * A null URL hashes to 43 and any other URL to its String hash, and 59 is added to both, so a
     * null URL yields 102. Equal URLs give equal hashes, matching equals.
     */
    @Override
    public int hashCode() {
        int unused = 2 % 2;
        int next = flowState + 121;
        flowCounter = next % 128;
        int parity = next % 2;
        String baseUrl = getBaseUrl();
        int result;
        if (baseUrl == null) {
            result = 43;
        } else {
            result = baseUrl.hashCode();
            int step = flowState + 99;
            flowCounter = step % 128;
            int stepParity = step % 2;
        }
        result += 59;
        return result;
    }

    /**
     * Stores the reference as given, null included; both counter updates start from the same
     * captured flowCounter.
     */
    public void setBaseUrl(String baseUrl) {
        int unused = 2 % 2;
        int counter = BaseUrlResponse.flowCounter;
        int next = counter + 97;
        flowState = next % 128;
        int parity = next % 2;
        this.baseUrl = baseUrl;
        int step = counter + 115;
        flowState = step % 128;
        if (step % 2 == 0) {
            int failure = 55 / 0;
        }
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        int[] params = {};
        Object[] result = new Object[1];
        // The prefix comes back in result[0]; decodeString writes it there instead of returning
        // it.
        decodeString(null, true, params, result);
        // intern returns the pooled copy of the decoded prefix, so repeated calls share one
        // instance.
        String prefix = ((String) result[0]).intern();
        // StringBuilder appends a null URL as the text null, so this never throws for an unset
        // URL.
        String text = new StringBuilder(prefix).append(getBaseUrl()).append(")").toString();
        int next = flowState + 37;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    public BaseUrlResponse() {}

    public BaseUrlResponse(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Returns the stored field unchanged; equals, hashCode and toString read the URL through here,
     * so each read also moves the counters.
     */
    public String getBaseUrl() {
        int unused = 2 % 2;
        int next = flowCounter + 29;
        int state = flowState = next % 128;
        int parity = next % 2;
        String baseUrl = this.baseUrl;
        int step = state + 89;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return baseUrl;
    }

    /**
     * Decodes a slice of the encoded characters; params holds offset, length, shift and rotation.
     * The decoded string is stored in result[0].
     */
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            // cursor is shared with the reflective call near the end of the mask loop. That loop
            // never increments cursor.index itself, so it ends only when that call, given cursor
            // as both arguments, changes the index.
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                // When encodedChars is present, every character is converted by a one-argument
                // method before any slicing, so offset and length index the converted array.
                if (source != null) {
                    int step = decodeCounter + 9;
                    decodeToggle = step % 128;
                    int stepParity = step % 2;
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char ch = source[index];
                        char converted;
                        try {
                            Object[] args = {(int) ch};
                            // A cached method is reused by its id; only on a miss is it loaded,
                            // with arguments computed from platform values.
                            Object method = MethodLoader.cachedMethod(1907107854);
                            if (method == null) {
                                char key = (char) (ImageFormat.getBitsPerPixel(0) + 14155);
                                int start = (ViewConfiguration.getTouchSlop() >> 8) + 2960;
                                int count = TextUtils.getOffsetAfter("", 0) + 40;
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                method = MethodLoader.loadMethod(key, start, count, 1676012700, false,
                                        buildName(first, second, (byte) second), new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure leaves the labelled block at once and is handled by the
                            // unwrapping after it.
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = converted;
                    }
                    source = decoded;
                }
                char[] chars = new char[length];
                // arraycopy throws if offset or length is negative or offset plus length exceeds
                // the source length.
                System.arraycopy(source, offset, chars, 0, length);
                // The mask picks, for each position, which of two converters is used. Both receive
                // the current character and the previous output character, starting from the zero
                // character, so each result depends on the one before. mask needs at least length
                // entries.
                if (mask != null) {
                    char[] output = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int step = decodeToggle + 31;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.cachedMethod(44351741);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3662;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int count = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 9;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodLoader.loadMethod(key, start, count, 283968623,
                                            false, buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[position] = converted;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.cachedMethod(-1026622430);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodLoader.loadMethod((char) (41831
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 908,
                                            Color.rgb(0, 0, 0) + 16777287, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[position] = converted;
                        }
                        // previous takes the converted output, not the input character, which
                        // chains the conversion from one position to the next.
                        previous = output[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLoader.cachedMethod(-1863390846);
                            if (method == null) {
                                method = MethodLoader.loadMethod((char) (28714 - Color.alpha(0)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 174,
                                        72 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    chars = output;
                }
                int nextIndex;
                // Rotates left by rotation. Example: with length 5 and rotation 2, abcde becomes
                // cdeab, because ab is copied to positions 3 and 4 and cde to positions 0 to 2. A
                // rotation larger than length makes split negative, and arraycopy then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    nextIndex = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    nextIndex = 0;
                }
                // On the even-parity path each character is taken from the mirrored position, so
                // for length 3 the output is chars 2, 1, 0.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = nextIndex;
                        if (cursor.index >= length) {
                            break;
                        }
                        int step = decodeToggle + 45;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            reversed[cursor.index] = chars[length >> cursor.index >>> 1];
                            nextIndex = cursor.index << 1;
                            continue;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        nextIndex = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], which equals shift, from each character from the start
                // index onward; for example d shifted by 3 becomes a. The start index is 1 or 0
                // depending on counter parity.
                if (shift > 0) {
                    int step = decodeToggle + 57;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        cursor.index = 1;
                    } else {
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        int loopStep = decodeToggle + 37;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so its cause is rethrown when present; otherwise the
            // failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a method name from the name bytes.
     */
    private static String buildName(short seed, int count, byte start) {
        // value starts at 119 minus seed and out holds count times 2 plus 1 bytes. After the first
        // byte is written, each further byte adds the next nameBytes entry to value. With count 0,
        // as in both calls from decodeString, a single byte is written and the method returns
        // before reading nameBytes.
        int value = 119 - seed;
        int last = count * 2;
        int position = 4 - start * 4;
        byte[] source = nameBytes;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value = last + previous;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each character is the
                // unsigned value of one byte.
                return new String(out, 0);
            }
            index++;
            byte step = source[position];
            position++;
            value += step;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown without being declared.
     * The RuntimeException return type lets callers write throw rethrow(x) to satisfy flow
     * analysis, and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
