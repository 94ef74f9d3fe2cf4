/*
 * Holds an immutable width and height and parses them from text of the form width, separator,
 * height. parseSize looks for a separator, parses both sides with Integer.parseInt and reports bad
 * input through exceptions whose messages come from the static decoder `a`. equals, hashCode and
 * toString derive their results from the two fields. Each method also advances the static counters
 * byteArrayToBitmap and deleteImagesFromInternalStoragedefault modulo 128, and their parity picks
 * between code paths, so some results depend on earlier calls made on any instance. `a` and $$c
 * build strings with the help of reflected methods from onItemLoaded.
 */
package com.google.android.gms.common.images;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.setRepeatMode;

public final class Size {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Shared counters, updated as (other + constant) % 128 by nearly every method.
     */
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Seed passed with each char to a reflected int,int-to-char method in `a`.
     */
    private static int c$s14$0;
    /**
     * Width as given to the constructor; zab holds the height.
     */
    private final int zaa;
    private final int zab;

    static {
        $$b = 212;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        c$s14$0 = 2032332512;
    }

    public static Size parseSize(String string) {
        int remainder = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 81;
        byteArrayToBitmap = counter % 128;
        nullInput: {
            if (counter % 2 != 0) {
                int poison = 33 / 0;
                if (string == null) {
                    break nullInput;
                }
            } else if (string == null) {
                break nullInput;
            }
            // Code 42 is '*', the separator tried first.
            int separator = string.indexOf(42);
            if (separator < 0) {
                int step = deleteImagesFromInternalStoragedefault + 109;
                byteArrayToBitmap = step % 128;
                // The fallback separator depends on counter parity. Example: if
                // deleteImagesFromInternalStoragedefault is 1, step is 110 (even), so code 120
                // ('x') is searched; an odd step would pick 56 instead.
                separator = string.indexOf(step % 2 != 0 ? 56 : 120);
                int nextStep = deleteImagesFromInternalStoragedefault + 23;
                byteArrayToBitmap = nextStep % 128;
                int parity = nextStep % 2;
            }
            if (separator < 0) {
                // zaa throws by itself; the outer throw is there only for control flow.
                throw zaa(string);
            }
            try {
                // Example: "640x480" has no '*', so the fallback finds 'x' at 3, giving width 640
                // and height 480. Input like "12x" makes parseInt("") throw, which is turned into
                // the message from zaa. Negative values are accepted as parsed.
                int width = Integer.parseInt(string.substring(0, separator));
                int height = Integer.parseInt(string.substring(separator + 1));
                return new Size(width, height);
            } catch (NumberFormatException numberFormatException) {
                throw zaa(string);
            }
        }
        // Reached only for null input: the message is decoded and an IllegalArgumentException is
        // thrown.
        char[] chars = {};
        // resolveSizeAndState(0, 0, 0) returns 0 for an UNSPECIFIED spec, so offset is 180; length
        // is 23 while the jump-tap timeout is below 65536 ms.
        int offset = 180 - View.resolveSizeAndState(0, 0, 0);
        int length = 23 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device is running, which gives a rotation of
        // 20.
        int rotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
        Object[] objectResult;
        Object[] output = objectResult = new Object[1];
        a(true, chars, offset, length, rotation, objectResult);
        String stringResult = ((String) output[0]).intern();
        throw new IllegalArgumentException(stringResult);
    }

    /**
     * Declared to return the exception, but it always throws it, so callers never receive a value.
     */
    private static NumberFormatException zaa(String string) {
        int remainder = 2 % 2;
        char[] chars = {};
        // Gives offset 169, length 15 while the pressed-state duration is below 65536 ms, and
        // rotation 1.
        int offset = 169 - View.MeasureSpec.getSize(0);
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
        int rotation = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] objectResult = new Object[1];
        a(false, chars, offset, length, rotation, objectResult);
        String prefix = ((String) objectResult[0]).intern();
        // The message is the decoded prefix, then the raw input, then a closing double quote.
        String stringResult = new StringBuilder(prefix).append(string).append("\"").toString();
        throw new NumberFormatException(stringResult);
    }

    @Override
    public boolean equals(Object object) {
        int remainder = 2 % 2;
        int counter = Size.deleteImagesFromInternalStoragedefault;
        int step = counter + 57;
        int state = step % 128;
        byteArrayToBitmap = state;
        int parity = step % 2;
        if (object == null) {
            counter += 115;
            byteArrayToBitmap = counter % 128;
            int lateParity = counter % 2;
            return false;
        }
        if (this == object) {
            counter += 67;
            byteArrayToBitmap = counter % 128;
            return counter % 2 == 0;
        }
        // Width is compared first; heights are compared only when widths match.
        if (object instanceof Size) {
            Size size = (Size) object;
            if (zaa == size.zaa) {
                state += 79;
                Size.deleteImagesFromInternalStoragedefault = state % 128;
                if (state % 2 == 0) {
                    int otherHeight = size.zab;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (this.zab == size.zab) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        int remainder = 2 % 2;
        // Width and height are joined with no separator: 640 and 480 give "640480".
        String stringResult = zaa + "" + zab;
        int step = deleteImagesFromInternalStoragedefault + 95;
        byteArrayToBitmap = step % 128;
        int parity = step % 2;
        return stringResult;
    }

    // Decodes an obfuscated string into result[0]: shifts and reflects each char, rotates, optionally reverses.
    private static void a(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] result) {
        try {
            int remainder = 2 % 2;
            // state.startTime is the loop index, currentChar the source char and repeatMode the
            // rotation, shared with the reflected step method.
            setRepeatMode state = new setRepeatMode();
            char[] decoded = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode: while (true) {
                // startTime is not incremented here; the reflected call that receives state at the
                // end of each pass is relied on to advance it.
                if (state.startTime < length) {
                    state.currentChar = chars[state.startTime];
                    // Each char is first shifted by offset, then replaced by the reflected
                    // method's result for (char, seed).
                    decoded[state.startTime] = (char) (offset + state.currentChar);
                    int position = state.startTime;
                    char current = decoded[position];
                    int seed = c$s14$0;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(1491260413);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                    - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1230,
                                    View.MeasureSpec.getMode(0) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(716388514);
                        if (method == null) {
                            char lookupChar = (char) (View.resolveSize(0, 0) + 55686);
                            int lookupIndex = 2350 - Color.alpha(0);
                            int lookupSize = View.combineMeasuredStates(0, 0) + 45;
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupIndex, lookupSize, 955972656, false,
                                    $$c(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int counter = $10 + 43;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Rotates left by rotation places. Example: length 5, rotation 2, "abcde":
                // copy[0..2) goes to positions 3..4 and copy[2..5) to 0..2, giving "cdeab". A
                // rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    state.repeatMode = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                    System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                }
                if (reverse) {
                    int counter = $11 + 97;
                    $10 = counter % 128;
                    char[] reversed;
                    if (counter % 2 != 0) {
                        reversed = new char[length];
                        state.startTime = 1;
                    } else {
                        reversed = new char[length];
                        state.startTime = 0;
                    }
                    while (state.startTime < length) {
                        int step = $10 + 93;
                        $11 = step % 128;
                        int parity = step % 2;
                        // Mirror copy: position i takes the char from length - 1 - i.
                        reversed[state.startTime] = decoded[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(716388514);
                            if (method == null) {
                                char lookupChar = (char) (55686 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int lookupIndex = Color.blue(0) + 2350;
                                int lookupSize = TextUtils.indexOf("", "", 0) + 45;
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupIndex, lookupSize, 955972656, false,
                                        $$c(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    decoded = reversed;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int hashCode() {
        int remainder = 2 % 2;
        int counter = Size.byteArrayToBitmap;
        int step = counter + 13;
        deleteImagesFromInternalStoragedefault = step % 128;
        int low;
        int high;
        // Counter parity picks how width is mixed: either width - 12 and width * 80, or its halves
        // moved by >>> 16 and << 16. The result is OR-ed and then XOR-ed with height. Example for
        // the second form: width 1 gives 65536 ^ height.
        if (step % 2 == 0) {
            int width = this.zaa;
            low = width - 12;
            high = width * 80;
        } else {
            int width = this.zaa;
            low = width >>> 16;
            high = width << 16;
        }
        int hash = (high | low) ^ zab;
        counter += 41;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    public int getWidth() {
        int remainder = 2 % 2;
        int step = byteArrayToBitmap + 5;
        deleteImagesFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return zaa;
    }

    public int getHeight() {
        int remainder = 2 % 2;
        int step = byteArrayToBitmap + 13;
        int counter = deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        int height = this.zab;
        int nextStep = counter + 11;
        byteArrayToBitmap = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return height;
    }

    /**
     * No range check: negative or zero sizes are stored as given.
     */
    public Size(int width, int height) {
        this.zaa = width;
        this.zab = height;
    }

    /**
     * Builds a byte string of arrLen*4 + 1 bytes that starts at alphaKey*4 + 106 and subtracts one
     * table entry for each later byte. Example: (-1, 0, 0) gives size 1 and returns after writing
     * the single byte 106.
     */
    private static String $$c(int intShift, byte arrLen, byte alphaKey) {
        int value = alphaKey * 4 + 106;
        int index = intShift + 4;
        byte[] table = $$a;
        int size = arrLen * 4 + 1;
        byte[] array = new byte[size];
        int position;
        // $$a is non-null, so the else branch is taken and the start value is not negated.
        if (table == null) {
            value = -value + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            array[position] = (byte) value;
            if (++position == size) {
                return new String(array, 0);
            }
            value = -table[index] + value;
        }
    }

    /**
     * Throws the given throwable unchanged behind an unchecked return type, letting `a` pass on
     * checked exceptions from reflection.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
