/*
 * Appends a one-line, brace-enclosed summary of an Android Location to a caller's StringBuilder.
 * The summary holds the provider, the coordinates formatted by coordFormat, then accuracy,
 * altitude, speed and bearing (each with its own accuracy when present) formatted by
 * distanceFormat, two string extras, and the fix time. Text that is not taken from the location
 * comes from two decoders. Both return through a one-element Object array, and both fetch their
 * per-step work from ReflectionCache using names built by resolveName. The static initializer
 * calls initKeys before the first decode because both decoders read the keys it sets, and
 * coordFormat's own pattern is decoded during initialization.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.location.LocationCompat;

import internal.TimeFormatter;

import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class LocationFormatter {
    /**
     * XORed with a constant to seed StreamCipherState.expand, and passed unchanged as the third
     * argument of every per-character step in decodeStreamString; it is assigned only in initKeys.
     */
    private static long streamKey;
    /**
     * In decodeBlockString, roundKey1 and roundKey2 are XORed with a constant and cut to a char
     * inside the mixing term, while roundKey3 and roundKey4 are passed raw as the fourth argument
     * of the reflected round step.
     */
    private static char roundKey1;
    private static char roundKey2;
    private static char roundKey3;
    public static final int $stable;
    private static char roundKey4;
    /**
     * Step table that resolveName adds to its running byte value; it is read only when a name
     * longer than one byte is requested.
     */
    private static final byte[] nameBytes;
    /**
     * Its low bits pick resolveName's first argument: 223 & 1 is 1 and 223 & 2 is 2.
     */
    private static final int nameSeed;
    private static int decodeTick;
    private static int decodeTock;
    private static int formatTick;
    private static int formatTock;
    private static int initTick;
    private static int initTock;
    /**
     * Uses root-locale symbols, so the decimal separator is '.' whatever the device locale is.
     */
    private static final DecimalFormat coordFormat;
    /**
     * Shared by accuracy, altitude, speed and bearing, so every one of those values is truncated
     * the same way.
     */
    private static final DecimalFormat distanceFormat;
    private static final StringBuilder scratch;

    static {
        $stable = 0;
        nameBytes = new byte[]{};
        nameSeed = 223;
        decodeTick = 0;
        decodeTock = 1;
        formatTick = 0;
        formatTock = 1;
        initTick = 0;
        initTock = 1;
        // Must run before decodeBlockString below, since the round keys default to zero until it
        // is called.
        initKeys();
        char[] encoded = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time adds -1, 0 or 1, so the decoded length is 5, 6 or 7; it is 7
        // once any CPU time has been used.
        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
        Object[] result = new Object[1];
        decodeBlockString(encoded, length, result);
        // The decoded text becomes the DecimalFormat pattern, so coordinate precision is fixed
        // when the class loads.
        String pattern = ((String) result[0]).intern();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
        coordFormat = new DecimalFormat(pattern, symbols);
        DecimalFormatSymbols distanceSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
        // With no integer digit required, 0.5 prints as ".5", and 12.349 prints as "12.34" once
        // rounding is DOWN.
        distanceFormat = new DecimalFormat(".##", distanceSymbols);
        // DOWN truncates toward zero, so an accuracy of 3.999 m shows as "3.99" and is never
        // rounded up to 4.
        distanceFormat.setRoundingMode(RoundingMode.DOWN);
        scratch = new StringBuilder();
        int tick = initTock + 35;
        initTick = tick % 128;
        int parity = tick % 2;
    }

    // Appends a readable summary of the location (provider, position, accuracies, extras, time) to the builder.
    public static StringBuilder appendLocation(Location location, StringBuilder builder) {
        int unused = 2 % 2;
        // Pre-sizing avoids repeated growth for a typical summary; capacity is only a hint and the
        // builder still grows if needed.
        builder.ensureCapacity(100);
        String secondExtra = null;
        // A null location writes the text "null" with no braces and returns the same builder, so
        // callers can still chain appends.
        if (location == null) {
            builder.append((String) null);
            return builder;
        }
        builder.append("{");
        builder.append(location.getProvider());
        builder.append(", ");
        // The double negation leaves the test as a plain isMock check; the extra decoded text
        // appears only for mock fixes.
        if (!!LocationCompat.isMock(location)) {
            int tick = formatTick + 97;
            formatTock = tick % 128;
            int parity = tick % 2;
            char[] encoded = {};
            // Long-press timeouts are far below 65536 ms, so the shift yields 0 and the length is
            // 6.
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
            Object[] result = new Object[1];
            decodeBlockString(encoded, length, result);
            builder.append(((String) result[0]).intern());
        }
        // Latitude and longitude share one format and are joined by a bare comma, with no space.
        DecimalFormat format = coordFormat;
        builder.append(format.format(location.getLatitude()));
        builder.append(",");
        builder.append(format.format(location.getLongitude()));
        if (location.hasAccuracy()) {
            builder.append("");
            builder.append(LocationFormatter.distanceFormat.format(location.getAccuracy()));
            builder.append("");
        }
        // The vertical accuracy is nested inside the altitude check, so it is never printed
        // without an altitude.
        if (location.hasAltitude()) {
            char[] encoded = {};
            // Color.rgb(0, 0, 0) is 0xFF000000, which as an int equals -16777216, so the length
            // passed here is 0.
            int length = -16777216 - Color.rgb(0, 0, 0);
            Object[] result = new Object[1];
            decodeStreamString(encoded, length, result);
            builder.append(((String) result[0]).intern());
            DecimalFormat distanceFormat = LocationFormatter.distanceFormat;
            builder.append(distanceFormat.format(location.getAltitude()));
            if (LocationCompat.hasVerticalAccuracy(location)) {
                builder.append("");
                builder.append(distanceFormat.format(LocationCompat.getVerticalAccuracyMeters(location)));
            }
            builder.append("");
        }
        if (location.hasSpeed()) {
            char[] encoded = {};
            // The trimmed length of the empty string is 0, so the length is 6.
            int length = 6 - TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decodeBlockString(encoded, length, result);
            builder.append(((String) result[0]).intern());
            DecimalFormat distanceFormat = LocationFormatter.distanceFormat;
            builder.append(distanceFormat.format(location.getSpeed()));
            // Speed accuracy is printed only after a speed, using the same truncating format.
            if (LocationCompat.hasSpeedAccuracy(location)) {
                builder.append("");
                builder.append(distanceFormat.format(LocationCompat.getSpeedAccuracyMetersPerSecond(location)));
            }
            builder.append("");
        }
        if (location.hasBearing()) {
            char[] encoded = {};
            // A packed position of 0 is a group position, so getPackedPositionChild returns -1 and
            // the length is 6.
            int length = 5 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decodeBlockString(encoded, length, result);
            builder.append(((String) result[0]).intern());
            DecimalFormat distanceFormat = LocationFormatter.distanceFormat;
            builder.append(distanceFormat.format(location.getBearing()));
            if (LocationCompat.hasBearingAccuracy(location)) {
                int tick = formatTock + 101;
                formatTick = tick % 128;
                int parity = tick % 2;
                builder.append("");
                builder.append(distanceFormat.format(LocationCompat.getBearingAccuracyDegrees(location)));
            }
            builder.append("");
        }
        // Extras are fetched and null-checked separately for each key; Bundle.getString returns
        // null for an absent key, so a missing key skips its section.
        Bundle extras = location.getExtras();
        String firstExtra;
        if (extras != null) {
            char[] encoded = {};
            // lastIndexOf on the empty string finds nothing and returns -1, so the length is 0.
            int length = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] result = new Object[1];
            decodeStreamString(encoded, length, result);
            firstExtra = extras.getString(((String) result[0]).intern());
        } else {
            firstExtra = null;
        }
        if (firstExtra != null) {
            int tick = formatTock + 69;
            formatTick = tick % 128;
            int parity = tick % 2;
            char[] encoded = {};
            float minVolume = AudioTrack.getMinVolume();
            // The sign test maps the minimum volume to -1, 0 or 1; with the usual minimum of 0 the
            // length is 0.
            int length = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decodeStreamString(encoded, length, result);
            builder.append(((String) result[0]).intern());
            builder.append(firstExtra);
        }
        Bundle moreExtras = location.getExtras();
        if (moreExtras != null) {
            char[] encoded = {};
            int length = TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decodeStreamString(encoded, length, result);
            secondExtra = moreExtras.getString(((String) result[0]).intern());
        }
        if (secondExtra != null) {
            char[] encoded = {};
            int length = ViewConfiguration.getWindowTouchSlop() >> 8;
            Object[] result = new Object[1];
            decodeStreamString(encoded, length, result);
            builder.append(((String) result[0]).intern());
            builder.append(secondExtra);
            int tick = formatTick + 109;
            formatTock = tick % 128;
            int parity = tick % 2;
        }
        // Both clocks are read together so their difference is the wall-clock time at boot; for
        // example, now = 1,000,000 and elapsed = 400,000 gives an offset of 600,000, so a fix at
        // elapsed 390,000 prints as 990,000.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char[] encoded = {};
        int length = KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeStreamString(encoded, length, result);
        builder.append(((String) result[0]).intern());
        // Convert the fix's elapsed-realtime timestamp to wall-clock time.
        builder.append(TimeFormatter.formatDate(LocationCompat.getElapsedRealtimeMillis(location)
                + (currentTimeMillis - elapsedRealtime)));
        // Closes the brace opened after the null check, so every non-null location yields a
        // balanced {...} summary.
        builder.append('}');
        int tick = formatTick + 23;
        formatTock = tick % 128;
        if (tick % 2 == 0) {
            int trap = 94 / 0;
        }
        return builder;
    }

    // Decodes an obfuscated string; the per-character step is resolved reflectively.
    private static void decodeStreamString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // The state object is shared with the reflected advance step, which is the only thing
            // that moves state.index.
            StreamCipherState state = new StreamCipherState();
            // The expanded array starts with four key characters, and the payload follows from
            // index 4.
            char[] chars = StreamCipherState.expand(streamKey ^ 0x8adcf6a32406767L, encoded, length);
            // Decoding starts after the four leading characters because they serve as a rolling
            // key.
            state.index = 4;
            while (state.index < chars.length) {
                int tick = decodeTick + 117;
                decodeTock = tick % 128;
                int parity = tick % 2;
                // Offset is the character's position within the payload, passed so the step can
                // vary by position.
                state.offset = state.index - 4;
                int position = state.index;
                // Each payload character is XORed with one of the four leading characters in turn;
                // for example, index 9 pairs with chars[1].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = streamKey;
                Throwable error;
                decode: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The cached Method is looked up by id and resolved only on a miss; the
                        // argument order is mixed value, offset, key.
                        Object method = ReflectionCache.lookup(34959550);
                        if (method == null) {
                            char nameChar = (char) (33042 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int nameOffset = 3671 - TextUtils.indexOf("", '0');
                            int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                            byte nameFirst = (byte) 0;
                            byte nameSecond = (byte) nameFirst;
                            method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, 274510892, false,
                                    resolveName(nameFirst, nameSecond, (byte) nameSecond), new Class[]{long.class, long.class, long.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // Writing back in place is harmless to later mixing, because chars[index % 4]
                    // always reads indices 0 to 3, which are never overwritten.
                    chars[position] = decodedChar;
                    try {
                        // The loop never changes state.index itself, so the loop depends on this
                        // call to advance and end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(-568788433);
                        if (method == null) {
                            char nameChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 41335);
                            int nameOffset = 3107 - KeyEvent.keyCodeFromString("");
                            int nameLength = View.getDefaultSize(0, 0) + 45;
                            byte nameFirst = (byte) (nameSeed & 1);
                            byte nameSecond = (byte) (nameFirst - 1);
                            method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, -867090755, false,
                                    resolveName(nameFirst, nameSecond, (byte) nameSecond), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the error handling below; that code is reached only after a throw
                        // breaks out of the labelled block.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown to surface the underlying error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key characters, so the result holds only the payload.
            String decoded = new String(chars, 4, chars.length - 4);
            int tick = decodeTock + 59;
            decodeTick = tick % 128;
            if (tick % 2 != 0) {
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable undeclared) {
            // Rethrows the same throwable unchanged; checked exceptions escape without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string two chars at a time in 16 rounds; the round step is resolved reflectively.
    private static void decodeBlockString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            // Output is the same size as the input; characters are decoded two at a time, so the
            // loop reads encoded[index + 1] and expects an even-length input.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // The sum starts at 58224 and drops by 40503 each round in plain int arithmetic:
                // 17721 after round 1 and -22782 after round 2.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            int tick = decodeTick + 93;
                            decodeTock = tick % 128;
                            int parity = tick % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Addition binds tighter than XOR, so the value is (left + sum) ^
                            // ((left << 4) + key), computed as an int.
                            int mix = left + sum ^ (left << 4) + (char) (int) (roundKey1 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = roundKey3;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mix;
                                args[0] = (int) right;
                                Object method = ReflectionCache.lookup(516892051);
                                if (method == null) {
                                    char nameChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29672);
                                    int nameOffset = 2086 - Drawable.resolveOpacity(0, 0);
                                    int nameLength = MotionEvent.axisFromString("") + 18;
                                    byte nameFirst = (byte) (nameSeed & 2);
                                    byte nameSecond = (byte) (nameFirst - 2);
                                    method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, 210166017,
                                            false, resolveName(nameFirst, nameSecond, (byte) nameSecond),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected step combines the old right character with the
                                // mix, the shifted left and roundKey3 to give the new right
                                // character.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            // Mirrors the first half, but it is driven by the right character just
                            // computed, so the two halves must stay in this order.
                            int mix2 = newRight + sum ^ (newRight << 4) + (char) (int) (roundKey2 ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = newRight >>> 5;
                            char key2 = roundKey4;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mix2;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.lookup(516892051);
                                if (method == null) {
                                    char nameChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 29672);
                                    int nameOffset = TextUtils.getOffsetAfter("", 0) + 2086;
                                    int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                                    byte nameFirst = (byte) (nameSeed & 2);
                                    byte nameSecond = (byte) (nameFirst - 2);
                                    method = ReflectionCache.resolve(nameChar, nameOffset, nameLength, 210166017,
                                            false, resolveName(nameFirst, nameSecond, (byte) nameSecond),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int tock = decodeTock + 79;
                            decodeTick = tock % 128;
                            int tockParity = tock % 2;
                            continue;
                        }
                        // After 16 rounds the pair is stored at the same two indices it came from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            // This call moves state.index to the next pair; the break below then
                            // returns to the outer loop.
                            Object method = ReflectionCache.lookup(-848670703);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ReflectionCache.resolve((char) (minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1202,
                                        16 - TextUtils.getOffsetAfter("", 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length characters of the decoded buffer.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills every key the decoders read; the static initializer calls it before the first decode.
     */
    static void initKeys() {
        roundKey2 = '\u9cfa';
        roundKey4 = '\uac17';
        roundKey1 = '\u6e4e';
        roundKey3 = '\u5a7b';
        streamKey = -4946993489921110587L;
    }

    // Builds the name of a reflectively resolved method from the seed bytes.
    private static String resolveName(short first, short second, short third) {
        // The start index, the starting byte value 113 - first, and the output length third * 3 +
        // 1 all come from the three arguments.
        int index = 4 - second * 3;
        byte[] source = nameBytes;
        int value = 113 - first;
        int last = third * 3;
        byte[] out = new byte[last + 1];
        int position = -1;
        // nameBytes is never null, so this branch is not taken and the starting value stays 113 -
        // first.
        if (source == null) {
            int previous = index;
            index++;
            value = last + previous;
        }
        while (true) {
            position++;
            // Each output byte is the running value; the next table byte is then added, so the
            // name comes from cumulative steps.
            out[position] = (byte) value;
            if (position == last) {
                // The deprecated hibyte constructor with 0 maps each byte to one char; every call
                // here passes a third of 0, so the name is one byte equal to 113 - first and
                // nameBytes is not read.
                return new String(out, 0);
            }
            byte step = source[index];
            index++;
            value += step;
        }
    }

    /**
     * The generic cast is erased, so any throwable, checked or not, propagates undeclared; the
     * return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
