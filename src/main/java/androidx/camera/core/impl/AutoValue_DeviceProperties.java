/*
 * Holds a device's manufacturer, model and SDK level as an immutable value, with equals, hashCode
 * and toString built from those three fields. The constructor rejects null strings, and toString
 * assembles its fixed text, in both cases by calling decode. decode turns a slice of the shared
 * encodedChars table into a String. It runs each character through methods looked up in
 * MethodCache by numeric id and invoked reflectively, and moves a DecodeCursor along the slice.
 * Almost every method also rewrites the static flow or decode counters, which all instances and
 * threads share.
 */
package androidx.camera.core.impl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class AutoValue_DeviceProperties extends DeviceProperties {
    /**
     * Byte table read by unpackLiteral; with the zero arguments both callers pass, unpackLiteral
     * returns before indexing it.
     */
    private static final byte[] literalBytes = {};
    private static final int literalSeed;
    /**
     * The counter/state pairs are rewritten as (other + step) % 128, so starting from 0 and 1 with
     * positive steps they always stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Source table for decode: each call reads `length` characters from it, beginning at the
     * caller's offset.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character mixing method in decode, so
     * every decoded character depends on it.
     */
    private static long decodeKey;
    /**
     * Both strings are guaranteed non-null by the constructor; sdkVersion accepts any int.
     */
    private final String manufacturer;
    private final String model;
    private final int sdkVersion;

    static {
        literalSeed = 148;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
        decodeKey = 6888630253512113945L;
    }

    /**
     * manufacturer is checked before model, so when both are null the exception carries the
     * manufacturer message; a null model is only detected after manufacturer has been assigned.
     */
    AutoValue_DeviceProperties(String manufacturer, String model, int sdkVersion) {
        if (manufacturer != null) {
            this.manufacturer = manufacturer;
            if (model != null) {
                // Advances the shared flow counter from flowState before model and sdkVersion are
                // stored.
                int next = flowState + 27;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    this.model = model;
                    this.sdkVersion = sdkVersion;
                    throw null;
                }
                this.model = model;
                this.sdkVersion = sdkVersion;
                return;
            }
            // lastIndexOf on an empty string yields -1, so key is 0; getScrollBarSize() >> 8 is 0
            // for any size under 256, giving length 10; complexToFraction(0, ...) is 0, so offset
            // is 0.
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int length = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decode(key, length, offset, result);
            // intern returns the pooled instance, so repeated failures reuse one message String.
            String message = ((String) result[0]).intern();
            throw new NullPointerException(message);
        }
        // indexOf on an empty string yields -1, so key is 0; getPackedPositionChild(0L) returns -1
        // for a group position, so offset is 10, and length is 17 whenever the touch slop is below
        // 256.
        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int length = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset = 9 - ExpandableListView.getPackedPositionChild(0L);
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    @Override
    public String manufacturer() {
        int i = 2 % 2;
        // Each accessor advances one of the shared counters as a side effect; the returned field
        // itself is never modified.
        int next = flowState + 73;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.manufacturer;
    }

    @Override
    public String model() {
        int i = 2 % 2;
        // Reads flowCounter and stores the result in flowState, then does the reverse after
        // reading the field, so a single call advances both counters.
        int next = flowCounter + 49;
        int state = flowState = next % 128;
        int parity = next % 2;
        String model = this.model;
        int after = state + 105;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return model;
    }

    @Override
    public int sdkVersion() {
        int i = 2 % 2;
        // The local copy of flowCounter is used for both updates here, so any change another
        // thread makes between them is not seen.
        int counter = AutoValue_DeviceProperties.flowCounter;
        int next = counter + 125;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int sdkVersion = this.sdkVersion;
        counter += 105;
        flowState = counter % 128;
        int parity = counter % 2;
        return sdkVersion;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        // Each of the three decode calls uses its own key, length and offset, so the head, middle
        // and tail texts come from separate slices of encodedChars; Color.blue(0) is 0, making the
        // head 30 characters long.
        char headKey = (char) (MotionEvent.axisFromString("") + 57427);
        int headLength = Color.blue(0) + 30;
        int headOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
        Object[] headResult = new Object[1];
        decode(headKey, headLength, headOffset, headResult);
        String str = ((String) headResult[0]).intern();
        // The result is laid out as head text, manufacturer, middle text, model, tail text,
        // sdkVersion, and a closing brace, in that order.
        StringBuilder append = new StringBuilder(str).append(this.manufacturer);
        char middleKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 5774);
        int middleLength = 7 - MotionEvent.axisFromString("");
        int middleOffset = TextUtils.indexOf("", '0') + 58;
        Object[] middleResult = new Object[1];
        decode(middleKey, middleLength, middleOffset, middleResult);
        StringBuilder withModel = append.append(((String) middleResult[0]).intern()).append(this.model);
        char tailKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 52235);
        float complexValue = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the sign term adds nothing and tailLength is 13.
        int tailLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 13;
        int tailOffset = 65 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] tailResult = new Object[1];
        decode(tailKey, tailLength, tailOffset, tailResult);
        String result = withModel.append(((String) tailResult[0]).intern()).append(this.sdkVersion).append("}").toString();
        int next = flowState + 93;
        flowCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int next = flowCounter + 57;
        flowState = next % 128;
        int parity = next % 2;
        boolean equal = true;
        // The same reference short-circuits before any field comparison.
        if (obj == this) {
            return true;
        }
        // The other side is read only through the DeviceProperties accessors, so any
        // implementation with equal values matches; null fails instanceof and falls through to
        // false.
        if (obj instanceof DeviceProperties) {
            DeviceProperties deviceProperties = (DeviceProperties) obj;
            // Fields are compared in order manufacturer, model, sdkVersion, and the first mismatch
            // sets equal to false and skips the later checks.
            if (this.manufacturer.equals(deviceProperties.manufacturer())) {
                int afterManufacturer = flowCounter + 1;
                flowState = afterManufacturer % 128;
                if (afterManufacturer % 2 == 0) {
                    this.model.equals(deviceProperties.model());
                    throw null;
                }
                if (this.model.equals(deviceProperties.model())) {
                    int afterModel = flowState + 121;
                    flowCounter = afterModel % 128;
                    int modelParity = afterModel % 2;
                    if (this.sdkVersion == deviceProperties.sdkVersion()) {
                        int afterSdk = flowState + 39;
                        flowCounter = afterSdk % 128;
                        int sdkParity = afterSdk % 2;
                    } else {
                        equal = false;
                    }
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
            // Every path that passed the instanceof test advances the counters once more before
            // returning.
            int after = flowCounter + 93;
            flowState = after % 128;
            int afterParity = after % 2;
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int next = flowState + 121;
        flowCounter = next % 128;
        // 0xf4243 is 1000003, the multiplier applied between fields; the parity of the shared
        // counter chooses between the multiplicative form and the additive/subtractive form, and
        // sdkVersion is XORed in last in both forms.
        int result = (next % 2 != 0 ? ((this.manufacturer.hashCode() ^ 0xf4243) - 1000003 ^ this.model.hashCode()) + 1000003
                : ((this.manufacturer.hashCode() ^ 0xf4243) * 1000003 ^ this.model.hashCode()) * 1000003) ^ this.sdkVersion;
        int after = flowState + 7;
        flowCounter = after % 128;
        int parity = after % 2;
        return result;
    }

    // Rebuilds a string of the given length from the encoded character table, starting at the given offset.
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor.index is the position shared with the advance method invoked through id
            // -1735352777. This loop changes the index only through that call, so the call is what
            // moves on to the next character.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // The first loop fills values with one mixed long per position; once the index
                // reaches length, the second loop converts them to chars, so a length of 0 gives
                // an empty string without reading the table.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeState + 87;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        // The narrowing cast keeps only the low 16 bits of each mixed long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // MethodCache.lookup returns the Method cached under this id, or null;
                            // on null, MethodCache.resolve is given the same id and the parameter
                            // types, and its result is invoked statically with a null receiver.
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getTapTimeout()
                                        >> 16) + 58575), 1217 - ImageFormat.getBitsPerPixel(0), 12 - Color.red(0),
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The parity of the decode counter decides which of the two copies of the
                // per-character steps runs for this position.
                int next = decodeCounter + 123;
                decodeState = next % 128;
                if (next % 2 == 0) {
                    int index = cursor.index;
                    char encoded = encodedChars[offset >> index];
                    long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) (TextUtils.getOffsetBefore("",
                                    0) + 58575), TextUtils.indexOf("", "", 0, 0) + 1218,
                                    12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The table character is passed as an int to the method with id
                        // 1132670640, and its Long result is unboxed as the expanded value.
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long mixKey = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        // The mixing method takes, in order, the expanded value, the position,
                        // decodeKey and the caller's key widened to int.
                        args[3] = (int) key;
                        args[2] = mixKey;
                        args[1] = position;
                        args[0] = expanded;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char tableChar = (char) Color.blue(0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int tableStart = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2907;
                            int tableLength = Gravity.getAbsoluteGravity(0, 0) + 11;
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            method = MethodCache.resolve(tableChar, tableStart, tableLength, 916022822, false,
                                    unpackLiteral(low, high, (byte) high), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            char tableChar = (char) (58575 - KeyEvent.normalizeMetaState(0));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.resolve(tableChar,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1218,
                                    AndroidCharacter.getMirror('0') - 36, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful advance, control returns to the length check at the
                        // top of the first loop.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int index = cursor.index;
                    // In this branch the table index is offset plus position, so a call with
                    // offset 10 and length 17 reads entries 10 through 26.
                    char encoded = encodedChars[offset + index];
                    long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            char tableChar = (char) (58575 - View.combineMeasuredStates(0, 0));
                            int tableStart = 1218 - View.combineMeasuredStates(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = MethodCache.resolve(tableChar, tableStart,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = index;
                    long mixKey = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mixKey;
                        args[1] = position;
                        args[0] = expanded;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char tableChar = (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            int tableStart = TextUtils.lastIndexOf("", '0') + 2909;
                            int tableLength = TextUtils.lastIndexOf("", '0') + 12;
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            method = MethodCache.resolve(tableChar, tableStart, tableLength, 916022822, false,
                                    unpackLiteral(low, high, (byte) high), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                            method = MethodCache.resolve((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 58574),
                                    (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1) + 1217,
                                    KeyEvent.keyCodeFromString("") + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Any exception from the reflective calls stops decoding; an exception thrown inside
            // an invoked method arrives wrapped by Method.invoke, so its cause is rethrown when
            // present, otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Rethrows whatever was caught, checked exceptions included, without decode having to
            // declare them.
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds a String one byte at a time, starting from a value derived from s2 and subtracting
     * successive literalBytes entries from index onward; last = s * 4 fixes the length at last + 1
     * bytes. With all arguments 0, last is 0, so the first pass writes one byte and returns,
     * giving a one-character string from the String(byte[], hibyte) constructor with a zero high
     * byte.
     */
    private static String unpackLiteral(short s, short s2, byte b) {
        int index = 4 - b * 2;
        int last = s * 4;
        byte[] bArr = literalBytes;
        int value = s2 * 2 + 107;
        byte[] result = new byte[last + 1];
        int position;
        if (bArr == null) {
            index++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                return new String(result, 0);
            }
            byte delta = bArr[index];
            index++;
            value = -delta + value;
            position = nextPosition;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable; the cast is unchecked and erased, so the original object propagates unchanged,
     * and the return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
